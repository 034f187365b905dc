/*
 * Parses the device info response for the home fragment into the summary the home screen shows.
 * The body's results object becomes a map keyed by string. For each entry it derives total WAN
 * usage, online state from the latest connectivity record, the first WAN interface IP, firmware
 * status and version, and model name. Missing pieces become null, zero, false or empty text. Each
 * entry replaces the fragment's summary, which is then posted on the event bus and followed by a
 * UI task when the fragment is active.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.Basic;
import com.telvetor.nebula.model.Connectivity;
import com.telvetor.nebula.model.Firmware;
import com.telvetor.nebula.model.WanInterface;
import com.telvetor.nebula.model.ScrDeviceInfo;
import com.telvetor.nebula.model.ScrDeviceInfoInHome;
import com.telvetor.nebula.model.Usage;
import com.telvetor.nebula.model.UsageChartInfo;
import com.telvetor.nebula.model.WanStatus;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDeviceInfoCallback extends BaseRequest.ErrorListener {
    public final HomeFrag homeFrag;

    public HomeDeviceInfoCallback(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(homeFrag.logTag, "GetSCRDeviceInfo = " + response);
        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            JSONObject results = body.getJSONObject("results");
            Map<String, ScrDeviceInfo> infoMap = (Map) new Gson().fromJson(results.toString(), new DeviceInfoMapType().getType());
            // Every iteration overwrites the fragment's summary, so with several keys the one
            // iterated last is the one that gets posted.
            for (String key : infoMap.keySet()) {
                // Usage stays 0.0 whenever the info, its usage or its port map is missing.
                double usage = 0.0;

                ScrDeviceInfo scrInfo = (ScrDeviceInfo) infoMap.get(key);
                if (scrInfo != null) {
                    Usage scrUsage = scrInfo.getUsage();
                    if (scrUsage != null) {
                        Map<String, UsageChartInfo> eqUsagePorts = scrUsage.getPorts();
                        if (eqUsagePorts != null) {
                            // 有 WAN_ALL 時直接採用，否則加總各埠用量
                            if (eqUsagePorts.get("WAN_ALL") != null) {
                                UsageChartInfo usageChartInfo = eqUsagePorts.get("WAN_ALL");
                                if (usageChartInfo != null) {
                                    usage = usageChartInfo.getTotal();
                                }
                            } else {
                                usage = 0.0;
                                // Example: ports WAN1 with total 3.0 and WAN2 with 4.5, and no
                                // aggregate entry, yield 7.5; a null port entry adds 0.0.
                                Iterator iterator = eqUsagePorts.keySet().iterator();
                                while (iterator.hasNext()) {
                                    String portKey = (String) iterator.next();
                                    UsageChartInfo portInfo = eqUsagePorts.get(portKey);
                                    usage += portInfo != null ? portInfo.getTotal() : 0.0;
                                }
                            }
                        }
                    }
                }
                ScrDeviceInfo scrInfoConn = (ScrDeviceInfo) infoMap.get(key);
                Firmware.FirmwareStatus eqFWStatus = null;
                List<Connectivity> connectivities;
                Connectivity latestConnectivity;
                String connectivity;
                String str;
                // Only the last connectivity record in the list decides the online state.
                if (scrInfoConn != null
                        && (connectivities = scrInfoConn.getConnectivities()) != null
                        && (latestConnectivity = kotlin.collections.CollectionsKt.lastOrNull(connectivities)) != null
                        && (connectivity = latestConnectivity.getConnectivity()) != null) {
                    // Lowercasing with the root locale makes the match case-insensitive, so Online
                    // and ONLINE both count, whatever the device locale.
                    str = connectivity.toLowerCase(Locale.ROOT);
                } else {
                    str = null;
                }
                // A null string compares unequal, so missing data means offline.
                boolean wanStatus = Intrinsics.areEqual(str, "online");
                boolean eqWan = false;
                ScrDeviceInfo scrInfoWan = (ScrDeviceInfo) infoMap.get(key);
                WanStatus eqIfWan;
                Collection interfaces;
                if (scrInfoWan != null && (eqIfWan = scrInfoWan.getWanStatus()) != null) {
                    interfaces = eqIfWan.getInterfaces();
                } else {
                    interfaces = null;
                }
                // This flag marks a missing or empty interface list, so the next condition can
                // skip the IP lookup.
                if (interfaces == null || interfaces.isEmpty()) {
                    eqWan = true;
                }
                ScrDeviceInfo scrInfoWanIp;
                WanStatus scrwanStatus;
                List<WanInterface> interfaces2;
                WanInterface firstItem;
                String wanIp;
                // Because an empty list sets the flag first, get(0) runs only on a non-empty list;
                // any null along the chain yields an empty IP string.
                if (eqWan || (scrInfoWanIp = (ScrDeviceInfo) infoMap.get(key)) == null
                        || (scrwanStatus = scrInfoWanIp.getWanStatus()) == null
                        || (interfaces2 = scrwanStatus.getInterfaces()) == null
                        || (firstItem = interfaces2.get(0)) == null
                        || (wanIp = firstItem.getIp()) == null) {
                    wanIp = "";
                }
                ScrDeviceInfo scrInfoFw = (ScrDeviceInfo) infoMap.get(key);
                if (scrInfoFw != null) {
                    Firmware firmware = scrInfoFw.getFirmware();
                    if (firmware != null) {
                        eqFWStatus = firmware.getStatus();
                    }
                }
                ScrDeviceInfo scrInfoFwVersion = (ScrDeviceInfo) infoMap.get(key);
                Firmware firmwareInfo;
                String eqFWVersion;
                // Missing firmware or version becomes empty text, while the firmware status stays
                // null.
                if (scrInfoFwVersion == null || (firmwareInfo = scrInfoFwVersion.getFirmware()) == null
                        || (eqFWVersion = firmwareInfo.getVersion()) == null) {
                    eqFWVersion = "";
                }
                ScrDeviceInfo scrInfoBasic = (ScrDeviceInfo) infoMap.get(key);
                Basic basic;
                String eqModelName;
                if (scrInfoBasic == null || (basic = scrInfoBasic.getBasic()) == null
                        || (eqModelName = basic.getModelName()) == null) {
                    eqModelName = "";
                }
                // Built fresh for each entry from the values derived above, passed in this order:
                // IP, status, version, online flag, usage and model name.
                homeFrag.scrDeviceInfo = new ScrDeviceInfoInHome(wanIp,
                        eqFWStatus,
                        eqFWVersion,
                        wanStatus,
                        usage,
                        eqModelName);
            }
            // Posted after the loop, so an empty results map posts whatever summary the fragment
            // already held.
            EventBusHolder.bus.post(new ScrDeviceInfoHolder(homeFrag.scrDeviceInfo, true));
            if (!homeFrag.paused) {
                Activity activity = homeFrag.getActivity();
                if (activity != null) {
                    final HomeFrag frag = homeFrag;
                    activity.runOnUiThread(new app.nebula.callbacks.HomeUiTask(frag, 8));
                }
            }
        } catch (Exception exception) {
            // Any parse or cast failure skips both the event and the UI task.
            exception.printStackTrace();
        }
    }

}
