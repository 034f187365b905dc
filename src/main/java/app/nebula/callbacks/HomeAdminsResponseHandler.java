/*
 * Handles the admins list for HomeFrag and derives stateFlag, which is true when the current
 * user's entry is an owner or is delegated. onSuccess parses the "body" array, compares each
 * admin's email with the encrypted stored user email and posts HomeFrameRunnable action 1. Both
 * paths decrement the shared pendingConfigRequests. When it reaches 0 while the fragment is not
 * paused, onError posts HomeFrameRunnable action 2 and onSuccess posts HomeUiTask action 2.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.Administrator;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.TextUtil;
import kotlin.jvm.internal.Intrinsics;
// Refreshes admins and resolves whether the current user is an owner or a delegated admin.
public final class HomeAdminsResponseHandler extends BaseRequest.ErrorListener {
    public final HomeFrag homeFrag;

    public HomeAdminsResponseHandler(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void onError(String msg, String ctxName, String service) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        String tag = this.homeFrag.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        DebugLog.instance.getClass();
        DebugLog.debug(tag, "getAdminsInfo = " + msg);
        this.homeFrag.pendingConfigRequests--;
        if (!this.homeFrag.paused && this.homeFrag.pendingConfigRequests == 0) {
            Activity activity = this.homeFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HomeFrameRunnable(this.homeFrag, 2));
            }
        }
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog debugLog = DebugLog.instance;
        String tag = this.homeFrag.TAG;
        StringUtils.logResult(tag, "TAG", debugLog, tag, str);
        try {
            JSONArray jSONArray = new JSONObject(str).optJSONArray("body");
            if (jSONArray != null) {
                HomeFrag homeFrag = this.homeFrag;
                String str2 = "";
                List singletonList = (List) new Gson().fromJson(jSONArray.toString(), new HomeAdminListToken().getType());
                PreferenceStore.INSTANCE.getClass();
                if (PreferenceStore.getUserEmail().length() != 0) {
                    // Admin emails are compared against TextUtil.encrypt of the stored email, not
                    // against the plain address; without a stored email the comparison value stays
                    // as initialised above.
                    str2 = TextUtil.encrypt(PreferenceStore.getUserEmail(), false);
                    Intrinsics.checkNotNullExpressionValue(str2, "encrypt(false,SharedPref…il.getCurrentUserEmail())");
                }
                boolean z = false;
                int size = singletonList.size();
                boolean z2 = false;
                // The loop does not stop at a match, so if several entries share the email the
                // last one sets both flags. Example: a matching owner entry followed by a matching
                // entry that is neither owner nor delegated gives stateFlag false.
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(((Administrator) singletonList.get(i)).getEmail(), str2)) {
                        z = ((Administrator) singletonList.get(i)).isOwner();
                        z2 = ((Administrator) singletonList.get(i)).isDelegated();
                    }
                }
                // Written only when body is an array; a missing body or a parse failure leaves the
                // previous value.
                homeFrag.stateFlag = z || z2;
                Activity activity = this.homeFrag.getActivity();
                if (activity != null) {
                    // Unlike the countdown below, this post does not check paused.
                    activity.runOnUiThread(new HomeFrameRunnable(this.homeFrag, 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try, so a failed parse still counts this request as finished.
        this.homeFrag.pendingConfigRequests--;
        if (!this.homeFrag.paused && this.homeFrag.pendingConfigRequests == 0) {
            Activity activity = this.homeFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HomeUiTask(this.homeFrag, 2));
            }
        }
    }
}
