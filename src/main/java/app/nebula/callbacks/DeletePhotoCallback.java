/*
 * Completes a photo-deletion request for a device-edit fragment. Both outcomes log, lower the
 * fragment's pending count by one and then ask it to finish if it is idle. The error path also
 * runs the base error handling first.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.EditDeviceFrag;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePhotoCallback extends BaseRequest.ErrorListener {
    public final EditDeviceFrag frag;

    public DeletePhotoCallback(EditDeviceFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onError(String msg, String ctxName, String message) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");

        DebugLog debugLog = DebugLog.instance;
        String tag = frag.TAG;
        text.StringUtils.logChecked(tag, "TAG", debugLog, tag, "DeletePhoto fail");

        super.onError(msg, ctxName, message);

        // The decrement must come before finishIfIdle, so that the idle check already sees this
        // request as done.
        frag.countPending(-1);
        frag.finishIfIdle();
    }

    @Override
    public void onSuccess(String responseStr) {
        DebugLog debugLog = DebugLog.instance;
        String tag = frag.TAG;
        LogHelper.logResponse(tag, "TAG", "DeletePhoto success responseStr= ", responseStr, debugLog, tag);

        frag.countPending(-1);
        frag.finishIfIdle();
    }
}
