/*
 * Handles the result of pushing the SCR interface setting to a device. Success and failure each
 * log the outcome, mark a login as pending, reset slotLimit to 0 and start the login task, so the
 * login step runs either way.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.EditDeviceFrag;

import app.api.ScrBaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response callback for setting the SCR interface on the device.
 */
public final class EditDeviceScrCallback extends ScrBaseRequest.RequestCallback {

    public final EditDeviceFrag frag;

    public EditDeviceScrCallback(EditDeviceFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String response) {
        CallbackHelper.logMessage(frag.logTag, "TAG",
                "SetSCRInterface to device = ", response,
                DebugLog.instance, frag.logTag);
        frag.setLoginPending(true);
        frag.slotLimit = 0;
        frag.runLoginTask();
    }

    @Override
    public final void showError(String message, String ctxName, String code) {
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        // The base error handling runs first, and the same login restart as on success follows it.
        super.showError(message, ctxName, code);
        CallbackHelper.logMessage(frag.logTag, "TAG",
                "SetSCRInterface to device Fail =", message,
                DebugLog.instance, frag.logTag);
        frag.setLoginPending(true);
        frag.slotLimit = 0;
        frag.runLoginTask();
    }

}
