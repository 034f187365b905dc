/*
 * Handles the threat chart response for HomeFrag. It logs the raw text, walks
 * body.results.aggr_threat_report.points, decodes that array with Gson into the fragment's
 * threatChartPoints list and posts it on the shared event bus. Whether or not parsing succeeds, it
 * then queues HomeFrameRunnable with selector 12 on the UI thread if the fragment still has an
 * activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ThreatChartCallback2 extends BaseRequest.ErrorListener {
    public final HomeFrag frag;

    public ThreatChartCallback2(HomeFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public void onSuccess(String result) {
        LogUtils.logMessage(frag.tag, "TAG", "GetThreatManagementChart = ", result, DebugLog.instance, frag.tag);
        // A missing key or malformed JSON throws inside this block, which skips both the
        // assignment and the bus post, so threatChartPoints keeps its previous value.
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONObject bodyObj = jsonObj.getJSONObject("body");
            JSONObject resultObj = bodyObj.getJSONObject("results");
            JSONObject aggThreatObj = resultObj.getJSONObject("aggr_threat_report");
            JSONArray pointsArr = aggThreatObj.getJSONArray("points");
            Gson mGson = new Gson();
            frag.threatChartPoints = mGson.fromJson(pointsArr.toString(), new ThreatChartListType().getType());
            EventBusHolder.bus.post(new ThreatChartHolder(frag.threatChartPoints, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity acty = frag.getActivity();
        if (Objects.nonNull(acty)) {
            acty.runOnUiThread(new HomeFrameRunnable(frag, 12));
        }
    }
}
