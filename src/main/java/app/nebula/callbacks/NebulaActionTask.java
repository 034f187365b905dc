/*
 * Bundles many small screen and device callbacks into one Runnable. The integer kind chosen at
 * construction selects which branch of run() executes, and target is the object that branch casts
 * and works on. Each branch does one of four things: refreshes a fragment's or dialog's views,
 * moves a setup wizard forward, posts an event on the shared Otto bus read from
 * EventBusHolder.bus, or drives the BLE link through BleCommander. A task holds no other state, so
 * every run reads the target's fields as they are at that moment. The caller must pair each kind
 * with a target of the matching type, because run() casts without checking.
 */
package app.nebula.callbacks;

import com.squareup.otto.Bus;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.telvetor.nebula.LicenseDeviceDetailFrag;
import com.telvetor.nebula.LicenseRenewSelectFrag;
import com.telvetor.nebula.OnboardingActivity;
import com.telvetor.nebula.PoeScheduleDetailFrag;
import com.telvetor.nebula.PushNotificationConnectivityLogFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.SecurityAlertListFrag;
import com.telvetor.nebula.SiteFrag;
import com.telvetor.nebula.ThreatReportClientsFrag;
import com.telvetor.nebula.WiFiAdvancedSettingsFrag;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardFwPageItemVideoFrag;
import com.telvetor.nebula.WizardFwUpgradeFrag;
import com.telvetor.nebula.WizardRegisterDeviceFrag;
import com.telvetor.nebula.WizardTrialModeFrag;
import com.telvetor.nebula.TelvetorSupportAccessFrag;
import com.telvetor.nebula.adapter.PoeSelectPortAdapter;
import com.telvetor.nebula.adapter.PushNotificationConnectivityAdapter;
import com.telvetor.nebula.dialog.EditSwPortSettingDlg;
import com.telvetor.nebula.dialog.PoeScheduleAddDlg;
import com.telvetor.nebula.dialog.SelectPortsDlg;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.DlgListProperty;
import com.telvetor.nebula.model.PoeScheduleInfo;
import com.telvetor.nebula.model.PowerOnEthernetBean;
import com.telvetor.nebula.model.PushNotificationConnectivityInfo;
import com.telvetor.nebula.model.PushNotificationLogInfo;
import com.telvetor.nebula.model.SWPortSetting;
import com.telvetor.nebula.model.SlotPortInfo;
import com.telvetor.nebula.model.WizardDeviceInfo;
import com.telvetor.nebula.scr.WizardBleConnectSCRFrag;
import com.telvetor.nebula.scr.WizardBleSCRMainFrag;
import com.telvetor.nebula.scr.WizardSCRMainFrag;

import app.ble.BaseController;
import app.ble.BleCommander;
import app.ble.ConnectionState;
import app.ble.EventHolder;
import app.portmap.view.LicenseTabView;
import app.util.DebugLog;
import app.util.DeviceTypes;
import app.util.ScheduleTemplates;
import app.nebula.callbacks.WizardPageEvent;

import eventsupport.EventHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import text.StringUtils;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

/**
 * Immutable pairing of a branch selector and its receiver. Kinds 0 to 21 each name one receiver
 * type, and every other value, negative ones included, reaches the default branch. A wrong pairing
 * only shows up when run() executes, as a ClassCastException from the cast at the top of that
 * branch.
 */
public final class NebulaActionTask implements Runnable {
    /**
     * Branch selector read once per run. For example, 17 rebuilds a SelectPortsDlg and 21 handles
     * a BleCommander state, while 22 or -1 go to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Every numbered branch rejects a null target with an
     * exception before touching it; the default branch casts and posts it without that check.
     */
    public final Object target;

