/*
 * Parses the gateway application-usage reply into the home fragment's usage list and total. It
 * then publishes the list on the event bus and, while the fragment is not paused, schedules a UI
 * refresh on the main thread. Each entry under applications.entries becomes a ClientAppUsageInfo,
 * and its forwarded value is added to gwAppTotalUsage. The entries are sorted, and when there are
 * more than five, only the first four are kept, followed by one other-applications entry that sums
 * the rest.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import app.sorting.PatternOrderComparator;
import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ClientAppUsageInfo;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

// Get Gw Application Usage
final public class AppUsageCallback2 extends BaseRequest.ErrorListener {
    public final HomeFrag frag;

    public AppUsageCallback2(HomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String responseStr) {
        // retryCount is lowered on every reply, before parsing, including a reply that later fails
        // to parse.
        frag.retryCount--;
        CallbackHelper.logMessage(frag.tag, "TAG", "Get Gw Application Usage = ", responseStr, DebugLog.instance, frag.tag);
        // Answers arrive on the network threads: two at once (a pull while the last load is
        // still answering) would both reset and add to the one shared list and total.
        synchronized (frag) {
            try {
                JSONObject jsonObject = new JSONObject(responseStr);
                JSONObject bodyObj = jsonObject.getJSONObject("body");
                JSONObject applicationsObj = bodyObj.optJSONObject("applications");
                if (applicationsObj != null) {
                    JSONObject entriesJson = applicationsObj.getJSONObject("entries");
                    // Total and list are reset only once the reply has an applications object, so
                    // a reply without it keeps the previous figures and posts nothing.
                    frag.gwAppTotalUsage = 0L;
                    if (frag.gwAppUsageList == null) {
                        frag.gwAppUsageList = new ArrayList<>();
                    } else {
                        frag.gwAppUsageList.clear();
                    }

                    List<ClientAppUsageInfo> list = new ArrayList<>();
                    for (Iterator<String> it = entriesJson.keys(); it.hasNext(); ) {
                        // Entry keys are ignored; each value string is parsed as a
                        // ClientAppUsageInfo, and a null forwarded field counts as zero in the
                        // total.
                        ClientAppUsageInfo clientAppUsageInfo = (ClientAppUsageInfo) new Gson().fromJson(entriesJson.optString(it.next()), ClientAppUsageInfo.class);
                        Intrinsics.checkNotNullExpressionValue(clientAppUsageInfo, "info");
                        list.add(clientAppUsageInfo);
                        HomeFrag homeFrag = frag;
                        long j = homeFrag.gwAppTotalUsage;
                        Long forwarded = clientAppUsageInfo.getForwarded();
                        homeFrag.gwAppTotalUsage = j + (forwarded == null ? 0 : forwarded);
                    }
                    Collections.sort(list, new PatternOrderComparator(4));
                    // With six or more entries the list is capped at five rows. For example, 8
                    // apps give sorted entries 0 to 3 plus a row whose forwarded value is the sum
                    // of entries 4 to 7. With exactly five, all five are kept as they are.
                    if (list.size() > 5) {
                        for (int i = 0; i < 4; i++) {
                            List<ClientAppUsageInfo> list3 = frag.gwAppUsageList;
                            if (list3 != null) {
                                list3.add(list.get(i));
                            }
                        }
                        // Other Application
                        ClientAppUsageInfo clientAppUsageInfo2 = new ClientAppUsageInfo(null, null, null, null, null, null, null, null, 255, null);
                        clientAppUsageInfo2.setName(frag.mCtx.getString(R.string.other));
                        long j2 = 0L;
                        for (int i2 = 4, size = list.size(); i2 < size; i2++) {
                            Long forwarded = list.get(i2).getForwarded();
                            j2 += forwarded == null ? 0 : forwarded;
                        }
                        clientAppUsageInfo2.setForwarded(Long.valueOf(j2));
                        List<ClientAppUsageInfo> list4 = frag.gwAppUsageList;
                        if (list4 != null) {
                            list4.add(clientAppUsageInfo2);
                        }
                    } else {
                        List<ClientAppUsageInfo> list2 = frag.gwAppUsageList;
                        if (list2 != null) {
                            list2.addAll(list);
                        }
                    }

                    // EventBus
                    EventBusHolder.bus.post(new ClientAppUsageHolder(frag.gwAppUsageList, true));

                    // Update UI
                    if (!frag.paused) {
                        // The refresh is posted to the UI thread because views may only be touched
                        // there; a detached fragment has no activity, so the refresh is skipped.
                        Activity activity = frag.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new HomeFrameRunnable(frag, 7));
                        }
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
