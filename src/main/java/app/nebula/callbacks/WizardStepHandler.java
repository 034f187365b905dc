/*
 * Chooses the next wizard screen from a model-property response. If
 * body.<modelKey>.INSTALLATION_METHOD equals WIFI, it posts a FragmentEvent for WizardSCRMainFrag;
 * any other value gives WizardBleSCRMainFrag. A parse failure or a request error posts the
 * firmware-upgrade wizard fragment instead. Each event carries the trial fragment's pageStatus and
 * extraHeaders, with addToBackStack false.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.WizardFwUpgradeFrag;
import com.telvetor.nebula.WizardTrialModeFrag;
import com.telvetor.nebula.scr.WizardBleSCRMainFrag;
import com.telvetor.nebula.scr.WizardSCRMainFrag;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class WizardStepHandler extends BaseRequest.ErrorListener {
    public final String modelKey;

    public final WizardTrialModeFrag trialFrag;

    public WizardStepHandler(String str, WizardTrialModeFrag wizardTrialModeFrag) {
        this.modelKey = str;
        this.trialFrag = wizardTrialModeFrag;
    }

    @Override
    public void onSuccess(String str) {
        DebugLog.info("GetModelProperty ", str);
        try {
            // A missing modelKey or INSTALLATION_METHOD key throws and leads to the
            // firmware-upgrade screen, not the Bluetooth one.
            if (Intrinsics.areEqual(new JSONObject(str).getJSONObject("body").getJSONObject(this.modelKey).getString("INSTALLATION_METHOD"), "WIFI")) {
                EventBusHolder.bus.post(new FragmentEvent(new WizardSCRMainFrag(this.trialFrag.pageStatus, this.trialFrag.extraHeaders), false));
                return;
            }
            EventBusHolder.bus.post(new FragmentEvent(new WizardBleSCRMainFrag(this.trialFrag.pageStatus, this.trialFrag.extraHeaders), false));
        } catch (Exception e) {
            e.printStackTrace();
            EventBusHolder.bus.post(new FragmentEvent(WizardFwUpgradeFrag.Factory.newInstance(this.trialFrag.pageStatus, this.trialFrag.extraHeaders), false));
        }
    }

    /**
     * Does not call the inherited onError; it only navigates to the firmware-upgrade screen.
     */
    @Override
    public void onError(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(str2, "ctxName");
        EventBusHolder.bus.post(new FragmentEvent(WizardFwUpgradeFrag.Factory.newInstance(this.trialFrag.pageStatus, this.trialFrag.extraHeaders), false));
    }
}
