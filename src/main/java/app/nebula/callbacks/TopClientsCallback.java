/*
 * Turns the top-clients response into HomeFrag's topClients list. It parses body.rows with Gson,
 * sorts them with PatternOrderComparator(3), and refills the fragment's list in place or creates
 * it. When the AP clients chart card is on, five or more rows become the first four plus one
 * summed "other" entry; otherwise at most the first five rows are kept. The result is logged,
 * posted on the shared bus as a TopClientsHolder and, if the fragment is not paused, drawn through
 * a UI-thread runnable.
 */
package app.nebula.callbacks;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ClientInfoBean;
import com.telvetor.nebula.model.ClientUsage;
import com.telvetor.nebula.model.HostInfo;
import com.telvetor.nebula.model.TopClientsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.sorting.PatternOrderComparator;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class TopClientsCallback extends BaseRequest.ErrorListener {
    public final HomeFrag frag;

    public TopClientsCallback(HomeFrag homeFrag) {
        this.frag = homeFrag;
    }

    @Override
    public void onSuccess(String s) {
        HomeFrag homeFrag = frag;
        DebugLog debugLog = DebugLog.instance;
        String tag = homeFrag.tag;

        CallbackHelper.logMessage(
                tag,
                "TAG",
                "Get AP Top Clients = ",
                s,
                debugLog,
                tag
        );
        try {
            // optJSONObject and optJSONArray return null instead of throwing, so a missing body or
            // rows ends processing quietly, with no event and no UI update.
            JSONObject body = new JSONObject(s).optJSONObject("body");

            if (body != null) {
                JSONArray rows = body.optJSONArray("rows");

                if (rows != null) {
                    // Stays an empty list when rows is empty, so the later steps still run and
                    // post an empty result.
                    List list = new ArrayList<>();
                    int length = rows.length();
                    // Caps the non-chart case at five entries.
                    int index = 5;

                    if (length > 0) {
                        Object parsed = new Gson().fromJson(
                                rows.toString(),
                                new TopClientsListType().getType()
                        );
                        Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson<MutableL\u2026                        )");
                        list = (List) parsed;
                    }

                    // Sorting happens before any truncation, so the entries kept are the leading
                    // ones under PatternOrderComparator(3).
                    Collections.sort(list, new PatternOrderComparator(3));
                    List<TopClientsInfo> topClients = homeFrag.topClients;
                    // An existing list is cleared and refilled rather than replaced, so any
                    // reference already held to it sees the new contents.
                    if (topClients == null) {
                        homeFrag.topClients = new ArrayList();
                    } else {
                        topClients.clear();
                    }

                    // Only an explicit true in cardStates turns on the chart grouping; a missing
                    // entry or false uses the plain cap.
                    boolean apChartEnabled = Intrinsics.areEqual(
                            homeFrag.cardStates.get(HomeFrag.HomeCard.CLIENTS_CHART_AP),
                            true
                    );
                    TopClientsInfo aggregated;

                    if (apChartEnabled) {
                        List clients;
                        // For example, 7 rows keep entries 0 to 3 and sum rows 4 to 6 into one
                        // "other" entry, giving 5 items; 4 rows are added unchanged.
                        if (list.size() >= 5) {
                            int i;

                            // keep the first four and sum the rest into one "other" entry
                            for (i = 0; i < 4; ++i) {
                                clients = homeFrag.topClients;
                                if (clients != null) {
                                    clients.add(list.get(i));
                                }
                            }

                            // Mask 15 sets bits 0 to 3, so Kotlin defaults replace the four
                            // leading nulls. The getters below are still null-checked.
                            aggregated = new TopClientsInfo(null, null, null, null, 15, null);

                            // Client and host names become the localized "other" string; a null
                            // mCtx throws an uninitialized-property exception, which the outer
                            // catch prints.
                            ClientInfoBean clientInfo = aggregated.getClientInfo();
                            if (clientInfo != null) {
                                Context mCtx = homeFrag.mCtx;
                                if (mCtx == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                                    throw null;
                                } else {
                                    clientInfo.setClientName(mCtx.getString(R.string.other));
                                }
                            }

                            HostInfo hostInfo = aggregated.getHostInfo();
                            if (hostInfo != null) {
                                Context mCtx = homeFrag.mCtx;
                                if (mCtx == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                                    throw null;
                                } else {
                                    hostInfo.setHostName(mCtx.getString(R.string.other));
                                }
                            }

                            i = 4;
                            double otherTotal = 0.0D;

                            // Rows with no usage or no total add 0.0 to the sum.
                            for (int size = list.size(); i < size; ++i) {
                                ClientUsage usage = ((TopClientsInfo) list.get(i)).getUsage();
                                Double total;
                                double value;
                                if (usage != null && (total = usage.getTotal()) != null) {
                                    value = total;
                                } else {
                                    value = 0.0D;
                                }

                                otherTotal += value;
                            }

                            // The sum is stored only if the aggregated entry has a usage object.
                            ClientUsage otherUsage = aggregated.getUsage();
                            if (otherUsage != null) {
                                otherUsage.setTotal(otherTotal);
                            }

                            clients = homeFrag.topClients;
                            if (clients != null) {
                                clients.add(aggregated);
                            }
                        } else {
                            clients = homeFrag.topClients;
                            if (clients != null) {
                                clients.addAll(list);
                            }
                        }
                    } else if (list.size() > 0) {
                        // For example, 8 rows keep 5 and 3 rows keep 3.
                        if (list.size() <= 5) {
                            index = list.size();
                        }

                        for (int i = 0; i < index; ++i) {
                            List clients = homeFrag.topClients;
                            if (clients != null) {
                                clients.add(list.get(i));
                            }
                        }
                    }

                    DebugLog log = DebugLog.instance;
                    String fragTag = homeFrag.tag;
                    Intrinsics.checkNotNullExpressionValue(fragTag, "TAG");
                    log.getClass();
                    DebugLog.debug(fragTag, "apClientData = " + homeFrag.topClients);
                    EventBusHolder.bus.post(new TopClientsHolder(homeFrag.topClients, true));
                    // The event above is posted even while the fragment is paused; only the redraw
                    // is skipped.
                    if (!homeFrag.paused) {
                        Activity activity = homeFrag.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new HomeFrameRunnable(homeFrag, 4));
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // An exception after the clear leaves topClients partly filled, and no event or redraw
            // follows.
            exception.printStackTrace();
        }
    }
}
