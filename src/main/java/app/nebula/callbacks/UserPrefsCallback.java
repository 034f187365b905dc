/*
 * Handles the user preferences request for MainActivity. A body object is stored as
 * preferencesJson, and a missing body makes it call fetchAccountPreferences instead. On error, on
 * a parse failure and after storing a body, it calls countClientRequests(-1) and goes to the
 * BlankMarker page only when that call returns zero.
 */
package app.nebula.callbacks;

import androidx.annotation.NonNull;

import app.api.BaseRequest;
import app.nebula.callbacks.LogHelper;
import app.util.DebugLog;
import com.telvetor.nebula.MainActivity;

import org.json.JSONObject;

public final class UserPrefsCallback extends BaseRequest.ErrorListener {
    public final MainActivity activity;

    public UserPrefsCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(@NonNull String msg, @NonNull String ctxName, String sn) {
        if (activity.countClientRequests(-1) == 0) {
            activity.goToPage(new BlankMarker());
        }
    }

    @Override
    public void onSuccess(String result) {
        LogHelper.appendPrefixed("getUserPreferences = ", result, DebugLog.instance, activity.className);
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONObject bodyObj = jsonObj.optJSONObject("body");
            if (bodyObj == null) {
                // This path never calls countClientRequests, so the count is not lowered when the
                // body is missing.
                MainActivity.fetchAccountPreferences(activity);
            } else {
                activity.preferencesJson = bodyObj;
                if (activity.countClientRequests(-1) == 0) {
                    activity.goToPage(new BlankMarker());
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            if (activity.countClientRequests(-1) == 0) {
                activity.goToPage(new BlankMarker());
            }
        }
    }
}
