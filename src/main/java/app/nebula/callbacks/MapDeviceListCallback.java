/*
 * Merges a geo-tagged device list reply into MapChangeLocationFrag's mapDevices. Each key in the
 * response body is a device id, and its object is parsed with Gson into a MapDeviceInfo stamped
 * with that id. If the fragment already held devices, only entries with a matching id get their
 * LatLng replaced; otherwise, every parsed device is appended. The list is then posted on the
 * shared event bus. A map location UI task follows whenever the fragment has an activity, even
 * after a parse failure.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.MapChangeLocationFrag;
import com.telvetor.nebula.model.MapDeviceInfo;

import java.util.Iterator;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class MapDeviceListCallback extends BaseRequest.ErrorListener {
    public final MapChangeLocationFrag mapFrag;

    public MapDeviceListCallback(MapChangeLocationFrag mapChangeLocationFrag) {
        this.mapFrag = mapChangeLocationFrag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog instance = DebugLog.instance;
        String TAG = this.mapFrag.tag;
        LogHelper.logResponse(TAG, "TAG", "GetDeviceListGeo = ", str, instance, TAG);
        try {
            JSONObject bodyJSONObject = new JSONObject(str).getJSONObject("body");
            Iterator<String> keys = bodyJSONObject.keys();
            // Existing devices only get their location updated; an empty list is filled from the response
            boolean hadDevices = this.mapFrag.mapDevices.size() > 0;
            while (keys.hasNext()) {
                String next = keys.next();
                // A key whose value is not a JSON object throws here and stops processing of the
                // remaining keys.
                MapDeviceInfo mapDeviceInfo = (MapDeviceInfo) new Gson().fromJson(bodyJSONObject.getJSONObject(next).toString(), MapDeviceInfo.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "key");
                mapDeviceInfo.setDeviceId(next);
                // hadDevices is read once before the loop, so devices appended during this call
                // never switch later keys into update mode. In update mode, keys with no matching
                // stored id are dropped.
                if (hadDevices) {
                    int size2 = this.mapFrag.mapDevices.size();
                    // Every stored entry is compared against each key, with no break on a match.
                    // Duplicate ids therefore all receive the new position, and "change" is logged
                    // once per comparison: three stored devices and two keys give six log lines.
                    for (int i = 0; i < size2; i++) {
                        DebugLog instance2 = DebugLog.instance;
                        String TAG2 = this.mapFrag.tag;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(TAG2, "TAG");
                        instance2.getClass();
                        DebugLog.debug(TAG2, "change");
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((MapDeviceInfo) this.mapFrag.mapDevices.get(i)).getDeviceId(), next)) {
                            String TAG3 = this.mapFrag.tag;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(TAG3, "TAG");
                            DebugLog.debug(TAG3, "change = " + mapDeviceInfo.getLatLng());
                            ((MapDeviceInfo) this.mapFrag.mapDevices.get(i)).setLatLng(mapDeviceInfo.getLatLng());
                        }
                    }
                } else {
                    this.mapFrag.mapDevices.add(mapDeviceInfo);
                }
            }
            EventBusHolder.INSTANCE.getClass();
            // The event is posted only after all keys are processed; an exception skips it but not
            // the UI task below.
            EventBusHolder.bus.post(new MapDevicesEvent(this.mapFrag.mapDevices, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity activity = this.mapFrag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MapLocationTask(this.mapFrag, 1));
        }
    }
}
