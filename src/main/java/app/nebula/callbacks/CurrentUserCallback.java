/*
 * Handles the response to a current-user info request made for MainActivity. On success, the
 * "body" object of the JSON reply is parsed with Gson into the activity's currentUserInfo. On
 * error, a log line is written unless a logout is in progress. Every path except an error during
 * logout calls countClientRequests(-1) and opens a BlankMarker page once that call returns zero.
 */
package app.nebula.callbacks;

import com.google.gson.Gson;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.model.CurrentUserInfo;

import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;

public final class CurrentUserCallback extends BaseRequest.ErrorListener {
    public final MainActivity activity;

    public CurrentUserCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onError(String str, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "msg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "ctxName");
        // While logging out, an error is ignored completely, so the client request count is not
        // decremented for this request.
        if (!this.activity.logoutInProgress) {
            DebugLog instance = DebugLog.instance;
            String str4 = this.activity.className;
            instance.getClass();
            DebugLog.info(str4, "getCurrentUserInfo error");
            MainActivity mainActivity = this.activity;
            // The page changes only when the returned count is zero; while other requests are
            // outstanding, this callback does nothing more.
            int i = mainActivity.countClientRequests(-1);
            if (i == 0) {
                mainActivity.goToPage(new BlankMarker());
            }
        }
    }

    @Override
    public final void onSuccess(String str) {
        StringUtils.debugWithPrefix("getCurrentUserInfo = ", str, DebugLog.instance, this.activity.className);
        try {
            JSONObject bodyJSONObject = new JSONObject(str).getJSONObject("body");
            // A missing "body" or malformed JSON throws before the assignment, so currentUserInfo
            // keeps its previous value and control goes to the catch.
            this.activity.currentUserInfo = (CurrentUserInfo) new Gson().fromJson(bodyJSONObject.toString(), CurrentUserInfo.class);
            MainActivity mainActivity = this.activity;
            if (mainActivity.countClientRequests(-1) == 0) {
                mainActivity.goToPage(new BlankMarker());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure still decrements the count, so one bad response does not stop the
            // page change once the other requests finish.
            MainActivity mainActivity2 = this.activity;
            if (mainActivity2.countClientRequests(-1) == 0) {
                mainActivity2.goToPage(new BlankMarker());
            }
        }
    }
}
