/*
 * Handles the device list response for the home screen. Rows under body are parsed with Gson into
 * DeviceDetailInfo objects, the first one of a gateway type is chosen, and the result is stored in
 * HomeFrag.gwInfo and published as a HomeFlagPair on the shared Otto bus. When a gateway with a
 * non-empty id is found, a HomeUpdateRunnable carrying that device is posted to the UI thread.
 * Otherwise an empty gateway info is published and a HomeRefreshTask2 of kind 2 is posted. A parse
 * failure instead lowers pendingRequests and, if the fragment is not paused, posts a
 * HomeFragRunnable of kind 1.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;

import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.GwInfoInHome;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GwDeviceInfoCallback extends BaseRequest.ErrorListener {
    public final HomeFrag frag;
    /**
     * Passed on unchanged to whichever UI task is posted after the response.
     */
    public final boolean refresh;
    public GwDeviceInfoCallback(final HomeFrag homeFrag, final boolean refresh) {
        frag = homeFrag;
        this.refresh = refresh;
    }

    @Override
    public final void onSuccess(final String s)
    {
        DebugLog instance = DebugLog.instance;
        String tag = frag.tag;
        instance.info(tag, "GW device info = " + s);
        try {
            JSONArray jSONArray = new JSONObject(s)
                    .getJSONObject("body")
                    .getJSONArray("rows");

            List value = (List) new Gson().fromJson(
                    jSONArray.toString(),
                    new DeviceDetailListTypeToken().getType()
            );

            // Held in a Ref so the chosen device can be handed to the HomeUpdateRunnable posted
            // below.
            final Ref.ObjectRef<DeviceDetailInfo> gwDevice = new Ref.ObjectRef<>();
            String id = "";

            // The first gateway-type device in the list is taken as the gateway
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                final DeviceDetailInfo deviceDetailInfo = (DeviceDetailInfo) value.get(i);
                final DeviceCommonInfo commonInfo = deviceDetailInfo.getCommonInfo();
                final DeviceCommonInfo.DeviceType deviceType = commonInfo != null ? commonInfo.getDeviceType() : null;
                // Four device types count as a gateway. A device with no common info has a null
                // type and is skipped.
                if (deviceType == DeviceCommonInfo.DeviceType.GW_FLX
                        || deviceType == DeviceCommonInfo.DeviceType.GATEWAY
                        || deviceType == DeviceCommonInfo.DeviceType.SCR
                        || deviceType == DeviceCommonInfo.DeviceType.GWH) {
                    gwDevice.element = deviceDetailInfo;
                    id = deviceDetailInfo.getId();
                    // A null id becomes empty, which the check below treats the same as finding no
                    // gateway.
                    if (id == null) {
                        id = "";
                    }
                    break;
                }
            }

            DebugLog instance2 = DebugLog.instance;
            String tag2 = frag.tag;
            Intrinsics.checkNotNullExpressionValue(tag2, "TAG");
            instance2.info(tag2, "GW device id = " + id);
            // Only a non-empty id counts as a found gateway. A gateway-type device with a missing
            // id falls through to the no-gateway branch.
            if (id.length() > 0) {
                final DeviceDetailInfo gwDeviceInfo = gwDevice.element;
                final DeviceCommonInfo commonInfo = gwDeviceInfo != null ? gwDeviceInfo.getCommonInfo() : null;
                DeviceCommonInfo.DeviceType deviceType = commonInfo != null ? commonInfo.getDeviceType() : null;
                if (deviceType == null) {
                    deviceType = DeviceCommonInfo.DeviceType.NONE;
                }
                // The mode variant is preferred as the display name, with the model name as the
                // fallback; both may be null.
                String name = commonInfo != null ? commonInfo.getModeVariant() : null;
                if (name == null) {
                    name = commonInfo != null ? commonInfo.getModelName() : null;
                }
                frag.gwInfo = new GwInfoInHome(true, deviceType, name, id, false, 16, null);
                com.squareup.otto.Bus eventBus = EventBusHolder.bus;
                GwInfoInHome gwInfoInHome = frag.gwInfo;
                eventBus.post(new HomeFlagPair(gwInfoInHome, true));
                Activity activity = frag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new HomeUpdateRunnable(gwDevice, frag, refresh));
                }
                return;
            }

            // No gateway was found, so an info whose first flag is false is stored and published.
            // Subscribers are told there is none rather than being left with an older value.
            frag.gwInfo = new GwInfoInHome(false, null, null, null, false, 31, null);
            com.squareup.otto.Bus eventBus2 = EventBusHolder.bus;
            GwInfoInHome gwInfoInHome = frag.gwInfo;
            eventBus2.post(new HomeFlagPair(gwInfoInHome, true));
            Activity activity2 = frag.getActivity();
            if (activity2 != null) {
                HomeRefreshTask2 task2;
                task2 = new HomeRefreshTask2(frag, refresh, 2);
                activity2.runOnUiThread(task2);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // In this method, only the failure path lowers the pending request count.
            --frag.pendingRequests;
            if (!frag.paused) {
                Activity activity = frag.getActivity();
                if (activity != null) {
                    HomeFragRunnable task;
                    task = new HomeFragRunnable(frag, refresh, 1);
                    activity.runOnUiThread(task);
                }
            }
        }
    }
}
