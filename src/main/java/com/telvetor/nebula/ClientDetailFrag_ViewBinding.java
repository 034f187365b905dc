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

import binding.ViewClickListener;
import binding.ViewFinder;

public final class ClientDetailFrag_ViewBinding implements Unbinder {
    /**
     * This field becomes null after unbind and is the marker that bindings were cleared.
     */
    public ClientDetailFrag target;

    /**
     * This field and the five below it are kept only so that unbind can remove their click
     * listeners.
     */
    public View connectWifiTextView;

    public View connectDeviceTextView;

    public View blockBtnView;

    public View editBtnView;

    public View pastTimeTextView;

    public View cfPieChartHit6View;

    /**
     * Views are looked up and assigned to the fragment one at a time, in source order. If a lookup
     * throws partway through, the fields assigned before it remain set on the target, and no
     * unbind is possible for them.
     */
    public ClientDetailFrag_ViewBinding(final ClientDetailFrag target, View source) {
        this.target = target;

        target.clientNameText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.clientNameText, "field 'clientNameText'"), R.id.clientNameText, "field 'clientNameText'", TextView.class);
        target.clientStatusText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.clientStatusText, "field 'clientStatusText'"), R.id.clientStatusText, "field 'clientStatusText'", TextView.class);
        target.wifiSignalLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.wifiSignalLabel, "field 'wifiSignalLabel'"), R.id.wifiSignalLabel, "field 'wifiSignalLabel'", TextView.class);
        target.wifiSignalText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.wifiSignalText, "field 'wifiSignalText'"), R.id.wifiSignalText, "field 'wifiSignalText'", TextView.class);
        target.connectWifiLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.connectWifiLabel, "field 'connectWifiLabel'"), R.id.connectWifiLabel, "field 'connectWifiLabel'", TextView.class);
        // One local is reused for every clickable view. Each clickable view is stored into its own
        // field before the local moves on to the next lookup.
        View view;
        view = ViewFinder.findRequiredView(source, R.id.connectWifiText, "field 'connectWifiText' and method 'onClick'");
        target.connectWifiText = ViewFinder.castView(view, R.id.connectWifiText, "field 'connectWifiText'", TextView.class);
        connectWifiTextView = view;
        // Every click handler in this class forwards to the same target.onClick. That method has
        // to tell the source apart from the view it receives, and the view ids are the natural
        // key. Adding a clickable view means adding both a listener here and a stored reference
        // for unbind.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.connectDeviceText, "field 'connectDeviceText' and method 'onClick'");
        target.connectDeviceText = ViewFinder.castView(view, R.id.connectDeviceText, "field 'connectDeviceText'", TextView.class);
        connectDeviceTextView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.connectDeviceLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.connectDeviceLabel, "field 'connectDeviceLabel'"), R.id.connectDeviceLabel, "field 'connectDeviceLabel'", TextView.class);
        target.lastSeenText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lastSeenText, "field 'lastSeenText'"), R.id.lastSeenText, "field 'lastSeenText'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.blockBtn, "field 'blockBtn' and method 'onClick'");
        target.blockBtn = ViewFinder.castView(view, R.id.blockBtn, "field 'blockBtn'", Button.class);
        blockBtnView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ipAddressText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ipAddressText, "field 'ipAddressText'"), R.id.ipAddressText, "field 'ipAddressText'", TextView.class);
        target.macAddressText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.macAddressText, "field 'macAddressText'"), R.id.macAddressText, "field 'macAddressText'", TextView.class);
        target.manufacturerText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.manufacturerText, "field 'manufacturerText'"), R.id.manufacturerText, "field 'manufacturerText'", TextView.class);
        target.osLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.osLayout, "field 'osLayout'"), R.id.osLayout, "field 'osLayout'", LinearLayout.class);
        target.osText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.osText, "field 'osText'"), R.id.osText, "field 'osText'", TextView.class);
        target.gwAppLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gwAppLayout, "field 'gwAppLayout'"), R.id.gwAppLayout, "field 'gwAppLayout'", ConstraintLayout.class);
        target.pieChart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChart, "field 'pieChart'"), R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.applicationTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.applicationTotal, "field 'applicationTotal'"), R.id.applicationTotal, "field 'applicationTotal'", TextView.class);
        target.applicationUnit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.applicationUnit, "field 'applicationUnit'"), R.id.applicationUnit, "field 'applicationUnit'", TextView.class);
        target.usageLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.usageLayout, "field 'usageLayout'"), R.id.usageLayout, "field 'usageLayout'", LinearLayout.class);
        target.usageLineChart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.usageLineChart, "field 'usageLineChart'"), R.id.usageLineChart, "field 'usageLineChart'", LineChart.class);
        // Looked up only to verify the view exists; the fragment keeps no reference to it.
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartXDateLayout, "field 'lineChartXDateLayout'"), R.id.lineChartXDateLayout, "field 'lineChartXDateLayout'", LinearLayout.class);
        // Like the line above, this view is checked for but never stored.
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartXLayout, "field 'lineChartXLayout'"), R.id.lineChartXLayout, "field 'lineChartXLayout'", LinearLayout.class);
        target.lineChartLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartLayout, "field 'lineChartLayout'"), R.id.lineChartLayout, "field 'lineChartLayout'", ConstraintLayout.class);
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartXLine, "field 'lineChartXLine'"), R.id.lineChartXLine, "field 'lineChartXLine'", TextView.class);
        target.lineChartYUnit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartYUnit, "field 'lineChartYUnit'"), R.id.lineChartYUnit, "field 'lineChartYUnit'", TextView.class);
        // The download and upload containers are only checked, not stored. Their text children are
        // kept in separate fields below.
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.downloadLayout, "field 'downloadLayout'"), R.id.downloadLayout, "field 'downloadLayout'", LinearLayout.class);
        ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.upLoadLayout, "field 'upLoadLayout'"), R.id.upLoadLayout, "field 'upLoadLayout'", LinearLayout.class);
        target.downloadText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.downloadText, "field 'downloadText'"), R.id.downloadText, "field 'downloadText'", TextView.class);
        target.uploadText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.uploadText, "field 'uploadText'"), R.id.uploadText, "field 'uploadText'", TextView.class);
        target.totalText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.totalText, "field 'totalText'"), R.id.totalText, "field 'totalText'", TextView.class);
        target.gwAppNoDataImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gwAppNoDataImg, "field 'gwAppNoDataImg'"), R.id.gwAppNoDataImg, "field 'gwAppNoDataImg'", ImageView.class);
        target.gwAppNoDataText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gwAppNoDataText, "field 'gwAppNoDataText'"), R.id.gwAppNoDataText, "field 'gwAppNoDataText'", TextView.class);
        target.usageNoDataImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.usageNoDataImg, "field 'usageNoDataImg'"), R.id.usageNoDataImg, "field 'usageNoDataImg'", ImageView.class);
        target.usageNoDataText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.usageNoDataText, "field 'usageNoDataText'"), R.id.usageNoDataText, "field 'usageNoDataText'", TextView.class);
        target.usageLoading = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.usageLoading, "field 'usageLoading'"), R.id.usageLoading, "field 'usageLoading'", ProgressBar.class);
        target.gwAppLoading = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gwAppLoading, "field 'gwAppLoading'"), R.id.gwAppLoading, "field 'gwAppLoading'", ProgressBar.class);
        view = ViewFinder.findRequiredView(source, R.id.editBtn, "field 'editBtn' and method 'onClick'");
        target.editBtn = ViewFinder.castView(view, R.id.editBtn, "field 'editBtn'", TextView.class);
        editBtnView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vlanLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.vlanLayout, "field 'vlanLayout'"), R.id.vlanLayout, "field 'vlanLayout'", LinearLayout.class);
        target.vlanText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.vlanText, "field 'vlanText'"), R.id.vlanText, "field 'vlanText'", TextView.class);
        target.swipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.pastTimeText, "field 'pastTimeText' and method 'onClick'");
        target.pastTimeText = ViewFinder.castView(view, R.id.pastTimeText, "field 'pastTimeText'", TextView.class);
        pastTimeTextView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.applicationLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.applicationLabel, "field 'applicationLabel'"), R.id.applicationLabel, "field 'applicationLabel'", TextView.class);
        target.usageLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.usageLabel, "field 'usageLabel'"), R.id.usageLabel, "field 'usageLabel'", TextView.class);
        target.threatPieLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieLayout, "field 'threatPieLayout'"), R.id.threatPieLayout, "field 'threatPieLayout'", ConstraintLayout.class);
        target.threatDetectPieChart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatDetectPieChart, "field 'threatDetectPieChart'"), R.id.threatDetectPieChart, "field 'threatDetectPieChart'", PieChart.class);
        target.threatPieTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieTotal, "field 'threatPieTotal'"), R.id.threatPieTotal, "field 'threatPieTotal'", TextView.class);
        target.threatDetectPieUnit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatDetectPieUnit, "field 'threatDetectPieUnit'"), R.id.threatDetectPieUnit, "field 'threatDetectPieUnit'", TextView.class);
        target.threatPieLoading = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieLoading, "field 'threatPieLoading'"), R.id.threatPieLoading, "field 'threatPieLoading'", ProgressBar.class);
        target.threatPieNoDataImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieNoDataImg, "field 'threatPieNoDataImg'"), R.id.threatPieNoDataImg, "field 'threatPieNoDataImg'", ImageView.class);
        target.threatPieNoDataText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieNoDataText, "field 'threatPieNoDataText'"), R.id.threatPieNoDataText, "field 'threatPieNoDataText'", TextView.class);
        target.threatDetectMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatDetectMsg, "field 'threatDetectMsg'"), R.id.threatDetectMsg, "field 'threatDetectMsg'", TextView.class);
        target.eventLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLayout, "field 'eventLayout'"), R.id.eventLayout, "field 'eventLayout'", LinearLayout.class);
        target.eventNoDataImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventNoDataImg, "field 'eventNoDataImg'"), R.id.eventNoDataImg, "field 'eventNoDataImg'", ImageView.class);
        target.eventNoDataText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventNoDataText, "field 'eventNoDataText'"), R.id.eventNoDataText, "field 'eventNoDataText'", TextView.class);
        target.eventLoading = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLoading, "field 'eventLoading'"), R.id.eventLoading, "field 'eventLoading'", ProgressBar.class);
        target.eventLineChartLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartLayout, "field 'eventLineChartLayout'"), R.id.eventLineChartLayout, "field 'eventLineChartLayout'", ConstraintLayout.class);
        target.eventLineChart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChart, "field 'eventLineChart'"), R.id.eventLineChart, "field 'eventLineChart'", LineChart.class);
        target.scrollView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.contentFilterLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterLabel, "field 'contentFilterLabel'"), R.id.contentFilterLabel, "field 'contentFilterLabel'", TextView.class);
        // The fragment fields use a cf prefix, while the layout ids use contentFilter. A search by
        // one name will not find the other.
        target.cfPieLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieLayout, "field 'cfPieLayout'"), R.id.contentFilterPieLayout, "field 'cfPieLayout'", ConstraintLayout.class);
        target.cfPieChart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChart, "field 'cfPieChart'"), R.id.contentFilterPieChart, "field 'cfPieChart'", PieChart.class);
        target.cfPieTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieTotal, "field 'cfPieTotal'"), R.id.contentFilterPieTotal, "field 'cfPieTotal'", TextView.class);
        target.cfPieUnit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieUnit, "field 'cfPieUnit'"), R.id.contentFilterPieUnit, "field 'cfPieUnit'", TextView.class);
        // This is the same view as the sixth entry of cfPieChartDescriptions. Changing one of them
        // through either path changes what the other shows.
        target.cfPieChartDes6 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartDes6, "field 'cfPieChartDes6'"), R.id.contentFilterPieChartDes6, "field 'cfPieChartDes6'", TextView.class);
        target.cfPieLoading = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieLoading, "field 'cfPieLoading'"), R.id.contentFilterPieLoading, "field 'cfPieLoading'", ProgressBar.class);
        target.cfPieNoDataImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieNoDataImg, "field 'cfPieNoDataImg'"), R.id.contentFilterPieNoDataImg, "field 'cfPieNoDataImg'", ImageView.class);
        target.cfPieNoDataText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieNoDataText, "field 'cfPieNoDataText'"), R.id.contentFilterPieNoDataText, "field 'cfPieNoDataText'", TextView.class);
        // This view is bound only for its click. The same view is also cast as the sixth entry of
        // cfPieChartHits further down, so the array element and this listener share one view. The
        // reference is kept in cfPieChartHit6View so unbind can detach the listener.
        view = ViewFinder.findRequiredView(source, R.id.contentFilterPieChartHit6, "method 'onClick'");
        cfPieChartHit6View = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Array order follows the numeric suffix of the ids, so index i holds the view whose id
        // ends in i+1. The pie slot arrays hold five entries each.
        target.pieChartImgs = ViewFinder.filterNulls(new ImageView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartImg1, "field 'pieChartImgs'"), R.id.pieChartImg1, "field 'pieChartImgs'", ImageView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartImg2, "field 'pieChartImgs'"), R.id.pieChartImg2, "field 'pieChartImgs'", ImageView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartImg3, "field 'pieChartImgs'"), R.id.pieChartImg3, "field 'pieChartImgs'", ImageView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartImg4, "field 'pieChartImgs'"), R.id.pieChartImg4, "field 'pieChartImgs'", ImageView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartImg5, "field 'pieChartImgs'"), R.id.pieChartImg5, "field 'pieChartImgs'", ImageView.class)
        });
        target.pieApplicationImgs = ViewFinder.filterNulls(new ImageView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.applicationImg1, "field 'pieApplicationImgs'"), R.id.applicationImg1, "field 'pieApplicationImgs'", ImageView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.applicationImg2, "field 'pieApplicationImgs'"), R.id.applicationImg2, "field 'pieApplicationImgs'", ImageView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.applicationImg3, "field 'pieApplicationImgs'"), R.id.applicationImg3, "field 'pieApplicationImgs'", ImageView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.applicationImg4, "field 'pieApplicationImgs'"), R.id.applicationImg4, "field 'pieApplicationImgs'", ImageView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.applicationImg5, "field 'pieApplicationImgs'"), R.id.applicationImg5, "field 'pieApplicationImgs'", ImageView.class)
        });
        target.pieChartDescriptions = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartDes1, "field 'pieChartDescriptions'"), R.id.pieChartDes1, "field 'pieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartDes2, "field 'pieChartDescriptions'"), R.id.pieChartDes2, "field 'pieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartDes3, "field 'pieChartDescriptions'"), R.id.pieChartDes3, "field 'pieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartDes4, "field 'pieChartDescriptions'"), R.id.pieChartDes4, "field 'pieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartDes5, "field 'pieChartDescriptions'"), R.id.pieChartDes5, "field 'pieChartDescriptions'", TextView.class)
        });
        target.pieChartPercents = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartPercent1, "field 'pieChartPercents'"), R.id.pieChartPercent1, "field 'pieChartPercents'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartPercent2, "field 'pieChartPercents'"), R.id.pieChartPercent2, "field 'pieChartPercents'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartPercent3, "field 'pieChartPercents'"), R.id.pieChartPercent3, "field 'pieChartPercents'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartPercent4, "field 'pieChartPercents'"), R.id.pieChartPercent4, "field 'pieChartPercents'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartPercent5, "field 'pieChartPercents'"), R.id.pieChartPercent5, "field 'pieChartPercents'", TextView.class)
        });
        target.pieChartCategory = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartCategory1, "field 'pieChartCategory'"), R.id.pieChartCategory1, "field 'pieChartCategory'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartCategory2, "field 'pieChartCategory'"), R.id.pieChartCategory2, "field 'pieChartCategory'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartCategory3, "field 'pieChartCategory'"), R.id.pieChartCategory3, "field 'pieChartCategory'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartCategory4, "field 'pieChartCategory'"), R.id.pieChartCategory4, "field 'pieChartCategory'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pieChartCategory5, "field 'pieChartCategory'"), R.id.pieChartCategory5, "field 'pieChartCategory'", TextView.class)
        });
        target.lineChartYList = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartY1, "field 'lineChartYList'"), R.id.lineChartY1, "field 'lineChartYList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartY2, "field 'lineChartYList'"), R.id.lineChartY2, "field 'lineChartYList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartY3, "field 'lineChartYList'"), R.id.lineChartY3, "field 'lineChartYList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartY4, "field 'lineChartYList'"), R.id.lineChartY4, "field 'lineChartYList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartY5, "field 'lineChartYList'"), R.id.lineChartY5, "field 'lineChartYList'", TextView.class)
        });
        target.lineChartXList = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartX1, "field 'lineChartXList'"), R.id.lineChartX1, "field 'lineChartXList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartX2, "field 'lineChartXList'"), R.id.lineChartX2, "field 'lineChartXList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartX3, "field 'lineChartXList'"), R.id.lineChartX3, "field 'lineChartXList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartX4, "field 'lineChartXList'"), R.id.lineChartX4, "field 'lineChartXList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartX5, "field 'lineChartXList'"), R.id.lineChartX5, "field 'lineChartXList'", TextView.class)
        });
        target.lineChartXDateList = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartXDate1, "field 'lineChartXDateList'"), R.id.lineChartXDate1, "field 'lineChartXDateList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartXDate2, "field 'lineChartXDateList'"), R.id.lineChartXDate2, "field 'lineChartXDateList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartXDate3, "field 'lineChartXDateList'"), R.id.lineChartXDate3, "field 'lineChartXDateList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartXDate4, "field 'lineChartXDateList'"), R.id.lineChartXDate4, "field 'lineChartXDateList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartXDate5, "field 'lineChartXDateList'"), R.id.lineChartXDate5, "field 'lineChartXDateList'", TextView.class)
        });
        // The background list holds six entries, one more than the five X and Y label lists of the
        // same chart. Loops over the lists should not assume equal lengths.
        target.lineChartBg = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartBg1, "field 'lineChartBg'"), R.id.lineChartBg1, "field 'lineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartBg2, "field 'lineChartBg'"), R.id.lineChartBg2, "field 'lineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartBg3, "field 'lineChartBg'"), R.id.lineChartBg3, "field 'lineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartBg4, "field 'lineChartBg'"), R.id.lineChartBg4, "field 'lineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartBg5, "field 'lineChartBg'"), R.id.lineChartBg5, "field 'lineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lineChartBg6, "field 'lineChartBg'"), R.id.lineChartBg6, "field 'lineChartBg'", TextView.class)
        });
        // The threat and content-filter lists hold six entries each, while the application pie
        // lists hold five. Code that indexes across these groups must use each array's own length.
        target.threatPieChartDescriptions = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartDes1, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes1, "field 'threatPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartDes2, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes2, "field 'threatPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartDes3, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes3, "field 'threatPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartDes4, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes4, "field 'threatPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartDes5, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes5, "field 'threatPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartDes6, "field 'threatPieChartDescriptions'"), R.id.threatPieChartDes6, "field 'threatPieChartDescriptions'", TextView.class)
        });
        target.threatPieChartHits = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartHit1, "field 'threatPieChartHits'"), R.id.threatPieChartHit1, "field 'threatPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartHit2, "field 'threatPieChartHits'"), R.id.threatPieChartHit2, "field 'threatPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartHit3, "field 'threatPieChartHits'"), R.id.threatPieChartHit3, "field 'threatPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartHit4, "field 'threatPieChartHits'"), R.id.threatPieChartHit4, "field 'threatPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartHit5, "field 'threatPieChartHits'"), R.id.threatPieChartHit5, "field 'threatPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.threatPieChartHit6, "field 'threatPieChartHits'"), R.id.threatPieChartHit6, "field 'threatPieChartHits'", TextView.class)
        });
        target.eventLineChartYList = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartY1, "field 'eventLineChartYList'"), R.id.eventLineChartY1, "field 'eventLineChartYList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartY2, "field 'eventLineChartYList'"), R.id.eventLineChartY2, "field 'eventLineChartYList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartY3, "field 'eventLineChartYList'"), R.id.eventLineChartY3, "field 'eventLineChartYList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartY4, "field 'eventLineChartYList'"), R.id.eventLineChartY4, "field 'eventLineChartYList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartY5, "field 'eventLineChartYList'"), R.id.eventLineChartY5, "field 'eventLineChartYList'", TextView.class)
        });
        target.eventLineChartXList = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartX1, "field 'eventLineChartXList'"), R.id.eventLineChartX1, "field 'eventLineChartXList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartX2, "field 'eventLineChartXList'"), R.id.eventLineChartX2, "field 'eventLineChartXList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartX3, "field 'eventLineChartXList'"), R.id.eventLineChartX3, "field 'eventLineChartXList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartX4, "field 'eventLineChartXList'"), R.id.eventLineChartX4, "field 'eventLineChartXList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartX5, "field 'eventLineChartXList'"), R.id.eventLineChartX5, "field 'eventLineChartXList'", TextView.class)
        });
        target.eventLineChartXDateList = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartXDate1, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate1, "field 'eventLineChartXDateList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartXDate2, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate2, "field 'eventLineChartXDateList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartXDate3, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate3, "field 'eventLineChartXDateList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartXDate4, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate4, "field 'eventLineChartXDateList'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartXDate5, "field 'eventLineChartXDateList'"), R.id.eventLineChartXDate5, "field 'eventLineChartXDateList'", TextView.class)
        });
        target.eventLineChartBg = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartBg1, "field 'eventLineChartBg'"), R.id.eventLineChartBg1, "field 'eventLineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartBg2, "field 'eventLineChartBg'"), R.id.eventLineChartBg2, "field 'eventLineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartBg3, "field 'eventLineChartBg'"), R.id.eventLineChartBg3, "field 'eventLineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartBg4, "field 'eventLineChartBg'"), R.id.eventLineChartBg4, "field 'eventLineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartBg5, "field 'eventLineChartBg'"), R.id.eventLineChartBg5, "field 'eventLineChartBg'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eventLineChartBg6, "field 'eventLineChartBg'"), R.id.eventLineChartBg6, "field 'eventLineChartBg'", TextView.class)
        });
        target.cfPieChartDescriptions = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartDes1, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes1, "field 'cfPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartDes2, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes2, "field 'cfPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartDes3, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes3, "field 'cfPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartDes4, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes4, "field 'cfPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartDes5, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes5, "field 'cfPieChartDescriptions'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartDes6, "field 'cfPieChartDescriptions'"), R.id.contentFilterPieChartDes6, "field 'cfPieChartDescriptions'", TextView.class)
        });
        target.cfPieChartHits = ViewFinder.filterNulls(new TextView[] {
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartHit1, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit1, "field 'cfPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartHit2, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit2, "field 'cfPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartHit3, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit3, "field 'cfPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartHit4, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit4, "field 'cfPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartHit5, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit5, "field 'cfPieChartHits'", TextView.class),
                ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contentFilterPieChartHit6, "field 'cfPieChartHits'"), R.id.contentFilterPieChartHit6, "field 'cfPieChartHits'", TextView.class)
        });
    }

    @Override
    public final void unbind() {
        // The target is copied to a local so the fragment's fields can still be cleared after the
        // field itself is set to null.
        ClientDetailFrag target = this.target;
        // Calling unbind a second time fails here, because the first call already set target to
        // null. Callers must therefore unbind exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a failure partway through the clearing still
        // leaves this binding marked as cleared.
        this.target = null;
        // Every field assigned in the constructor is reset here. A view added there needs a
        // matching null assignment in this method.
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
        target.cfPieChartDes6 = null;
        target.cfPieLoading = null;
        target.cfPieNoDataImg = null;
        target.cfPieNoDataText = null;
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

        // Each anonymous listener captures the final target parameter. Clearing the listeners lets
        // these views stop holding the fragment once bindings are cleared. These six fields are
        // dereferenced without a null check. That holds because the constructor sets all six
        // before it returns.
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
        cfPieChartHit6View.setOnClickListener(null);
        cfPieChartHit6View = null;
    }
}
