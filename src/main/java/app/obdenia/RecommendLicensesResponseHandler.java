/*
 * Logs the raw recommendation reply and parses body.purchase_units into the license fragment's
 * licenseData, keeping the earlier list if parsing fails. It then counts down pendingRequests,
 * shared with the catalog and overview handlers. At zero, while the fragment is not paused, it
 * posts rebuildLicenseList to the UI thread.
 */
package app.obdenia;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.obdenia.SelectLicenseFrag;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;

public final class RecommendLicensesResponseHandler extends BaseRequest.ErrorListener {
    public final SelectLicenseFrag licenseFrag;

    public RecommendLicensesResponseHandler(SelectLicenseFrag licenseFrag) {
        this.licenseFrag = licenseFrag;
    }

    @Override
    public void onSuccess(String response) {
        StringUtils.logWithTag("GetRecommendLicenses = ", response, DebugLog.instance, this.licenseFrag.logTag);
        try {
            JSONObject jsonOb = new JSONObject(response);
            JSONArray units = jsonOb.getJSONObject("body").getJSONArray("purchase_units");
            SelectLicenseFrag frag = this.licenseFrag;
            Object parsed = new Gson().fromJson(units.toString(), new SelectLicenseDataListToken().getType());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson<MutableL\u2026tLicenseData>>() {}.type)");
            // The whole list is replaced only after Gson succeeded and the result proved non-null;
            // a null result throws into the catch.
            frag.licenseData = (List) parsed;
        } catch (Exception e) {
            e.printStackTrace();
        }

        SelectLicenseFrag frag = this.licenseFrag;
        // Runs after the try, so a failed parse still lowers the count.
        int remaining = --frag.pendingRequests;
        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new SelectLicenseRefreshRunnable(this.licenseFrag, 1));
            }
        }

    }
}
