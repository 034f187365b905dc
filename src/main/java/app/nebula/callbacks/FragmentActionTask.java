/*
 * Runs one deferred UI action on a target object chosen by the action code. Each numbered case
 * casts the target to a different fragment or dialog class, rejects a null target, and then
 * updates views, refreshes adapters or navigates back. Several cases post events on the shared
 * EventBusHolder bus. Unbound lateinit views make most cases throw
 * UninitializedPropertyAccessException. Any unmatched code treats the target as device info and
 * forwards it as an event.
 */
package app.nebula.callbacks;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.ble.BleCommander;
import app.ble.DeviceEvent;
import app.ble.DeviceInfo;
import app.obdenia.TextFlag;
import app.util.DataSizeFormatter;
import app.wizard.BleConnectTimerTask;

import com.telvetor.nebula.R;
import com.telvetor.nebula.SecurityAlertListFrag;
import com.telvetor.nebula.ThreatReportClientsFrag;
import com.telvetor.nebula.WiFiAdvancedSettingsFrag;
import com.telvetor.nebula.WiFiDetailFrag;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardFwPageItemDescFrag;
import com.telvetor.nebula.adapter.SummaryAdapter;
import com.telvetor.nebula.dialog.EditSwPortSettingDlg;
import com.telvetor.nebula.dialog.GwIPConflictDlg;
import com.telvetor.nebula.model.LicenseOrderInfo;
import com.telvetor.nebula.model.SSIDScheduleBean;
import com.telvetor.nebula.model.SSIDTemplateData;
import com.telvetor.nebula.model.WiFiAllConfig;
import com.telvetor.nebula.obdenia.SelectLicenseFrag;
import com.telvetor.nebula.obdenia.SummaryFrag;
import com.telvetor.nebula.scr.WizardBleConnectSCRFrag;

import kotlin.jvm.internal.Intrinsics;
// Runs one of several deferred UI actions on the target object, selected by the action code.
public final class FragmentActionTask implements Runnable {

    /**
     * Its runtime type must match the action. Each case casts it to a different class, so a
     * mismatched pair throws ClassCastException.
     */
    public final Object target;
    public final int action;

