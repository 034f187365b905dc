/*
 * Processes the device list reply for SiteFrag and shares its requestCount counter with the
 * fragment's other requests. If the list holds an SCR device with a non-empty id and model name,
 * it sends a models request for that device instead of counting down. Otherwise, and on parse
 * errors or request failures, it decrements requestCount and calls notifyDone when the counter
 * reaches zero.
 */
package app.nebula.callbacks;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.SiteFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class SiteDeviceInfoCallback extends BaseRequest.ErrorListener {

    public final SiteFrag frag;

    public SiteDeviceInfoCallback(SiteFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String detail) {
        // onError does not call the base handler and only counts down; the reply that reaches 0
        // triggers notifyDone.
        if (--frag.requestCount == 0) {
            SiteFrag.notifyDone(frag);
        }
    }

    @Override
    public final void onSuccess(String resultStr) {
        String tag = frag.tag;
        CallbackHelper.logMessage(tag, "TAG", "device info = ", resultStr, DebugLog.instance, tag);
        try {
            JSONObject subBody = new JSONObject(resultStr).getJSONObject("body");
            // Create an intermediate List<DeviceDetailInfo> type
            TypeToken<List<DeviceDetailInfo>> deviceDetailListType = new DeviceDetailListType();
            JSONArray subData = subBody.getJSONArray("rows");

            @SuppressWarnings({"unchecked", "rawtypes"})
            List<DeviceDetailInfo> dList = new Gson().fromJson(subData.toString(), deviceDetailListType.getType());

            String gwMac = "";
            String model = "";

            for (int i = 0; i < dList.size(); i++) {
                DeviceCommonInfo commonInfo = dList.get(i).getCommonInfo();

                // Only the first SCR device is used; rows without common info or of another type
                // are passed over.
                if (commonInfo != null && commonInfo.getDeviceType() == DeviceCommonInfo.DeviceType.SCR) {
                    gwMac = dList.get(i).getId() == null ? "" : dList.get(i).getId();
                    model = commonInfo.getModelName() == null ? "" : commonInfo.getModelName();
                    break;
                }
            }

            // An SCR row with a null id or model gives an empty string here and is counted down
            // like a list with no SCR.
            if (gwMac.isEmpty() || model.isEmpty()) {
                if (--frag.requestCount == 0) {
                    SiteFrag.notifyDone(frag);
                }
            } else {
                // requestCount is left unchanged on this path.
                SiteFrag.sendModelsRequest(gwMac, frag, model);
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (--frag.requestCount == 0) {
                SiteFrag.notifyDone(frag);
            }
        }
    }
}
