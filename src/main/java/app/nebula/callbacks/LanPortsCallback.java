/*
 * Parses the LAN port list reply for ConnectionTestFrag. The body's "lan_ports" array is converted
 * by Gson into the fragment's gwFlexInterfaces, using LanPortListTypeToken to supply the generic
 * ArrayList type. A UI task is then posted if the fragment is not paused and has an activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.ConnectionTestFrag;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;

public final class LanPortsCallback extends BaseRequest.ErrorListener {
    public final ConnectionTestFrag frag;

    public LanPortsCallback(ConnectionTestFrag connectionTestFrag) {
        this.frag = connectionTestFrag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog instance = DebugLog.instance;
        String TAG = this.frag.tag;
        StringUtils.debugResponse(TAG, "TAG", instance, TAG, str);
        try {
            // getJSONObject and getJSONArray throw if "body" or "lan_ports" is missing, which
            // skips the assignment and leaves gwFlexInterfaces unchanged.
            JSONArray lanPorts = new JSONObject(str).getJSONObject("body").getJSONArray("lan_ports");
            ConnectionTestFrag connectionTestFrag = this.frag;
            connectionTestFrag.gwFlexInterfaces = (List) new Gson().fromJson(lanPorts.toString(), new LanPortListTypeToken().getType());
            if (!this.frag.paused) {
                Activity activity = this.frag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new androidx.activity.b_2(26, this.frag));
                }
            }
        } catch (Exception e) {
            // A failure is only printed; no UI task is posted.
            e.printStackTrace();
        }
    }
}
