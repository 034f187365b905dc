/*
 * Loads all switch port settings for DeviceDetailFrag: body.switch_ports is parsed into
 * SWPortSetting objects and stored on the fragment's portViewInfo. Both outcomes decrement
 * pendingPortApiCount, and whichever reaches zero calls onPortDataLoaded with the SWITCH device
 * type.
 */
package app.nebula.callbacks;

import com.google.gson.Gson;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.PortViewInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchPortSettingCallback extends BaseRequest.ErrorListener {
    public final DeviceDetailFrag deviceFrag;

    public SwitchPortSettingCallback(DeviceDetailFrag frag) {
        deviceFrag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String status) {
        // The base handler runs first, then the shared countdown. With 3 port requests pending,
        // this error completes the load only if it is the third reply.
        super.onError(msg, ctxName, status);
        if (--deviceFrag.pendingPortApiCount == 0) {
            DeviceDetailFrag.onPortDataLoaded(deviceFrag, DeviceCommonInfo.DeviceType.SWITCH);
        }
    }

    @Override
    public final void onSuccess(String str) {
        LogHelper.logResponse(deviceFrag.tag, "TAG", "GetSwAllPortSetting = ", str, DebugLog.instance, deviceFrag.tag);
        try {
            //parse the result
            JSONObject json = new JSONObject(str);
            JSONObject body = json.getJSONObject("body");
            // A missing switch_ports key leaves the existing port settings unchanged, while an
            // empty array stores an empty list.
            JSONArray portArray = body.optJSONArray("switch_ports");
            if (portArray != null) {
                PortViewInfo portViewInfo = deviceFrag.portViewInfo;
                List list;
                if (portArray.length() == 0) {
                    list = new ArrayList<>();
                } else {
                    Object fromJson = new Gson().fromJson(portArray.toString(), new SwPortSettingListType().getType());
                    Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson<MutableL…WPortSetting>>() {}.type)");
                    list = (List) fromJson;
                }
                portViewInfo.setSwPortSettings(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so a parse failure still counts toward completion.
        if (--deviceFrag.pendingPortApiCount == 0) {
            DeviceDetailFrag.onPortDataLoaded(deviceFrag, DeviceCommonInfo.DeviceType.SWITCH);
        }
    }
}
