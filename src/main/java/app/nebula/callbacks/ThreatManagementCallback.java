/*
 * Merges a threat-management report into a client-detail fragment. The reply rows are parsed with
 * Gson into per-client reports. The first row whose MAC address equals the fragment client's is
 * folded into the fragment's threat categories: hit counts are added to categories with the same
 * name, and new names are appended. When the content-filter pie is enabled and that row has
 * content-filter reports, the fragment's list of them is cleared and rebuilt the same way. Success
 * and error both lower the pending-request count and queue the same client-detail UI task.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.model.CFReport;
import com.telvetor.nebula.model.Category;
import com.telvetor.nebula.model.ThreatReport;
import com.telvetor.nebula.model.ThreatReportByClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ThreatManagementCallback extends BaseRequest.ErrorListener {
    public final ClientDetailFrag frag;

    public ThreatManagementCallback(ClientDetailFrag fragment) {
        this.frag = fragment;
    }

    @Override
    public final void onError(String msg, String ctxName, String status) {
        super.onError(msg, ctxName, status);
        // Nothing is merged on error, but the count and the UI task follow the same path as on
        // success. No paused check is made; the task is queued whenever an activity is attached.
        this.frag.pendingRequests--;
        Activity a = this.frag.getActivity();
        if (a != null) {
            a.runOnUiThread(new ClientDetailUiTask(this.frag, 3));
        }
    }

    @Override
    public final void onSuccess(String resp) {
        LogHelper.logResponse(this.frag.tag, "TAG", "GetThreatManagement = ", resp, DebugLog.instance, this.frag.tag);
        try {
            JSONArray rows = new JSONObject(resp).getJSONObject("body").getJSONArray("rows");
            // A missing body or rows key throws and is caught, which leaves both of the fragment's
            // lists unchanged.
            List threatList = (List) new Gson().fromJson(rows.toString(), new ThreatReportListType().getType());
            int threatSize = threatList.size();
            for (int i = 0; i < threatSize; i++) {
                // Only the first matching row is merged, because the break at the end of this
                // block stops the outer scan.
                if (Intrinsics.areEqual(((ThreatReportByClient) threatList.get(i)).getMacAddress(), this.frag.clientData.getMacAddress())) {
                    if (((ThreatReportByClient) threatList.get(i)).getThreatReports() == null) {
                        ((ThreatReportByClient) threatList.get(i)).clearThreatReports();
                    }
                    List<ThreatReport> reportList = ((ThreatReportByClient) threatList.get(i)).getThreatReports();
                    // Throws if the reports are still null, and the catch then ends the merge.
                    Intrinsics.checkNotNull(reportList);
                    int reportSize = reportList.size();
                    for (int j = 0; j < reportSize; j++) {
                        // Linear search by category name: with n known categories, each report
                        // costs up to n comparisons.
                        Iterator it = this.frag.threatCategories.iterator();
                        Object obj = null;
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((Category) next).getCategoryName(), ((ThreatReportByClient) threatList.get(i)).getThreatReports().get(j).getCategoryName())) {
                                obj = next;
                                break;
                            }
                        }
                        Category category = (Category) obj;
                        // Example: known categories A with 5 hits; reports A with 3 and B with 2
                        // give A with 8 and a new B with 2.
                        if (category == null) {
                            Category newCategory = new Category(((ThreatReportByClient) threatList.get(i)).getThreatReports().get(j).getHitCount(), ((ThreatReportByClient) threatList.get(i)).getThreatReports().get(j).getCategoryName(), false, 4, null);
                            // Within this callback threatCategories is only ever added to, so
                            // repeated replies keep summing into the same entries.
                            this.frag.threatCategories.add(newCategory);
                        } else {
                            category.setHitCount(((ThreatReportByClient) threatList.get(i)).getThreatReports().get(j).getHitCount() + category.getHitCount());
                        }
                    }
                    if (this.frag.cfPieEnabled) {
                        Collection cfList = ((ThreatReportByClient) threatList.get(i)).getCfReports();
                        // The expression is 0 only for a non-null, non-empty list. A null or empty
                        // content-filter list therefore leaves the existing cfReports as they are.
                        if ((cfList != null && !cfList.isEmpty() ? 0 : 1) == 0) {
                            // Cleared before the merge, so the content-filter list reflects this
                            // row alone.
                            this.frag.cfReports.clear();
                            List<CFReport> cfReports = ((ThreatReportByClient) threatList.get(i)).getCfReports();
                            Intrinsics.checkNotNull(cfReports);
                            int cfSize = cfReports.size();
                            for (int k = 0; k < cfSize; k++) {
                                // After the clear, a match can only be an entry added earlier in
                                // this loop. Duplicate names within one row are therefore summed
                                // into one entry.
                                Iterator it2 = this.frag.cfReports.iterator();
                                Object obj2 = null;
                                while (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    if (Intrinsics.areEqual(((CFReport) next2).getCategoryName(), ((ThreatReportByClient) threatList.get(i)).getCfReports().get(k).getCategoryName())) {
                                        obj2 = next2;
                                        break;
                                    }
                                }
                                CFReport cfReport = (CFReport) obj2;
                                if (cfReport == null) {
                                    ArrayList<CFReport> arrayList = this.frag.cfReports;
                                    List<CFReport> cfReports2 = ((ThreatReportByClient) threatList.get(i)).getCfReports();
                                    Intrinsics.checkNotNull(cfReports2);
                                    // The row's own report object is added, so later sums for the
                                    // same name change that object in place.
                                    arrayList.add(cfReports2.get(k));
                                } else {
                                    List<CFReport> cfReports3 = ((ThreatReportByClient) threatList.get(i)).getCfReports();
                                    Intrinsics.checkNotNull(cfReports3);
                                    cfReport.setHitCount(cfReport.getHitCount() + cfReports3.get(k).getHitCount());
                                }
                            }
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs after the try block, so even a parse failure marks this request finished.
        ClientDetailFrag f = this.frag;
        int pendingRequests = f.pendingRequests;
        f.pendingRequests = pendingRequests - 1;

        Activity a = this.frag.getActivity();
        if (a != null) {
            a.runOnUiThread(new ClientDetailUiTask(this.frag, 3));
        }
    }

}
