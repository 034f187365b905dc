/*
 * Stores the body of the account preferences reply on MainActivity.preferencesJson. On success or
 * error it decrements the activity's pending client-request count, and whichever handler brings
 * that count to zero opens the next page through goToPage(new BlankMarker()).
 */
package app.nebula.callbacks;

import androidx.annotation.NonNull;
import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.MainActivity;
import org.json.JSONObject;

/**
 * Answer to the account preferences request that UserPrefsCallback sends when the user's
 * preferences came back without a body. It keeps the returned preferences and settles the start-up
 * request that UserPrefsCallback left pending; the next page opens once none is left.
 */
public final class AccountPreferencesCallback extends BaseRequest.ErrorListener {
    public final MainActivity activity;

    public AccountPreferencesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NonNull String msg, @NonNull String ctxName, String sn) {
        // An error also counts down, so the start-up flow still moves on when this request fails.
        if (activity.countClientRequests(-1) == 0) {
            activity.goToPage(new BlankMarker());
        }
    }

    @Override
    public void onSuccess(String result) {
        LogHelper.appendPrefixed("setAccountPreferences = ", result, DebugLog.instance, activity.className);
        try {
            // optJSONObject gives null for a missing body, and that null replaces any earlier
            // preferences.
            activity.preferencesJson = new JSONObject(result).optJSONObject("body");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity.countClientRequests(-1) == 0) {
            activity.goToPage(new BlankMarker());
        }
    }
}
