/*
 * Request listener for EditDeviceFrag that, on success and on error alike, releases one pending
 * slot with countPending(-1) and then calls finishIfIdle.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.EditDeviceFrag;

import app.api.BaseRequest;
import kotlin.jvm.internal.Intrinsics;

public final class EditDeviceCallback extends BaseRequest.ErrorListener {
    public final EditDeviceFrag editFrag;

    public EditDeviceCallback(EditDeviceFrag frag) {
        editFrag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String text) {
        // The error text is ignored and the fragment is treated exactly as on success, so each
        // reply frees one slot.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        editFrag.countPending(-1);
        editFrag.finishIfIdle();
    }

    @Override
    public final void onSuccess(String str) {
        editFrag.countPending(-1);
        editFrag.finishIfIdle();
    }
}
