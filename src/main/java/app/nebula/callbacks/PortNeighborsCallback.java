/*
 * Handles the switch-neighbor response for the device detail screen. On success it looks up the
 * neighbor list for the fragment's own device and stores it on the port view info. Success and
 * error both lower the pending port request count. The one that brings the count to zero calls
 * onPortDataLoaded with the device type given at construction.
 */
package app.nebula.callbacks;

import com.google.gson.Gson;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.SwNeighborsData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

/**
 * Callback for the port neighbor lookup in DeviceDetailFrag. Calls
 * onPortDataLoaded once the last pending port request has returned.
 */
public final class PortNeighborsCallback extends BaseRequest.ErrorListener {

    public final DeviceDetailFrag deviceFrag;
    public final DeviceCommonInfo.DeviceType deviceType;

    public PortNeighborsCallback(DeviceDetailFrag deviceFrag, DeviceCommonInfo.DeviceType deviceType) {
        this.deviceFrag = deviceFrag;
        this.deviceType = deviceType;
    }

    /**
     * Errors still lower the count, so a failed request cannot stop the port data from being
     * reported as loaded.
     */
    @Override
    public final void onError(String msg, String ctxName, String status) {
        super.onError(msg, ctxName, status);
        if (--deviceFrag.pendingPortApiCount == 0) {
            DeviceDetailFrag.onPortDataLoaded(deviceFrag, deviceType);
        }
    }

    @Override
    public final void onSuccess(String response) {
        CallbackHelper.logMessage(deviceFrag.tag, "TAG", "getPortNeighbors = ", response,
                DebugLog.instance, deviceFrag.tag);
        try {
            // optJSONArray returns null when the key is absent, and then no neighbors are stored.
            JSONArray neighbors = new JSONObject(response).getJSONObject("body")
                    .optJSONArray("switches_neighbors");
            if (neighbors != null) {
                for (int i = 0, n = neighbors.length(); i < n; i++) {
                    JSONObject neighborObj = neighbors.getJSONObject(i);
                    // areEqual also accepts nulls; only the first entry whose device_id matches is
                    // used, and break skips the rest.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(
                            neighborObj.getString("device_id"), deviceFrag.deviceId)) {
                        String json = neighborObj.getJSONArray("switch_neighbors").toString();
                        deviceFrag.portViewInfo.setSwPortNeighbors(
                                new Gson().<List<SwNeighborsData>>fromJson(json,
                                        new PortNeighborsTypeToken().getType()));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The decrement runs after the catch, so a response that cannot be parsed still counts
        // toward zero.
        if (--deviceFrag.pendingPortApiCount == 0) {
            DeviceDetailFrag.onPortDataLoaded(deviceFrag, deviceType);
        }
    }

}
