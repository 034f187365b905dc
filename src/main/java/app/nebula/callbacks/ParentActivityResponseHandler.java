package app.nebula.callbacks;

import kotlin.text.StringsKt;

import com.telvetor.nebula.ParentActivity;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        DebugLog.instance.getClass();
        DebugLog.debug(this.parentActivity.className, "onFail");
        // Error path continues startup via onEventsRegistered; success does not call it.
        this.parentActivity.onEventsRegistered();
    }

    @Override
    public final void onSuccess(String str) {
        // Substring match anywhere in the body; responses without either word do nothing and do
        // not call onEventsRegistered.
        if (StringsKt.contains(str, "market", false) || StringsKt.contains(str, "http", false)) {
            this.parentActivity.runOnUiThread(new SwitchRunnable(10, this.parentActivity, str));
        }
    }
}
