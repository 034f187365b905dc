/*
 * Reports the outcome of a firmware upgrade started from a wizard fragment back to that fragment's
 * UI. An error queues a NebulaActionTask with code 11. A success logs the reply and queues
 * FwUpgradeTask with kind 1. Each path posts only while the fragment is not paused and has an
 * activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.WizardFwUpgradeFrag;

import kotlin.jvm.internal.Intrinsics;

public final class WizardFwUpgradeCallback extends BaseRequest.ErrorListener {
    public final WizardFwUpgradeFrag frag;

    public WizardFwUpgradeCallback(WizardFwUpgradeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String tag) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        // Nothing is posted while the fragment is paused or detached, since getActivity() may
        // then return null.
        if (!this.frag.paused) {
            Activity act = this.frag.getActivity();
            if (act != null) {
                act.runOnUiThread(new NebulaActionTask(11, this.frag));
            }
        }
    }

    @Override
    public final void onSuccess(String s) {
        DebugLog debugLog = DebugLog.instance;
        String tag = this.frag.tag;
        LogHelper.logResponse(tag, "TAG", "UpgradeFirmwareInWizard responseStr = ", s, debugLog, tag);
        // This is the same guard as on error, so a success that arrives while the fragment is
        // paused posts nothing and is not retried by this callback.
        if (!this.frag.paused) {
            Activity act = this.frag.getActivity();
            if (act != null) {
                act.runOnUiThread(new FwUpgradeTask(this.frag, 1));
            }
        }
    }
}
