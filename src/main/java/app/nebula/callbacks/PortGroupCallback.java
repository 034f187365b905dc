/*
 * Handles the port-group response for the port view by decoding the groups. It copies each group's
 * port type onto the fragment's flex-port map, keyed by the port number of every port setting in
 * that group. The map is changed in place, so the UI task reads the types written here.
 * Afterwards, even when parsing failed, it schedules UiUpdateTask mode 0 on the UI thread to show
 * the card for portId with value as the status text.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.DevicePortViewFrag;
import com.telvetor.nebula.model.GwFlexPortGroup;
import com.telvetor.nebula.model.GwFlexPortInfo;
import com.telvetor.nebula.model.PortSettingBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PortGroupCallback extends BaseRequest.ErrorListener {
    public final DevicePortViewFrag fragment;
    /**
     * The port whose card the follow-up UI task shows; map lookups use its decimal string form.
     */
    public final int portId;
    /**
     * Passed through as UiUpdateTask's level argument, where it becomes the status text's resource
     * id.
     */
    public final int value;

    public PortGroupCallback(DevicePortViewFrag fragment, int portId, int value) {
        this.fragment = fragment;
        this.portId = portId;
        this.value = value;
    }

    @Override
    public final void onSuccess(String response) {
        LogUtils.logPrefixed(fragment.TAG, "TAG",
                "GetPortGroup = ", response, DebugLog.instance, fragment.TAG);
        try {
            JSONObject root = new JSONObject(response);
            JSONObject body = root.getJSONObject("body");
            JSONArray groupsArray = body.getJSONArray("port_groups");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            Type listType = new PortGroupListType().getType();
            ArrayList<GwFlexPortGroup> portGroups = gson.fromJson(groupsArray.toString(), listType);

            if (portGroups != null) {
                int groupCount = portGroups.size();
                for (int i = 0; i < groupCount; i++) {
                    // Groups without a setting list are skipped.
                    if (portGroups.get(i).getPortSetting() != null) {
                        List<PortSettingBean> settingList = portGroups.get(i).getPortSetting();
                        int settingCount = settingList.size();
                        for (int j = 0; j < settingCount; j++) {
                            settingList = portGroups.get(i).getPortSetting();
                            if (settingList.get(j) != null) {
                                PortSettingBean portSettingBean = portGroups.get(i).getPortSetting().get(j);
                                // Keys are decimal strings of the port number; for example, port 3
                                // looks up "3".
                                String key = String.valueOf(portSettingBean.getPortNum());
                                boolean known = fragment.portViewInfo.getFlexPortType().containsKey(key);

                                // Ports absent from the map are ignored, so no new entries are
                                // ever added.
                                if (known) {
                                    GwFlexPortInfo portInfo =
                                            (GwFlexPortInfo) fragment.portViewInfo.getFlexPortType().get(key);

                                    GwFlexPortGroup portGroup = portGroups.get(i);
                                    GwFlexPortInfo.PortType portType =
                                            portGroup.getType();

                                    // A group without a type resets its ports to NONE, which the
                                    // UI task shows as "Optional".
                                    if (portType == null) {
                                        portType = GwFlexPortInfo.PortType.NONE;
                                    }
                                    // A port listed in more than one group ends up with the type
                                    // of the last such group.
                                    portInfo.setType(portType);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Outside the try so the card is still shown, using whatever types the map already held.
        if (!fragment.paused) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new UiUpdateTask(fragment, portId, value, 0));
            }
        }
    }
}
