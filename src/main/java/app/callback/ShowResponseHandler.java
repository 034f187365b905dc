/*
 * Stores the interface reply's body on GwIPConflictDlg as config and its lan_ports array as
 * lanInterfaces. It then schedules applyConflictState on the UI thread to fill the dialog from
 * those fields.
 */
package app.callback;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.dialog.GwIPConflictDlg;
import com.telvetor.nebula.model.FireWallInterfaceLan;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Interface reply for GwIPConflictDlg: keeps the whole config (sent back on save) and the LAN
 * ports, then fills the dialog on the UI thread.
 */
public final class ShowResponseHandler extends BaseRequest.ErrorListener {
    public final GwIPConflictDlg dlg;

    public ShowResponseHandler(GwIPConflictDlg dlg) {
        this.dlg = dlg;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(this.dlg.logTag, "getInterface = " + response);
        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            // config is set before lan_ports is read, so a reply without lan_ports still keeps the
            // config while lanInterfaces stays as it was.
            this.dlg.config = body;
            JSONArray lanPorts = body.getJSONArray("lan_ports");
            this.dlg.lanInterfaces = new Gson().fromJson(lanPorts.toString(), new TypeToken<List<FireWallInterfaceLan>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same step as FragmentActionTask case 7: fill the dialog on the UI thread.
        Activity activity = this.dlg.activity;
        // This runs even after a parse failure, so applyConflictState sees whatever the fields
        // held before; dlg.activity is dereferenced without a null check.
        activity.runOnUiThread(() -> GwIPConflictDlg.applyConflictState(this.dlg));
    }
}
