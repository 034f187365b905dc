/*
 * Runs one follow-up step of the SCR connection page, chosen by the action code. Action 1 reads
 * the page's WAN port status: Up sends a time zone request answered through TimeZoneCallback,
 * PhysicalLayerDown shows the unable-to-connect dialog, and any other status, including a missing
 * one, opens the WAN configuration editor. Action 0 shows the password dialog if it exists. Every
 * other code opens the WAN editor directly.
 */
package app.wizard;

import android.content.Context;

import app.api.ApiRequests;
import app.api.ScrBaseRequest;
import app.util.DebugLog;
import app.util.TimeZoneHelper;

import com.telvetor.nebula.dialog.EditWanConfigDlg;
import com.telvetor.nebula.dialog.SCRDevicePwdDlg;
import com.telvetor.nebula.dialog.UnableConnectSCRDlg;
import com.telvetor.nebula.scr.WizardConnectSCRFrag;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectSCRTask implements Runnable {
    public final int action;
    public final WizardConnectSCRFrag fragment;

    public ConnectSCRTask(WizardConnectSCRFrag frag, int action) {
        this.action = action;
        this.fragment = frag;
    } @Override
    public final void run() {
        WizardConnectSCRFrag frag;
        switch(action) {
            case 1: {
                frag = this.fragment;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                // Ends the pending login and resets the retry count that ScrActionTask action 1
                // increments.
                frag.loginPending = false;
                frag.retryCount = 0;
                JSONObject jsonObj = frag.wanPortInfo;
                String status = null;
                // With no wanPortInfo, status stays null and falls to the final else branch, which
                // opens the WAN editor. An object without Status makes its JSONException leave run
                // unchecked.
                if (jsonObj != null) {
                    try {status = jsonObj.getString("Status");}
                    catch (JSONException e) {throw rethrow(e);}
                }
                if (Intrinsics.areEqual(status, "Up")) {
                    try {
                        JSONObject timeZone = new JSONObject();
                        TimeZoneHelper tzHelper = TimeZoneHelper.INSTANCE;
                        tzHelper.getClass();
                        String tzVal = TimeZoneHelper.getCurrentTimeZoneValue();
                        // The same current time zone value is sent in both fields.
                        timeZone.put("X_TELVETOR_TimeZone", tzVal);
                        timeZone.put("X_TELVETOR_Location", tzVal);
                        DebugLog debugLog = DebugLog.instance; String tag = frag.tag;
                        debugLog.getClass();
                        DebugLog.debug(tag,"param = " +timeZone);
                        // If mCtx is unset, the uninitialized-property exception is thrown inside
                        // the try, so the catch below only prints it and no request is sent.
                        Context ctx = frag.mCtx; if (ctx != null) {ScrBaseRequest timeRequest = new ApiRequests.TimeSettingRequest(ctx);
                        timeRequest.params = timeZone;
                        String tag2 = frag.tag;
                        Intrinsics.checkNotNullParameter(tag2, "pageName");
                        timeRequest.contextName = tag2;
                        timeRequest.callback = new TimeZoneCallback(frag);
                        timeRequest.execute();}
                        else {Intrinsics.throwUninitializedPropertyAccessException("mCtx"); throw null;}
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    if (Intrinsics.areEqual(status, "PhysicalLayerDown")) {
                        Context ctx = frag.mCtx;
                        // This branch is outside the try, so a missing mCtx here propagates out of
                        // run.
                        if (ctx != null) {new UnableConnectSCRDlg(ctx, frag.getModelName()).show();}
                        else {Intrinsics.throwUninitializedPropertyAccessException("mCtx"); throw null;}
                    } else {
                        Context ctx = frag.mCtx;
                        if (ctx != null) {new EditWanConfigDlg(ctx, frag.wanConfig, true).show();}
                        else {Intrinsics.throwUninitializedPropertyAccessException("mCtx"); throw null;}
                    }
                } return;
            }

            case 0 :
                frag = this.fragment;
                int num = WizardConnectSCRFrag.defaultValue; Intrinsics.checkNotNullParameter(frag, "this$0");
                SCRDevicePwdDlg pwdDlg = frag.pwdDlg;
                // Nothing happens when the password dialog has not been created.
                if (pwdDlg != null) {pwdDlg.show();} return;

            // Any code other than 0 or 1, such as 2 from SetScrInterfaceCallback's failure path,
            // goes straight to the WAN configuration editor.
            default: {
                frag = this.fragment;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Context ctx = frag.mCtx;
                if (ctx != null) {new EditWanConfigDlg(ctx, frag.wanConfig, true).show();}
                else {Intrinsics.throwUninitializedPropertyAccessException("mCtx"); throw null;}
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter lets a checked JSONException pass through run
        // unchanged. The RuntimeException return type only exists so callers can write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
