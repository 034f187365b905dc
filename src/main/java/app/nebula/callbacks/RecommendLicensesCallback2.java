/*
 * Loads recommended purchase units for LicenseDeviceListFrag by parsing body.purchase_units into
 * selectedLicenses. Success and error both decrement the fragment's pendingRequests. The reply
 * that reaches zero on an unpaused fragment posts a UI task: LicenseDeviceRefreshTask(0) on error,
 * or the g_2 runnable with code 25 on success.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.LicenseDeviceListFrag;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendLicensesCallback2 extends BaseRequest.ErrorListener {
    public final LicenseDeviceListFrag licenseFrag;

    public RecommendLicensesCallback2(LicenseDeviceListFrag frag) {
        licenseFrag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String text) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");

        // The decrement and any UI post happen before the call to the base class error handling.
        int i = licenseFrag.pendingRequests - 1;
        licenseFrag.pendingRequests = i;
        if (!licenseFrag.paused && i == 0) {
            Activity activity = licenseFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new LicenseDeviceRefreshTask(licenseFrag, 0));
            }
        }
        super.onError(msg, ctxName, text);
    }

    @Override
    public final void onSuccess(String str) {
        LogHelper.logResponse(licenseFrag.tag, "TAG", "GetRecommendLicenses = ", str, DebugLog.instance, licenseFrag.tag);
        try {
            JSONObject json = new JSONObject(str);
            JSONObject body = json.getJSONObject("body");
            JSONArray unitArray = body.getJSONArray("purchase_units");
            String array = unitArray.toString();

            Gson gson = new Gson();
            Object fromJson = gson.fromJson(array, new SelectLicenseListType().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson,
                    "Gson().fromJson<MutableL\u2026tLicenseData>>() {}.type)");
            // The list is replaced only when parsing succeeds; after an exception, the previous
            // selectedLicenses stays.
            licenseFrag.selectedLicenses = (List) fromJson;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try, so a malformed reply still counts as finished. With 2 pending,
        // the later of the two replies posts.
        int i = licenseFrag.pendingRequests - 1;
        licenseFrag.pendingRequests = i;
        if (!licenseFrag.paused && i == 0) {
            Activity activity = licenseFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new androidx.activity.g_2(25,licenseFrag));
            }
        }
    }

}
