/*
 * Finishes one pending request for EditDeviceFrag. Success and error both call countPending(-1)
 * and then finishIfIdle. An error also posts a UI task with the message, but only while the
 * fragment is not paused and still has an activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.EditDeviceFrag;

import app.api.BaseRequest;

public final class EditDeviceCallback2 extends BaseRequest.ErrorListener {
    public final EditDeviceFrag frag;

    public EditDeviceCallback2(EditDeviceFrag editDeviceFrag) {
        this.frag = editDeviceFrag;
    }

    @Override
    public final void onError(String str, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "msg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "ctxName");
        // The count drops before finishIfIdle runs, so that check already treats this request as
        // done.
        this.frag.countPending(-1);
        if (!this.frag.paused) {
            Activity activity = this.frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new UiTaskRunnable(8, this.frag, str));
            }
        }
        this.frag.finishIfIdle();
    }

    @Override
    public final void onSuccess(String str) {
        this.frag.countPending(-1);
        this.frag.finishIfIdle();
    }
}