    public FragmentActionTask(int i10, Object obj) {
        this.action = i10;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i10 = this.action;
        Object obj = this.target;
        switch (i10) {
            case 0:
                SecurityAlertListFrag frag = (SecurityAlertListFrag) obj;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                // While requests are still outstanding, the call does nothing. Only a run that
                // sees the counter at zero sets up the adapter, and an earlier run is not retried
                // here.
                if (frag.pendingRequests == 0) {
                    frag.setupAdapter();
                    return;
                }
                return;
            case 1:
                ThreatReportClientsFrag frag2 = (ThreatReportClientsFrag) obj;
                Intrinsics.checkNotNullParameter(frag2, "this$0");
                // Any exception from updateView is printed and swallowed, so a failed refresh does
                // not propagate to the caller.
                try {
                    // Waits until the page is not paused and every request has returned.
                    if (!frag2.paused && frag2.pendingRequests == 0) {
                        ThreatReportClientsFrag.Companion.updateView(frag2);
                        return;
                    }
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            case 2:
                WiFiAdvancedSettingsFrag this$0 = (WiFiAdvancedSettingsFrag) obj;
                WiFiAdvancedSettingsFrag.Companion companion = WiFiAdvancedSettingsFrag.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                WiFiAllConfig wiFiAllConfig = this$0.wifiAllConfig;
                // A missing schedule shows the unscheduled label and resets scheduleIndex to 0,
                // skipping the template lookup.
                if (wiFiAllConfig.getSchedule() == null) {
                    TextView textView = this$0.scheduleText;
                    if (textView != null) {
                        textView.setText(R.string.unscheduled);
                        this$0.scheduleIndex = 0;
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("scheduleText");
                        throw null;
                    }
                }
                SSIDScheduleBean schedule = wiFiAllConfig.getSchedule();
                SSIDTemplateData.Template template = schedule != null ? schedule.getTemplate() : null;
                // The ordinal is shifted by one so that a null template gives -1. Ordinals 0 to 5
                // become 1 to 6 and pick a fixed label; for example, ordinal 3 gives 4 and the
                // always-on label, and ordinal 5 gives the custom label. A value of -1, or
                // anything above 6, yields an empty string.
                int i15 = template == null ? -1 : template.ordinal() + 1;
                String string = i15 != 1 ? i15 != 2 ? i15 != 3 ? i15 != 4 ? i15 != 5 ? i15 != 6 ? "" : this$0.getString(R.string.customSchedule) : this$0.getString(R.string.alwaysOff) : this$0.getString(R.string.alwaysOn) : this$0.getString(R.string.scheduleTemplate3) : this$0.getString(R.string.scheduleTemplate2) : this$0.getString(R.string.scheduleTemplate1);
                Intrinsics.checkNotNullExpressionValue(string, "when(scheduleInfo.schedu\u2026e -> \"\"\n                }");
                boolean z10 = string.length() == 0;
                if (z10) {
                    // No built-in label: fall back to the name of the matching template.
                    int size = this$0.scheduleTemplates.size();
                    // The loop has no break, so if several templates share the id, the last one's
                    // name wins. A null name becomes empty, and with no match the label stays
                    // empty.
                    for (int i16 = 0; i16 < size; i16++) {
                        SSIDScheduleBean schedule2 = wiFiAllConfig.getSchedule();
                        SSIDTemplateData.Template template2 = schedule2 != null ? schedule2.getTemplate() : null;
                        if (template2 == ((SSIDTemplateData) this$0.scheduleTemplates.get(i16)).getId()) {
                            String name = ((SSIDTemplateData) this$0.scheduleTemplates.get(i16)).getName();
                            if (name == null) {
                                name = "";
                            }
                            string = name;
                        }
                    }
                }
                TextView textView2 = this$0.scheduleText;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scheduleText");
                    throw null;
                }
                textView2.setText(string);
                // scheduleIndex becomes the position of the last template whose id matches. With
                // no match, it keeps whatever value it had before this run.
                int size2 = this$0.scheduleTemplates.size();
                int index = 0;
                while (index < size2) {
                    SSIDScheduleBean schedule3 = wiFiAllConfig.getSchedule();
                    SSIDTemplateData.Template template3 = schedule3 != null ? schedule3.getTemplate() : null;
                    if (template3 == ((SSIDTemplateData) this$0.scheduleTemplates.get(index)).getId()) {
                        this$0.scheduleIndex = index;
                    }
                    index++;
                }
                return;
            case 3:
                WiFiDetailFrag wiFiDetailFrag = (WiFiDetailFrag) obj;
                Intrinsics.checkNotNullParameter(wiFiDetailFrag, "this$0");
                // Goes back through the fragment's own back handler, passing a fresh
                // BackPressEvent.
                wiFiDetailFrag.onClickBack(new BackPressEvent());
                return;
            case 4:
                WizardCreateOrgSiteFrag wizardCreateOrgSiteFrag = (WizardCreateOrgSiteFrag) obj;
                WizardCreateOrgSiteFrag.Companion factory = WizardCreateOrgSiteFrag.Companion;
                Intrinsics.checkNotNullParameter(wizardCreateOrgSiteFrag, "this$0");
                // A detached fragment has no activity, so the back press is skipped silently.
                ComponentActivity activity = wizardCreateOrgSiteFrag.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 5:
                WizardFwPageItemDescFrag wizardFwPageItemDescFrag = (WizardFwPageItemDescFrag) obj;
                int i19 = WizardFwRefreshTask.initialValue;
                Intrinsics.checkNotNullParameter(wizardFwPageItemDescFrag, "this$0");
                ImageView imageView = wizardFwPageItemDescFrag.flashImg;
                if (imageView != null) {
                    // Each run flips flashImg between VISIBLE (0) and GONE (8), so repeated runs
                    // make it blink. Any other state, such as INVISIBLE, becomes visible.
                    int visibility = imageView.getVisibility();
                    ImageView imageView2 = wizardFwPageItemDescFrag.flashImg;
                    if (imageView2 != null) {
                        imageView2.setVisibility(visibility == 0 ? 8 : 0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("flashImg");
                        throw null;
                    }
                }
                // The page's view is gone: a tick the timer posted just before onStop cancelled it.
                return;
            case 6:
                EditSwPortSettingDlg editSwPortSettingDlg = (EditSwPortSettingDlg) obj;
                Intrinsics.checkNotNullParameter(editSwPortSettingDlg, "this$0");
                ScrollView scrollView = editSwPortSettingDlg.scrollLayout;
                // Scrolls smoothly to the bottom edge of scrollLayout. Unlike flashImg above, an
                // unbound field here throws.
                if (scrollView != null) {
                    if (scrollView != null) {
                        scrollView.smoothScrollTo(0, scrollView.getBottom());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollLayout");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("scrollLayout");
                throw null;
            case 7:
                GwIPConflictDlg gwIPConflictDlg = (GwIPConflictDlg) obj;
                Intrinsics.checkNotNullParameter(gwIPConflictDlg, "this$0");
                // Delegates to the dialog's static helper, which receives the instance explicitly.
                GwIPConflictDlg.applyConflictState(gwIPConflictDlg);
                return;
            case 8:
                SelectLicenseFrag selectLicenseFrag = (SelectLicenseFrag) obj;
                Intrinsics.checkNotNullParameter(selectLicenseFrag, "this$0");
                SelectLicenseFrag.rebuildLicenseList(selectLicenseFrag);
                return;
            case 9:
                SummaryFrag summaryFrag = (SummaryFrag) obj;
                Intrinsics.checkNotNullParameter(summaryFrag, "this$0");
                LicenseOrderInfo licenseOrderInfo = summaryFrag.orderInfo;
                // Without an order, the list and the total text are left untouched, but the two
                // events below are still posted.
                if (licenseOrderInfo != null) {
                    BaseAdapter summaryAdapter = summaryFrag.adapter;
                    // The first run creates the adapter from the order's products and currency,
                    // and later runs only notify the existing adapter. Either way, the adapter is
                    // then set on the list.
                    if (summaryAdapter == null) {
                        Context context = summaryFrag.mCtx;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        summaryFrag.adapter = new SummaryAdapter(context, licenseOrderInfo.getProducts(), licenseOrderInfo.getSummary().getCurrency());
                    } else {
                        summaryAdapter.notifyDataSetChanged();
                    }
                    AbsListView listView = summaryFrag.listView;
                    if (listView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listView");
                        throw null;
                    }
                    listView.setAdapter(summaryFrag.adapter);
                    TextView textView3 = summaryFrag.priceTotalText;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("priceTotalText");
                        throw null;
                    }
                    StringBuilder sb2 = new StringBuilder();
                    Context context2 = summaryFrag.mCtx;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                        throw null;
                    }
                    // The text is the localized total label, a space, the currency, a space, and
                    // then the price passed through formatTwoDecimals.
                    sb2.append(context2.getString(R.string.total));
                    sb2.append(' ');
                    sb2.append(licenseOrderInfo.getSummary().getCurrency());
                    sb2.append(' ');
                    DataSizeFormatter dataSizeFormatter = DataSizeFormatter.INSTANCE;
                    double rawDataSize = licenseOrderInfo.getSummary().getPrice();
                    dataSizeFormatter.getClass();
                    sb2.append(DataSizeFormatter.formatTwoDecimals(rawDataSize));
                    textView3.setText(sb2.toString());
                }
                EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                eventBusHolder.getClass();
                com.squareup.otto.Bus eventBus = EventBusHolder.bus;
                Context context3 = summaryFrag.mCtx;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                String string2 = context3.getString(R.string.checkout);
                Intrinsics.checkNotNullExpressionValue(string2, "mCtx.getString(R.string.checkout)");
                // The checkout flag is true only when an order exists. A LedStatusReadyEvent
                // follows on every run, always after the flag.
                eventBus.post(new TextFlag(string2, licenseOrderInfo == null ? false : true));
                eventBus.post(new LedStatusReadyEvent());
                return;
            case 10:
                WizardBleConnectSCRFrag wizardBleConnectSCRFrag = (WizardBleConnectSCRFrag) obj;
                int i20 = BleConnectTimerTask.initialValue;
                Intrinsics.checkNotNullParameter(wizardBleConnectSCRFrag, "this$0");
                int i21 = WizardBleConnectSCRFrag.DEFAULT_INT;
                // The scan is stopped first in every case. The unable-to-connect screen is shown
                // only if the scan found no device.
                wizardBleConnectSCRFrag.stopScan();
                if (wizardBleConnectSCRFrag.getScanned_device() == null) {
                    wizardBleConnectSCRFrag.showUnableConnectScr();
                    return;
                }
                return;
            default:
                // Every code not matched above lands here and treats the target as DeviceInfo. A
                // null target posts nothing, which makes this the only case that accepts null.
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                BleCommander.Companion companion3 = BleCommander.Companion;
                if (deviceInfo != null) {
                    EventBusHolder eventBusHolder2 = EventBusHolder.INSTANCE;
                    eventBusHolder2.getClass();
                    EventBusHolder.bus.post(new DeviceEvent(deviceInfo));
                    return;
                }
                return;
        }
    }
}
