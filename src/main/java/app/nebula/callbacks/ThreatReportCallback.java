/*
 * Receives the threat-management report for a ThreatReportFrag. On success it parses
 * body.results.threat_report into a ThreatManageInfo with Gson and stores it on the fragment; on
 * error it defers to the inherited handler. Both paths decrement pendingCount and, if the fragment
 * has an activity, run a UI-thread task: ThreatReportUpdateTask after an error,
 * ThreatReportRetryTask after success.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.ThreatReportFrag;
import com.telvetor.nebula.model.ThreatManageInfo;

import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class ThreatReportCallback extends BaseRequest.ErrorListener {
    public final ThreatReportFrag frag;

    public ThreatReportCallback(ThreatReportFrag threatReportFrag) {
        this.frag = threatReportFrag;
    }

    @Override
    public void onError(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(str2, "ctxName");
        super.onError(str, str2, str3);
        ThreatReportFrag threatReportFrag = this.frag;
        // Also decremented on error, so a failed request still counts as done.
        threatReportFrag.pendingCount--;
        Activity activity = threatReportFrag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ThreatReportUpdateTask(threatReportFrag, 0));
        }
    }

    @Override
    public void onSuccess(String str) {
        StringUtils.logResponse("GetThreatManagement = ", str, DebugLog.instance, this.frag.logTag);
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("body");
            ThreatReportFrag threatReportFrag = this.frag;
            // A missing key or malformed JSON throws and is caught, so threatInfo keeps its
            // previous value.
            Object parsed = new Gson().fromJson(jSONObject.getJSONObject("results").getJSONObject("threat_report").toString(), ThreatManageInfo.class);
            threatReportFrag.threatInfo = (ThreatManageInfo) parsed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the catch, so the counter and UI update happen whether or not parsing
        // succeeded.
        ThreatReportFrag threatReportFrag2 = this.frag;
        threatReportFrag2.pendingCount--;
        Activity activity = threatReportFrag2.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ThreatReportRetryTask(threatReportFrag2, 0));
        }
    }
}
