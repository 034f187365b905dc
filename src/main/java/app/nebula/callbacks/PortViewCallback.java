/*
 * Handles one interface-list response for a port view cell identified by row and column. It parses
 * the body array into the fragment's interfaces and lowers its request count. If the fragment is
 * not paused and is still attached, it posts a PortViewRunnable to the UI thread. That runnable
 * redraws the cell only once the count has reached zero.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.DevicePortViewFrag;
import com.telvetor.nebula.model.GwInterface;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;

/**
 * Per-port-view callback for gateway interface list requests in
 * DevicePortViewFrag.
 */
public final class PortViewCallback extends BaseRequest.ErrorListener {
    public final DevicePortViewFrag frag;
    public final int row;
    public final int col;

    public PortViewCallback(DevicePortViewFrag frag, int row, int col) {
        this.frag = frag;
        this.row = row;
        this.col = col;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog debugLog = DebugLog.instance;
        String str = frag.TAG;
        StringUtils.logWithTag(str, "TAG", debugLog, str, response);
        try {
            JSONArray jSONArray = new JSONObject(response).getJSONArray("body");
            DevicePortViewFrag frag = this.frag;
            List<GwInterface> list = (List) new Gson().fromJson(
                    jSONArray.toString(),
                    new GwInterfaceTypeToken().getType()
            );
            // A parse failure leaves the previous interfaces in place.
            frag.interfaces = list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        DevicePortViewFrag frag2 = this.frag;
        // The count drops even when parsing fails, so the update is not blocked by a bad response.
        frag2.requestCount--;
        if (!frag2.paused) {
            Activity activity = frag2.getActivity();
            if (activity != null) {
                // A runnable is posted after every response, not only the last one; the zero check
                // inside it decides whether anything is redrawn.
                activity.runOnUiThread(new PortViewRunnable(frag2, row, col, 0));
            }
        }
    }
}
