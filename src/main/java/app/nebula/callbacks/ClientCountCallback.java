package app.nebula.callbacks;

import android.app.Activity;
import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.MapFrag;
import com.telvetor.nebula.model.ConnectedDevices;
import com.telvetor.nebula.model.MapDeviceInfo;
import java.util.Iterator;
import java.util.Objects;
import org.json.JSONObject;

/**
 * Connected-client counts for the map: each key of body is a device id whose connected_devices
 * online count becomes that device's client count. Like the geo request it counts down
 * requestState, and the markers are redrawn after the last answer.
 */
public final class ClientCountCallback extends BaseRequest.ErrorListener {
   public final MapFrag frag;

   public ClientCountCallback(MapFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onSuccess(String data) {
      DebugLog.info(this.frag.TAG, "GetClientCount = " + data);
      try {
         JSONObject body = new JSONObject(data).getJSONObject("body");
         Iterator<String> keys = body.keys();
         while (keys.hasNext()) {
            String key = keys.next();
            JSONObject counts = body.getJSONObject(key).optJSONObject("connected_devices");
            if (counts == null) {
               continue;
            }
            ConnectedDevices connected = new Gson().fromJson(counts.toString(), ConnectedDevices.class);
            Integer online = connected.getOnline();
            int num = this.frag.getMapDeviceInfos().size();
            for (int i = 0; i < num; ++i) {
               if (Objects.equals(((MapDeviceInfo) this.frag.getMapDeviceInfos().get(i)).getDeviceId(), key)) {
                  ((MapDeviceInfo) this.frag.getMapDeviceInfos().get(i)).setClientCount(online != null ? online : 0);
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      MapFrag mapFrag = this.frag;
      int remaining = --mapFrag.requestState;
      if (!mapFrag.paused && remaining == 0) {
         Activity activity = mapFrag.getActivity();
         if (activity != null) {
            activity.runOnUiThread(new MapFragTask(this.frag, 1));
         }
      }
   }

   @Override
   public final void onError(String msg, String ctxName, String message) {
      super.onError(msg, ctxName, message);
      // A failed count counts down too, so the markers are still drawn, without client counts.
      MapFrag mapFrag = this.frag;
      int remaining = --mapFrag.requestState;
      if (!mapFrag.paused && remaining == 0) {
         Activity activity = mapFrag.getActivity();
         if (activity != null) {
            activity.runOnUiThread(new MapFragTask(this.frag, 1));
         }
      }
   }
}
