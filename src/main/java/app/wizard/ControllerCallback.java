/*
 * Handles the result of a set-controller request for the connect page. Failure and success are
 * both logged under the page tag, and both then schedule UiRunnable action 5 on the UI thread. The
 * outcome changes only the log text, not what runs next.
 */
package app.wizard;

import android.app.Activity;

import app.api.ScrBaseRequest;
import app.task.UiRunnable;
import text.StringUtils;
import app.util.DebugLog;

import com.telvetor.nebula.scr.WizardConnectSCRFrag;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerCallback extends ScrBaseRequest.RequestCallback {
    public final WizardConnectSCRFrag fragment;

    public ControllerCallback(WizardConnectSCRFrag frag) {
        super();
        this.fragment = frag;
    }

    @Override
    public final void showError(String str, String ctx, String details) {
        Intrinsics.checkNotNullParameter(ctx, "ctxName");
        StringUtils.log("setController onFail = ", details, DebugLog.instance, this.fragment.tag);
        WizardConnectSCRFrag frag = this.fragment;
        int num = WizardConnectSCRFrag.defaultValue;
        Activity activity = frag.getActivity();
        // getActivity is null once the fragment is detached, and in that case the follow-up is
        // dropped without notice.
        if (activity != null) {activity.runOnUiThread(new UiRunnable(5));}
    }

    @Override
    public final void onSuccess(String str) {
        StringUtils.log("setController onSuccess=", str, DebugLog.instance, this.fragment.tag);
        WizardConnectSCRFrag frag = this.fragment;
        int num = WizardConnectSCRFrag.defaultValue;
        Activity activity = frag.getActivity();
        if (activity != null) {activity.runOnUiThread(new UiRunnable(5));}
    }
}
