/*
 * Response handler for the model-property request of the register-device wizard step. It picks the
 * next screen and posts it as a FragmentEvent on the shared bus. It uses the register page's
 * pageStatus and defaultHeaders, so the new screen continues the same wizard run. Any failure,
 * whether a request error or an unreadable answer, falls back to the firmware upgrade screen.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.WizardFwUpgradeFrag;
import com.telvetor.nebula.WizardRegisterDeviceFrag;
import com.telvetor.nebula.scr.WizardBleSCRMainFrag;
import com.telvetor.nebula.scr.WizardSCRMainFrag;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the next registration wizard screen from the SCR model's installation method once the
 * model properties arrive (the register step's counterpart of WizardStepHandler).
 */
public final class ModelPropertyCallback extends BaseRequest.ErrorListener {
    public final String modelKey;

    public final WizardRegisterDeviceFrag frag;

    /**
     * str is the key the model's properties sit under in the response body.
     */
    public ModelPropertyCallback(String str, WizardRegisterDeviceFrag regDeviceFrag) {
        this.modelKey = str;
        this.frag = regDeviceFrag;
    }

    @Override
    public void onSuccess(String str) {
        DebugLog.info("GetModelProperty ", str);
        try {
            // The value is read at body.<modelKey>.INSTALLATION_METHOD. Example: WIFI opens
            // WizardSCRMainFrag, and any other string opens the BLE variant.
            if (Intrinsics.areEqual(new JSONObject(str).getJSONObject("body").getJSONObject(this.modelKey).getString("INSTALLATION_METHOD"), "WIFI")) {
                EventBusHolder.bus.post(new FragmentEvent(new WizardSCRMainFrag(this.frag.pageStatus, this.frag.defaultHeaders), false));
                // Returning here keeps the BLE screen from also being posted.
                return;
            }
            EventBusHolder.bus.post(new FragmentEvent(new WizardBleSCRMainFrag(this.frag.pageStatus, this.frag.defaultHeaders), false));
        } catch (Exception e) {
            e.printStackTrace();
            // A missing key or a malformed body ends on the same firmware upgrade screen as a
            // failed request.
            EventBusHolder.bus.post(new FragmentEvent(WizardFwUpgradeFrag.Factory.newInstance(this.frag.pageStatus, this.frag.defaultHeaders), false));
        }
    }

    @Override
    public void onError(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(str2, "ctxName");
        // Every request error goes to the firmware upgrade screen, whatever the message.
        EventBusHolder.bus.post(new FragmentEvent(WizardFwUpgradeFrag.Factory.newInstance(this.frag.pageStatus, this.frag.defaultHeaders), false));
    }
}
