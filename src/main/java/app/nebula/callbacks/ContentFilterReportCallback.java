/*
 * Receives the content filter report response for its fragment, stores the parsed report and then
 * queues a UI update on the activity's thread. Success and error both lower the fragment's
 * pendingRequests by one before they queue their update.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.ContentFilterReportFrag;
import com.telvetor.nebula.model.ContentFilterReportInfo;

import org.json.JSONObject;

public final class ContentFilterReportCallback extends BaseRequest.ErrorListener {
    public final ContentFilterReportFrag contentFilterFrag;

    public ContentFilterReportCallback(ContentFilterReportFrag frag) {
        this.contentFilterFrag = frag;
    }

    @Override
    public final void onSuccess(String response) {
        StringUtils.logResponse("GetContentFilterReport = ", response, DebugLog.instance, this.contentFilterFrag.TAG);

        try {
            // Reads body.results.cf_report. If any level is missing or the JSON is invalid, the
            // exception is printed and reportInfo keeps its previous value, but the count and the
            // UI update below still run.
            JSONObject cf_report = (new JSONObject(response)).getJSONObject("body").getJSONObject("results").getJSONObject("cf_report");
            ContentFilterReportFrag frag = this.contentFilterFrag;
            frag.reportInfo = (ContentFilterReportInfo) (new Gson()).fromJson(cf_report.toString(), ContentFilterReportInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        --this.contentFilterFrag.pendingRequests;
        Activity activity = this.contentFilterFrag.getActivity();
        // No UI update is queued once the fragment has no activity, but the count is still
        // lowered.
        if (activity != null) {
            activity.runOnUiThread(new ContentFilterReportRunnable(this.contentFilterFrag, 1));
        }

    }

    @Override
    public final void onError(String msg, String ctxName, String errorString) {
        super.onError(msg, ctxName, errorString);
        --this.contentFilterFrag.pendingRequests;
        Activity activity = this.contentFilterFrag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ContentFilterReportTask(this.contentFilterFrag, 1));
        }

    }
}
