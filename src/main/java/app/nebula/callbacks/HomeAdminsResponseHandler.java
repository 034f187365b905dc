package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.Administrator;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import common.StringUtils;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.TextUtil;
import yb.g_2;

// Refreshes admins and resolves whether the current user is an owner or a delegated admin.
public final class HomeAdminsResponseHandler extends BaseRequest.ErrorListener {
    public final HomeFrag homeFrag;

    public HomeAdminsResponseHandler(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void onError(String msg, String ctxName, String service) {
        g_2.f(msg, "msg");
        g_2.f(ctxName, "ctxName");
        String tag = this.homeFrag.TAG;
        g_2.e(tag, "TAG");
        DebugLog.INSTANCE.getClass();
        DebugLog.v(tag, "getAdminsInfo = " + msg);
        // Error and success both count down the same counter, so each request finishes exactly
        // once.
        this.homeFrag.pendingThreatRequests--;
        if (!this.homeFrag.paused && this.homeFrag.pendingThreatRequests == 0) {
            Activity activity = this.homeFrag.getActivity();
            if (activity != null) {
                // The error path posts HomeFrameRunnable with 2, while the success path posts
                // HomeUiTask.
                activity.runOnUiThread(new HomeFrameRunnable(this.homeFrag, 2));
            }
        }
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog debugLog = DebugLog.INSTANCE;
        String tag = this.homeFrag.TAG;
        StringUtils.logResult(tag, "TAG", debugLog, tag, str);
        try {
            JSONArray jSONArray = new JSONObject(str).optJSONArray("body");
            if (jSONArray != null) {
                HomeFrag homeFrag = this.homeFrag;
                // With no stored email, the comparison key stays empty.
                String str2 = "";
                List singletonList = (List) new Gson().fromJson(jSONArray.toString(), new HomeAdminListToken().b);
                PreferenceStore.INSTANCE.getClass();
                if (PreferenceStore.getUserEmail().length() != 0) {
                    // Stored admin emails are compared in their encrypted form, so both sides go
                    // through the same encrypt call.
                    str2 = TextUtil.encrypt(PreferenceStore.getUserEmail(), false);
                    g_2.e(str2, "encrypt(false,SharedPref…il.getCurrentUserEmail())");
                }
                boolean z = false;
                int size = singletonList.size();
                boolean z2 = false;
                // No early exit: if several admins match, the last one's flags win.
                for (int i = 0; i < size; i++) {
                    if (g_2.a(((Administrator) singletonList.get(i)).getEmail(), str2)) {
                        z = ((Administrator) singletonList.get(i)).isOwner();
                        z2 = ((Administrator) singletonList.get(i)).getDelegated();
                    }
                }
                // True when the user owns the account or has delegated rights; false when no admin
                // matches.
                homeFrag.hasPendingUpdate = z || z2;
                Activity activity = this.homeFrag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new HomeFrameRunnable(this.homeFrag, 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the body is missing or parsing failed.
        this.homeFrag.pendingThreatRequests--;
        if (!this.homeFrag.paused && this.homeFrag.pendingThreatRequests == 0) {
            Activity activity = this.homeFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HomeUiTask(this.homeFrag, 2));
            }
        }
    }
}
