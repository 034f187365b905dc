/*
 * Applies one deferred UI change to a DeviceDetailFrag, picked by the action code fixed at
 * construction. The changes are: hide the stack scroll view, show the cellular signal, disable the
 * LED control, hide the PoE power layout, rebuild the security-alert pie chart and list, or, for
 * any other code, advance or time out firmware-upgrade progress. The runnable keeps no state of
 * its own. Every value it reads or writes lives on the fragment, so it acts on whatever the
 * fragment holds when it runs. Because each branch touches views, it must run on the main thread.
 */
package app.nebula.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.DeviceTypes;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.SRCategoryAdapter;
import com.telvetor.nebula.model.SecurityAlertsCountData;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
public final class DeviceDetailTask3 implements Runnable {
    /**
     * Selects the branch in run. Codes 0 to 4 have fixed meanings, and every other value takes the
     * firmware-upgrade branch.
     */
    public final int action;
    public final DeviceDetailFrag frag;

    public DeviceDetailTask3(DeviceDetailFrag deviceDetailFrag, int i10) {
        action = i10;
        frag = deviceDetailFrag;
    }

    @Override
    public final void run() {
        int action = this.action;
        DeviceDetailFrag deviceDetailFrag = frag;
        switch (action) {
            case 0:
                DeviceDetailFrag.Companion companion = DeviceDetailFrag.Companion;
                Intrinsics.checkNotNullParameter(deviceDetailFrag, "this$0");
                // GONE (8) removes the stack scroll view from layout. If the field is still
                // unbound, the branch throws UninitializedPropertyAccessException instead of
                // returning quietly.
                View view2 = deviceDetailFrag.swStackScrollView;
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("swStackScrollView");
                    throw null;
                }
            case 1:
                DeviceDetailFrag.Companion companion2 = DeviceDetailFrag.Companion;
                Intrinsics.checkNotNullParameter(deviceDetailFrag, "this$0");
                View view3 = deviceDetailFrag.routerSignalLabel;
                // The signal label is shown only when it is bound. A missing label is skipped here
                // rather than reported.
                if (view3 != null) {
                    if (view3 != null) {
                        view3.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("routerSignalLabel");
                        throw null;
                    }
                }
                // The signal value is also skipped when routerSignalText is unbound. Otherwise it
                // is made visible and filled from routerWanStatus, where a null signal means no
                // SIM card.
                if (deviceDetailFrag.routerSignalText != null) {
                    deviceDetailFrag.getRouterSignalText().setVisibility(0);
                    if (deviceDetailFrag.routerWanStatus.getSignal() == null) {
                        deviceDetailFrag.getRouterSignalText().setText(R.string.noSimCard);
                        deviceDetailFrag.getRouterSignalText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_signal_4_nosimcard, 0);
                    } else {
                        String g6 = deviceDetailFrag.routerWanStatus.getSignal();
                        Intrinsics.checkNotNull(g6);
                        // The signal arrives as a decimal string, and parseInt throws
                        // NumberFormatException for anything else. This branch does not catch that
                        // exception.
                        int cellRssi = Integer.parseInt(g6);
                        // Signal icon by RSSI in dBm.
                        int resId = R.drawable.ic_signal_4_excellent;
                        // Worked bands: -105 gives bad, -95 gives low, -85 gives good, and -80 or
                        // anything above -81 keeps the excellent default. The bounds are
                        // inclusive, so -101 is bad, -91 and -100 are low, and -81 is good.
                        if (cellRssi <= -101) {
                            resId = R.drawable.ic_signal_4_bad;
                        } else if (cellRssi <= -91 && cellRssi >= -100) {
                            resId = R.drawable.ic_signal_4_low;
                        } else if (cellRssi <= -81 && cellRssi >= -90) {
                            resId = R.drawable.ic_signal_4_good;
                        }
                        deviceDetailFrag.getRouterSignalText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
                        // The parsed number is shown with a dBm suffix, for example "-95 dBm".
                        deviceDetailFrag.getRouterSignalText().setText(cellRssi + " dBm");
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(deviceDetailFrag, "this$0");
                // Disabling and deselecting together leave the LED button inert and unhighlighted.
                // The status text is then removed from layout.
                deviceDetailFrag.getLedBtn().setEnabled(false);
                deviceDetailFrag.getLedBtn().setSelected(false);
                View view = deviceDetailFrag.ledStatusText;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ledStatusText");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(deviceDetailFrag, "this$0");
                // The try block also wraps the uninitialized-property throw below. So an unbound
                // poePowerLayout is printed and swallowed instead of crashing, unlike every other
                // branch.
                try {
                    View view4 = deviceDetailFrag.poePowerLayout;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("poePowerLayout");
                        throw null;
                    }
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            case 4:
                DeviceDetailFrag.Companion companion5 = DeviceDetailFrag.Companion;
                Intrinsics.checkNotNullParameter(deviceDetailFrag, "this$0");
                DeviceTypes deviceTypes = DeviceTypes.INSTANCE;
                Context context = deviceDetailFrag.mCtx;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                deviceTypes.getClass();
                // Six colours are requested, matching the six-slice cap applied below.
                ArrayList<Integer> datasetColors = DeviceTypes.getChartColors(context, 6);
                // The pie shows at most the first six categories; the total counts all of them.
                int size = deviceDetailFrag.securityAlerts.size();
                int totalCount = 0;
                int subtotalCount = 0;
                for (int i15 = 0; i15 < size; i15++) {
                    if (i15 < 6) {
                        // Example: counts 3, 1, 0, 2, 0, 0, 5 give a subtotalCount of 6 from the
                        // first six categories and a totalCount of 11.
                        subtotalCount += ((SecurityAlertsCountData) deviceDetailFrag.securityAlerts.get(i15)).getCount();
                    }
                    totalCount += ((SecurityAlertsCountData) deviceDetailFrag.securityAlerts.get(i15)).getCount();
                }
                ArrayList entries = new ArrayList();
                // With no alerts at all, the colour list is replaced by the single colorDE colour
                // and one slice of 100 fills the chart, so it is never drawn empty.
                if (totalCount == 0) {
                    datasetColors.clear();
                    Context context2 = deviceDetailFrag.mCtx;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                        throw null;
                    }
                    datasetColors.add(Integer.valueOf(context2.getColor(R.color.colorDE)));
                    entries.add(new PieEntry(100.0f, 0));
                } else {
                    int size2 = deviceDetailFrag.securityAlerts.size();
                    for (int i17 = 0; i17 < size2; i17++) {
                        // Each slice is that category's share of the first-six subtotal, carrying
                        // its index as data, and zero counts get no slice. The double cast stops
                        // the division truncating to 0. With the counts above, the slices are 0.5,
                        // 0.1667 and 0.3333, and the seventh category is left out.
                        if (((SecurityAlertsCountData) deviceDetailFrag.securityAlerts.get(i17)).getCount() > 0 && i17 < 6) {
                            entries.add(new PieEntry((float) ((double) ((SecurityAlertsCountData) deviceDetailFrag.securityAlerts.get(i17)).getCount() / subtotalCount), i17));
                        }
                    }
                }
                PieDataSet dataset = new PieDataSet(entries, "");
                dataset.setColors(datasetColors);
                // Slice values are not drawn; the number shown is in srPieTotal instead.
                dataset.setDrawValues(false);
                PieData pieData = new PieData(dataset);
                pieData.notifyDataChanged();
                PieChart pieChart = deviceDetailFrag.srPieChart;
                if (pieChart != null) {
                    pieChart.setData(pieData);
                    View view5 = deviceDetailFrag.srPieChart;
                    if (view5 != null) {
                        view5.invalidate();
                        TextView textView = deviceDetailFrag.srPieTotal;
                        if (textView != null) {
                            // The shown total uses totalCount, so categories beyond the sixth
                            // still count toward it.
                            textView.setText(String.valueOf(totalCount));
                            // The plural label is used only above 1, so 0 and 1 both read as the
                            // singular.
                            deviceDetailFrag.getSrPieUnit().setText(totalCount > 1 ? deviceDetailFrag.getString(R.string.alerts) : deviceDetailFrag.getString(R.string.alert));
                            View view6 = deviceDetailFrag.srPieChart;
                            if (view6 != null) {
                                view6.setVisibility(View.VISIBLE);
                                View view7 = deviceDetailFrag.srPieTotal;
                                if (view7 != null) {
                                    view7.setVisibility(View.VISIBLE);
                                    deviceDetailFrag.getSrPieUnit().setVisibility(View.VISIBLE);
                                    // The adapter is built once over the fragment's securityAlerts
                                    // list and reused on later runs. It is re-attached and
                                    // notified on every run so the list reflects the current data.
                                    if (deviceDetailFrag.srAdapter == null) {
                                        Context context3 = deviceDetailFrag.mCtx;
                                        if (context3 != null) {
                                            ArrayList arrayList3 = deviceDetailFrag.securityAlerts;
                                            deviceDetailFrag.srAdapter = new SRCategoryAdapter(context3, arrayList3);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                                            throw null;
                                        }
                                    }
                                    AbsListView listView = deviceDetailFrag.srListView;
                                    if (listView != null) {
                                        listView.setAdapter(deviceDetailFrag.srAdapter);
                                        BaseAdapter baseAdapter = deviceDetailFrag.srAdapter;
                                        if (baseAdapter != null) {
                                            baseAdapter.notifyDataSetChanged();
                                            return;
                                        }
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("srListView");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("srPieTotal");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("srPieChart");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("srPieTotal");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("srPieChart");
                        throw null;
                    }
                }
                // Reached only when srPieChart is unbound.
                Intrinsics.throwUninitializedPropertyAccessException("srPieChart");
                throw null;
            default:
                int initial = DeviceDetailUiTask.INITIAL_DELAY;
                Intrinsics.checkNotNullParameter(deviceDetailFrag, "this$0");
                // Elapsed wall-clock time since upgradeStartTime decides the outcome. Within
                // upgradeTimeoutMs, updateProgressBar(false) is called only while the bar is
                // narrower than its background, after which ticks do nothing. For example, with a
                // 600000 ms timeout, a tick 600001 ms after the start ends the wait.
                if (new Date().getTime() - deviceDetailFrag.upgradeStartTime <= deviceDetailFrag.upgradeTimeoutMs) {
                    if (deviceDetailFrag.getProgressBar().getWidth() < deviceDetailFrag.getProgressBarBg().getWidth()) {
                        deviceDetailFrag.updateProgressBar(false);
                        return;
                    }
                    return;
                }
                // The failure flag is set first, then timers stop, then loadDeviceList(false)
                // runs, so the flag is already set when the reload starts.
                deviceDetailFrag.isFwUpgradeFailed = true;
                deviceDetailFrag.cancelTimers();
                deviceDetailFrag.loadDeviceList(false);
                return;
        }
    }
}
