/*
 * Checks whether a gateway supports Wi-Fi while a device is being added. The SUPPORT_WIRELESS_WIFI
 * flag under body.<gwKey> is copied into the fragment's pendingInfo, then registerDevice is called
 * with the stored check result. Registration goes ahead on success, on a parse failure and on a
 * request error alike. The two failure paths also post a failure event on the shared bus.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;

import com.telvetor.nebula.WizardAddDeviceFrag;
import com.telvetor.nebula.model.AddDeviceInfo;

import org.json.JSONObject;

import app.util.DebugLog;
import util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
public final class WifiSupportCallback extends BaseRequest.ErrorListener {
    public final WizardAddDeviceFrag frag;
    /**
     * Key of the gateway's entry inside the response body.
     */
    public final String gwKey;
    public WifiSupportCallback(final String str, final WizardAddDeviceFrag wizardAddDeviceFrag) {
        this.gwKey = str;
        frag = wizardAddDeviceFrag;
    }

    @Override
    public final void onError(final String s, final String s2, final String s3) {
        Intrinsics.checkNotNullParameter(s, "msg");
        Intrinsics.checkNotNullParameter(s2, "ctxName");
        super.onError(s, s2, s3);
        final WizardAddDeviceFrag frag = this.frag;
        frag.registerDevice(frag.checkResult, frag.pendingInfo);
        CommonUtils.postFailure(EventBusHolder.bus);
    }

    @Override
    public final void onSuccess(final String s) {
        DebugLog.instance.info("checkGwWifi ", s);
        try {
            JSONObject jSONObject = new JSONObject(s);
            // getBoolean throws if the key or the flag is missing, which leads to the failure path
            // below.
            final boolean supportsWifi = jSONObject.getJSONObject("body").getJSONObject(gwKey).getBoolean("SUPPORT_WIRELESS_WIFI");
            final AddDeviceInfo pendingInfo = frag.pendingInfo;
            // Without a pending info the flag is dropped, but registration still runs.
            if (pendingInfo != null) {
                pendingInfo.setGwWifi(supportsWifi);
            }
            final WizardAddDeviceFrag frag = this.frag;
            frag.registerDevice(frag.checkResult, frag.pendingInfo);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            final WizardAddDeviceFrag frag2 = this.frag;
            frag2.registerDevice(frag2.checkResult, frag2.pendingInfo);
            CommonUtils.postFailure(EventBusHolder.bus);
        }
    }
}
