/*
 * Handles a device geo reply for a MapFrag. Each entry under the body object becomes a
 * MapDeviceInfo whose id is the entry's key. If the fragment's device list was empty, every entry
 * is appended; otherwise the entries only update the positions of matching devices. Afterwards the
 * fragment's request counter is decremented. When it reaches zero and the fragment isn't paused, a
 * MapFragTask of kind 1 is posted to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.MapFrag;
import com.telvetor.nebula.model.MapDeviceInfo;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

public final class DeviceGeoCallback extends BaseRequest.ErrorListener {
   public final MapFrag frag;

   public DeviceGeoCallback(MapFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onSuccess(String data) {
      DebugLog log = DebugLog.instance;
      String tag = this.frag.TAG;
      LogHelper.logWithTag(tag, "TAG", "GetDeviceListGeo = ", data, log, tag);

      try {
         JSONObject geoInfo = (new JSONObject(data)).getJSONObject("body");
         Iterator<String> keys = geoInfo.keys();
         // Read once before the loop, so devices appended during this reply don't switch later
         // keys to the update branch.
         boolean listWasEmpty = this.frag.getMapDeviceInfos().size() == 0;

         while (keys.hasNext()) {
            String key = keys.next();
            JSONObject info = geoInfo.getJSONObject(key);
            MapDeviceInfo deviceInfo = (MapDeviceInfo) (new Gson()).fromJson(info.toString(), MapDeviceInfo.class);
            deviceInfo.setDeviceId(key);
            if (!listWasEmpty) {
               int num = this.frag.getMapDeviceInfos().size();
               for (int i = 0; i < num; ++i) {
                  // Every entry whose id equals the key gets the new position; a key with no match
                  // is dropped.
                  if (Objects.equals(((MapDeviceInfo) this.frag.getMapDeviceInfos().get(i)).getDeviceId(), key)) {
                     ((MapDeviceInfo) this.frag.getMapDeviceInfos().get(i)).setLatLng(deviceInfo.getLatLng());
                  }
               }
            } else {
               // Only when the list was empty before this reply are new devices added; then every
               // key of the reply is added.
               this.frag.getMapDeviceInfos().add(deviceInfo);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      MapFrag mapFrag = this.frag;
      // Decremented even after a parse failure, so a bad reply still lets the counter reach zero.
      int remaining = --mapFrag.requestState;
      if (!mapFrag.paused && remaining == 0) {
         Activity activity = mapFrag.getActivity();
         if (activity != null) {
            activity.runOnUiThread(new MapFragTask(this.frag, 1));
         }
      }

   }
}
