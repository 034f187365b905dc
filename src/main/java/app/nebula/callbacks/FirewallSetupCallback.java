/*
 * On a successful request, runs FirewallSetupTask with action 1 on the UI thread when the fragment
 * is not paused and still has an activity, then posts a completion event on the shared bus.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.DeviceFirewallSetupFrag;

import app.api.BaseRequest;
import text.StringUtils;
public final class FirewallSetupCallback extends BaseRequest.ErrorListener {
    public final DeviceFirewallSetupFrag frag;

    public FirewallSetupCallback(DeviceFirewallSetupFrag deviceFirewallSetupFrag) {
        this.frag = deviceFirewallSetupFrag;
    }

    @Override
    public void onSuccess(String str) {
        // A paused or detached fragment skips the UI update but still gets the completion event.
        if (!this.frag.paused) {
            Activity activity = this.frag.getActivity();
            if (activity != null) {
                DeviceFirewallSetupFrag deviceFirewallSetupFrag = this.frag;
                activity.runOnUiThread(new FirewallSetupTask(deviceFirewallSetupFrag, 1));
            }
        }
        StringUtils.postCompleted(EventBusHolder.bus);
    }
}
