/*
 * Completion callback for a photo upload on the device edit fragment.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.EditDeviceFrag;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class EditDeviceCallback3 extends BaseRequest.ErrorListener {
    public final EditDeviceFrag editFrag;

    public EditDeviceCallback3(EditDeviceFrag editFrag) {
        this.editFrag = editFrag;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(editFrag.logTag, "AddPhoto success responseStr= " + response);
        EditDeviceFrag frag = editFrag;
        // Success and failure both release one pending slot and ask the fragment to finish if
        // nothing else is outstanding, so a failed upload still lets the fragment finish.
        frag.countPending(-1);
        frag.finishIfIdle();
    }

    @Override
    public final void onError(String msg, String ctxName, String s) {
        DebugLog.debug(editFrag.logTag, "AddPhoto fail");
        // The base error handling runs before the counter is released.
        super.onError(msg, ctxName, s);
        EditDeviceFrag frag = editFrag;
        frag.countPending(-1);
        frag.finishIfIdle();
    }

}
