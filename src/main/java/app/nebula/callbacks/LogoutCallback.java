/*
 * Result handler for a logout request in the onboarding activity: both outcomes log a debug line
 * and hand a follow-up task to the UI thread, a dialog task on error and an action task with code
 * 2 on success.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.OnboardingActivity;

import kotlin.jvm.internal.Intrinsics;
public final class LogoutCallback extends BaseRequest.ErrorListener {

    public final OnboardingActivity activity;

    public LogoutCallback(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorMessage, String errorCode, String statusCode) {
        // Throws if the message or error code is null; statusCode is not checked.
        Intrinsics.checkNotNullParameter(errorMessage, "msg");
        Intrinsics.checkNotNullParameter(errorCode, "ctxName");
        DebugLog.debug(activity.className, "logout MZC fail");
        activity.runOnUiThread(new OnboardingDialogTask(activity, 0));

    }

    @Override
    public void onSuccess(String response) {
        DebugLog.debug(activity.className, "logout MZC success");
        activity.runOnUiThread(new NebulaActionTask(2, activity));
    }
}
