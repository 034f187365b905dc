/*
 * Parses the Wi-Fi aid reply for a HomeFrag into a WifiAidInfo and stores it on the fragment. It
 * then posts the info in a WifiAidHolder on the shared event bus. Unless the fragment is paused,
 * it also runs a HomeUiTask of kind 11 on the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.WifiAidInfo;

import org.json.JSONObject;

public final class WifiAidCallback extends BaseRequest.ErrorListener {
   public final HomeFrag frag;

   public WifiAidCallback(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onSuccess(String data) {
      DebugLog log = DebugLog.instance;
      String tag = this.frag.tag;
      LogHelper.logWithTag(tag, "TAG", "GetWifiAidInfo = ", data, log, tag);

      try {
         JSONObject infoAid = (new JSONObject(data)).getJSONObject("body");
         this.frag.wifiAidInfo = (WifiAidInfo) new Gson().fromJson(infoAid.toString(), WifiAidInfo.class);
         EventBusHolder.bus.post(new WifiAidHolder(this.frag.wifiAidInfo, true));
         HomeFrag homeFrag = this.frag;
         // This check sits inside the try, so a parse failure skips both the event and the UI
         // task.
         if (!homeFrag.paused) {
            Activity activity = homeFrag.getActivity();
            if (activity != null) {
               activity.runOnUiThread(new HomeUiTask(this.frag, 11));
            }

         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
