/*
 * Fills the client-detail app-usage card from a list of per-app usage records and their total
 * forwarded byte count. It is meant to be posted to the UI thread, since it changes views held by
 * ClientDetailFrag. It first hides the loading spinner. A non-empty list then builds pie chart
 * slices, fills one row of icon, name, value and category views per record, and writes the split
 * total into the total and unit labels. An empty list shows the no-data image and text instead.
 * Any exception, such as a view field that is not yet set, ends the update.
 */
package app.nebula.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ClientAppUsageInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import text.StringUtils;
import app.util.BrandIcons;
import app.util.DataSizeFormatter;
import app.util.DeviceTypes;
import kotlin.jvm.internal.Intrinsics;

public final class AppUsagePieRunnable implements Runnable {

    public final ClientDetailFrag frag;
    public final List data;
    /**
     * Used as the denominator for every slice and as the number shown in the total and unit
     * labels; zero selects the placeholder branch.
     */
    public final long totalBytes;

    public AppUsagePieRunnable(ClientDetailFrag frag, ArrayList appUsageList, long totalForwarded) {
        this.frag = frag;
        this.data = appUsageList;
        this.totalBytes = totalForwarded;
    }

    @Override
    public final void run() {
        ClientDetailFrag frag = this.frag;
        List list = this.data;
        long j = this.totalBytes;
        ClientDetailFrag.Companion companion = ClientDetailFrag.Companion;
        // Both checks throw at once if the fragment or the list is null, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(frag, "this$0");
        Intrinsics.checkNotNullParameter(list, "$data");
        try {
            // Hide the loading spinner
            View view = frag.gwAppLoading;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gwAppLoading");
                throw null;
            }
            // 8 is View.GONE; the spinner is hidden before the branch, so it goes away for both
            // the chart and the no-data outcome.
            view.setVisibility(8);

            // Determine which final view to show
            View textView;
            // A non-empty list takes the chart path; an empty one takes the else branch to the
            // no-data views.
            if (list.size() > 0) {
                Context ctx = frag.mCtx;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                ArrayList<Integer> colors = DeviceTypes.INSTANCE
                        .getChartColors(ctx, 5);
                DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                ArrayList<PieEntry> pieEntries = new ArrayList<>();

                // With a zero total there is no share to compute, so the chart draws one grey
                // slice of 100 and every row shows "0.0%", which is what the pattern "##0.0" gives
                // for 0.
                if (j == 0) {
                    // No bytes
                    colors.clear();
                    Context context = frag.mCtx;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                        throw null;
                    }
                    colors.add(context.getColor(R.color.colorDE));
                    pieEntries.add(new PieEntry(100.0f, 0));

                    // Each record needs a view at the same index in every view list; if a view
                    // list is shorter, get throws and the catch below stops the update partway.
                    for (int i = 0, size = list.size(); i < size; i++) {
                        String string = decimalFormat.format(0L) + "%";
                        List<ImageView> list2 = frag.getPieChartImgs();
                        if (list2 == null) Intrinsics.throwUninitializedPropertyAccessException("pieChartImgs");
                        ((ImageView) list2.get(i)).setVisibility(0);
                        ((ImageView) frag.getPieApplicationImgs().get(i)).setVisibility(0);
                        ImageView imgView = (ImageView) frag.getPieApplicationImgs().get(i);
                        BrandIcons.Lookup lookup = BrandIcons.lookup;
                        String name = ((ClientAppUsageInfo) list.get(i)).getName();
                        imgView.setImageResource(BrandIcons.Lookup.getIconResId(name));

                        ((TextView) frag.getPieChartDescriptions().get(i)).setVisibility(0);
                        ((TextView) frag.getPieChartDescriptions().get(i)).setText(((ClientAppUsageInfo) list.get(i)).getName());
                        ((TextView) frag.getPieChartPercents().get(i)).setVisibility(0);
                        ((TextView) frag.getPieChartPercents().get(i)).setText(string);
                        ((TextView) frag.getPieChartCategory().get(i)).setVisibility(0);
                        ((TextView) frag.getPieChartCategory().get(i)).setText(((ClientAppUsageInfo) list.get(i)).getCategory());
                    }
                } else {
                    // Process application info
                    for (int i = 0, size = list.size(); i < size; i++) {
                        Long forwarded = ((ClientAppUsageInfo) list.get(i)).getForwarded();
                        // The slice value is the record's share of the total: 250 forwarded bytes
                        // of 1000 gives 0.25. A null forwarded count is treated as 0, and the
                        // chart sizes slices relative to their sum.
                        double d = (forwarded != null ? forwarded.longValue() : 0.0d) / j;
                        int valueIndex = i;
                        pieEntries.add(new PieEntry((float) d, valueIndex));

                        DataSizeFormatter dataSizeFormatter = DataSizeFormatter.INSTANCE;
                        Long forwarded2 = ((ClientAppUsageInfo) list.get(i)).getForwarded();
                        long bytes = forwarded2 != null ? forwarded2.longValue() : 0L;
                        // In this branch the value column shows the formatted byte count rather
                        // than a percentage.
                        String sizeString = dataSizeFormatter.formatBytes(bytes);

                        List<ImageView> list3 = frag.getPieChartImgs();
                        if (list3 == null) Intrinsics.throwUninitializedPropertyAccessException("pieChartImgs");
                        ((ImageView) list3.get(i)).setVisibility(0);
                        ((ImageView) frag.getPieApplicationImgs().get(i)).setVisibility(0);
                        ImageView imgView2 = (ImageView) frag.getPieApplicationImgs().get(i);
                        BrandIcons.Lookup lookup2 = BrandIcons.lookup;
                        String name2 = ((ClientAppUsageInfo) list.get(i)).getName();
                        imgView2.setImageResource(BrandIcons.Lookup.getIconResId(name2));

                        ((TextView) frag.getPieChartDescriptions().get(i)).setVisibility(0);
                        ((TextView) frag.getPieChartDescriptions().get(i)).setText(((ClientAppUsageInfo) list.get(i)).getName());
                        ((TextView) frag.getPieChartPercents().get(i)).setVisibility(0);
                        ((TextView) frag.getPieChartPercents().get(i)).setText(sizeString);
                        ((TextView) frag.getPieChartCategory().get(i)).setVisibility(0);
                        ((TextView) frag.getPieChartCategory().get(i)).setText(((ClientAppUsageInfo) list.get(i)).getCategory());
                    }
                }

                PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
                pieDataSet.setColors(colors);
                // Slice values are not drawn on the chart, because the rows below carry the
                // labels.
                pieDataSet.setDrawValues(false);
                PieData pieData = new PieData(pieDataSet);
                // The data is refreshed before it is handed to the chart, and invalidate then
                // forces a redraw with the new slices.
                pieData.notifyDataChanged();
                frag.getPieChart().setData(pieData);

                frag.getPieChart().invalidate();

                // Set applicationTotal
                List<String> splitList = StringUtils.split(DataSizeFormatter.INSTANCE
                        .formatBytes(j), new String[]{" "});
                // The formatted total is split on a space, so "1.5 MB" puts "1.5" in the total
                // label and "MB" in the unit label. Text without a space makes get(1) throw, and
                // the catch ends the update.
                View appTotal = frag.applicationTotal;
                if (appTotal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationTotal");
                    throw null;
                }
                ((TextView) appTotal).setText(splitList.get(0));
                View appUnit = frag.applicationUnit;
                if (appUnit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationUnit");
                    throw null;
                }
                ((TextView) appUnit).setText(splitList.get(1));
                frag.getPieChart().setVisibility(0);
                View appTotal2 = frag.applicationTotal;
                if (appTotal2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationTotal");
                    throw null;
                }
                appTotal2.setVisibility(0);
                // textView ends as the unit label here, or as the no-data text in the else branch,
                // so the shared line after the branch makes whichever one applies visible.
                textView = frag.applicationUnit;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationUnit");
                    throw null;
                }
            } else {
                ImageView imgView3 = frag.gwAppNoDataImg;
                if (imgView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gwAppNoDataImg");
                    throw null;
                }
                imgView3.setVisibility(0);
                textView = frag.gwAppNoDataText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gwAppNoDataText");
                    throw null;
                }
            }
            textView.setVisibility(0);
        } catch (Exception e) {
            // The failure is only printed, and views changed before the exception keep their new
            // state.
            e.printStackTrace();
        }
    }
}
