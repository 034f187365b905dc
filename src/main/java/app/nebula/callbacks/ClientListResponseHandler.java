/*
 * Handles a successful client-list response for a ClientDetailFrag. It clears the fragment's
 * current list and parses the JSON body. Rows are deserialized into the client class that matches
 * the connect-to device type from frag.clientData, and a string-keyed map of device info is also
 * stored. Parse errors are printed and swallowed. ClientDetailTask mode 1 is then posted to the UI
 * thread unless the fragment is paused or has no activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.model.ClientsForType;
import com.telvetor.nebula.model.DeviceCommonInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClientListResponseHandler extends BaseRequest.ErrorListener {
    public final ClientDetailFrag frag;

    public ClientListResponseHandler(ClientDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String responseStr) {
        DebugLog log = DebugLog.instance;
        String TAG = this.frag.logTag;

        LogUtils.logResponse(TAG, "TAG", "GetClientsList responseStr = ", responseStr, log, TAG);
        // Clearing first means a parse failure below does not leave the previous rows in the list
        // returned by getClientsForType.
        List<ClientsForType> list = this.frag.getClientsForType();
        if (list != null) {
            list.clear();
        }
        try {
            JSONObject body = new JSONObject(responseStr).getJSONObject("body");
            JSONArray rows = body.getJSONArray("rows");
            JSONObject devices = body.getJSONObject("devices");

            // The client row format depends on the type of the device
            DeviceCommonInfo.DeviceType type = frag.clientData.getConnectToDeviceType();
            // A null type is treated as NONE, which falls to default and sets no rows; GWH and
            // GATEWAY share one row format.
            switch (type == null ? DeviceCommonInfo.DeviceType.NONE : type) {
                case AP:
                    frag.setClientsForType(new Gson().fromJson(rows.toString(), new ApClientListType().getType()));
                    break;

                case SWITCH:
                    frag.setClientsForType(new Gson().fromJson(rows.toString(), new SwClientListType().getType()));
                    break;

                case GW_FLX:
                    frag.setClientsForType(new Gson().fromJson(rows.toString(), new GwFlexClientListType().getType()));
                    break;

                case GWH:
                case GATEWAY:
                    frag.setClientsForType(new Gson().fromJson(rows.toString(), new GwClientListType().getType()));
                    break;

                case SCR:
                    frag.setClientsForType(new Gson().fromJson(rows.toString(), new ScrClientListType().getType()));
                    break;

                default:
                    break;
            }

            // This runs for every device type, including NONE; a missing body, rows or devices key
            // has already thrown at getJSONObject or getJSONArray above.
            frag.setDeviceInfoMap(new Gson().fromJson(devices.toString(), new DeviceInfoInClientMapType().getType()));


            DebugLog.info(this.frag.logTag, "GetClientsForDeviceType = " + this.frag.getClientsForType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (frag.paused) {
            return;
        }
        Activity activity = frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ClientDetailTask(frag, 1));
        }
    }
}
