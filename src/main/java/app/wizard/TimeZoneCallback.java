/*
 * Receives the result of the time zone request sent by ConnectSCRTask action 1. Failure and
 * success differ only in the logged message, and both call showPageDialog on the page, so the same
 * dialog follows either outcome.
 */
package app.wizard;

import app.api.ScrBaseRequest;
import text.StringUtils;
import app.util.DebugLog;

import com.telvetor.nebula.scr.WizardConnectSCRFrag;

import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneCallback extends ScrBaseRequest.RequestCallback {
    public final WizardConnectSCRFrag fragment;

    public TimeZoneCallback(WizardConnectSCRFrag frag) {
        super();
        this.fragment = frag;
    }

    @Override
    public final void showError(String str, String ctx, String details) {
        Intrinsics.checkNotNullParameter(ctx, "ctxName");
        StringUtils.log("SetTimeZone onFail = ", details, DebugLog.instance, this.fragment.tag);
        // The error details are only logged and are never passed on to the page.
        WizardConnectSCRFrag.showPageDialog(this.fragment);
    }

    @Override
    public final void onSuccess(String str) {
        StringUtils.log("SetTimeZone onSuccess=", str, DebugLog.instance, this.fragment.tag);
        WizardConnectSCRFrag.showPageDialog(this.fragment);
    }
}
