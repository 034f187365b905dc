/*
 * Success handler that decrements frag.pendingRequests and parses the response's body object with
 * Gson into a map from device type to DeviceCount, using DeviceCountTypeToken for the generic
 * type. It stores that map in frag.deviceCountMap and posts WiFiTask with code 3 to the UI thread.
 */
package app.nebula.callbacks;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.WiFiFrag;

import java.util.Map;

import org.json.JSONObject;

public final class WiFiCountCallback extends BaseRequest.ErrorListener {
    public final WiFiFrag frag;

    public WiFiCountCallback(WiFiFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onSuccess(String response) {
        WiFiFrag wifiFrag = this.frag;
        // The decrement happens before parsing, so a failed parse still counts the request as
        // done.
        wifiFrag.pendingRequests = wifiFrag.pendingRequests - 1;
        LogUtils.logResponse(wifiFrag.tag, "TAG", "GetDeviceCount = ", response, DebugLog.instance, wifiFrag.tag);

        try {
            Object body = (new JSONObject(response)).optJSONObject("body");
            Gson gson;
            // A missing body becomes the empty string, which Gson parses to null, so
            // deviceCountMap is set to null in that case.
            if (body == null) {
                body = "";
            }

            gson = new Gson();
            String json = body.toString();

            this.frag.deviceCountMap = (Map) gson.fromJson(json, (new DeviceCountTypeToken()).getType());
            Activity activity = this.frag.getActivity();

            if (activity != null) {
                activity.runOnUiThread(new WiFiTask(frag, 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
