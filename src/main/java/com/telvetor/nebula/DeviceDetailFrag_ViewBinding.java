/*
 * Wires the views of the device detail layout into the fields of a DeviceDetailFrag and routes
 * their taps back to it, then undoes that wiring on request. The constructor walks the inflated
 * layout, finds each id with ButterKnife's Utils.findRequiredView, checks its type with
 * Utils.castView and stores it in a fragment field. Clickable views get a
 * DebouncingOnClickListener that calls goToFwPage or onClickBtn, and the list view gets an item
 * listener that calls clickSRList. Views that carry a listener are also kept in this object's own
 * fields, because unbind still needs them after it has cleared the fragment's fields. unbind may
 * run only once per binding: it nulls target and the fragment's view fields, then detaches and
 * drops each stored listener.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.viewpagerindicator.IconPageIndicator;
import com.telvetor.nebula.view.AutoHeightListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Implements Unbinder so the fragment can hold this object and release every view reference
 * through a single unbind call. Nothing here is reusable: one instance serves one fragment and one
 * inflated view tree, from construction until that single unbind.
 */
public final class DeviceDetailFrag_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and a null value is how a second unbind
     * call is detected and rejected with IllegalStateException.
     */
    public DeviceDetailFrag target;
    /**
     * This field and the fourteen that follow it keep the exact View objects that received a
     * listener. The fragment's own fields are nulled first in unbind, so without these copies
     * unbind could not reach the views again to remove their listeners.
     */
    public View fwUpgradeMsgView;
    public View ap6eMsgView;
    public View offlineMsgText2View;
    public View connectBtnView;
    public View ledBtnView;
    public View rebootBtnView;
    public View wanStatusBtnView;
    public View firmwareTextView;
    public View editBtnView;
    public View moveToSiteBtnView;
    public View removeFromSiteBtnView;
    public View neighborsTextView;
    public View enterPoeScheduleIconView;
    public View srListView;
    public View helpLinkView;

    /**
     * Precondition: view must be the root of a tree that contains every id looked up below, each
     * of a compatible type. findRequiredView throws IllegalStateException when an id is absent,
     * and castView throws when the view is not of the requested class. The string passed with each
     * lookup names the field or method involved so that this error message points at the binding
     * that failed. A failure partway through leaves the fragment fields and listeners assigned up
     * to that point in place, and no binding object is returned.
     */
    public DeviceDetailFrag_ViewBinding(final DeviceDetailFrag target, View view) {
        this.target = target;
        // A plain field binding: the view is found, cast to TextView and written straight to the
        // fragment. No listener is attached, so nothing for this view is kept on the binding.
        target.deviceNameText = Utils.castView(Utils.findRequiredView(view, R.id.deviceNameText, "field 'deviceNameText'"), R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
        // The description mentions both the field and goToFwPage because this one view serves both
        // purposes. The uncast View is kept in a local so the same object can be stored for unbind
        // and given a listener.
        View fwUpgradeMsgText = Utils.findRequiredView(view, R.id.fwUpgradeMsgText, "field 'fwUpgradeMsgText' and method 'goToFwPage'");
        target.fwUpgradeMsgText = Utils.castView(fwUpgradeMsgText, R.id.fwUpgradeMsgText, "field 'fwUpgradeMsgText'", Button.class);
        this.fwUpgradeMsgView = fwUpgradeMsgText;
        // DebouncingOnClickListener collapses rapid repeat taps into a single doClick call, which
        // keeps a double tap from running goToFwPage twice. The anonymous listener captures the
        // final target parameter, so it keeps the fragment reachable until unbind replaces it with
        // null.
        fwUpgradeMsgText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.goToFwPage(v);
            }
        });
        // Many controls below share onClickBtn. The clicked View is passed through unchanged, and
        // that View is all onClickBtn receives to tell the controls apart.
        View ap6eMsgText = Utils.findRequiredView(view, R.id.ap6eMsgText, "field 'ap6eMsgText' and method 'onClickBtn'");
        target.ap6eMsgText = Utils.castView(ap6eMsgText, R.id.ap6eMsgText, "field 'ap6eMsgText'", Button.class);
        this.ap6eMsgView = ap6eMsgText;
        ap6eMsgText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        // photoPager must be a ViewPager or a subclass of it, and indicator must be the
        // IconPageIndicator class from the viewpagerindicator library. castView enforces both
        // types when the binding is created.
        target.photoPager = Utils.castView(Utils.findRequiredView(view, R.id.photoPager, "field 'photoPager'"), R.id.photoPager, "field 'photoPager'", ViewPager.class);
        target.indicator = Utils.castView(Utils.findRequiredView(view, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", IconPageIndicator.class);
        target.deviceStatusText = Utils.castView(Utils.findRequiredView(view, R.id.deviceStatusText, "field 'deviceStatusText'"), R.id.deviceStatusText, "field 'deviceStatusText'", TextView.class);
        target.alertMsgText = Utils.castView(Utils.findRequiredView(view, R.id.alertMsgText, "field 'alertMsgText'"), R.id.alertMsgText, "field 'alertMsgText'", TextView.class);
        target.offlineMsgText1 = Utils.castView(Utils.findRequiredView(view, R.id.offlineMsgText1, "field 'offlineMsgText1'"), R.id.offlineMsgText1, "field 'offlineMsgText1'", TextView.class);
        // offlineMsgText2 is stored on the fragment as a TextView yet also receives a click
        // listener. Any View can take an OnClickListener, so this tap reaches onClickBtn exactly
        // like the buttons do.
        View offlineMsgText2 = Utils.findRequiredView(view, R.id.offlineMsgText2, "field 'offlineMsgText2' and method 'onClickBtn'");
        target.offlineMsgText2 = Utils.castView(offlineMsgText2, R.id.offlineMsgText2, "field 'offlineMsgText2'", TextView.class);
        this.offlineMsgText2View = offlineMsgText2;
        offlineMsgText2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        target.deviceTagLayout = Utils.castView(Utils.findRequiredView(view, R.id.deviceTagLayout, "field 'deviceTagLayout'"), R.id.deviceTagLayout, "field 'deviceTagLayout'", LinearLayout.class);
        target.deviceTagScrollView = Utils.castView(Utils.findRequiredView(view, R.id.deviceTagScrollView, "field 'deviceTagScrollView'"), R.id.deviceTagScrollView, "field 'deviceTagScrollView'", HorizontalScrollView.class);
        target.deviceTagLabel = Utils.castView(Utils.findRequiredView(view, R.id.deviceTagLabel, "field 'deviceTagLabel'"), R.id.deviceTagLabel, "field 'deviceTagLabel'", TextView.class);
        target.locationLabel = Utils.castView(Utils.findRequiredView(view, R.id.locationLabel, "field 'locationLabel'"), R.id.locationLabel, "field 'locationLabel'", TextView.class);
        target.locationText = Utils.castView(Utils.findRequiredView(view, R.id.locationText, "field 'locationText'"), R.id.locationText, "field 'locationText'", TextView.class);
        target.usageNoDataImg = Utils.castView(Utils.findRequiredView(view, R.id.usageNoDataImg, "field 'usageNoDataImg'"), R.id.usageNoDataImg, "field 'usageNoDataImg'", ImageView.class);
        target.usageNoDataText = Utils.castView(Utils.findRequiredView(view, R.id.usageNoDataText, "field 'usageNoDataText'"), R.id.usageNoDataText, "field 'usageNoDataText'", TextView.class);
        LinearLayout lineChartXDateLayout = Utils.castView(Utils.findRequiredView(view, R.id.lineChartXDateLayout, "field 'lineChartXDateLayout'"), R.id.lineChartXDateLayout, "field 'lineChartXDateLayout'", LinearLayout.class);
        target.getClass();
        LinearLayout lineChartXLayout = Utils.castView(Utils.findRequiredView(view, R.id.lineChartXLayout, "field 'lineChartXLayout'"), R.id.lineChartXLayout, "field 'lineChartXLayout'", LinearLayout.class);
        target.getClass();
        TextView lineChartXLine = Utils.castView(Utils.findRequiredView(view, R.id.lineChartXLine, "field 'lineChartXLine'"), R.id.lineChartXLine, "field 'lineChartXLine'", TextView.class);
        target.getClass();
        // lineChartYUnit and usageLineChart belong to the usage chart area. usageLineChart must be
        // an MPAndroidChart LineChart, and castView fails at bind time if the layout holds any
        // other class under that id.
        target.lineChartYUnit = Utils.castView(Utils.findRequiredView(view, R.id.lineChartYUnit, "field 'lineChartYUnit'"), R.id.lineChartYUnit, "field 'lineChartYUnit'", TextView.class);
        target.usageLineChart = Utils.castView(Utils.findRequiredView(view, R.id.usageLineChart, "field 'usageLineChart'"), R.id.usageLineChart, "field 'usageLineChart'", LineChart.class);
        // connectBtn, ledBtn, rebootBtn and wanStatusBtn all follow one pattern: cast to Button
        // for the fragment field, keep the raw View for unbind, and forward debounced taps to
        // onClickBtn.
        View connectBtn = Utils.findRequiredView(view, R.id.connectBtn, "field 'connectBtn' and method 'onClickBtn'");
        target.connectBtn = Utils.castView(connectBtn, R.id.connectBtn, "field 'connectBtn'", Button.class);
        this.connectBtnView = connectBtn;
        connectBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        View ledBtn = Utils.findRequiredView(view, R.id.ledBtn, "field 'ledBtn' and method 'onClickBtn'");
        target.ledBtn = Utils.castView(ledBtn, R.id.ledBtn, "field 'ledBtn'", Button.class);
        this.ledBtnView = ledBtn;
        ledBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        // ledStatusText is display only and gets no listener, so it has no matching field on this
        // binding and unbind only nulls it on the fragment.
        target.ledStatusText = Utils.castView(Utils.findRequiredView(view, R.id.ledStatusText, "field 'ledStatusText'"), R.id.ledStatusText, "field 'ledStatusText'", TextView.class);
        View rebootBtn = Utils.findRequiredView(view, R.id.rebootBtn, "field 'rebootBtn' and method 'onClickBtn'");
        target.rebootBtn = Utils.castView(rebootBtn, R.id.rebootBtn, "field 'rebootBtn'", Button.class);
        this.rebootBtnView = rebootBtn;
        rebootBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        View wanStatusBtn = Utils.findRequiredView(view, R.id.wanStatusBtn, "field 'wanStatusBtn' and method 'onClickBtn'");
        target.wanStatusBtn = Utils.castView(wanStatusBtn, R.id.wanStatusBtn, "field 'wanStatusBtn'", Button.class);
        this.wanStatusBtnView = wanStatusBtn;
        wanStatusBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        // poePowerLayout is a ConstraintLayout, while most of the other container fields on this
        // screen are LinearLayouts. Changing the root element of that layout section means
        // changing the field type here and in the fragment together, or castView will throw.
        target.poePowerLayout = Utils.castView(Utils.findRequiredView(view, R.id.poePowerLayout, "field 'poePowerLayout'"), R.id.poePowerLayout, "field 'poePowerLayout'", ConstraintLayout.class);
        // The fragment field is named batteryProgress but the layout id is
        // R.id.batteryProgressBar. Renaming either one must keep this lookup pointing at the right
        // id.
        target.batteryProgress = Utils.castView(Utils.findRequiredView(view, R.id.batteryProgressBar, "field 'batteryProgress'"), R.id.batteryProgressBar, "field 'batteryProgress'", ProgressBar.class);
        target.consumeText = Utils.castView(Utils.findRequiredView(view, R.id.consumeText, "field 'consumeText'"), R.id.consumeText, "field 'consumeText'", TextView.class);
        target.totalText = Utils.castView(Utils.findRequiredView(view, R.id.totalText, "field 'totalText'"), R.id.totalText, "field 'totalText'", TextView.class);
        LinearLayout consumeLayout = Utils.castView(Utils.findRequiredView(view, R.id.consumeLayout, "field 'consumeLayout'"), R.id.consumeLayout, "field 'consumeLayout'", LinearLayout.class);
        target.getClass();
        LinearLayout totalLayout = Utils.castView(Utils.findRequiredView(view, R.id.totalLayout, "field 'totalLayout'"), R.id.totalLayout, "field 'totalLayout'", LinearLayout.class);
        target.getClass();
        // The fields from portInfoLayout down to memoryUsageLayout are display-only bindings. A
        // label, a value and its enclosing layout are bound separately, so the fragment can set
        // text and visibility on each one independently.
        target.portInfoLayout = Utils.castView(Utils.findRequiredView(view, R.id.portInfoLayout, "field 'portInfoLayout'"), R.id.portInfoLayout, "field 'portInfoLayout'", LinearLayout.class);
        target.modelNameText = Utils.castView(Utils.findRequiredView(view, R.id.modelNameText, "field 'modelNameText'"), R.id.modelNameText, "field 'modelNameText'", TextView.class);
        target.serialNumText = Utils.castView(Utils.findRequiredView(view, R.id.serialNumText, "field 'serialNumText'"), R.id.serialNumText, "field 'serialNumText'", TextView.class);
        target.macAddressText = Utils.castView(Utils.findRequiredView(view, R.id.macAddressText, "field 'macAddressText'"), R.id.macAddressText, "field 'macAddressText'", TextView.class);
        target.lanIpText = Utils.castView(Utils.findRequiredView(view, R.id.lanIpText, "field 'lanIpText'"), R.id.lanIpText, "field 'lanIpText'", TextView.class);
        target.lanLayout = Utils.castView(Utils.findRequiredView(view, R.id.lanLayout, "field 'lanLayout'"), R.id.lanLayout, "field 'lanLayout'", LinearLayout.class);
        target.publicIpText = Utils.castView(Utils.findRequiredView(view, R.id.publicIpText, "field 'publicIpText'"), R.id.publicIpText, "field 'publicIpText'", TextView.class);
        target.publicIPLabel = Utils.castView(Utils.findRequiredView(view, R.id.publicIPLabel, "field 'publicIPLabel'"), R.id.publicIPLabel, "field 'publicIPLabel'", TextView.class);
        target.publicIpLayout = Utils.castView(Utils.findRequiredView(view, R.id.publicIpLayout, "field 'publicIpLayout'"), R.id.publicIpLayout, "field 'publicIpLayout'", LinearLayout.class);
        target.cpuUsageText = Utils.castView(Utils.findRequiredView(view, R.id.cpuUsageText, "field 'cpuUsageText'"), R.id.cpuUsageText, "field 'cpuUsageText'", TextView.class);
        target.cpuUsageLayout = Utils.castView(Utils.findRequiredView(view, R.id.cpuUsageLayout, "field 'cpuUsageLayout'"), R.id.cpuUsageLayout, "field 'cpuUsageLayout'", LinearLayout.class);
        target.memoryUsageText = Utils.castView(Utils.findRequiredView(view, R.id.memoryUsageText, "field 'memoryUsageText'"), R.id.memoryUsageText, "field 'memoryUsageText'", TextView.class);
        target.memoryUsageLayout = Utils.castView(Utils.findRequiredView(view, R.id.memoryUsageLayout, "field 'memoryUsageLayout'"), R.id.memoryUsageLayout, "field 'memoryUsageLayout'", LinearLayout.class);
        TextView configLabel = Utils.castView(Utils.findRequiredView(view, R.id.configLabel, "field 'configLabel'"), R.id.configLabel, "field 'configLabel'", TextView.class);
        target.getClass();
        // configText is display only. Its neighbour firmwareText, bound just below, is also
        // tappable and reuses goToFwPage.
        target.configText = Utils.castView(Utils.findRequiredView(view, R.id.configText, "field 'configText'"), R.id.configText, "field 'configText'", TextView.class);
        // firmwareText and fwUpgradeMsgText both route to goToFwPage, so a tap on either opens the
        // same handler with its own View as the argument.
        View firmwareText = Utils.findRequiredView(view, R.id.firmwareText, "field 'firmwareText' and method 'goToFwPage'");
        target.firmwareText = Utils.castView(firmwareText, R.id.firmwareText, "field 'firmwareText'", TextView.class);
        this.firmwareTextView = firmwareText;
        firmwareText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.goToFwPage(v);
            }
        });
        target.wanLayout = Utils.castView(Utils.findRequiredView(view, R.id.wanLayout, "field 'wanLayout'"), R.id.wanLayout, "field 'wanLayout'", LinearLayout.class);
        target.scrollView = Utils.castView(Utils.findRequiredView(view, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // editBtn, moveToSiteBtn and removeFromSiteBtn are typed as TextView rather than Button.
        // castView accepts a Button here, since Button extends TextView, but it rejects any view
        // that is not a TextView.
        View editBtn = Utils.findRequiredView(view, R.id.editBtn, "field 'editBtn' and method 'onClickBtn'");
        target.editBtn = Utils.castView(editBtn, R.id.editBtn, "field 'editBtn'", TextView.class);
        this.editBtnView = editBtn;
        editBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        View moveToSiteBtn = Utils.findRequiredView(view, R.id.moveToSiteBtn, "field 'moveToSiteBtn' and method 'onClickBtn'");
        target.moveToSiteBtn = Utils.castView(moveToSiteBtn, R.id.moveToSiteBtn, "field 'moveToSiteBtn'", TextView.class);
        this.moveToSiteBtnView = moveToSiteBtn;
        moveToSiteBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        View removeFromSiteBtn = Utils.findRequiredView(view, R.id.removeFromSiteBtn, "field 'removeFromSiteBtn' and method 'onClickBtn'");
        target.removeFromSiteBtn = Utils.castView(removeFromSiteBtn, R.id.removeFromSiteBtn, "field 'removeFromSiteBtn'", TextView.class);
        this.removeFromSiteBtnView = removeFromSiteBtn;
        removeFromSiteBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        // neighborsLabel is display only. neighborsText, bound next, is tappable and forwards its
        // taps to onClickBtn.
        target.neighborsLabel = Utils.castView(Utils.findRequiredView(view, R.id.neighborsLabel, "field 'neighborsLabel'"), R.id.neighborsLabel, "field 'neighborsLabel'", TextView.class);
        View neighborsText = Utils.findRequiredView(view, R.id.neighborsText, "field 'neighborsText' and method 'onClickBtn'");
        target.neighborsText = Utils.castView(neighborsText, R.id.neighborsText, "field 'neighborsText'", TextView.class);
        this.neighborsTextView = neighborsText;
        neighborsText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        target.totalUsageText = Utils.castView(Utils.findRequiredView(view, R.id.totalUsageText, "field 'totalUsageText'"), R.id.totalUsageText, "field 'totalUsageText'", TextView.class);
        target.downloadText = Utils.castView(Utils.findRequiredView(view, R.id.downloadText, "field 'downloadText'"), R.id.downloadText, "field 'downloadText'", TextView.class);
        target.uploadText = Utils.castView(Utils.findRequiredView(view, R.id.uploadText, "field 'uploadText'"), R.id.uploadText, "field 'uploadText'", TextView.class);
        // lineChartLayout and bandFlexLayout are containers: lineChartLayout is a ConstraintLayout
        // and bandFlexLayout is a LinearLayout. bandFlexText is the value shown inside the
        // bandFlex section.
        target.lineChartLayout = Utils.castView(Utils.findRequiredView(view, R.id.lineChartLayout, "field 'lineChartLayout'"), R.id.lineChartLayout, "field 'lineChartLayout'", ConstraintLayout.class);
        target.bandFlexLayout = Utils.castView(Utils.findRequiredView(view, R.id.bandFlexLayout, "field 'bandFlexLayout'"), R.id.bandFlexLayout, "field 'bandFlexLayout'", LinearLayout.class);
        target.bandFlexText = Utils.castView(Utils.findRequiredView(view, R.id.bandFlexText, "field 'bandFlexText'"), R.id.bandFlexText, "field 'bandFlexText'", TextView.class);
        // enterPoeScheduleIcon is bound as an ImageView and, like the other shared controls,
        // forwards its taps to onClickBtn.
        View enterPoeScheduleIcon = Utils.findRequiredView(view, R.id.enterPoeScheduleIcon, "field 'enterPoeScheduleIcon' and method 'onClickBtn'");
        target.enterPoeScheduleIcon = Utils.castView(enterPoeScheduleIcon, R.id.enterPoeScheduleIcon, "field 'enterPoeScheduleIcon'", ImageView.class);
        this.enterPoeScheduleIconView = enterPoeScheduleIcon;
        enterPoeScheduleIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        target.usageLabel = Utils.castView(Utils.findRequiredView(view, R.id.usageLabel, "field 'usageLabel'"), R.id.usageLabel, "field 'usageLabel'", TextView.class);
        // swipeRefreshLayout must be the androidx SwipeRefreshLayout, and castView fails on any
        // other class under that id.
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBarBg = Utils.castView(Utils.findRequiredView(view, R.id.progressBarBg, "field 'progressBarBg'"), R.id.progressBarBg, "field 'progressBarBg'", LinearLayout.class);
        // progressBar is cast to TextView, not to an Android ProgressBar widget. A layout element
        // that is not a TextView under this id makes castView throw.
        target.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", TextView.class);
        target.stackMemberStatusLabel = Utils.castView(Utils.findRequiredView(view, R.id.stackMemberStatusLabel, "field 'stackMemberStatusLabel'"), R.id.stackMemberStatusLabel, "field 'stackMemberStatusLabel'", TextView.class);
        target.stackMemberStatusLayout = Utils.castView(Utils.findRequiredView(view, R.id.stackMemberStatusLayout, "field 'stackMemberStatusLayout'"), R.id.stackMemberStatusLayout, "field 'stackMemberStatusLayout'", LinearLayout.class);
        FrameLayout portViewLayout = Utils.castView(Utils.findRequiredView(view, R.id.portViewLayout, "field 'portViewLayout'"), R.id.portViewLayout, "field 'portViewLayout'", FrameLayout.class);
        target.getClass();
        // swStackTabLayout and swStackScrollView are bound as a LinearLayout inside a
        // HorizontalScrollView pair, the same shape as deviceTagLayout and deviceTagScrollView
        // above.
        target.swStackTabLayout = Utils.castView(Utils.findRequiredView(view, R.id.swStackTabLayout, "field 'swStackTabLayout'"), R.id.swStackTabLayout, "field 'swStackTabLayout'", LinearLayout.class);
        target.swStackScrollView = Utils.castView(Utils.findRequiredView(view, R.id.swStackScrollView, "field 'swStackScrollView'"), R.id.swStackScrollView, "field 'swStackScrollView'", HorizontalScrollView.class);
        target.statusLabel = Utils.castView(Utils.findRequiredView(view, R.id.statusLabel, "field 'statusLabel'"), R.id.statusLabel, "field 'statusLabel'", TextView.class);
        target.routerSignalLabel = Utils.castView(Utils.findRequiredView(view, R.id.routerSignalLabel, "field 'routerSignalLabel'"), R.id.routerSignalLabel, "field 'routerSignalLabel'", TextView.class);
        target.routerSignalText = Utils.castView(Utils.findRequiredView(view, R.id.routerSignalText, "field 'routerSignalText'"), R.id.routerSignalText, "field 'routerSignalText'", TextView.class);
        target.usageLayout = Utils.castView(Utils.findRequiredView(view, R.id.usageLayout, "field 'usageLayout'"), R.id.usageLayout, "field 'usageLayout'", LinearLayout.class);
        // liveToolLayout, srPieLayout and srPieChart are container and chart bindings. srPieChart
        // must be an MPAndroidChart PieChart.
        target.liveToolLayout = Utils.castView(Utils.findRequiredView(view, R.id.liveToolLayout, "field 'liveToolLayout'"), R.id.liveToolLayout, "field 'liveToolLayout'", ConstraintLayout.class);
        target.srPieLayout = Utils.castView(Utils.findRequiredView(view, R.id.srPieLayout, "field 'srPieLayout'"), R.id.srPieLayout, "field 'srPieLayout'", ConstraintLayout.class);
        target.srPieChart = Utils.castView(Utils.findRequiredView(view, R.id.srPieChart, "field 'srPieChart'"), R.id.srPieChart, "field 'srPieChart'", PieChart.class);
        target.srPieTotal = Utils.castView(Utils.findRequiredView(view, R.id.srPieTotal, "field 'srPieTotal'"), R.id.srPieTotal, "field 'srPieTotal'", TextView.class);
        target.srPieUnit = Utils.castView(Utils.findRequiredView(view, R.id.srPieUnit, "field 'srPieUnit'"), R.id.srPieUnit, "field 'srPieUnit'", TextView.class);
        // This view gets an item listener instead of a click listener, so the description names
        // clickSRList. It is stored on the fragment as AutoHeightListView and kept here as
        // srListView for unbind.
        View srListView = Utils.findRequiredView(view, R.id.srListView, "field 'srListView' and method 'clickSRList'");
        target.srListView = Utils.castView(srListView, R.id.srListView, "field 'srListView'", AutoHeightListView.class);
        this.srListView = srListView;
        ((AdapterView) srListView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the row position reaches the fragment; the parent, row view and id
                // arguments are dropped. This listener is a plain OnItemClickListener and so is
                // not debounced like the click bindings.
                target.clickSRList(position);
            }
        });
        // helpLink has no fragment field, as the description names only the method. This binding
        // therefore holds the only reference that unbind can use to detach its listener.
        View helpLink = Utils.findRequiredView(view, R.id.helpLink, "method 'onClickBtn'");
        this.helpLinkView = helpLink;
        helpLink.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        // listFilteringNull gathers the views into a list and drops any nulls. findRequiredView
        // never returns null, since it throws on a missing id, so this list always has five
        // entries in id order: index 0 is lineChartY1 and index 4 is lineChartY5.
        target.lineChartYList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(view, R.id.lineChartY1, "field 'lineChartYList'"), R.id.lineChartY1, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartY2, "field 'lineChartYList'"), R.id.lineChartY2, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartY3, "field 'lineChartYList'"), R.id.lineChartY3, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartY4, "field 'lineChartYList'"), R.id.lineChartY4, "field 'lineChartYList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartY5, "field 'lineChartYList'"), R.id.lineChartY5, "field 'lineChartYList'", TextView.class)});
        // lineChartXList follows the same rule and holds lineChartX1 to lineChartX5 at indexes 0
        // to 4. Code that indexes it by axis slot depends on this order.
        target.lineChartXList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(view, R.id.lineChartX1, "field 'lineChartXList'"), R.id.lineChartX1, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartX2, "field 'lineChartXList'"), R.id.lineChartX2, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartX3, "field 'lineChartXList'"), R.id.lineChartX3, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartX4, "field 'lineChartXList'"), R.id.lineChartX4, "field 'lineChartXList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartX5, "field 'lineChartXList'"), R.id.lineChartX5, "field 'lineChartXList'", TextView.class)});
        // lineChartXDateList also has exactly five entries, lineChartXDate1 to lineChartXDate5, so
        // it lines up index by index with lineChartXList.
        target.lineChartXDateList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(view, R.id.lineChartXDate1, "field 'lineChartXDateList'"), R.id.lineChartXDate1, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartXDate2, "field 'lineChartXDateList'"), R.id.lineChartXDate2, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartXDate3, "field 'lineChartXDateList'"), R.id.lineChartXDate3, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartXDate4, "field 'lineChartXDateList'"), R.id.lineChartXDate4, "field 'lineChartXDateList'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartXDate5, "field 'lineChartXDateList'"), R.id.lineChartXDate5, "field 'lineChartXDateList'", TextView.class)});
        // lineChartBg has six entries, one more than the axis lists: lineChartBg1 is at index 0
        // and lineChartBg6 is at index 5. Loops that walk the axis lists and this list together
        // must allow for the different lengths.
        target.lineChartBg = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(view, R.id.lineChartBg1, "field 'lineChartBg'"), R.id.lineChartBg1, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartBg2, "field 'lineChartBg'"), R.id.lineChartBg2, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartBg3, "field 'lineChartBg'"), R.id.lineChartBg3, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartBg4, "field 'lineChartBg'"), R.id.lineChartBg4, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartBg5, "field 'lineChartBg'"), R.id.lineChartBg5, "field 'lineChartBg'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.lineChartBg6, "field 'lineChartBg'"), R.id.lineChartBg6, "field 'lineChartBg'", TextView.class)});
    }

    /**
     * Each call must follow a successful construction, and the call may happen only once. The
     * fragment's view fields must not be used after it returns, because they are all null by then.
     */
    @Override
    public final void unbind() {
        // target is read into a local first because the field is cleared before the fragment's
        // fields are nulled, and the fragment is still needed for that work.
        DeviceDetailFrag deviceDetailFrag = this.target;
        // A null target means unbind already ran, so a second call throws. It also means this
        // object is single use and cannot bind a new view tree.
        if (deviceDetailFrag == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means that if any later step throws, the binding is already marked
        // as cleared and will not attempt a second partial cleanup.
        this.target = null;
        // Nulling these fields drops the fragment's hold on the old view tree. Fragment code
        // running afterwards sees null here, not a stale view.
        deviceDetailFrag.deviceNameText = null;
        deviceDetailFrag.fwUpgradeMsgText = null;
        deviceDetailFrag.ap6eMsgText = null;
        deviceDetailFrag.photoPager = null;
        deviceDetailFrag.indicator = null;
        deviceDetailFrag.deviceStatusText = null;
        deviceDetailFrag.alertMsgText = null;
        deviceDetailFrag.offlineMsgText1 = null;
        deviceDetailFrag.offlineMsgText2 = null;
        deviceDetailFrag.deviceTagLayout = null;
        deviceDetailFrag.deviceTagScrollView = null;
        deviceDetailFrag.deviceTagLabel = null;
        deviceDetailFrag.locationLabel = null;
        deviceDetailFrag.locationText = null;
        deviceDetailFrag.usageNoDataImg = null;
        deviceDetailFrag.usageNoDataText = null;
        deviceDetailFrag.getClass();
        deviceDetailFrag.getClass();
        deviceDetailFrag.getClass();
        deviceDetailFrag.lineChartYUnit = null;
        deviceDetailFrag.usageLineChart = null;
        deviceDetailFrag.connectBtn = null;
        deviceDetailFrag.ledBtn = null;
        deviceDetailFrag.ledStatusText = null;
        deviceDetailFrag.rebootBtn = null;
        deviceDetailFrag.wanStatusBtn = null;
        deviceDetailFrag.poePowerLayout = null;
        deviceDetailFrag.batteryProgress = null;
        deviceDetailFrag.consumeText = null;
        deviceDetailFrag.totalText = null;
        deviceDetailFrag.getClass();
        deviceDetailFrag.getClass();
        deviceDetailFrag.portInfoLayout = null;
        deviceDetailFrag.modelNameText = null;
        deviceDetailFrag.serialNumText = null;
        deviceDetailFrag.macAddressText = null;
        deviceDetailFrag.lanIpText = null;
        deviceDetailFrag.lanLayout = null;
        deviceDetailFrag.publicIpText = null;
        deviceDetailFrag.publicIPLabel = null;
        deviceDetailFrag.publicIpLayout = null;
        deviceDetailFrag.cpuUsageText = null;
        deviceDetailFrag.cpuUsageLayout = null;
        deviceDetailFrag.memoryUsageText = null;
        deviceDetailFrag.memoryUsageLayout = null;
        deviceDetailFrag.getClass();
        deviceDetailFrag.configText = null;
        deviceDetailFrag.firmwareText = null;
        deviceDetailFrag.wanLayout = null;
        deviceDetailFrag.scrollView = null;
        deviceDetailFrag.editBtn = null;
        deviceDetailFrag.moveToSiteBtn = null;
        deviceDetailFrag.removeFromSiteBtn = null;
        deviceDetailFrag.neighborsLabel = null;
        deviceDetailFrag.neighborsText = null;
        deviceDetailFrag.totalUsageText = null;
        deviceDetailFrag.downloadText = null;
        deviceDetailFrag.uploadText = null;
        deviceDetailFrag.lineChartLayout = null;
        deviceDetailFrag.bandFlexLayout = null;
        deviceDetailFrag.bandFlexText = null;
        deviceDetailFrag.enterPoeScheduleIcon = null;
        deviceDetailFrag.usageLabel = null;
        deviceDetailFrag.swipeRefreshLayout = null;
        deviceDetailFrag.progressBarBg = null;
        deviceDetailFrag.progressBar = null;
        deviceDetailFrag.stackMemberStatusLabel = null;
        deviceDetailFrag.stackMemberStatusLayout = null;
        deviceDetailFrag.getClass();
        deviceDetailFrag.swStackTabLayout = null;
        deviceDetailFrag.swStackScrollView = null;
        deviceDetailFrag.statusLabel = null;
        deviceDetailFrag.routerSignalLabel = null;
        deviceDetailFrag.routerSignalText = null;
        deviceDetailFrag.usageLayout = null;
        deviceDetailFrag.liveToolLayout = null;
        deviceDetailFrag.srPieLayout = null;
        deviceDetailFrag.srPieChart = null;
        deviceDetailFrag.srPieTotal = null;
        deviceDetailFrag.srPieUnit = null;
        deviceDetailFrag.srListView = null;
        // The four list fields are nulled as whole references; the lists themselves and the views
        // inside them are left as they are.
        deviceDetailFrag.lineChartYList = null;
        deviceDetailFrag.lineChartXList = null;
        deviceDetailFrag.lineChartXDateList = null;
        deviceDetailFrag.lineChartBg = null;
        // Each listener was attached in the constructor and captures the fragment. Replacing it
        // with null breaks the link from the view back to the fragment, and nulling the stored
        // field then drops this binding's own reference to the view.
        this.fwUpgradeMsgView.setOnClickListener(null);
        this.fwUpgradeMsgView = null;
        this.ap6eMsgView.setOnClickListener(null);
        this.ap6eMsgView = null;
        this.offlineMsgText2View.setOnClickListener(null);
        this.offlineMsgText2View = null;
        this.connectBtnView.setOnClickListener(null);
        this.connectBtnView = null;
        this.ledBtnView.setOnClickListener(null);
        this.ledBtnView = null;
        this.rebootBtnView.setOnClickListener(null);
        this.rebootBtnView = null;
        this.wanStatusBtnView.setOnClickListener(null);
        this.wanStatusBtnView = null;
        this.firmwareTextView.setOnClickListener(null);
        this.firmwareTextView = null;
        this.editBtnView.setOnClickListener(null);
        this.editBtnView = null;
        this.moveToSiteBtnView.setOnClickListener(null);
        this.moveToSiteBtnView = null;
        this.removeFromSiteBtnView.setOnClickListener(null);
        this.removeFromSiteBtnView = null;
        this.neighborsTextView.setOnClickListener(null);
        this.neighborsTextView = null;
        this.enterPoeScheduleIconView.setOnClickListener(null);
        this.enterPoeScheduleIconView = null;
        ((AdapterView) this.srListView).setOnItemClickListener(null);
        // The item listener on the list is removed just above through the same AdapterView cast
        // used at bind time, since the stored field is typed as a plain View.
        this.srListView = null;
        // helpLinkView is detached last. It is the only click binding with no fragment field, so
        // this binding is the only place that can reach it.
        this.helpLinkView.setOnClickListener(null);
        this.helpLinkView = null;
    }
}
