/*
 * Completion handler for the SCR interface request on the device edit screen. Success and failure
 * each log the outcome, decrement the fragment's pending count by one and call finishIfIdle, so
 * either result counts toward the fragment's pending work.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.EditDeviceFrag;

public final class ScrInterfaceCallback extends BaseRequest.ErrorListener {
    public final EditDeviceFrag fragment;

    public ScrInterfaceCallback(EditDeviceFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(String msg, String ctxName, String detail) {
        super.onError(msg, ctxName, detail);
        LogUtils.logPrefixed(fragment.tag, "TAG",
                "SetSCRInterface Fail =", msg, DebugLog.instance, fragment.tag);

        fragment.countPending(-1);
        fragment.finishIfIdle();
    }

    @Override
    public final void onSuccess(String response) {
        LogUtils.logPrefixed(fragment.tag, "TAG", "SetSCRInterface = ", response, DebugLog.instance, fragment.tag);
        fragment.countPending(-1);
        fragment.finishIfIdle();
    }
}
