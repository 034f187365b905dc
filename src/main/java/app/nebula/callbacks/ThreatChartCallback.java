/*
 * Handles the threat-management chart response by decoding the points array under
 * body.results.aggr_threat_report into the fragment's chartPoints. It then decrements the
 * fragment's pendingCount and posts ThreatReportRetryTask mode 1 to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import com.telvetor.nebula.ThreatReportFrag;
import com.telvetor.nebula.model.ThreatChartPoint;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ThreatChartCallback extends BaseRequest.ErrorListener {
    public final ThreatReportFrag fragment;

    public ThreatChartCallback(ThreatReportFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String response) {
        StringUtils.logPrefixed("GetThreatManagementChart = ",
                response, DebugLog.instance, fragment.logTag);
        try {
            JSONObject root = new JSONObject(response);
            JSONObject body = root.getJSONObject("body");
            JSONObject results = body.getJSONObject("results");
            JSONObject aggrReport = results.getJSONObject("aggr_threat_report");
            JSONArray points = aggrReport.getJSONArray("points");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            Type type = new ThreatPointListType().getType();
            List<ThreatChartPoint> parsed = gson.fromJson(points.toString(), type);
            // A parse failure skips this assignment and leaves chartPoints as it was.
            fragment.chartPoints = parsed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try so a malformed response still counts as completed; only a missing
        // activity stops the UI post, since the paused flag is not checked here.
        fragment.pendingCount = fragment.pendingCount - 1;
        Activity activity = fragment.getActivity();
        if (activity != null) activity.runOnUiThread(new ThreatReportRetryTask(fragment, 1));
    }
}
