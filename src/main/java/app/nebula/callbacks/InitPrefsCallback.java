/*
 * Tracks the initial-preferences request for MainActivity. Every outcome (error, parsed success or
 * parse failure) decrements the activity's shared pendingInitRequests counter. Whichever callback
 * brings the counter to zero calls goToPage(new BlankMarker()). A successful reply also stores its
 * "body" object in preferencesJson.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.MainActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class InitPrefsCallback extends BaseRequest.ErrorListener {
    public final MainActivity activity;

    public InitPrefsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg, String ctxName, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        MainActivity ma = activity;
        // The next page opens once every pending initial request has finished.
        ma.pendingInitRequests--;
        if (ma.pendingInitRequests == 0) {
            ma.goToPage(new BlankMarker());
        }
    }

    @Override
    public void onSuccess(String response) {
        DebugLog.debug("initialPreferencesApi = ", response);
        try {
            // Unparseable JSON throws before the counter is touched, and the catch block then
            // performs the same decrement and zero check.
            JSONObject jRoot = new JSONObject(response);
            MainActivity ma = activity;
            // optJSONObject leaves preferencesJson null when "body" is missing or not an
            // object.
            ma.preferencesJson = jRoot.optJSONObject("body");
            ma.pendingInitRequests--;
            if (ma.pendingInitRequests == 0) {
                ma.goToPage(new BlankMarker());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MainActivity ma = activity;
            ma.pendingInitRequests--;
            if (ma.pendingInitRequests == 0) {
                ma.goToPage(new BlankMarker());
            }
        }
    }
}
