/*
 * Receives the content-filter report chart response for a ContentFilterReportFrag. On success it
 * reads body.results.aggr_cf_report.points, parses that array with Gson into a list of chart
 * points and stores the list on the fragment. On error it defers to the inherited handler. Both
 * paths decrement the fragment's pendingRequests counter and, if the fragment still has an
 * activity, post a refresh runnable to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.ContentFilterReportFrag;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFilterChartCallback extends BaseRequest.ErrorListener {
    public final ContentFilterReportFrag frag;

    public ContentFilterChartCallback(ContentFilterReportFrag contentFilterReportFrag) {
        this.frag = contentFilterReportFrag;
    }

    @Override
    public void onError(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(str2, "ctxName");
        super.onError(str, str2, str3);
        ContentFilterReportFrag contentFilterReportFrag = this.frag;
        // Also decremented on failure, so a failed request still counts as finished.
        contentFilterReportFrag.pendingRequests--;
        Activity activity = contentFilterReportFrag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ContentFilterReportRunnable(contentFilterReportFrag, 0));
        }
    }

    @Override
    public void onSuccess(String str) {
        StringUtils.logResponse("GetContentFilterReportChart = ", str, DebugLog.instance, this.frag.logTag);
        try {
            // A missing key or malformed JSON throws here and is caught below, so chartPoints
            // keeps its previous value.
            JSONArray jSONArray = new JSONObject(str).getJSONObject("body").getJSONObject("results").getJSONObject("aggr_cf_report").getJSONArray("points");
            ContentFilterReportFrag contentFilterReportFrag = this.frag;
            Object parsed = new Gson().fromJson(jSONArray.toString(), new ContentFilterPointListType().getType());
            contentFilterReportFrag.chartPoints = (List) parsed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try/catch, so the counter drops and the UI refreshes even when parsing
        // failed.
        ContentFilterReportFrag contentFilterReportFrag2 = this.frag;
        contentFilterReportFrag2.pendingRequests--;
        Activity activity = contentFilterReportFrag2.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ContentFilterReportTask(contentFilterReportFrag2, 0));
        }
    }
}