    /**
     * Stores both values without validation, so a mismatched kind and target is accepted here and
     * only fails later in run().
     */
    public NebulaActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Switches on kind, casts target to that branch's receiver type, and returns at the end of the
     * branch. count and str are scratch defaults shared by the branches: count is used only by
     * kind 4 as the event total, and str only by kind 9 as the empty fallback label.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int count = 0;
        String str = "";
        switch (this.kind) {
            case 0: {
                LicenseDeviceDetailFrag licenseDeviceDetailFrag = (LicenseDeviceDetailFrag) this.target;
                // A null target throws here with the parameter named in the message; each numbered
                // branch opens with the same check.
                Intrinsics.checkNotNullParameter(licenseDeviceDetailFrag, "this$0");
                LicenseDeviceDetailFrag.Companion.bindDeviceInfo(licenseDeviceDetailFrag);
                return;
            }
            case 1: {
                LicenseRenewSelectFrag licenseRenewSelectFrag = (LicenseRenewSelectFrag) this.target;
                Intrinsics.checkNotNullParameter(licenseRenewSelectFrag, "this$0");
                // Any exception from the layout update is printed and swallowed, so a failure
                // leaves the screen as it was instead of propagating out of run().
                try {
                    LicenseRenewSelectFrag.Companion.updateLayout(licenseRenewSelectFrag);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                // The loading dialog is hidden only when one exists; openMainActivity(false) runs
                // either way.
                Dialog dialog = onboardingActivity.loadingDialog;
                if (dialog != null) {
                    dialog.hide();
                }
                onboardingActivity.openMainActivity(false);
                return;
            }
            case 3: {
                PoeScheduleDetailFrag poeScheduleDetailFrag = (PoeScheduleDetailFrag) this.target;
                Intrinsics.checkNotNullParameter(poeScheduleDetailFrag, "this$0");
                // A detached fragment has no activity, so the back press is skipped, but the
                // removal message below is still posted.
                ComponentActivity activity = poeScheduleDetailFrag.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                // The getClass() call on INSTANCE does not affect the result; the bus used next
                // comes from the static EventBusHolder.bus field.
                EventBusHolder.INSTANCE.getClass();
                Bus bus = EventBusHolder.bus;
                String string = poeScheduleDetailFrag.getString(R.string.scheduleRemoved);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.scheduleRemoved)");
                // The RequestMessage carries the localized removal text and the tag
                // PoeScheduleFrag on the shared bus.
                bus.post(new RequestMessage(string, "PoeScheduleFrag"));
                return;
            }
            case 4: {
                PushNotificationConnectivityLogFrag pushNotificationConnectivityLogFrag = (PushNotificationConnectivityLogFrag) this.target;
                Intrinsics.checkNotNullParameter(pushNotificationConnectivityLogFrag, "this$0");
                // A missing list is replaced by an empty one before the adapter is built, so the
                // adapter and the later checkNotNull never see null.
                if (pushNotificationConnectivityLogFrag.connectivityInfos == null) {
                    pushNotificationConnectivityLogFrag.connectivityInfos = new ArrayList();
                }
                ListView listView = pushNotificationConnectivityLogFrag.connectivityLogListView;
                // A lateinit view that was never assigned makes this throw
                // UninitializedPropertyAccessException naming the field; the same guard repeats
                // before each view access below.
                if (listView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectivityLogListView");
                    throw null;
                }
                Context context = pushNotificationConnectivityLogFrag.mCtx;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                List<PushNotificationConnectivityInfo> infos = pushNotificationConnectivityLogFrag.connectivityInfos;
                Intrinsics.checkNotNull(infos);
                boolean hasPrivileges = pushNotificationConnectivityLogFrag.hasPrivileges;
                List<DeviceDetailInfo> deviceInfos = pushNotificationConnectivityLogFrag.deviceInfos;
                PushNotificationLogInfo.NotificationType notificationType = pushNotificationConnectivityLogFrag.notificationType;
                // A new adapter is built on every run from the fragment's current list, privilege
                // flag, device list and notification type, replacing any earlier one.
                listView.setAdapter(new PushNotificationConnectivityAdapter(context, infos, hasPrivileges, deviceInfos, notificationType));
                PushNotificationLogInfo.NotificationType currentType = pushNotificationConnectivityLogFrag.notificationType;
                // The title depends on the notification type: offline and online alerts choose
                // singular or plural by event count, VPN alerts always get one fixed plural title,
                // and any other type leaves the title view unchanged.
                switch (currentType) {
                    case OFFLINE_AGGREGATE_ALERT: {
                        List<PushNotificationConnectivityInfo> offlineInfos = pushNotificationConnectivityLogFrag.connectivityInfos;
                        if (offlineInfos != null) {
                            count = offlineInfos.size();
                        }
                        TextView titleView = pushNotificationConnectivityLogFrag.connectivityLogTitle;
                        if (titleView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("connectivityLogTitle");
                            throw null;
                        }
                        int titleRes;
                        // Only counts above 1 pick the plural text. For example, 3 offline events
                        // show the plural title, while 1 or an empty list, where count stays 0,
                        // show the singular one.
                        if (count > 1) {
                            titleRes = R.string.deviceOfflineEvents;
                        } else {
                            titleRes = R.string.deviceOfflineEvent;
                        }
                        titleView.setText(titleRes);
                        break;
                    }
                    case ONLINE_AGGREGATE_ALERT: {
                        List<PushNotificationConnectivityInfo> onlineInfos = pushNotificationConnectivityLogFrag.connectivityInfos;
                        if (onlineInfos != null) {
                            count = onlineInfos.size();
                        }
                        TextView titleView = pushNotificationConnectivityLogFrag.connectivityLogTitle;
                        if (titleView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("connectivityLogTitle");
                            throw null;
                        }
                        int titleRes;
                        if (count > 1) {
                            titleRes = R.string.deviceOnlineEvents;
                        } else {
                            titleRes = R.string.deviceOnlineEvent;
                        }
                        titleView.setText(titleRes);
                        break;
                    }
                    case VPN_CONNECTION_AGGREGATE_ALERT: {
                        TextView titleView = pushNotificationConnectivityLogFrag.connectivityLogTitle;
                        if (titleView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("connectivityLogTitle");
                            throw null;
                        }
                        titleView.setText(R.string.vpnChangeEvents);
                        break;
                    }
                    default:
                        break;
                }
                // A data-ready event is posted after the adapter and title are set, whatever the
                // notification type was.
                EventBusHolder.INSTANCE.getClass();
                EventHelpers.postDataReady(EventBusHolder.bus);
                return;
            }
            case 5: {
                SecurityAlertListFrag securityAlertListFrag = (SecurityAlertListFrag) this.target;
                Intrinsics.checkNotNullParameter(securityAlertListFrag, "this$0");
                // The adapter is set up only when pendingRequests is exactly zero; with requests
                // still outstanding this run makes no change.
                if (securityAlertListFrag.pendingRequests == 0) {
                    securityAlertListFrag.setupAdapter();
                    return;
                }
                return;
            }
            case 6: {
                SiteFrag siteFrag = (SiteFrag) this.target;
                Intrinsics.checkNotNullParameter(siteFrag, "this$0");
                SiteFrag.notifyDone(siteFrag);
                return;
            }
            case 7: {
                ThreatReportClientsFrag threatReportClientsFrag = (ThreatReportClientsFrag) this.target;
                Intrinsics.checkNotNullParameter(threatReportClientsFrag, "this$0");
                ThreatReportClientsFrag.Companion.updateView(threatReportClientsFrag);
                return;
            }
            case 8: {
                WiFiAdvancedSettingsFrag wiFiAdvancedSettingsFrag = (WiFiAdvancedSettingsFrag) this.target;
                Intrinsics.checkNotNullParameter(wiFiAdvancedSettingsFrag, "this$0");
                wiFiAdvancedSettingsFrag.refreshData();
                return;
            }
            case 9: {
                WizardCreateOrgSiteFrag wizardCreateOrgSiteFrag = (WizardCreateOrgSiteFrag) this.target;
                Intrinsics.checkNotNullParameter(wizardCreateOrgSiteFrag, "this$0");
                // An empty country code is replaced by the key of the first countryList entry, and
                // that entry's display name is shown; a code already chosen is kept with its
                // current label.
                if (wizardCreateOrgSiteFrag.selectedCountryCode.length() == 0) {
                    wizardCreateOrgSiteFrag.selectedCountryCode = ((DlgListProperty) wizardCreateOrgSiteFrag.countryList.get(0)).getKey();
                    TextView countryTextView = wizardCreateOrgSiteFrag.countryTextView;
                    if (countryTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryTextView");
                        throw null;
                    }
                    countryTextView.setText(((DlgListProperty) wizardCreateOrgSiteFrag.countryList.get(0)).getDisplayName());
                }
                // With no timezone chosen, the first timezone listed for the country, which may
                // have just been defaulted above, becomes the selection. A country missing from
                // timezoneMap, or a null first entry or key, leaves the selection as the empty
                // string.
                if (wizardCreateOrgSiteFrag.selectedTimezone.length() == 0) {
                    List timezones = (List) wizardCreateOrgSiteFrag.timezoneMap.get(wizardCreateOrgSiteFrag.selectedCountryCode);
                    DlgListProperty firstTimezone;
                    String timezone;
                    if (timezones == null || (firstTimezone = (DlgListProperty) timezones.get(0)) == null
                            || (timezone = firstTimezone.getKey()) == null) {
                        timezone = "";
                    }
                    wizardCreateOrgSiteFrag.selectedTimezone = timezone;
                    // The label reads the same map entry again and shows its first display name;
                    // when any step is null it shows str, which is still the empty string here.
                    TextView timezoneTextView = wizardCreateOrgSiteFrag.getTimezoneTextView();
                    List displayTimezones = (List) wizardCreateOrgSiteFrag.timezoneMap.get(wizardCreateOrgSiteFrag.selectedCountryCode);
                    if (displayTimezones != null) {
                        DlgListProperty dlgListProperty = (DlgListProperty) displayTimezones.get(0);
                        if (dlgListProperty != null) {
                            String displayName = dlgListProperty.getDisplayName();
                            if (displayName != null) {
                                str = displayName;
                            }
                        }
                    }
                    timezoneTextView.setText(str);
                }
                // Runs in every case, after both defaults are settled, so the arrow reflects the
                // final timezone state.
                wizardCreateOrgSiteFrag.updateTimezoneArrow();
                return;
            }
            case 10: {
                WizardFwPageItemVideoFrag wizardFwPageItemVideoFrag = (WizardFwPageItemVideoFrag) this.target;
                Intrinsics.checkNotNullParameter(wizardFwPageItemVideoFrag, "this$0");
                // Counts down one unit per run and logs the new value. While time remains, a
                // StatusFlag with false and the remaining count is posted; for example, a run from
                // 3 leaves 2 and posts false with 2.
                wizardFwPageItemVideoFrag.videoTotalTime--;
                DebugLog debugLog = DebugLog.instance;
                String tag = wizardFwPageItemVideoFrag.tag;
                Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                debugLog.getClass();
                DebugLog.info(tag, "videoTotalTime = " + wizardFwPageItemVideoFrag.videoTotalTime);
                if (wizardFwPageItemVideoFrag.videoTotalTime > 0) {
                    EventBusHolder.INSTANCE.getClass();
                    Bus bus = EventBusHolder.bus;
                    bus.post(new StatusFlag(false, wizardFwPageItemVideoFrag.videoTotalTime));
                    return;
                }
                // At zero or below the timer is cancelled, purged and set to null, so a later run
                // skips this block; a StatusFlag with true and the final count is then posted. A
                // run after reaching zero decrements again, to -1, and posts true again.
                Timer timer = wizardFwPageItemVideoFrag.timer;
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                    wizardFwPageItemVideoFrag.timer = null;
                }
                EventBusHolder.INSTANCE.getClass();
                Bus bus = EventBusHolder.bus;
                bus.post(new StatusFlag(true, wizardFwPageItemVideoFrag.videoTotalTime));
                return;
            }
            case 11: {
                WizardFwUpgradeFrag wizardFwUpgradeFrag = (WizardFwUpgradeFrag) this.target;
                Intrinsics.checkNotNullParameter(wizardFwUpgradeFrag, "this$0");
                // Only the first SCR device in the map decides the path. A missing SCR list, a
                // null first device or a null model name all become the literal NONE, which is
                // then compared like any other model name.
                List<WizardDeviceInfo> scrDevices = wizardFwUpgradeFrag.getDeviceInfoMap().get(AddDeviceInfo.DeviceType.SCR);
                WizardDeviceInfo wizardDeviceInfo = scrDevices != null ? scrDevices.get(0) : null;
                String modelName = wizardDeviceInfo != null ? wizardDeviceInfo.getModelName() : null;
                if (modelName == null) {
                    modelName = "NONE";
                }
                DeviceTypes deviceTypes = DeviceTypes.INSTANCE;
                deviceTypes.getClass();
                // A model equal to DeviceTypes.DEVICE_MODEL shows the video upgrade page; any
                // other model continues with navigateAfterDevices().
                if (Intrinsics.areEqual(modelName, DeviceTypes.DEVICE_MODEL)) {
                    WizardFwUpgradeFrag.Factory.showVideoUpgrade(wizardFwUpgradeFrag);
                    return;
                } else {
                    wizardFwUpgradeFrag.navigateAfterDevices();
                    return;
                }
            }
            case 12: {
                WizardRegisterDeviceFrag wizardRegisterDeviceFrag = (WizardRegisterDeviceFrag) this.target;
                Intrinsics.checkNotNullParameter(wizardRegisterDeviceFrag, "this$0");
                WizardRegisterDeviceFrag.registerOrProceed(wizardRegisterDeviceFrag);
                return;
            }
            case 13: {
                WizardTrialModeFrag wizardTrialModeFrag = (WizardTrialModeFrag) this.target;
                Intrinsics.checkNotNullParameter(wizardTrialModeFrag, "this$0");
                wizardTrialModeFrag.populateTrialList();
                return;
            }
            case 14: {
                TelvetorSupportAccessFrag telvetorSupportAccessFrag = (TelvetorSupportAccessFrag) this.target;
                Intrinsics.checkNotNullParameter(telvetorSupportAccessFrag, "this$0");
                // ready is false only for the duration of setChecked and set back to true right
                // after, so code that checks the flag can tell this update from a user toggle.
                telvetorSupportAccessFrag.ready = false;
                SwitchCompat switchCompat = telvetorSupportAccessFrag.accessSwitchCompat;
                if (switchCompat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accessSwitchCompat");
                    throw null;
                }
                switchCompat.setChecked(telvetorSupportAccessFrag.accessInfo.getSupportAdmin());
                telvetorSupportAccessFrag.ready = true;
                // The never-expires note appears only when support admin access is on and there is
                // no expiry time; every other combination gets the general note.
                if (telvetorSupportAccessFrag.accessInfo.getExpiredTime() == null && telvetorSupportAccessFrag.accessInfo.getSupportAdmin()) {
                    TextView noteText = telvetorSupportAccessFrag.noteText;
                    if (noteText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noteText");
                        throw null;
                    }
                    noteText.setText(R.string.telvetorSupportAccessNeverNote);
                } else {
                    TextView noteText = telvetorSupportAccessFrag.noteText;
                    if (noteText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noteText");
                        throw null;
                    }
                    noteText.setText(R.string.telvetorSupportAccessNote);
                }
                // A null expiry hides the switch-off row with View.GONE; otherwise the row becomes
                // View.VISIBLE and shows the expiry formatted as a four-digit year, month and day
                // joined by dashes.
                if (telvetorSupportAccessFrag.accessInfo.getExpiredTime() == null) {
                    View switchOffView = telvetorSupportAccessFrag.switchOffTime;
                    if (switchOffView != null) {
                        switchOffView.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("switchOffTime");
                        throw null;
                    }
                } else {
                    View switchOffView = telvetorSupportAccessFrag.switchOffTime;
                    if (switchOffView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchOffTime");
                        throw null;
                    }
                    switchOffView.setVisibility(0);
                    Format dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // The same switchOffTime field serves both as the row whose visibility changes
                    // and as the text view that receives the formatted expiry.
                    TextView switchOffText = telvetorSupportAccessFrag.switchOffTime;
                    if (switchOffText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchOffTime");
                        throw null;
                    }
                    switchOffText.setText(telvetorSupportAccessFrag.getString(R.string.switchOffTime, dateFormat.format(telvetorSupportAccessFrag.accessInfo.getExpiredTime())));
                }
                EventBusHolder.INSTANCE.getClass();
                EventHelpers.postDataReady(EventBusHolder.bus);
                return;
            }
            case 15: {
                EditSwPortSettingDlg editSwPortSettingDlg = (EditSwPortSettingDlg) this.target;
                Intrinsics.checkNotNullParameter(editSwPortSettingDlg, "this$0");
                TextView warningText = editSwPortSettingDlg.profileWarningMsg;
                if (warningText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileWarningMsg");
                    throw null;
                }
                // The warning text is filled with an empty string as its format argument and made
                // visible, and then the dialog's views are repopulated.
                warningText.setText(editSwPortSettingDlg.context.getString(R.string.profileWarning, ""));
                TextView warningView = editSwPortSettingDlg.profileWarningMsg;
                if (warningView != null) {
                    warningView.setVisibility(0);
                    editSwPortSettingDlg.populateViews();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("profileWarningMsg");
                    throw null;
                }
            }
            case 16: {
                PoeScheduleAddDlg poeScheduleAddDlg = (PoeScheduleAddDlg) this.target;
                Intrinsics.checkNotNullParameter(poeScheduleAddDlg, "this$0");
                // LedStatusReadyEvent is posted and the dialog dismissed before the result
                // schedule is handed over below.
                EventBusHolder.INSTANCE.getClass();
                Bus bus = EventBusHolder.bus;
                bus.post(new LedStatusReadyEvent());
                poeScheduleAddDlg.dismiss();
                // When editing, the schedule's used-port list is emptied in place and refilled
                // from selectedPorts, so it ends up holding exactly the current selection. A null
                // schedule or a null list skips that part of the step.
                if (poeScheduleAddDlg.isEditing()) {
                    PoeScheduleInfo poeScheduleInfo = poeScheduleAddDlg.poeSchedule;
                    if (poeScheduleInfo != null) {
                        List<SlotPortInfo> usedPortList = poeScheduleInfo.getUsedPortList();
                        if (usedPortList != null) {
                            usedPortList.clear();
                        }
                    }
                    PoeScheduleInfo editedSchedule = poeScheduleAddDlg.poeSchedule;
                    if (editedSchedule != null) {
                        List usedPorts = editedSchedule.getUsedPortList();
                        if (usedPorts != null) {
                            usedPorts.addAll(poeScheduleAddDlg.selectedPorts);
                        }
                    }
                }
                // The schedule is posted as it stands, whether or not it is null, wrapped in a
                // PoeScheduleHolder on the same bus.
                PoeScheduleInfo resultSchedule = poeScheduleAddDlg.poeSchedule;
                bus.post(new PoeScheduleHolder(resultSchedule));
                return;
            }
            case 17: {
                SelectPortsDlg selectPortsDlg = (SelectPortsDlg) this.target;
                Intrinsics.checkNotNullParameter(selectPortsDlg, "this$0");
                // Rebuilds the port-selection dialog from pendingList in this order: label PoE
                // schedules, regroup the selected ports and then all ports by slot, create one tab
                // per slot, attach the adapters, and reset the save button.
                int pendingCount = selectPortsDlg.pendingList.size();
                // ports without a slot number are grouped under slot 0
                Integer defaultSlot = 0;
                // Each pending port whose PoE schedule id equals a schedule's id gets that
                // schedule's name, passed through ScheduleTemplates, as its schedule name; when
                // several schedules share the id, the last one wins. Every pending port must carry
                // a PoE bean, or checkNotNull throws.
                for (int i = 0; i < pendingCount; i++) {
                    int scheduleCount = selectPortsDlg.scheduleList.size();
                    for (int j = 0; j < scheduleCount; j++) {
                        PowerOnEthernetBean powerOnEthernet = ((SWPortSetting) selectPortsDlg.pendingList.get(i)).getPowerOnEthernet();
                        Intrinsics.checkNotNull(powerOnEthernet);
                        if (Intrinsics.areEqual(powerOnEthernet.getScheduleId(), selectPortsDlg.scheduleList.get(j).getScheduleId())) {
                            ScheduleTemplates scheduleTemplates = ScheduleTemplates.instance;
                            String name = selectPortsDlg.scheduleList.get(j).getName();
                            Context context = selectPortsDlg.getMCtx();
                            scheduleTemplates.getClass();
                            String scheduleTemplateName = ScheduleTemplates.getScheduleTemplateName(context, name);
                            PowerOnEthernetBean targetPoe = ((SWPortSetting) selectPortsDlg.pendingList.get(i)).getPowerOnEthernet();
                            Intrinsics.checkNotNull(targetPoe);
                            targetPoe.setScheduleName(scheduleTemplateName);
                        }
                    }
                }
                // The same naming pass runs over portProfiles, except that profiles without a PoE
                // bean are skipped instead of throwing.
                int profileCount = selectPortsDlg.portProfiles.size();
                for (int i = 0; i < profileCount; i++) {
                    int scheduleCount = selectPortsDlg.scheduleList.size();
                    for (int j = 0; j < scheduleCount; j++) {
                        if (selectPortsDlg.portProfiles.get(i).getPowerOnEthernet() != null) {
                            PowerOnEthernetBean powerOnEthernet = selectPortsDlg.portProfiles.get(i).getPowerOnEthernet();
                            Intrinsics.checkNotNull(powerOnEthernet);
                            if (Intrinsics.areEqual(powerOnEthernet.getScheduleId(), selectPortsDlg.scheduleList.get(j).getScheduleId())) {
                                ScheduleTemplates scheduleTemplates = ScheduleTemplates.instance;
                                String name = selectPortsDlg.scheduleList.get(j).getName();
                                Context context = selectPortsDlg.getMCtx();
                                scheduleTemplates.getClass();
                                String scheduleTemplateName = ScheduleTemplates.getScheduleTemplateName(context, name);
                                PowerOnEthernetBean targetPoe = selectPortsDlg.portProfiles.get(i).getPowerOnEthernet();
                                Intrinsics.checkNotNull(targetPoe);
                                targetPoe.setScheduleName(scheduleTemplateName);
                            }
                        }
                    }
                }
                // selectedPortsMap is rebuilt from scratch. The slotPortsMap lists are emptied in
                // place below before the pending ports are added again.
                selectPortsDlg.selectedPortsMap.clear();
                // Each selected port number is matched to the first pending port with the same
                // port number and slot number, where two null slots count as equal. The match is
                // flagged selected and appended to its slot's list; a number with no match still
                // leaves an empty list for its slot. For example, port 5 with no slot goes under
                // key 0 and matches pending port 5 that also has no slot.
                int selectedCount = selectPortsDlg.getSelectedPortNumList().size();
                for (int i = 0; i < selectedCount; i++) {
                    Integer slot;
                    if (selectPortsDlg.getSelectedPortNumList().get(i).getSlotNum() == null) {
                        slot = defaultSlot;
                    } else {
                        slot = selectPortsDlg.getSelectedPortNumList().get(i).getSlotNum();
                        Intrinsics.checkNotNull(slot);
                    }
                    if (selectPortsDlg.selectedPortsMap.get(slot) == null) {
                        selectPortsDlg.selectedPortsMap.put(slot, new ArrayList());
                    }
                    SWPortSetting match = null;
                    Iterator iterator = selectPortsDlg.pendingList.iterator();
                    while (iterator.hasNext()) {
                        SWPortSetting setting = (SWPortSetting) iterator.next();
                        if (setting.getPortNum() == selectPortsDlg.getSelectedPortNumList().get(i).getPortNum() && Intrinsics.areEqual(setting.getSlotNum(), selectPortsDlg.getSelectedPortNumList().get(i).getSlotNum())) {
                            match = setting;
                            break;
                        }
                    }
                    if (match != null) {
                        match.setSelected(true);
                        List slotSelection = (List) selectPortsDlg.selectedPortsMap.get(slot);
                        if (slotSelection != null) {
                            slotSelection.add(match);
                        }
                    }
                }
                for (Object slotList : selectPortsDlg.slotPortsMap.values()) {
                    ((List) slotList).clear();
                }
                // Each pending port is appended to its slot's list, and a list is created for a
                // slot seen for the first time, so slotPortsMap ends up holding every pending port
                // grouped by slot.
                int portCount = selectPortsDlg.pendingList.size();
                for (int i = 0; i < portCount; i++) {
                    Integer slot;
                    if (((SWPortSetting) selectPortsDlg.pendingList.get(i)).getSlotNum() == null) {
                        slot = defaultSlot;
                    } else {
                        slot = ((SWPortSetting) selectPortsDlg.pendingList.get(i)).getSlotNum();
                        Intrinsics.checkNotNull(slot);
                    }
                    if (selectPortsDlg.slotPortsMap.get(slot) == null) {
                        selectPortsDlg.slotPortsMap.put(slot, new ArrayList());
                    }
                    List slotPorts = (List) selectPortsDlg.slotPortsMap.get(slot);
                    if (slotPorts != null) {
                        slotPorts.add(selectPortsDlg.pendingList.get(i));
                    }
                }
                // Sorting orders the tabs by ascending slot and makes the first key the lowest
                // slot, which becomes selectedSlot. For example, slots 2, 1 and 3 give tabs 1, 2
                // and 3, with slot 1 selected.
                selectPortsDlg.slotPortsMap = MapsKt.toSortedMap(selectPortsDlg.slotPortsMap);
                selectPortsDlg.selectedSlot = ((Number) CollectionsKt.first(selectPortsDlg.slotPortsMap.keySet())).intValue();
                ViewGroup tabLayout = selectPortsDlg.swStackTabLayout;
                if (tabLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swStackTabLayout");
                    throw null;
                }
                // Old tabs are removed so that each run shows only the current slots. The tab
                // whose number equals selectedSlot is marked selected and kept as selectedTab.
                tabLayout.removeAllViews();
                for (Object key : selectPortsDlg.slotPortsMap.keySet()) {
                    int intValue = ((Number) key).intValue();
                    Context context = selectPortsDlg.getMCtx();
                    LicenseTabView licenseTabView = new LicenseTabView(context, null, StringUtils.concat("Slot ", intValue), String.valueOf(intValue));
                    if (intValue == selectPortsDlg.selectedSlot) {
                        licenseTabView.setSelected(true);
                        selectPortsDlg.selectedTab = licenseTabView;
                    }
                    ViewGroup currentTabLayout = selectPortsDlg.swStackTabLayout;
                    if (currentTabLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swStackTabLayout");
                        throw null;
                    }
                    currentTabLayout.addView(licenseTabView);
                }
                // Slot 0, the group for ports without a slot number, hides the stack scroll view
                // with View.GONE; any other selected slot shows it. Because selectedSlot is the
                // lowest key, any port without a slot makes it 0.
                if (selectPortsDlg.selectedSlot == 0) {
                    View scrollView = selectPortsDlg.swStackScrollView;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swStackScrollView");
                        throw null;
                    }
                    scrollView.setVisibility(8);
                } else {
                    View scrollView = selectPortsDlg.swStackScrollView;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swStackScrollView");
                        throw null;
                    }
                    scrollView.setVisibility(0);
                }
                // filteredPortsMap takes every slot entry from slotPortsMap, overwriting the lists
                // for keys it already held.
                selectPortsDlg.filteredPortsMap.putAll(selectPortsDlg.slotPortsMap);
                // Both adapters are built only when their field is still null, so a later run
                // reuses the adapters already built. Each one is given the list stored under
                // selectedSlot.
                if (selectPortsDlg.portAdapter == null) {
                    Context context = selectPortsDlg.getMCtx();
                    AbstractMap map = (AbstractMap) selectPortsDlg.filteredPortsMap;
                    List ports = (List) CallbackHelper.requireValue(selectPortsDlg.selectedSlot, map);
                    selectPortsDlg.portAdapter = new PoeSelectPortAdapter(context, ports, selectPortsDlg.portProfiles);
                }
                if (selectPortsDlg.selectedPortAdapter == null) {
                    // An empty list is stored for selectedSlot first, so the lookup below finds an
                    // entry even when no selected port sits in that slot.
                    if (selectPortsDlg.selectedPortsMap.get(Integer.valueOf(selectPortsDlg.selectedSlot)) == null) {
                        selectPortsDlg.selectedPortsMap.put(Integer.valueOf(selectPortsDlg.selectedSlot), new ArrayList());
                    }
                    Context context = selectPortsDlg.getMCtx();
                    AbstractMap selectedMap = (AbstractMap) selectPortsDlg.selectedPortsMap;
                    List selectedPortList = (List) CallbackHelper.requireValue(selectPortsDlg.selectedSlot, selectedMap);
                    selectPortsDlg.selectedPortAdapter = new PoeSelectPortAdapter(context, selectedPortList, selectPortsDlg.portProfiles);
                }
                // Both lists receive their adapters and the selected count is refreshed. The save
                // button is then disabled and dimmed to alpha 0.3, and the data-ready event is
                // posted last.
                AbsListView portListView = selectPortsDlg.portListView;
                if (portListView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("portListView");
                    throw null;
                }
                portListView.setAdapter(selectPortsDlg.portAdapter);
                selectPortsDlg.getSelectedListView().setAdapter(selectPortsDlg.selectedPortAdapter);
                selectPortsDlg.updateSelectedCount();
                View saveBtn = selectPortsDlg.saveBtn;
                if (saveBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                    throw null;
                }
                saveBtn.setEnabled(false);
                View saveButton = selectPortsDlg.saveBtn;
                if (saveButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                    throw null;
                }
                saveButton.setAlpha(0.3f);
                EventBusHolder.INSTANCE.getClass();
                EventHelpers.postDataReady(EventBusHolder.bus);
                return;
            }
            case 18: {
                WizardBleConnectSCRFrag wizardBleConnectSCRFrag = (WizardBleConnectSCRFrag) this.target;
                Intrinsics.checkNotNullParameter(wizardBleConnectSCRFrag, "this$0");
                // With a BLE manager present, its state is set to WAN_STATUS before the wan_status
                // JSON request is written through the static sender. A null sender leaves only the
                // state change, and a null manager makes this run do nothing.
                BleCommander bleCommander = wizardBleConnectSCRFrag.bleManager;
                if (bleCommander != null) {
                    bleCommander.state = BleCommander.BleState.WAN_STATUS;
                    BaseController sender = BleCommander.sender;
                    if (sender != null) {
                        sender.write("{\"wan_status\":{}}");
                    }
                    return;
                }
                return;
            }
            case 19: {
                WizardBleSCRMainFrag wizardBleSCRMainFrag = (WizardBleSCRMainFrag) this.target;
                Intrinsics.checkNotNullParameter(wizardBleSCRMainFrag, "this$0");
                // Shows the page the wizard currently records.
                wizardBleSCRMainFrag.showCurrentPage();
                return;
            }
            case 20: {
                WizardSCRMainFrag wizardSCRMainFrag = (WizardSCRMainFrag) this.target;
                Intrinsics.checkNotNullParameter(wizardSCRMainFrag, "this$0");
                // Each run advances the wizard with a new WizardPageEvent.
                wizardSCRMainFrag.nextPage(new WizardPageEvent());
                return;
            }
            case 21: {
                BleCommander bleCommander = (BleCommander) this.target;
                Intrinsics.checkNotNullParameter(bleCommander, "this$0");
                try {
                    // Only the CLOSE_BLE state does any work: the shared static sender is
                    // disconnected when it exists and reports a connection. Every other state
                    // returns without action, and any exception is printed and swallowed.
                    switch (bleCommander.state) {
                        case CLOSE_BLE: {
                            DebugLog debugLog = DebugLog.instance;
                            String tag = bleCommander.tag;
                            debugLog.getClass();
                            DebugLog.info(tag, "close ble ~~");
                            BaseController baseController = BleCommander.sender;
                            if (baseController != null && baseController.isConnected()) {
                                BaseController connectedController = BleCommander.sender;
                                if (connectedController != null) {
                                    connectedController.disconnect();
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // Unlike the numbered branches, this one has no null check: it casts the target to
                // ConnectionState and posts it wrapped in an EventHolder on the shared bus.
                ConnectionState connectionState = (ConnectionState) this.target;
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new EventHolder(connectionState));
                return;
            }
        }
    }
}
