/*
 * Parses the lan_port_setting array of the reply into the port-view fragment's list of LAN port
 * settings. It then lowers the fragment's request counter and, unless paused, runs a UI update on
 * the main thread for the port and slot index given at construction. On a parse failure the error
 * is printed, the earlier list stays in place, and the counter and UI steps still run.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import text.StringUtils;
import com.google.gson.Gson;
import com.telvetor.nebula.DevicePortViewFrag;
import com.telvetor.nebula.model.LanPortSetting;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final public class LanPortSettingCallback extends BaseRequest.ErrorListener {
    public final DevicePortViewFrag frag;
    public final int portIndex;
    public final int slotIndex;

    public LanPortSettingCallback(DevicePortViewFrag frag, int portIndex, int slotIndex) {
        this.frag = frag;
        this.portIndex = portIndex;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onSuccess(String responseStr) {
        StringUtils.logTagged(frag.TAG, "TAG", DebugLog.instance, frag.TAG, responseStr);

        try {
            JSONObject json = new JSONObject(responseStr);
            JSONObject bodyObj = json.getJSONObject("body");
            JSONArray lanPorts = bodyObj.getJSONArray("lan_port_setting");

            frag.lanPortSettings = (List<LanPortSetting>) new Gson().fromJson(lanPorts.toString(), new LanPortSettingListType().getType());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The counter is lowered before the paused check, so replies that arrive while paused are
        // still counted.
        frag.requestCount--;

        if (frag.paused) {
            return;
        }

        Activity activity = frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateTask(frag, portIndex, slotIndex, 1));
        }
    }

    final static private class LanPortSettingListType extends TypeToken<ArrayList<LanPortSetting>> {
    }
}
