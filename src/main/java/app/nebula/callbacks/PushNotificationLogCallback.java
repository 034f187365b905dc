/*
 * Fetches push notification logs for the log fragment. After counting the request as finished, it
 * reads the body object and looks up the array stored under this device's Android ID. That array
 * is parsed into the fragment's notification list. Whether or not anything was found, a UI task is
 * queued on the main thread when the fragment is active and attached.
 */
package app.nebula.callbacks;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvetor.nebula.PushNotificationLogFrag;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class PushNotificationLogCallback extends BaseRequest.ErrorListener {
    public final PushNotificationLogFrag logFrag;

    public PushNotificationLogCallback(PushNotificationLogFrag logFrag) {
        this.logFrag = logFrag;
    }

    @Override
    public final void onSuccess(String response) {
        boolean paused;

        DebugLog.debug(logFrag.tag, response);
        logFrag.pendingRequests--;
        try {
            JSONObject root = new JSONObject(response);
            JSONObject body = root.optJSONObject("body");
            // A missing body, or no entry for this device, leaves the previous notification list
            // unchanged.
            if (body != null) {
                Context context = logFrag.context;
                // 以本機 ANDROID_ID 為 key 取出此裝置的推播紀錄
                String key = String.valueOf(Settings.Secure.getString(context.getContentResolver(), "android_id"));
                JSONArray optJSONArray = body.optJSONArray(key);
                if (optJSONArray != null) {
                    Type type = new PushLogListType().getType();
                    logFrag.notifications = (ArrayList) new Gson().fromJson(optJSONArray.toString(), type);
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Reached after either catch, so the screen refreshes even when parsing failed.
        paused = logFrag.paused;
        if (!paused) {
            Activity activity = logFrag.getActivity();
            if (activity != null) {
                final PushNotificationLogFrag frag = logFrag;
                activity.runOnUiThread(new app.nebula.callbacks.PushNotificationTask(frag, 1));
            }
        }
    }

}
