/*
 * Handles the administrator-list response for the licenses screen. It decodes the admin array and
 * finds the entry whose email matches the signed-in user's encrypted email. If that entry is an
 * owner or a delegated admin, it enables purchasing on the fragment. Whether or not parsing
 * succeeds, it then decrements the fragment's shared request counter. The response that brings the
 * counter to zero triggers the licenses reload on the UI thread, unless the fragment is paused.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.TextUtil;
import com.telvetor.nebula.LicensesFrag;
import com.telvetor.nebula.model.Administrator;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdminsCallback extends BaseRequest.ErrorListener {
    public final LicensesFrag fragment;

    public AdminsCallback(LicensesFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String response) {
        String encryptedEmail;
        StringUtils.logResponse(fragment.tag, "TAG", DebugLog.instance, fragment.tag, response);
        try {
            JSONObject oj = new JSONObject(response);
            JSONArray admins = oj.optJSONArray("body");
            DebugLog.debug(fragment.tag, "getAdminsInfo =" + admins);
            if (admins != null) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                Type type = new AdminListType().getType();
                // Gson needs the TypeToken subclass to recover the List<Administrator> element
                // type, which erasure would otherwise hide.
                List<Administrator> adminInfo = gson.fromJson(admins.toString(), type);
                String currentEmail = PreferenceStore.getUserEmail();
                boolean isEmpty = currentEmail.length() == 0;
                if (isEmpty) {
                    encryptedEmail = "";
                } else {
                    currentEmail = PreferenceStore.getUserEmail();
                    // Admin emails are compared in encrypted form, so the local email is encrypted
                    // first; an empty stored email skips encryption.
                    encryptedEmail = TextUtil.encrypt(currentEmail, false);
                }
                int size = adminInfo.size();
                boolean isOwner = false;
                boolean isDelegated = false;
                for (int i = 0; i < size; i++) {
                    // The comparison ignores case. The loop does not stop at a match, so if
                    // several entries match, the flags of the last one win.
                    boolean matches = kotlin.text.StringsKt.equals(adminInfo.get(i).getEmail(), encryptedEmail, true);
                    if (matches) {
                        isOwner = adminInfo.get(i).isOwner();
                        isDelegated = adminInfo.get(i).isDelegated();
                    }
                }
                // purchaseEnabled is only raised here, never cleared, so an earlier true value
                // survives a response with no match.
                if (isOwner || isDelegated) fragment.purchaseEnabled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The decrement sits after the try block so a malformed response still counts as finished;
        // otherwise the counter would never reach zero and the reload would not run.
        int remaining = fragment.requestCount - 1;
        fragment.requestCount = remaining;
        if (!fragment.paused && remaining == 0) {
            Activity activity = fragment.getActivity();
            if (activity != null) activity.runOnUiThread(new LicensesReloadTask(fragment, 0));
        }
    }
}
