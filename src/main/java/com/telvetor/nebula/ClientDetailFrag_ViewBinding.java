/*
 * Connects a ClientDetailFrag to the views of its inflated layout, then later disconnects it. The
 * constructor looks up each required view under a root view by resource id and casts it to the
 * type its fragment field expects. It stores single views on the fragment, gathers numbered views
 * into lists, and attaches debounced click listeners that all forward to the fragment's one
 * onClick method. The binding keeps its own references to the six clickable views so that unbind
 * can detach their listeners after it has nulled the fragment's view fields. Construction comes
 * first, and unbind may run at most once, because a second call throws IllegalStateException.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * The Unbinder contract is what callers hold to release the views later. Besides target, the only
 * state is the six clickable-view fields, and target is set only in the constructor and cleared
 * only in unbind, so one instance covers a single bind and unbind of one fragment.
 */
public final class ClientDetailFrag_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind runs. Unbind treats a null here as proof that it
     * already ran, so it is the only guard against a double unbind.
     */
    public ClientDetailFrag target;

    /**
     * Kept here rather than read back from target.connectWifiText, because unbind nulls the
     * fragment fields before it removes click listeners and would otherwise have no way to reach
     * this view.
     */
    public View connectWifiTextView;

    /**
     * Same role as connectWifiTextView: a private handle on a clicked view that survives the
     * clearing of the fragment field of the same view.
     */
    public View connectDeviceTextView;

    /**
     * Handle for the view cast to Button below; unbind uses it to remove that button's listener.
     */
    public View blockBtnView;

    /**
     * Handle for the edit view, kept only so unbind can remove its click listener.
     */
    public View editBtnView;

    /**
     * Handle for the pastTimeText view, kept for the same listener removal in unbind.
     */
    public View pastTimeTextView;

    /**
     * The only clickable view with no fragment field of its own. The fragment reaches it only as
     * the sixth entry of cfPieChartHits, so this field is the one handle unbind has on its
     * listener.
     */
    public View cfPieChartHit6View;

    /**
     * source is the root searched for every id. findRequiredView throws IllegalStateException
     * naming the quoted field when an id is absent, and castView throws the same way on a type
     * mismatch. Such a throw stops the constructor partway: fields and listeners already assigned
     * stay on the fragment, and because the binding object never reaches the caller, no unbind can
     * clear them.
     */
    public ClientDetailFrag_ViewBinding(final ClientDetailFrag target, View source) {
        // The click listeners below capture the final constructor parameter, not this field.
        // Nulling this field in unbind therefore does not silence them on its own; removing the
        // listeners does.
        this.target = target;

        // The quoted text appears only in exception messages from findRequiredView and castView.
        // If it drifts from the id, only the error text changes, not which view is bound.
        target.clientNameText = Utils.castView(Utils.findRequiredView(source, R.id.clientNameText, "field 'clientNameText'"), R.id.clientNameText, "field 'clientNameText'", TextView.class);
        target.clientStatusText = Utils.castView(Utils.findRequiredView(source, R.id.clientStatusText, "field 'clientStatusText'"), R.id.clientStatusText, "field 'clientStatusText'", TextView.class);
        target.wifiSignalLabel = Utils.castView(Utils.findRequiredView(source, R.id.wifiSignalLabel, "field 'wifiSignalLabel'"), R.id.wifiSignalLabel, "field 'wifiSignalLabel'", TextView.class);
        target.wifiSignalText = Utils.castView(Utils.findRequiredView(source, R.id.wifiSignalText, "field 'wifiSignalText'"), R.id.wifiSignalText, "field 'wifiSignalText'", TextView.class);
        target.connectWifiLabel = Utils.castView(Utils.findRequiredView(source, R.id.connectWifiLabel, "field 'connectWifiLabel'"), R.id.connectWifiLabel, "field 'connectWifiLabel'", TextView.class);
        // One local is reused for every clickable view. It holds the found view just long enough
        // to cast it onto the fragment, remember it in a binding field and attach a listener.
        View view;
        // The description names both the field and the method because a missing view at this id
        // would leave both without a view; the message tells which binding failed.
        view = Utils.findRequiredView(source, R.id.connectWifiText, "field 'connectWifiText' and method 'onClick'");
        target.connectWifiText = Utils.castView(view, R.id.connectWifiText, "field 'connectWifiText'", TextView.class);
        // Recorded before the listener is set, so the same object that receives the listener is
        // the one unbind later clears.
        connectWifiTextView = view;
        // DebouncingOnClickListener forwards a click to doClick only while its shared enabled flag
        // is set. It clears the flag on a click and re-enables it with a post to the main thread,
        // so a second tap before that post runs is dropped, on this view or on any other debounced
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                // All six listeners call the same fragment method with the clicked view. That view
                // is the only thing that tells them apart, so onClick must branch on it, for
                // example by its id.
                target.onClick(p0);
            }
        });
        // Same pattern as connectWifiText: find, cast onto the fragment, remember in the binding,
        // then attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.connectDeviceText, "field 'connectDeviceText' and method 'onClick'");
        target.connectDeviceText = Utils.castView(view, R.id.connectDeviceText, "field 'connectDeviceText'", TextView.class);
        connectDeviceTextView = view;
        // Tapping this view and connectWifiText in quick succession counts as one click, because
        // the debounce flag is shared.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A plain lookup like this one attaches nothing. Only views that pass through the reused
        // local get a listener and a binding field.
        target.connectDeviceLabel = Utils.castView(Utils.findRequiredView(source, R.id.connectDeviceLabel, "field 'connectDeviceLabel'"), R.id.connectDeviceLabel, "field 'connectDeviceLabel'", TextView.class);
        target.lastSeenText = Utils.castView(Utils.findRequiredView(source, R.id.lastSeenText, "field 'lastSeenText'"), R.id.lastSeenText, "field 'lastSeenText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.blockBtn, "field 'blockBtn' and method 'onClick'");
        // Cast to Button, so the layout must hold a Button or a subclass at this id; a plain
        // TextView here makes castView throw.
        target.blockBtn = Utils.castView(view, R.id.blockBtn, "field 'blockBtn'", Button.class);
        blockBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ipAddressText = Utils.castView(Utils.findRequiredView(source, R.id.ipAddressText, "field 'ipAddressText'"), R.id.ipAddressText, "field 'ipAddressText'", TextView.class);
        target.macAddressText = Utils.castView(Utils.findRequiredView(source, R.id.macAddressText, "field 'macAddressText'"), R.id.macAddressText, "field 'macAddressText'", TextView.class);
        target.manufacturerText = Utils.castView(Utils.findRequiredView(source, R.id.manufacturerText, "field 'manufacturerText'"), R.id.manufacturerText, "field 'manufacturerText'", TextView.class);
        // castView checks assignability, so any LinearLayout subclass in the layout passes, while
        // a layout of another family such as ConstraintLayout fails.
        target.osLayout = Utils.castView(Utils.findRequiredView(source, R.id.osLayout, "field 'osLayout'"), R.id.osLayout, "field 'osLayout'", LinearLayout.class);
        target.osText = Utils.castView(Utils.findRequiredView(source, R.id.osText, "field 'osText'"), R.id.osText, "field 'osText'", TextView.class);
        // This container is cast to ConstraintLayout, unlike osLayout. Swapping the layout type in
        // the XML without changing the fragment's field type makes binding throw at this line.
        target.gwAppLayout = Utils.castView(Utils.findRequiredView(source, R.id.gwAppLayout, "field 'gwAppLayout'"), R.id.gwAppLayout, "field 'gwAppLayout'", ConstraintLayout.class);
        // PieChart and LineChart come from the MPAndroidChart library. The layout element must be
        // that chart class or a subclass, or castView throws.
        target.pieChart = Utils.castView(Utils.findRequiredView(source, R.id.pieChart, "field 'pieChart'"), R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.applicationTotal = Utils.castView(Utils.findRequiredView(source, R.id.applicationTotal, "field 'applicationTotal'"), R.id.applicationTotal, "field 'applicationTotal'", TextView.class);
        target.applicationUnit = Utils.castView(Utils.findRequiredView(source, R.id.applicationUnit, "field 'applicationUnit'"), R.id.applicationUnit, "field 'applicationUnit'", TextView.class);
        target.usageLayout = Utils.castView(Utils.findRequiredView(source, R.id.usageLayout, "field 'usageLayout'"), R.id.usageLayout, "field 'usageLayout'", LinearLayout.class);
        target.usageLineChart = Utils.castView(Utils.findRequiredView(source, R.id.usageLineChart, "field 'usageLineChart'"), R.id.usageLineChart, "field 'usageLineChart'", LineChart.class);
        // Looked up only to verify the view exists; the fragment keeps no reference to it.
        Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDateLayout, "field 'lineChartXDateLayout'"), R.id.lineChartXDateLayout, "field 'lineChartXDateLayout'", LinearLayout.class);
        // As with the lookup above, the result is dropped. The only effect is a throw if the id is
        // missing or the view is not a LinearLayout.
        Utils.castView(Utils.findRequiredView(source, R.id.lineChartXLayout, "field 'lineChartXLayout'"), R.id.lineChartXLayout, "field 'lineChartXLayout'", LinearLayout.class);
        target.lineChartLayout = Utils.castView(Utils.findRequiredView(source, R.id.lineChartLayout, "field 'lineChartLayout'"), R.id.lineChartLayout, "field 'lineChartLayout'", ConstraintLayout.class);
        // Checked as a TextView and then discarded, so a layout change at this id can break
        // binding even though no field reads it.
        Utils.castView(Utils.findRequiredView(source, R.id.lineChartXLine, "field 'lineChartXLine'"), R.id.lineChartXLine, "field 'lineChartXLine'", TextView.class);
        target.lineChartYUnit = Utils.castView(Utils.findRequiredView(source, R.id.lineChartYUnit, "field 'lineChartYUnit'"), R.id.lineChartYUnit, "field 'lineChartYUnit'", TextView.class);
        // downloadLayout and upLoadLayout are checked the same way, with nothing stored; only
        // downloadText and uploadText below reach the fragment.
        Utils.castView(Utils.findRequiredView(source, R.id.downloadLayout, "field 'downloadLayout'"), R.id.downloadLayout, "field 'downloadLayout'", LinearLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.upLoadLayout, "field 'upLoadLayout'"), R.id.upLoadLayout, "field 'upLoadLayout'", LinearLayout.class);
        target.downloadText = Utils.castView(Utils.findRequiredView(source, R.id.downloadText, "field 'downloadText'"), R.id.downloadText, "field 'downloadText'", TextView.class);
        target.uploadText = Utils.castView(Utils.findRequiredView(source, R.id.uploadText, "field 'uploadText'"), R.id.uploadText, "field 'uploadText'", TextView.class);
        target.totalText = Utils.castView(Utils.findRequiredView(source, R.id.totalText, "field 'totalText'"), R.id.totalText, "field 'totalText'", TextView.class);
        target.gwAppNoDataImg = Utils.castView(Utils.findRequiredView(source, R.id.gwAppNoDataImg, "field 'gwAppNoDataImg'"), R.id.gwAppNoDataImg, "field 'gwAppNoDataImg'", ImageView.class);
        target.gwAppNoDataText = Utils.castView(Utils.findRequiredView(source, R.id.gwAppNoDataText, "field 'gwAppNoDataText'"), R.id.gwAppNoDataText, "field 'gwAppNoDataText'", TextView.class);
        target.usageNoDataImg = Utils.castView(Utils.findRequiredView(source, R.id.usageNoDataImg, "field 'usageNoDataImg'"), R.id.usageNoDataImg, "field 'usageNoDataImg'", ImageView.class);
        target.usageNoDataText = Utils.castView(Utils.findRequiredView(source, R.id.usageNoDataText, "field 'usageNoDataText'"), R.id.usageNoDataText, "field 'usageNoDataText'", TextView.class);
        target.usageLoading = Utils.castView(Utils.findRequiredView(source, R.id.usageLoading, "field 'usageLoading'"), R.id.usageLoading, "field 'usageLoading'", ProgressBar.class);
        target.gwAppLoading = Utils.castView(Utils.findRequiredView(source, R.id.gwAppLoading, "field 'gwAppLoading'"), R.id.gwAppLoading, "field 'gwAppLoading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.editBtn, "field 'editBtn' and method 'onClick'");
        // Cast to TextView, unlike blockBtn. Since Button extends TextView, a Button in the layout
        // also passes here.
        target.editBtn = Utils.castView(view, R.id.editBtn, "field 'editBtn'", TextView.class);
        editBtnView = view;
        // The fourth of the six forwarding listeners; it reaches the same onClick as the others,
        // with this view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vlanLayout = Utils.castView(Utils.findRequiredView(source, R.id.vlanLayout, "field 'vlanLayout'"), R.id.vlanLayout, "field 'vlanLayout'", LinearLayout.class);
        target.vlanText = Utils.castView(Utils.findRequiredView(source, R.id.vlanText, "field 'vlanText'"), R.id.vlanText, "field 'vlanText'", TextView.class);
        // The swipe container is bound like any other view; nothing here sets its refresh
        // listener, so that wiring is outside this binding.
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.pastTimeText, "field 'pastTimeText' and method 'onClick'");
        // pastTimeText is both displayed text and a click target, so the fragment field and the
        // listener refer to one view.
        target.pastTimeText = Utils.castView(view, R.id.pastTimeText, "field 'pastTimeText'", TextView.class);
        pastTimeTextView = view;
        // A click here goes through the same shared debounce as the other five listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.applicationLabel = Utils.castView(Utils.findRequiredView(source, R.id.applicationLabel, "field 'applicationLabel'"), R.id.applicationLabel, "field 'applicationLabel'", TextView.class);
        target.usageLabel = Utils.castView(Utils.findRequiredView(source, R.id.usageLabel, "field 'usageLabel'"), R.id.usageLabel, "field 'usageLabel'", TextView.class);
        target.threatPieLayout = Utils.castView(Utils.findRequiredView(source, R.id.threatPieLayout, "field 'threatPieLayout'"), R.id.threatPieLayout, "field 'threatPieLayout'", ConstraintLayout.class);
        target.threatDetectPieChart = Utils.castView(Utils.findRequiredView(source, R.id.threatDetectPieChart, "field 'threatDetectPieChart'"), R.id.threatDetectPieChart, "field 'threatDetectPieChart'", PieChart.class);
        target.threatPieTotal = Utils.castView(Utils.findRequiredView(source, R.id.threatPieTotal, "field 'threatPieTotal'"), R.id.threatPieTotal, "field 'threatPieTotal'", TextView.class);
        target.threatDetectPieUnit = Utils.castView(Utils.findRequiredView(source, R.id.threatDetectPieUnit, "field 'threatDetectPieUnit'"), R.id.threatDetectPieUnit, "field 'threatDetectPieUnit'", TextView.class);
        target.threatPieLoading = Utils.castView(Utils.findRequiredView(source, R.id.threatPieLoading, "field 'threatPieLoading'"), R.id.threatPieLoading, "field 'threatPieLoading'", ProgressBar.class);
        target.threatPieNoDataImg = Utils.castView(Utils.findRequiredView(source, R.id.threatPieNoDataImg, "field 'threatPieNoDataImg'"), R.id.threatPieNoDataImg, "field 'threatPieNoDataImg'", ImageView.class);
        target.threatPieNoDataText = Utils.castView(Utils.findRequiredView(source, R.id.threatPieNoDataText, "field 'threatPieNoDataText'"), R.id.threatPieNoDataText, "field 'threatPieNoDataText'", TextView.class);
        target.threatDetectMsg = Utils.castView(Utils.findRequiredView(source, R.id.threatDetectMsg, "field 'threatDetectMsg'"), R.id.threatDetectMsg, "field 'threatDetectMsg'", TextView.class);
        target.eventLayout = Utils.castView(Utils.findRequiredView(source, R.id.eventLayout, "field 'eventLayout'"), R.id.eventLayout, "field 'eventLayout'", LinearLayout.class);
        target.eventNoDataImg = Utils.castView(Utils.findRequiredView(source, R.id.eventNoDataImg, "field 'eventNoDataImg'"), R.id.eventNoDataImg, "field 'eventNoDataImg'", ImageView.class);
        target.eventNoDataText = Utils.castView(Utils.findRequiredView(source, R.id.eventNoDataText, "field 'eventNoDataText'"), R.id.eventNoDataText, "field 'eventNoDataText'", TextView.class);
        target.eventLoading = Utils.castView(Utils.findRequiredView(source, R.id.eventLoading, "field 'eventLoading'"), R.id.eventLoading, "field 'eventLoading'", ProgressBar.class);
        target.eventLineChartLayout = Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartLayout, "field 'eventLineChartLayout'"), R.id.eventLineChartLayout, "field 'eventLineChartLayout'", ConstraintLayout.class);
        target.eventLineChart = Utils.castView(Utils.findRequiredView(source, R.id.eventLineChart, "field 'eventLineChart'"), R.id.eventLineChart, "field 'eventLineChart'", LineChart.class);
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.contentFilterLabel = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterLabel, "field 'contentFilterLabel'"), R.id.contentFilterLabel, "field 'contentFilterLabel'", TextView.class);
        // From here the field and id names differ: cf-prefixed fields map to
        // contentFilter-prefixed ids. Search the layout by the id, not the field name.
        target.cfPieLayout = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieLayout, "field 'cfPieLayout'"), R.id.contentFilterPieLayout, "field 'cfPieLayout'", ConstraintLayout.class);
        target.cfPieChart = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChart, "field 'cfPieChart'"), R.id.contentFilterPieChart, "field 'cfPieChart'", PieChart.class);
        target.cfPieTotal = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieTotal, "field 'cfPieTotal'"), R.id.contentFilterPieTotal, "field 'cfPieTotal'", TextView.class);
        target.cfPieUnit = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieUnit, "field 'cfPieUnit'"), R.id.contentFilterPieUnit, "field 'cfPieUnit'", TextView.class);
        // This id is bound again as the sixth entry of cfPieChartDescriptions, so cfPieChartDes6
        // and cfPieChartDescriptions.get(5) are one object.
        target.cfPieChartDes6 = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartDes6, "field 'cfPieChartDes6'"), R.id.contentFilterPieChartDes6, "field 'cfPieChartDes6'", TextView.class);
        target.cfPieLoading = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieLoading, "field 'cfPieLoading'"), R.id.contentFilterPieLoading, "field 'cfPieLoading'", ProgressBar.class);
        target.cfPieNoDataImg = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieNoDataImg, "field 'cfPieNoDataImg'"), R.id.contentFilterPieNoDataImg, "field 'cfPieNoDataImg'", ImageView.class);
        target.cfPieNoDataText = Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieNoDataText, "field 'cfPieNoDataText'"), R.id.contentFilterPieNoDataText, "field 'cfPieNoDataText'", TextView.class);
        // The description is method-only because no fragment field receives this view directly.
        // Yet this same view fills the last slot of cfPieChartHits below.
        view = Utils.findRequiredView(source, R.id.contentFilterPieChartHit6, "method 'onClick'");
        // Kept only in the binding; after unbind nulls cfPieChartHits, this is the one remaining
        // reference through which its listener can be removed.
        cfPieChartHit6View = view;
        // The one listener on a view the fragment holds only inside a list. Of the two sixth hit
        // views, only this one reacts to clicks; threatPieChartHit6 gets no listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredView never yields null, so listFilteringNull keeps all five entries, and
        // index i holds the view with suffix i+1: pieChartImgs.get(0) is pieChartImg1 and get(4)
        // is pieChartImg5.
        target.pieChartImgs = Utils.listFilteringNull(new ImageView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg1, "field 'pieChartImgs'"), R.id.pieChartImg1, "field 'pieChartImgs'", ImageView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg2, "field 'pieChartImgs'"), R.id.pieChartImg2, "field 'pieChartImgs'", ImageView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg3, "field 'pieChartImgs'"), R.id.pieChartImg3, "field 'pieChartImgs'", ImageView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg4, "field 'pieChartImgs'"), R.id.pieChartImg4, "field 'pieChartImgs'", ImageView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartImg5, "field 'pieChartImgs'"), R.id.pieChartImg5, "field 'pieChartImgs'", ImageView.class)
        });
        // Five application image views in suffix order. Index 2, for example, is applicationImg3,
        // which lines up with pieChartImgs.get(2).
        target.pieApplicationImgs = Utils.listFilteringNull(new ImageView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.applicationImg1, "field 'pieApplicationImgs'"), R.id.applicationImg1, "field 'pieApplicationImgs'", ImageView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.applicationImg2, "field 'pieApplicationImgs'"), R.id.applicationImg2, "field 'pieApplicationImgs'", ImageView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.applicationImg3, "field 'pieApplicationImgs'"), R.id.applicationImg3, "field 'pieApplicationImgs'", ImageView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.applicationImg4, "field 'pieApplicationImgs'"), R.id.applicationImg4, "field 'pieApplicationImgs'", ImageView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.applicationImg5, "field 'pieApplicationImgs'"), R.id.applicationImg5, "field 'pieApplicationImgs'", ImageView.class)
        });
        // pieChartDescriptions, pieChartPercents and pieChartCategory each hold five views in the
        // same suffix order, so one index addresses matching slots across all three.
        target.pieChartDescriptions = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes1, "field 'pieChartDescriptions'"), R.id.pieChartDes1, "field 'pieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes2, "field 'pieChartDescriptions'"), R.id.pieChartDes2, "field 'pieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes3, "field 'pieChartDescriptions'"), R.id.pieChartDes3, "field 'pieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes4, "field 'pieChartDescriptions'"), R.id.pieChartDes4, "field 'pieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartDes5, "field 'pieChartDescriptions'"), R.id.pieChartDes5, "field 'pieChartDescriptions'", TextView.class)
        });
        // Five entries; get(4) is pieChartPercent5. A size check against the description list
        // always sees 5 equal to 5.
        target.pieChartPercents = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent1, "field 'pieChartPercents'"), R.id.pieChartPercent1, "field 'pieChartPercents'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent2, "field 'pieChartPercents'"), R.id.pieChartPercent2, "field 'pieChartPercents'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent3, "field 'pieChartPercents'"), R.id.pieChartPercent3, "field 'pieChartPercents'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent4, "field 'pieChartPercents'"), R.id.pieChartPercent4, "field 'pieChartPercents'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartPercent5, "field 'pieChartPercents'"), R.id.pieChartPercent5, "field 'pieChartPercents'", TextView.class)
        });
        // The field name is singular but it holds a list of five TextViews, ordered
        // pieChartCategory1 to pieChartCategory5.
        target.pieChartCategory = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartCategory1, "field 'pieChartCategory'"), R.id.pieChartCategory1, "field 'pieChartCategory'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartCategory2, "field 'pieChartCategory'"), R.id.pieChartCategory2, "field 'pieChartCategory'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartCategory3, "field 'pieChartCategory'"), R.id.pieChartCategory3, "field 'pieChartCategory'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartCategory4, "field 'pieChartCategory'"), R.id.pieChartCategory4, "field 'pieChartCategory'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.pieChartCategory5, "field 'pieChartCategory'"), R.id.pieChartCategory5, "field 'pieChartCategory'", TextView.class)
        });
        // Five Y-axis text views, index 0 being lineChartY1. The list order is fixed by the array
        // literal, not by where the views sit on screen.
        target.lineChartYList = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartY1, "field 'lineChartYList'"), R.id.lineChartY1, "field 'lineChartYList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartY2, "field 'lineChartYList'"), R.id.lineChartY2, "field 'lineChartYList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartY3, "field 'lineChartYList'"), R.id.lineChartY3, "field 'lineChartYList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartY4, "field 'lineChartYList'"), R.id.lineChartY4, "field 'lineChartYList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartY5, "field 'lineChartYList'"), R.id.lineChartY5, "field 'lineChartYList'", TextView.class)
        });
        // Five X text views, matched index for index with lineChartXDateList below.
        target.lineChartXList = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartX1, "field 'lineChartXList'"), R.id.lineChartX1, "field 'lineChartXList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartX2, "field 'lineChartXList'"), R.id.lineChartX2, "field 'lineChartXList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartX3, "field 'lineChartXList'"), R.id.lineChartX3, "field 'lineChartXList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartX4, "field 'lineChartXList'"), R.id.lineChartX4, "field 'lineChartXList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartX5, "field 'lineChartXList'"), R.id.lineChartX5, "field 'lineChartXList'", TextView.class)
        });
        // Five date views; lineChartXList.get(i) and lineChartXDateList.get(i) share the suffix
        // i+1.
        target.lineChartXDateList = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate1, "field 'lineChartXDateList'"), R.id.lineChartXDate1, "field 'lineChartXDateList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate2, "field 'lineChartXDateList'"), R.id.lineChartXDate2, "field 'lineChartXDateList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate3, "field 'lineChartXDateList'"), R.id.lineChartXDate3, "field 'lineChartXDateList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate4, "field 'lineChartXDateList'"), R.id.lineChartXDate4, "field 'lineChartXDateList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartXDate5, "field 'lineChartXDateList'"), R.id.lineChartXDate5, "field 'lineChartXDateList'", TextView.class)
        });
        // Six views, one more than lineChartXList. A loop bounded by lineChartXList's size (5)
        // stops at index 4 and never reaches lineChartBg6 at index 5.
        target.lineChartBg = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg1, "field 'lineChartBg'"), R.id.lineChartBg1, "field 'lineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg2, "field 'lineChartBg'"), R.id.lineChartBg2, "field 'lineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg3, "field 'lineChartBg'"), R.id.lineChartBg3, "field 'lineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg4, "field 'lineChartBg'"), R.id.lineChartBg4, "field 'lineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg5, "field 'lineChartBg'"), R.id.lineChartBg5, "field 'lineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.lineChartBg6, "field 'lineChartBg'"), R.id.lineChartBg6, "field 'lineChartBg'", TextView.class)
        });
        // Six threat descriptions, indices 0 to 5 mapping to suffixes 1 to 6, one more than the
        // usage pie lists.
        target.threatPieChartDescriptions = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartDes1, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes1, "field 'threatPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartDes2, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes2, "field 'threatPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartDes3, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes3, "field 'threatPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartDes4, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes4, "field 'threatPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartDes5, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes5, "field 'threatPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartDes6, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes6, "field 'threatPieChartDescriptions'", TextView.class)
        });
        // Six threat hit views. Unlike the content-filter hits, none of these has a click
        // listener.
        target.threatPieChartHits = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartHit1, "field 'threatPieChartHits'"), R.id.threatPieChartHit1, "field 'threatPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartHit2, "field 'threatPieChartHits'"), R.id.threatPieChartHit2, "field 'threatPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartHit3, "field 'threatPieChartHits'"), R.id.threatPieChartHit3, "field 'threatPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartHit4, "field 'threatPieChartHits'"), R.id.threatPieChartHit4, "field 'threatPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartHit5, "field 'threatPieChartHits'"), R.id.threatPieChartHit5, "field 'threatPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.threatPieChartHit6, "field 'threatPieChartHits'"), R.id.threatPieChartHit6, "field 'threatPieChartHits'", TextView.class)
        });
        // The event chart mirrors the usage chart's label layout: five Y labels here, ordered by
        // suffix.
        target.eventLineChartYList = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartY1, "field 'eventLineChartYList'"), R.id.eventLineChartY1, "field 'eventLineChartYList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartY2, "field 'eventLineChartYList'"), R.id.eventLineChartY2, "field 'eventLineChartYList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartY3, "field 'eventLineChartYList'"), R.id.eventLineChartY3, "field 'eventLineChartYList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartY4, "field 'eventLineChartYList'"), R.id.eventLineChartY4, "field 'eventLineChartYList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartY5, "field 'eventLineChartYList'"), R.id.eventLineChartY5, "field 'eventLineChartYList'", TextView.class)
        });
        // Five event X labels, index-aligned with eventLineChartXDateList.
        target.eventLineChartXList = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartX1, "field 'eventLineChartXList'"), R.id.eventLineChartX1, "field 'eventLineChartXList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartX2, "field 'eventLineChartXList'"), R.id.eventLineChartX2, "field 'eventLineChartXList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartX3, "field 'eventLineChartXList'"), R.id.eventLineChartX3, "field 'eventLineChartXList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartX4, "field 'eventLineChartXList'"), R.id.eventLineChartX4, "field 'eventLineChartXList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartX5, "field 'eventLineChartXList'"), R.id.eventLineChartX5, "field 'eventLineChartXList'", TextView.class)
        });
        // Five event dates; eventLineChartXDateList.get(0) is eventLineChartXDate1.
        target.eventLineChartXDateList = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartXDate1, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate1, "field 'eventLineChartXDateList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartXDate2, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate2, "field 'eventLineChartXDateList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartXDate3, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate3, "field 'eventLineChartXDateList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartXDate4, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate4, "field 'eventLineChartXDateList'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartXDate5, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate5, "field 'eventLineChartXDateList'", TextView.class)
        });
        // Six background views, one more than eventLineChartXList, matching lineChartBg's count of
        // six.
        target.eventLineChartBg = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartBg1, "field 'eventLineChartBg'"), R.id.eventLineChartBg1, "field 'eventLineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartBg2, "field 'eventLineChartBg'"), R.id.eventLineChartBg2, "field 'eventLineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartBg3, "field 'eventLineChartBg'"), R.id.eventLineChartBg3, "field 'eventLineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartBg4, "field 'eventLineChartBg'"), R.id.eventLineChartBg4, "field 'eventLineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartBg5, "field 'eventLineChartBg'"), R.id.eventLineChartBg5, "field 'eventLineChartBg'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.eventLineChartBg6, "field 'eventLineChartBg'"), R.id.eventLineChartBg6, "field 'eventLineChartBg'", TextView.class)
        });
        // Six content-filter descriptions. The last entry is the same view already stored in
        // cfPieChartDes6.
        target.cfPieChartDescriptions = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartDes1, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes1, "field 'cfPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartDes2, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes2, "field 'cfPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartDes3, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes3, "field 'cfPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartDes4, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes4, "field 'cfPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartDes5, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes5, "field 'cfPieChartDescriptions'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartDes6, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes6, "field 'cfPieChartDescriptions'", TextView.class)
        });
        // Six content-filter hits. The last entry is the same view held in cfPieChartHit6View, so
        // it is both in this list and clickable.
        target.cfPieChartHits = Utils.listFilteringNull(new TextView[] {
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartHit1, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit1, "field 'cfPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartHit2, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit2, "field 'cfPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartHit3, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit3, "field 'cfPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartHit4, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit4, "field 'cfPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartHit5, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit5, "field 'cfPieChartHits'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.contentFilterPieChartHit6, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit6, "field 'cfPieChartHits'", TextView.class)
        });
    }

    /**
     * Reverses the constructor. It nulls every fragment view field and list, then removes the six
     * click listeners. It needs the binding's own view fields, because the fragment fields are
     * gone by the time listeners are removed.
     */
    @Override
    public final void unbind() {
        // Read into a local so the fragment can still be reached after this.target is nulled on
        // the next lines.
        ClientDetailFrag target = this.target;
        // A null target means unbind already ran. Failing here keeps the listener removals below
        // from running on already-nulled view fields, which would throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step threw, a second unbind would
        // still be refused.
        this.target = null;
        // Each fragment field assigned in the constructor is nulled here. Views found only for
        // checking, such as lineChartXDateLayout, have no field and need no clearing.
        target.clientNameText = null;
        target.clientStatusText = null;
        target.wifiSignalLabel = null;
        target.wifiSignalText = null;
        target.connectWifiLabel = null;
        target.connectWifiText = null;
        target.connectDeviceText = null;
        target.connectDeviceLabel = null;
        target.lastSeenText = null;
        target.blockBtn = null;
        target.ipAddressText = null;
        target.macAddressText = null;
        target.manufacturerText = null;
        target.osLayout = null;
        target.osText = null;
        target.gwAppLayout = null;
        target.pieChart = null;
        target.applicationTotal = null;
        target.applicationUnit = null;
        target.usageLayout = null;
        target.usageLineChart = null;
        target.lineChartLayout = null;
        target.lineChartYUnit = null;
        target.downloadText = null;
        target.uploadText = null;
        target.totalText = null;
        target.gwAppNoDataImg = null;
        target.gwAppNoDataText = null;
        target.usageNoDataImg = null;
        target.usageNoDataText = null;
        target.usageLoading = null;
        target.gwAppLoading = null;
        target.editBtn = null;
        target.vlanLayout = null;
        target.vlanText = null;
        target.swipeRefreshLayout = null;
        target.pastTimeText = null;
        target.applicationLabel = null;
        target.usageLabel = null;
        target.threatPieLayout = null;
        target.threatDetectPieChart = null;
        target.threatPieTotal = null;
        target.threatDetectPieUnit = null;
        target.threatPieLoading = null;
        target.threatPieNoDataImg = null;
        target.threatPieNoDataText = null;
        target.threatDetectMsg = null;
        target.eventLayout = null;
        target.eventNoDataImg = null;
        target.eventNoDataText = null;
        target.eventLoading = null;
        target.eventLineChartLayout = null;
        target.eventLineChart = null;
        target.scrollView = null;
        target.contentFilterLabel = null;
        target.cfPieLayout = null;
        target.cfPieChart = null;
        target.cfPieTotal = null;
        target.cfPieUnit = null;
        // Cleared on its own even though the same view is also in cfPieChartDescriptions, which is
        // nulled separately below.
        target.cfPieChartDes6 = null;
        target.cfPieLoading = null;
        target.cfPieNoDataImg = null;
        target.cfPieNoDataText = null;
        // Lists are dropped whole; their entries are not emptied. Any reference to a list taken
        // earlier by other code still reaches the views.
        target.pieChartImgs = null;
        target.pieApplicationImgs = null;
        target.pieChartDescriptions = null;
        target.pieChartPercents = null;
        target.pieChartCategory = null;
        target.lineChartYList = null;
        target.lineChartXList = null;
        target.lineChartXDateList = null;
        target.lineChartBg = null;
        target.threatPieChartDescriptions = null;
        target.threatPieChartHits = null;
        target.eventLineChartYList = null;
        target.eventLineChartXList = null;
        target.eventLineChartXDateList = null;
        target.eventLineChartBg = null;
        target.cfPieChartDescriptions = null;
        target.cfPieChartHits = null;

        // Removing the listener means a late click cannot reach the fragment, whose view fields
        // are null by now. This is why these View fields outlive the fragment fields above.
        connectWifiTextView.setOnClickListener(null);
        connectWifiTextView = null;
        connectDeviceTextView.setOnClickListener(null);
        connectDeviceTextView = null;
        blockBtnView.setOnClickListener(null);
        blockBtnView = null;
        editBtnView.setOnClickListener(null);
        editBtnView = null;
        pastTimeTextView.setOnClickListener(null);
        pastTimeTextView = null;
        // This listener can be removed only through the binding's own field, since the fragment
        // held the view only inside cfPieChartHits, already nulled above.
        cfPieChartHit6View.setOnClickListener(null);
        cfPieChartHit6View = null;
    }
}
