/*
 * Runs one of two UI jobs chosen by kind: kind 28 opens an add-administrator dialog for an
 * AdminsAddFrag using a JSONObject of parameters, and every other kind refreshes a
 * ClientDetailFrag's traffic usage chart from a ClientUsageChartData. The chart job chooses
 * between the chart and a no-data placeholder. It turns each traffic point into a download entry
 * and an upload entry keyed by time, and labels the x axis with dates and times. It then scales
 * the y axis from the larger peak through DataSizeFormatter and fills the total, download and
 * upload texts. Target and argument are only cast inside run, so the caller must pass the types
 * that match the kind.
 */
package app.task;

import android.content.Context;
import android.view.View;
import android.widget.TextView;


import com.telvetor.nebula.AdminsAddFrag;
import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.dialog.NewAddAdminDlg;
import com.telvetor.nebula.model.ClientUsageChartData;
import com.telvetor.nebula.model.LegendBean;
import com.telvetor.nebula.model.PointsBean;
import com.telvetor.nebula.model.Traffic;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.util.DebugLog;
import app.util.DataSizeFormatter;

// Runs one of several small tasks, selected by kind, on the captured target and argument.
public final class TaskRunnable implements Runnable {
    /**
     * Any value other than 28 takes the chart path, so a kind meant for some other job would end
     * in a cast failure there.
     */
    public final int kind;
    /**
     * Cast to AdminsAddFrag for kind 28 and to ClientDetailFrag otherwise; the casts happen
     * outside any try, so a wrong type throws ClassCastException out of run.
     */
    public final Object target;
    /**
     * Cast to JSONObject for kind 28 and to ClientUsageChartData otherwise, under the same rule as
     * target.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them; all validation is deferred until run
     * executes.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Both jobs touch views and dialogs, so run is expected on the UI thread, as Android requires
     * for view changes.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 28: {
                AdminsAddFrag this$0 = (AdminsAddFrag) target;
                JSONObject params = (JSONObject) argument;
                // These checks throw NullPointerException naming the parameter before any dialog
                // work starts, and nothing in run catches them.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "$params");
                Context context = this$0.mCtx;
                // A missing context is reported as an uninitialized field and no dialog is shown.
                if (context == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                // The dialog receives the fragment's context and the same params object that was
                // captured when the task was built.
                new NewAddAdminDlg(context, params).show();
                return;
            }
            // Kind 29 and every unlisted kind share the chart update, so there is no separate
            // failure for an unknown kind.
            case 29:
            default:
                updateTrafficChart();
                return;
        }
    }

    /**
     * Fills the usage chart of the fragment held in target from the data held in argument,
     * re-reading getAggrTraffic for each value it needs instead of keeping one reference.
     */
    private final void updateTrafficChart() {
        final ClientDetailFrag this$0 = (ClientDetailFrag) target;
        final ClientUsageChartData data = (ClientUsageChartData) argument;
        ClientDetailFrag.Companion companion = ClientDetailFrag.Companion;
        // These null checks run before the try block, so a null target or argument escapes run
        // rather than being printed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        // Any exception while filling the views is only printed, so a half-updated chart can
        // remain on screen.
        try {
            // The loading indicator is hidden first, so it disappears on the chart path, on the
            // no-data path and even when a later step throws.
            this$0.getUsageLoading().setVisibility(View.GONE);
            Traffic traffic = data.getAggrTraffic();
            // A missing aggregate traffic object counts the same as having no points.
            List<PointsBean> points = traffic != null ? traffic.getPoints() : null;
            // The chart is shown unless there are no points or both totals are exactly zero
            boolean b2 = points != null && !points.isEmpty();
            if (b2) {
                Traffic traffic2 = data.getAggrTraffic();
                LegendBean legend = traffic2 != null ? traffic2.getLegend() : null;
                Double a2 = legend != null ? legend.getDownload() : null;
                // Upload is only consulted when the download total is exactly 0.0; a null download
                // total keeps the chart, e.g. download null and upload 0 still shows it, as does
                // download 0 with upload null.
                if (a2 != null && a2.doubleValue() == 0.0d) {
                    Traffic traffic3 = data.getAggrTraffic();
                    LegendBean legend2 = traffic3 != null ? traffic3.getLegend() : null;
                    Double b = legend2 != null ? legend2.getUpload() : null;
                    if (b != null && b.doubleValue() == 0.0d) {
                        b2 = false;
                    }
                }
            }
            if (b2) {
                // The chart layout is made visible before totalText is checked, so a null
                // totalText leaves the chart layout showing with the placeholder still up, because
                // the thrown exception is caught below.
                this$0.getLineChartLayout().setVisibility(View.VISIBLE);
                View view = this$0.totalText;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    this$0.getUsageNoDataImg().setVisibility(View.GONE);
                    this$0.getUsageNoDataText().setVisibility(View.GONE);
                    final ArrayList<Entry> arrayList = new ArrayList<>();
                    final ArrayList<Entry> arrayList2 = new ArrayList<>();
                    Traffic traffic4 = data.getAggrTraffic();
                    List<PointsBean> list = traffic4 != null ? traffic4.getPoints() : null;
                    // The points list was already found non-empty above; this call re-reads it and
                    // throws NullPointerException if it is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list);

                    // Both peaks start at 0, so negative readings never become a peak, and
                    // all-zero or all-negative data leaves both at 0.
                    double d = 0.0;
                    double d2 = 0.0;

                    // Tracks the largest download (d) and upload (d2) across points; a null value
                    // counts as 0 and never lowers the running maximum.
                    for (int indexOf = 0; indexOf < list.size(); indexOf++) {
                        DebugLog.debug(this$0.TAG, "data " + indexOf + " = " +
                                data.getAggrTraffic().getPoints().get(indexOf).getEpoch() +
                                " download = " + data.getAggrTraffic().getPoints().get(indexOf).getDownload() +
                                " upload = " + data.getAggrTraffic().getPoints().get(indexOf).getUpload());

                        Double download = data.getAggrTraffic().getPoints().get(indexOf).getDownload();
                        // For example, downloads 5, null and 8 move d from 0 to 5, keep it at 5,
                        // then raise it to 8.
                        if ((download != null ? download.doubleValue() : 0.0) > d) {
                            Double a = data.getAggrTraffic().getPoints().get(indexOf).getDownload();
                            if (a != null) {
                                d = a.doubleValue();
                            } else {
                                d = 0.0;
                            }
                        }
                        Double upload = data.getAggrTraffic().getPoints().get(indexOf).getUpload();
                        if ((upload != null ? upload.doubleValue() : 0.0) > d2) {
                            Double c = data.getAggrTraffic().getPoints().get(indexOf).getUpload();
                            if (c != null) {
                                d2 = c.doubleValue();
                            } else {
                                d2 = 0.0;
                            }
                        }
                        Long l = data.getAggrTraffic().getPoints().get(indexOf).getEpoch();
                        // The epoch is used directly as the x value, so the entries keep the order
                        // of the points list; no sorting happens.
                        float valueOf = l != null ? (float) l.longValue() : 0.0f;
                        Double c2 = data.getAggrTraffic().getPoints().get(indexOf).getDownload();
                        float f = c2 != null ? (float) c2.doubleValue() : 0.0f;
                        // Each point yields one entry per series with the same x, a null time or
                        // value becoming 0.
                        arrayList.add(new Entry(valueOf, f));
                        Long l2 = data.getAggrTraffic().getPoints().get(indexOf).getEpoch();
                        float valueOf2 = l2 != null ? (float) l2.longValue() : 0.0f;
                        Double c3 = data.getAggrTraffic().getPoints().get(indexOf).getUpload();
                        float f2 = c3 != null ? (float) c3.doubleValue() : 0.0f;
                        arrayList2.add(new Entry(valueOf2, f2));
                    }
                    // The x labels are placed at indexes 0, rint, 2*rint, ... with rint being a
                    // quarter of the point count rounded half-even, e.g. 10 points give rint 2 and
                    // labels at 0, 2, 4, 6, 8; fewer than 2 points give rint 0, so every label
                    // shows the first point.
                    final int rint = (int) Math.rint(((double) arrayList.size()) / 4);
                    // The x label lists come from the fragment; if lineChartXList is null the
                    // throw below is caught and no chart data is set.
                    List<? extends TextView> list1 = this$0.lineChartXList;
                    if (list1 != null) {
                        int size = list1.size();
                        for (int i = 0; i < size; i++) {
                            // With rint 0 every label uses index 0, and with rint 3 and five
                            // labels the indexes are 0, 3, 6, 9, 12 before clamping.
                            int i2 = rint * i;
                            int size2 = arrayList.size() - 1;
                            // Clamps the index to the last point so more labels than quarter steps
                            // never reach past the end of the list.
                            if (i2 > size2) {
                                i2 = size2;
                            }
                            // The x value is the point time cast through float, so large
                            // millisecond times lose precision before formatting.
                            long time = (long) arrayList.get(i2).getX();
                            // SimpleDateFormat without a locale argument uses the default locale
                            // and time zone, and format accepts the Long as epoch milliseconds.
                            String format = new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(time));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format.format(value)");
                            // The date and time are split at the space in "MM/dd HH:mm": part 0 is
                            // the date, part 1 the time of day.
                            List parts = kotlin.text.StringsKt.split(format, new String[]{" "}, false, 0);
                            List<? extends TextView> list2 = this$0.lineChartXList;
                            if (list2 != null) {
                                // Each label position i writes one time text and one date text, so
                                // lineChartXDateList must have at least as many views as
                                // lineChartXList or get throws IndexOutOfBoundsException.
                                list2.get(i).setText((CharSequence) parts.get(1));
                                List<? extends TextView> list3 = this$0.lineChartXDateList;
                                if (list3 != null) {
                                    list3.get(i).setText((CharSequence) parts.get(0));
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lineChartXDateList");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lineChartXList");
                                throw null;
                            }
                        }
                        // Values, circles and highlight lines are all turned off, so only the
                        // plain line is drawn for each series.
                        LineDataSet downloadSet = new LineDataSet(arrayList, "");
                        downloadSet.setDrawValues(false);
                        downloadSet.setDrawCircles(false);
                        downloadSet.setDrawHighlightIndicators(false);
                        Context context = this$0.mCtx;
                        if (context != null) {
                            // Each series takes its colour from a resource through the fragment
                            // context; a null mCtx throws before any data is set on the chart.
                            downloadSet.setColor(context.getColor(R.color.colorB364be00));
                            downloadSet.setMode(LineDataSet.Mode.LINEAR);
                            downloadSet.setLineWidth(3.0f);
                            LineDataSet uploadSet = new LineDataSet(arrayList2, "");
                            uploadSet.setDrawValues(false);
                            uploadSet.setDrawCircles(false);
                            uploadSet.setDrawHighlightIndicators(false);
                            Context context2 = this$0.mCtx;
                            if (context2 != null) {
                                uploadSet.setColor(context2.getColor(R.color.colorFF6800));
                                uploadSet.setMode(LineDataSet.Mode.LINEAR);
                                uploadSet.setLineWidth(3.0f);
                                LineData lineData = new LineData();
                                // Upload is added before download, so download is drawn last.
                                lineData.addDataSet(uploadSet);
                                lineData.addDataSet(downloadSet);
                                // Setting the data and invalidating only redraws the lines; the
                                // axis limits and labels are set in the steps after this.
                                this$0.getUsageLineChart().setData(lineData);
                                this$0.getUsageLineChart().invalidate();
                                // The y axis is sized from whichever peak is larger; when they are
                                // equal the upload peak is used.
                                List sizeParts = d > d2 ? kotlin.text.StringsKt.split(DataSizeFormatter.formatBitrate(d), new String[]{" "}, false, 0) : kotlin.text.StringsKt.split(DataSizeFormatter.formatBitrate(d2), new String[]{" "}, false, 0);
                                // Takes the number part of the larger peak, e.g. "12.3 MB" gives
                                // 12.3, then 12.3/5 + 1 = 3.46, truncated to 3; the axis top
                                // becomes 3 * 5 = 15 in the same unit, so it is always a multiple
                                // of 5 above the peak.
                                float parseFloat = ((Float.parseFloat((String) sizeParts.get(0)) / ((float) 5)) + 1);
                                // Float.parseFloat throws NumberFormatException when the first
                                // part is not a plain number, and that exception is also swallowed
                                // by the outer catch.
                                int i3 = (int) parseFloat;
                                // i3 is the gap between y labels and i4 the top value in the
                                // formatted unit; e.g. a peak of 4 units gives 4/5+1 = 1.8, so i3
                                // is 1 and i4 is 5.
                                int i4 = i3 * 5;
                                // The axis maximum is converted back from the formatted unit, so
                                // the unit part (index 1) must be one that DataSizeFormatter.bitrateToBps
                                // accepts; a formatter result without a space would throw here,
                                // which the outer catch swallows.
                                this$0.getUsageLineChart().getAxisLeft().setAxisMaximum((float) DataSizeFormatter.bitrateToBps(i4, (String) sizeParts.get(1)));
                                // Fixing the minimum at 0 keeps the axis range from 0 up to the
                                // converted top value.
                                this$0.getUsageLineChart().getAxisLeft().setAxisMinimum(0f);
                                List<? extends TextView> list4 = this$0.lineChartYList;
                                if (list4 != null) {
                                    int size3 = list4.size();
                                    for (int i5 = 0; i5 < size3; i5++) {
                                        // Labels run downward from the top in steps of i3, e.g.
                                        // top 15 and step 3 give 15, 12, 9, 6, 3 for five labels;
                                        // the step is only even with the axis if there are five
                                        // labels.
                                        int i6 = i4 - (i3 * i5);
                                        List<? extends TextView> list5 = this$0.lineChartYList;
                                        if (list5 != null) {
                                            // The y label texts are whole numbers in the formatted
                                            // unit, while the axis itself works in the converted
                                            // value from bitrateToBps.
                                            list5.get(i5).setText(String.valueOf(i6));
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lineChartYList");
                                            throw null;
                                        }
                                    }
                                    TextView textView = this$0.lineChartYUnit;
                                    if (textView != null) {
                                        // The unit text comes from the same formatted peak as the
                                        // numbers, so the labels and their unit always agree.
                                        textView.setText((CharSequence) sizeParts.get(1));
                                        Traffic traffic5 = data.getAggrTraffic();
                                        LegendBean legend3 = traffic5 != null ? traffic5.getLegend() : null;
                                        Double a4 = legend3 != null ? legend3.getDownload() : null;
                                        double doubleValue = a4 != null ? a4.doubleValue() : 0.0;
                                        Traffic traffic6 = data.getAggrTraffic();
                                        LegendBean legend4 = traffic6 != null ? traffic6.getLegend() : null;
                                        Double b3 = legend4 != null ? legend4.getUpload() : null;
                                        double doubleValue1 = b3 != null ? b3.doubleValue() : 0.0;
                                        // The overall total adds the two legend totals, each read
                                        // as 0 when missing; e.g. 1500.0 plus 500.0 gives 2000.0.
                                        double doubleValue2 = doubleValue + doubleValue1;
                                        TextView textView2 = this$0.totalText;
                                        if (textView2 != null) {
                                            String string = this$0.getString(R.string.total);
                                            // The text is the fragment's total string, a colon and
                                            // the formatted byte count; the cast to long drops any
                                            // fraction before formatting.
                                            textView2.setText(string + ":" + DataSizeFormatter.formatBytes((long) doubleValue2));
                                            TextView textView3 = this$0.downloadText;
                                            if (textView3 != null) {
                                                // A missing legend or upload total shows as 0 bytes.
                                                long j = 0;
                                                Traffic traffic7 = data.getAggrTraffic();
                                                LegendBean legend5 = traffic7 != null ? traffic7.getLegend() : null;
                                                Double a5 = legend5 != null ? legend5.getDownload() : null;
                                                // The download text is the legend download total
                                                // truncated to whole bytes, or 0 when it is missing.
                                                textView3.setText(DataSizeFormatter.formatBytes(a5 != null ? (long) a5.doubleValue() : 0L));
                                                TextView textView4 = this$0.uploadText;
                                                if (textView4 != null) {
                                                    Traffic traffic8 = data.getAggrTraffic();
                                                    if (traffic8 != null) {
                                                        LegendBean legend6 = traffic8.getLegend();
                                                        if (legend6 != null) {
                                                            Double b4 = legend6.getUpload();
                                                            if (b4 != null) {
                                                                j = (long) b4.doubleValue();
                                                            }
                                                        }
                                                    }
                                                    textView4.setText(DataSizeFormatter.formatBytes(j));
                                                    // Returning here skips the no-data views that
                                                    // follow, which are only meant for the case where
                                                    // the chart is not shown.
                                                    return;
                                                }
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uploadText");
                                                throw null;
                                            }
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("downloadText");
                                            throw null;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalText");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lineChartYUnit");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lineChartYList");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lineChartXList");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalText");
                throw null;
            }
            // No-data path: shows the placeholder image and text and hides the chart and the
            // total.
            this$0.getUsageNoDataImg().setVisibility(View.VISIBLE);
            this$0.getUsageNoDataText().setVisibility(View.VISIBLE);
            // The placeholder is shown before the chart layout and total are hidden, so a null
            // totalText still leaves the placeholder visible when the exception is caught.
            this$0.getLineChartLayout().setVisibility(View.GONE);
            View view2 = this$0.totalText;

            if (view2 != null) {
                view2.setVisibility(View.GONE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalText");
                throw null;
            }
        } catch (Exception e) {
            // Failures are only printed, so the caller is never told that the update stopped
            // early.
            e.printStackTrace();
        }

    }
}
