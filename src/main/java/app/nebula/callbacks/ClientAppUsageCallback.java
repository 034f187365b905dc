/*
 * Handles the response for a client's app usage. Each entry under body.applications.entries is
 * parsed with Gson into the fragment's shared threat report list, which is cleared first and then
 * sorted. The list is then reduced into chart data and passed to ClientDetailFrag.updateEventChart
 * along with the total forwarded count. On error, a ClientDetailUiTask of kind 1 is posted to the
 * UI thread. Any parse failure is only printed, so the chart is not updated and the list stays
 * empty or partly filled.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;

import com.google.gson.Gson;
import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.model.ClientAppUsageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import app.util.DebugLog;
import app.sorting.PatternOrderComparator;
import kotlin.jvm.internal.Intrinsics;
public final class ClientAppUsageCallback extends BaseRequest.ErrorListener {
    public final ClientDetailFrag frag;
    public ClientAppUsageCallback(ClientDetailFrag clientDetailFrag) {
        frag = clientDetailFrag;
    }

    @Override
    public final void onError(final String s, final String s2, final String s3) {
        Intrinsics.checkNotNullParameter(s, "msg");
        Intrinsics.checkNotNullParameter(s2, "ctxName");
        super.onError(s, s2, s3);
        // The UI task is posted only while the fragment is not paused and is still attached to an
        // activity.
        if (!frag.paused) {
            final Activity activity;
            if ((activity = frag.getActivity()) != null) {
                ClientDetailUiTask runnable;
                runnable = new ClientDetailUiTask(frag, 1);
                activity.runOnUiThread(runnable);
            }
        }
    }

    @Override
    public final void onSuccess(final String value) {
        DebugLog.instance.info(frag.tag, "GetGWClientApp = " + value);
        // Cleared before parsing so that each response replaces the list rather than adding to it;
        // the chart logic below reads this same list.
        frag.getThreatReportList().clear();

        try {
            final JSONObject jSONObject = new JSONObject(value).getJSONObject("body").getJSONObject("applications").getJSONObject("entries");
            final Iterator<String> iterator = jSONObject.keys();
            Intrinsics.checkNotNullExpressionValue(iterator, "entries.keys()");
            while (iterator.hasNext()) {
                // Each entry value is parsed again from its string form, with a new Gson instance
                // for every entry.
                final ClientAppUsageInfo clientAppUsageInfo = (ClientAppUsageInfo) new Gson().fromJson(jSONObject.getString(iterator.next()), ClientAppUsageInfo.class);
                final ArrayList<ClientAppUsageInfo> threatReportList = frag.getThreatReportList();
                Intrinsics.checkNotNullExpressionValue(clientAppUsageInfo, "info");
                threatReportList.add(clientAppUsageInfo);
            }

            final PatternOrderComparator comparator = new PatternOrderComparator(2);
            final ArrayList<ClientAppUsageInfo> threatReportList2 = frag.getThreatReportList();
            Intrinsics.checkNotNullParameter(threatReportList2, "<this>");
            if (threatReportList2.size() > 1) {
                Collections.sort(threatReportList2, comparator);
            }

            ArrayList<ClientAppUsageInfo> chartList = new ArrayList<>();
            // Placeholder row for the grouped remainder of the list; it is only added to the chart
            // when there are more than five apps.
            final ClientAppUsageInfo otherApps = new ClientAppUsageInfo(null, null, null, null, null, null, null, null, 255, null);
            final int size = frag.getThreatReportList().size();
            int otherCount = 0;
            long totalForwarded = 0L;
            long otherForwarded = 0L;
            // The first four apps are charted on their own, the rest are summed up
            for (int i = 0; i < size; ++i) {
                final Long forwarded = frag.getThreatReportList().get(i).getForwarded();
                // Every app, charted alone or grouped, adds to the total, and a null forwarded
                // count counts as zero.
                totalForwarded += forwarded != null ? forwarded : 0L;
                if (i < 4) {
                    chartList.add(frag.getThreatReportList().get(i));
                }
                else {
                    otherCount++;
                    final Long otherAppForwarded = frag.getThreatReportList().get(i).getForwarded();
                    otherForwarded += otherAppForwarded != null ? otherAppForwarded : 0L;
                }
            }

            final DebugLog instance = DebugLog.instance;
            final String tag2 = frag.tag;
            Intrinsics.checkNotNullExpressionValue(tag2, "TAG");
            instance.info(tag2, "gwAppUsageData = " + frag.getThreatReportList());
            // With more than five apps, the chart gets the first four apps plus one grouped row.
            // For 7 apps, otherCount is 3, the row is named "Other 3 Apps" and holds the sum for
            // apps 5 to 7. With five or fewer apps, the whole list is charted as is, so a fifth
            // app keeps its own slice instead of an "Other 1 Apps" row.
            if (frag.getThreatReportList().size() > 5) {
                otherApps.setName("Other " + otherCount + " Apps");
                otherApps.setForwarded(otherForwarded);
                chartList.add(otherApps);
            }
            else {
                // This is the fragment's own list object, not a copy.
                chartList = frag.getThreatReportList();
            }
            ClientDetailFrag.updateEventChart(frag, chartList, totalForwarded);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
