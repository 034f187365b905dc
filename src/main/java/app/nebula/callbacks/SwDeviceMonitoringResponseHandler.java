/*
 * Fills a DeviceDetailFrag's port view from a switch monitoring response. onSuccess finds the row
 * whose device_id matches the fragment's device and copies three parts into portViewInfo. These
 * are the stacking neighbors from stack_channel_info, a grid of port rows for each port_panel key,
 * and link speed lists grouped by the keys under ports. It also flags PoE when any port lists
 * poe_power_up modes. Both onSuccess and onError decrement the shared pendingPortApiCount, and
 * whichever call brings it to zero runs onPortDataLoaded for SWITCH.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.PortInfo;
import com.telvetor.nebula.model.SwitchPortLink;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwDeviceMonitoringResponseHandler extends BaseRequest.ErrorListener {
    public final DeviceDetailFrag frag;

    public SwDeviceMonitoringResponseHandler(final DeviceDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String status) {
        // The base error handling runs first, then the counter is decremented even though no port
        // data arrived, so a failed request still counts toward completion.
        super.onError(msg, ctxName, status);
        if (--frag.pendingPortApiCount == 0) {
            DeviceDetailFrag.onPortDataLoaded(frag, DeviceCommonInfo.DeviceType.SWITCH);
        }
    }

    @Override
    public final void onSuccess(String responseStr) {
        DebugLog log = DebugLog.instance;
        String TAG = this.frag.tag;

        LogUtils.logResponse(TAG, "TAG", "GetSwDeviceMonitoring stack_model_properties = ", responseStr, log, TAG);
        JSONArray rows = null;
        try {
            JSONObject body = new JSONObject(responseStr).getJSONObject("body");

            JSONArray rowsJson = body.getJSONArray("rows");
            rows = rowsJson;
            // An empty rows array skips the loop, so nothing is copied, but the UI task and the
            // counter step below still run.
            int length = rowsJson.length();
            if (length > 0) {
                int i2 = 0;
                while (true) {
                    int i3 = i2 + 1;

                    String jsonStr = rows.get(i2).toString();

                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Only the row of the device shown in this fragment is used
                    DeviceDetailInfo deviceInfo = this.frag.deviceInfo;
                    // A null deviceInfo compares against null, so no row matches and the loop runs
                    // to the end without copying anything.
                    if (Intrinsics.areEqual(jsonObj.getString("device_id"),
                        deviceInfo != null ? deviceInfo.getId() : null)) {

                        // stack_model_properties is required, and its absence throws and aborts
                        // the whole parse; ports, port_panel and stack_channel_info are optional,
                        // and their sections are skipped when missing.
                        JSONObject stackProperties = jsonObj.getJSONObject("stack_model_properties");
                        JSONObject portsObj = stackProperties.optJSONObject("ports");
                        JSONObject portPanelObj = stackProperties.optJSONObject("port_panel");
                        JSONArray channelInfoArr = jsonObj.optJSONArray("stack_channel_info");
                        if (channelInfoArr != null) {
                            this.frag.portViewInfo.setSwStackingPortNeighbors(
                                new Gson().fromJson(channelInfoArr.toString(),
                                    new SwStackingNeighborsListType().getType()));
                        }

                        if (portPanelObj != null) {
                            Iterator<String> keys = portPanelObj.keys();
                            Intrinsics.checkNotNullExpressionValue(keys, "portPanelObj.keys()");
                            while (keys.hasNext()) {
                                String key = keys.next();
                                // Each panel key maps to a list of rows, and each row is a JSON
                                // array of ports; for example, {"front":[[p1,p2],[p3]]} stores two
                                // lists of sizes 2 and 1 under front.
                                List<List<PortInfo>> portArr = new ArrayList<>();
                                JSONArray jsonArray = portPanelObj.getJSONArray(key);

                                int length2 = jsonArray.length();
                                if (length2 > 0) {
                                    int i4 = 0;
                                    while (true) {
                                        int i5 = i4 + 1;

                                        JSONArray arr = jsonArray.getJSONArray(i4);

                                        List<PortInfo> list = new Gson().fromJson(arr.toString(),
                                            new PortInfoListType().getType());

                                        Intrinsics.checkNotNullExpressionValue(list, "port");
                                        portArr.add(list);
                                        if (i5 >= length2) {
                                            break;
                                        } else {
                                            i4 = i5;
                                        }
                                    }
                                }
                                Map<String, List<List<PortInfo>>> portInfoList =
                                    this.frag.portViewInfo.getPortInfo();
                                Intrinsics.checkNotNullExpressionValue(key, "key");
                                // put replaces any earlier grid stored under the same key, and an
                                // empty array stores an empty list.
                                portInfoList.put(key, portArr);
                            }
                        }

                        if (portsObj != null) {
                            Iterator<String> portsKeys = portsObj.keys();
                            Intrinsics.checkNotNullExpressionValue(portsKeys, "portsObj.keys()");
                            while (portsKeys.hasNext()) {
                                String key2 = portsKeys.next();

                                JSONObject ports = portsObj.getJSONObject(key2);
                                // One map per outer key is filled with a link list for each inner
                                // key that has accept_speed_list, then stored in getPortLinkList
                                // under the outer key.
                                Map<String, List<SwitchPortLink>> portLinkList = new LinkedHashMap<>();

                                Iterator<String> slotKeys = ports.keys();
                                Intrinsics.checkNotNullExpressionValue(slotKeys, "ports.keys()");
                                while (slotKeys.hasNext()) {
                                    String key0 = slotKeys.next();

                                    JSONObject portsKey = ports.getJSONObject(key0);
                                    JSONObject speedList = portsKey.optJSONObject("accept_speed_list");
                                    if (speedList != null) {
                                        int speed = 0;
                                        List<SwitchPortLink> linkList = new ArrayList<>();

                                        Iterator<String> schedulerKeys = speedList.keys();
                                        Intrinsics.checkNotNullExpressionValue(schedulerKeys, "speedList.keys()");
                                        while (schedulerKeys.hasNext()) {
                                            // Each speed entry is an array read by position, with
                                            // index 0 as the name and index 2 as the speed; for
                                            // example, key "1G" with ["1G Full", x, "1000"] yields
                                            // SwitchPortLink("1G", "1G Full", 1000).
                                            String speedKey = schedulerKeys.next();

                                            JSONArray speedsArray = speedList.getJSONArray(speedKey);
                                            // A missing or non-numeric index 2 is printed and the
                                            // speed stays 0; a missing index 0 throws outside this
                                            // try and aborts the parse.
                                            try {
                                                if (speedsArray.get(2) != null) {
                                                    speed = Integer.parseInt(speedsArray.get(2).toString());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            Intrinsics.checkNotNullExpressionValue(speedKey, "speedKey");

                                            String name = speedsArray.get(0).toString();
                                            linkList.add(new SwitchPortLink(speedKey, name, speed));
                                            // The reset makes a failed speed parse on the next
                                            // entry report 0 instead of this entry's speed.
                                            speed = 0;
                                        }
                                        Intrinsics.checkNotNullExpressionValue(key0, "key");
                                        // Inner keys without accept_speed_list get no entry in
                                        // this map.
                                        portLinkList.put(key0, linkList);
                                    }

                                    JSONObject poeModes = portsKey.optJSONObject("poe_power_up");
                                    // Any inner entry with a non-empty poe_power_up object sets
                                    // both PoE flags; nothing here sets them back to false.
                                    if (poeModes != null && poeModes.length() > 0) {
                                        this.frag.hasPoeModes = true;
                                        this.frag.portViewInfo.setIsPoE(true);
                                    }
                                }
                                Map<String, Map<String, List<SwitchPortLink>>> slotLinkMap =
                                    this.frag.portViewInfo.getPortLinkList();

                                Intrinsics.checkNotNullExpressionValue(key2, "slotKey");
                                slotLinkMap.put(key2, portLinkList);
                            }
                        }
                        // Breaking here means a later row with the same device_id is ignored.
                        break;
                    } else if (i3 >= length) {
                        break;
                    } else {
                        i2 = i3;
                    }
                }
            }
            // The UI task is posted only after a complete parse; a failure skips it but still
            // reaches the counter step.
            if (!frag.paused) {
                Activity activity = frag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DeviceDetailTask2(this.frag, 7));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The switch view is finished once the last pending request has returned
        int activePortCount = this.frag.pendingPortApiCount;
        // The decrement comes after the try, so it runs whether parsing succeeded or threw; for
        // example, with the counter at 2, the first return leaves 1 and the second reaches 0 and
        // calls onPortDataLoaded.
        this.frag.pendingPortApiCount = (activePortCount - 1);
        if (activePortCount - 1 == 0) {
            DeviceDetailFrag.onPortDataLoaded(this.frag, DeviceCommonInfo.DeviceType.SWITCH);
        }
    }
}
