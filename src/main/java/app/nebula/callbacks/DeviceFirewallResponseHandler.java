package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.DeviceFirewallSetupFrag;
import com.telvetor.nebula.model.AccountInfo;

import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;

/**
 * {@link app.api.BaseRequest.ErrorListener} for {@link DeviceFirewallSetupFrag}.
 * <p>
 * On success: parses the JSON body into an {@link AccountInfo} and passes it to
 * {@link SwitchRunnable} on the UI thread.
 * If parsing fails: runs {@link DeviceFirewallRunnable} on the UI thread.
 */
public final class DeviceFirewallResponseHandler extends BaseRequest.ErrorListener {
    public final DeviceFirewallSetupFrag firewallFrag;

    public DeviceFirewallResponseHandler(DeviceFirewallSetupFrag frag) {
        this.firewallFrag = frag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog debugLog = DebugLog.instance;
        String str3 = this.firewallFrag.TAG;
        StringUtils.logResponse(str3, "TAG", debugLog, str3, str);
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("body");
            // Any parse failure, including a missing body, takes the catch path and its fallback
            // runnable.
            AccountInfo accountInfo = (AccountInfo) new Gson().fromJson(jSONObject.toString(), AccountInfo.class);
            Activity activity = this.firewallFrag.getActivity();
            // A detached fragment has no activity, so neither result is delivered.
            if (activity != null) {
                activity.runOnUiThread(new SwitchRunnable(1, this.firewallFrag, accountInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Activity activity2 = this.firewallFrag.getActivity();
            if (activity2 != null) {
                activity2.runOnUiThread(new DeviceFirewallRunnable(this.firewallFrag, 1));
            }
        }
    }
}
