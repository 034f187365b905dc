/*
 * Parses body.details of the connectivity-log response into the fragment's connectivityInfos list.
 * Then, unless the fragment is paused, it posts NebulaActionTask(4) to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvetor.nebula.PushNotificationConnectivityLogFrag;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class PushConnectivityLogCallback extends BaseRequest.ErrorListener {
    public final PushNotificationConnectivityLogFrag logFrag;

    public PushConnectivityLogCallback(PushNotificationConnectivityLogFrag frag) {
        logFrag = frag;
    }

    @Override
    public final void onSuccess(String str) {
        LogHelper.logResponse(logFrag.tag, "TAG", "getConnectivityLog = ", str, DebugLog.instance, logFrag.tag);
        try {
            JSONObject json = new JSONObject(str);
            JSONObject body = json.getJSONObject("body");
            JSONArray detailArray = body.getJSONArray("details");
            // An empty array yields a new empty ArrayList without calling Gson; otherwise Gson
            // builds the list.
            logFrag.connectivityInfos = detailArray.length() == 0
                    ? new ArrayList<>()
                    : (List) new Gson().fromJson(detailArray.toString(), new PushConnectivityInfoListType().getType());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
       // A paused fragment still gets the data but no UI post.
       if(!logFrag.paused) {
            Activity activity = logFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new NebulaActionTask(4, logFrag));
            }
        }

    }

}
