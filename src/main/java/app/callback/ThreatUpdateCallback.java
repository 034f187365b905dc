/*
 * After a successful threat-management update, logs the reply, hides the loading indicator, posts
 * EmptyMarkerA so the home screen reloads, and dismisses the dialog.
 */
package app.callback;

import app.api.BaseRequest;
import app.nebula.callbacks.EmptyMarkerA;
import app.nebula.callbacks.EventBusHolder;
import app.util.DebugLog;
import helpers.BusHelper;

import com.telvetor.nebula.dialog.ThreatCategoryTurnOnDlg;

/**
 * Reply to ThreatCategoryTurnOnDlg's threat-management update: asks HomeFrag to reload the threat
 * settings (HomeFrag.updateConfig), hides the loading that the dialog showed and closes the dialog.
 */
public final class ThreatUpdateCallback extends BaseRequest.ErrorListener {
    public final ThreatCategoryTurnOnDlg dlg;

    public ThreatUpdateCallback(ThreatCategoryTurnOnDlg dlg) {
        this.dlg = dlg;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(this.dlg.requestTag, "threatManagementUpdate = " + response);
        BusHelper.hideLoading(EventBusHolder.bus);
        EventBusHolder.bus.post(new EmptyMarkerA());
        // dismiss is called directly rather than through runOnUiThread, so it runs on the thread
        // that delivers onSuccess.
        this.dlg.dismiss();
    }
}
