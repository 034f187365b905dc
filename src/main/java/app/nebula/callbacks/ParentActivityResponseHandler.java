package app.nebula.callbacks;

import com.telvetor.nebula.ParentActivity;

import app.api.BaseRequest;
import fc.i_2;
import app.util.DebugLog;
import yb.g_2;

/**
 * {@link app.api.BaseRequest.ErrorListener} for {@link ParentActivity}.
 * <p>
 * On success, if the response contains {@code "market"} or {@code "http"}, runs
 * {@code SwitchRunnable(10, activity, str)} on the UI thread.
 * On error, calls {@link ParentActivity#onEventsRegistered()}.
 */
public final class ParentActivityResponseHandler extends BaseRequest.ErrorListener {
    public final ParentActivity parentActivity;

    public ParentActivityResponseHandler(ParentActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    @Override
    public final void onError(String msg, String ctxName, String service) {
        g_2.f(msg, "msg");
        g_2.f(ctxName, "ctxName");
        DebugLog.INSTANCE.getClass();
        DebugLog.d(this.parentActivity.TAG, "onFail");
        // Error path continues startup via onEventsRegistered; success does not call it.
        this.parentActivity.onEventsRegistered();
    }

    @Override
    public final void onSuccess(String str) {
        // Substring match anywhere in the body; responses without either word do nothing and do
        // not call onEventsRegistered.
        if (i_2.Q(str, "market") || i_2.Q(str, "http")) {
            this.parentActivity.runOnUiThread(new SwitchRunnable(10, this.parentActivity, str));
        }
    }
}
