/*
 * Handles the set-interface request for the connect page. Failure logs, runs the base error
 * handling and schedules ConnectSCRTask action 2 on the UI thread, which opens the WAN
 * configuration editor. Success marks a login as pending, resets the retry count and starts a WAN
 * port check.
 */
package app.wizard;

import android.app.Activity;

import app.api.ScrBaseRequest;
import text.StringUtils;
import app.util.DebugLog;

import com.telvetor.nebula.scr.WizardConnectSCRFrag;

import kotlin.jvm.internal.Intrinsics;

public final class SetScrInterfaceCallback extends ScrBaseRequest.RequestCallback {
    public final WizardConnectSCRFrag fragment;

    public SetScrInterfaceCallback(WizardConnectSCRFrag wizardConnectSCRFrag) {
        super();
        this.fragment = wizardConnectSCRFrag;
    }

    @Override
    public final void showError(String errorMsg, String ctx, String details) {
        Intrinsics.checkNotNullParameter(ctx, "ctxName");
        super.showError(errorMsg, ctx, details);
        StringUtils.log("SetSCRInterface to device Fail =", errorMsg, DebugLog.instance, this.fragment.tag);
        Activity activity = this.fragment.getActivity();
        if (activity != null) {activity.runOnUiThread(new ConnectSCRTask(this.fragment, 2));}
    }

    @Override
    public final void onSuccess(String str) {
        StringUtils.log("SetSCRInterface to device = ", str, DebugLog.instance, this.fragment.tag);
        // Both fields are set before checkWanPort runs, so that check begins with a pending login
        // and a count of 0.
        this.fragment.loginPending = true;
        this.fragment.retryCount = 0;
        this.fragment.checkWanPort();
    }
}
