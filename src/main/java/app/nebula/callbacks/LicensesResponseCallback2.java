/*
 * Handles the license catalog response for the licenses screen. It parses the body's license array
 * and its status grouping object into the fragment's fields and logs both. Whether parsing
 * succeeds or fails, it then lowers the request count. When the count reaches zero and the
 * fragment is not paused, it posts a reload task in mode 1 to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.LicensesFrag;
import com.telvetor.nebula.model.DeviceLicenseStatusSummary;
import com.telvetor.nebula.model.LicenseCatalog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

/**
 * License catalog callback in LicensesFrag. Parses the catalog and the status
 * summary; when requestCount reaches zero, queues a reload task on the UI thread.
 */
public final class LicensesResponseCallback2 extends BaseRequest.ErrorListener {

    public final LicensesFrag frag;

    public LicensesResponseCallback2(LicensesFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            JSONArray licenses = body.getJSONArray("license");

            // Both lookups happen before any field is written, so a missing key throws and leaves
            // the catalog and the summary unchanged. A failure in the later summary parse would
            // leave only the catalog updated.
            JSONObject summary = body.getJSONObject("app_summary_status_grouping");

            frag.licenseCatalogs = new Gson().<List<LicenseCatalog>>fromJson(
                    licenses.toString(), new LicenseCatalogTypeToken().getType());

            frag.statusSummary = new Gson().fromJson(summary.toString(), DeviceLicenseStatusSummary.class);

            DebugLog debugLog = DebugLog.instance;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frag.tag, "TAG");
            debugLog.getClass();
            DebugLog.debug(frag.tag, "deviceStatusSummary = " + frag.statusSummary);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frag.tag, "TAG");
            DebugLog.debug(frag.tag, "GetLicenseCatalog = " + licenses);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The decrement sits outside the try block, so a response that cannot be parsed still
        // counts as returned, and the count can still reach zero.
        int remaining = --frag.requestCount;
        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new LicensesReloadTask(frag, 1));
            }
        }
    }

}
