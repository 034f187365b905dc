/*
 * Runs one deferred UI or event-bus action, chosen by caseIndex, for the app's screens and its BLE
 * commander. The run method dispatches cases 0 to 19 to specific fragments, dialogs and
 * activities, and treats every other index as a BLE response to decode. Each case casts payload
 * and target to the types it expects, so the caller must pair the index with matching objects or
 * the cast throws ClassCastException. Several cases share state through the EventBusHolder.bus
 * Otto bus and the PreferenceStore singleton, posting events or reading and writing the stored org
 * and site ids.
 */
package app.nebula.callbacks;

import com.squareup.otto.Bus;

import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ble.BleCommander;
import app.ble.CommandResult;
import app.ble.DeviceInfoEvent;
import app.ble.WanStatusEvent;
import app.outline.Outlines;
import app.paths.PathBuilder;
import app.ui.PhotoPagerAdapter;
import app.ui.GwThroughputPagerAdapter;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import com.google.gson.Gson;
import com.viewpagerindicator.IconPageIndicator;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.DeviceFirewallSetupFrag;
import com.telvetor.nebula.DevicePortViewFrag;
import com.telvetor.nebula.FwUpgradeNowFrag;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.LicenseAssignFrag;
import com.telvetor.nebula.LicenseConfirmFrag;
import com.telvetor.nebula.LicenseTrialFrag;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.ParentActivity;
import com.telvetor.nebula.PushNotificationLogFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.SelectOrgSiteFrag;
import com.telvetor.nebula.WizardAddDeviceFrag;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardRegisterDeviceFrag;
import com.telvetor.nebula.WizardTrialModeFrag;
import com.telvetor.nebula.dialog.CreateOrgErrorDlg;
import com.telvetor.nebula.dialog.EditSwPortSettingDlg;
import com.telvetor.nebula.dialog.FwUpgradeScheduleDlg;
import com.telvetor.nebula.dialog.LicensePurchasedResultDlg;
import com.telvetor.nebula.dialog.RegisterDeviceErrorDlg;
import com.telvetor.nebula.dialog.WarningDlg;
import com.telvetor.nebula.model.AccountInfo;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.BleDeviceInfo;
import com.telvetor.nebula.model.BleWanStatus;
import com.telvetor.nebula.model.CheckDeviceErrorResult;
import com.telvetor.nebula.model.DeviceBeirfData;
import com.telvetor.nebula.model.DlgListProperty;
import com.telvetor.nebula.model.FulfillmentData;
import com.telvetor.nebula.model.LicenseCatalog;
import com.telvetor.nebula.model.LicenseDeviceListData;
import com.telvetor.nebula.model.LicensesDetail;
import com.telvetor.nebula.model.LicensesInfo;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.ThroughPut;
import com.telvetor.nebula.obdenia.ObdeNiaMainFrag;
import com.telvetor.nebula.scr.WizardConnectSCRFrag;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * A Runnable that carries an index and two objects, holding no other state, so one class can stand
 * in for many small callbacks.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch of run; 0 to 19 have their own cases and any other value, negative or
     * larger, reaches the BLE branch.
     */
    public final int caseIndex;
    /**
     * Which object sits in payload and which in target depends on the case: sometimes the fragment
     * or activity is the payload, sometimes the target.
     */
    public final Object payload;
    public final Object target;

    /**
     * General constructor; the caller picks the index and must supply payload and target of the
     * types that index casts to.
     */
    public SwitchRunnable(int caseIndex, Object payload, Object target) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes the index to 5, the throughput case, placing the fragment in target and the traffic
     * list in payload as case 5 expects.
     */
    public SwitchRunnable(HomeFrag frag, List trafficData) {
        this.caseIndex = 5;
        this.target = frag;
        this.payload = trafficData;
    }

    /**
     * Each branch null-checks its captured values with Intrinsics.checkNotNullParameter, which
     * throws on null, before touching any view or field.
     */
    @Override
    public final void run() {
        int index = caseIndex;
        // Used only in case 9, as the stored site id when no site can be resolved.
        String noSiteFallback = "";
        switch (index) {
            case 0: {
                // Shows the device photos; with an empty list both the pager and the indicator are
                // hidden (visibility 8 is View.GONE).
                List list = (List) payload;
                DeviceDetailFrag frag = (DeviceDetailFrag) target;
                Intrinsics.checkNotNullParameter(list, "$photoList");
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (list.isEmpty()) {
                    ViewPager photoPager = frag.photoPager;
                    if (photoPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoPager");
                        throw null;
                    }
                    photoPager.setVisibility(8);
                    IconPageIndicator indicator = frag.indicator;
                    if (indicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("indicator");
                        throw null;
                    }
                    indicator.setVisibility(8);
                } else {
                    ViewPager photoPager = frag.photoPager;
                    if (photoPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoPager");
                        throw null;
                    }
                    photoPager.setVisibility(0);
                    Context ctx = frag.mCtx;
                    if (ctx == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                        throw null;
                    }
                    photoPager.setAdapter(new PhotoPagerAdapter(ctx, list));
                    // The page indicator is only bound for two or more photos; with exactly one,
                    // the pager shows it and the indicator's visibility is left as it was.
                    if (list.size() > 1) {
                        IconPageIndicator indicator = frag.indicator;
                        if (indicator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("indicator");
                            throw null;
                        }
                        indicator.setVisibility(0);
                        indicator.setViewPager(photoPager);
                        indicator.setCurrentItem(0);
                    }
                }
                return;
            }
            case 1: {
                // Fills the e-mail field from the fetched account.
                DeviceFirewallSetupFrag frag = (DeviceFirewallSetupFrag) payload;
                AccountInfo account = (AccountInfo) target;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                // The flag is cleared while the text is set programmatically
                frag.showErrors = false;
                frag.getEmailEditText().setText(account.getEmail());
                frag.showErrors = true;
                // Decrements the count of pending jobs, then checkCountJob reacts to the new
                // count, so each finished job must decrement once.
                --frag.countJob;
                frag.checkCountJob();
                return;
            }
            case 2: {
                // Scrolls the port strip so the selected port's layout sits at the left edge.
                Ref.ObjectRef selectedRef = (Ref.ObjectRef) payload;
                DevicePortViewFrag frag = (DevicePortViewFrag) target;
                Intrinsics.checkNotNullParameter(selectedRef, "$selectedLayout");
                Intrinsics.checkNotNullParameter(frag, "this$0");
                // A null element means no port layout was selected, and the scroll position is
                // left unchanged.
                Object selectedLayout = selectedRef.element;
                if (selectedLayout != null) {
                    HorizontalScrollView portScrollView = frag.portScrollView;
                    if (portScrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("portScrollView");
                        throw null;
                    }
                    // The layout's x within the scroll content is truncated to an int and used as
                    // the horizontal scroll offset; vertical offset stays 0.
                    portScrollView.scrollTo((int) ((LinearLayout) selectedLayout).getX(), 0);
                }
                return;
            }
            case 3: {
                // Refreshes the port detail panel from the clicked port's event.
                DevicePortViewFrag frag = (DevicePortViewFrag) payload;
                ImageButtonHolder event = (ImageButtonHolder) target;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // Passes the event's enabled flag, status resource, index and label together with
                // the fragment's current portSetting.
                DevicePortViewFrag.Companion.updatePortDetail(frag, event.enabled, frag.portSetting, event.statusResId, event.index, event.label);
                return;
            }
            case 4: {
                // Applies a firmware upgrade schedule that the user picked: closes the schedule
                // dialog if open, stores the new schedule and rewrites the schedule text.
                FwUpgradeNowFrag frag = (FwUpgradeNowFrag) payload;
                ScheduleChange event = (ScheduleChange) target;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                FwUpgradeScheduleDlg scheduleDlg = frag.scheduleDlg;
                if (scheduleDlg != null) {
                    scheduleDlg.dismiss();
                }
                frag.scheduleParams = event.schedule;
                // With no time zone text, the message shows only the change time.
                if (frag.timezoneSuffix.length() == 0) {
                    frag.getScheduleText().setText(frag.getString(R.string.fwUpgradeMsg, event.changeTime));
                } else {
                    // If the zone text has no "(" indexOf returns -1 and substring throws, so the
                    // catch falls back to the change time alone; e.g. "Region (UTC+8)" yields the
                    // suffix "(UTC+8)".
                    try {
                        // Append the part of the time zone text starting at "("
                        String zone = frag.timezoneSuffix;
                        String suffix = zone.substring(StringsKt.indexOf(zone, "(", 0, false), frag.timezoneSuffix.length());
                        Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        frag.getScheduleText().setText(frag.getString(R.string.fwUpgradeMsg, event.changeTime + " " + suffix));
                    } catch (Exception ex) {
                        frag.getScheduleText().setText(frag.getString(R.string.fwUpgradeMsg, event.changeTime));
                    }
                }
                // Posts a done event on the shared bus once the text is updated.
                EventBusHolder.INSTANCE.getClass();
                Outlines.postDone(EventBusHolder.bus);
                return;
            }
            case 5: {
                // Fills the home screen throughput pager: hides the loading spinner, shows the
                // pager, sorts the list and binds a new adapter.
                HomeFrag frag = (HomeFrag) target;
                List data = (List) payload;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                try {
                    View spinner = frag.throughputLoading;
                    if (spinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("throughputLoading");
                        throw null;
                    }
                    spinner.setVisibility(8);
                    frag.getThroughputPager().setVisibility(0);
                    // The list is sorted in place with ThroughPutComparator, so the caller's list
                    // is reordered and page 0 is the first item in that order.
                    Collections.sort(data, new PrivilegeUtils.ThroughPutComparator());
                    ViewPager pager = frag.getThroughputPager();
                    FragmentManager childFm = frag.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFm, "childFragmentManager");
                    pager.setAdapter(new GwThroughputPagerAdapter(data, childFm));
                    ImageView arrowLeft = frag.throughputArrowLeft;
                    if (arrowLeft == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("throughputArrowLeft");
                        throw null;
                    }
                    // The pager starts on page 0, so the left arrow is always hidden; the right
                    // arrow shows only when there is a second page.
                    arrowLeft.setVisibility(8);
                    if (data.size() > 1) {
                        frag.getThroughputArrowRight().setVisibility(0);
                    } else {
                        frag.getThroughputArrowRight().setVisibility(8);
                    }
                    frag.getThroughputPager().setCurrentItem(0);
                    int count;
                    // The label number comes from the last character of the first item's WAN name,
                    // e.g. "WAN2" gives 2.
                    if (data.size() > 0) {
                        try {
                            String name = ((ThroughPut) data.get(0)).getWanName();
                            // A null name becomes the text "null" and fails to parse, and an empty
                            // name makes last throw; both land in the catch and give 1, as an
                            // empty list does.
                            count = Integer.parseInt(String.valueOf(name != null ? Character.valueOf(StringsKt.last(name)) : null));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            count = 1;
                        }
                    } else {
                        count = 1;
                    }
                    TextView label = frag.throughputLabel;
                    if (label == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("throughputLabel");
                        throw null;
                    }
                    label.setText(frag.getString(R.string.throughput, Integer.valueOf(count)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 6: {
                // Opens the next license screen after the trial check: an empty trial list goes to
                // the confirm screen, a non-empty one to the trial screen.
                List results = (List) payload;
                LicenseAssignFrag frag = (LicenseAssignFrag) target;
                Intrinsics.checkNotNullParameter(results, "$trialList");
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (results.isEmpty()) {
                    EventBusHolder.INSTANCE.getClass();
                    Bus eventBus = EventBusHolder.bus;
                    LicenseConfirmFrag.Companion companion = LicenseConfirmFrag.Companion;
                    LicenseDeviceListData deviceData = frag.selectedItem;
                    // selectedItem must be set by now; checkNotNull throws if it is null.
                    Intrinsics.checkNotNull(deviceData);
                    LicensesDetail license = frag.assignLicense;
                    LicensesInfo.LicenseSubType subType = frag.orgLicenseSubType;
                    List<LicenseCatalog> licenseList = frag.licenseCatalogs;
                    companion.getClass();
                    LicenseConfirmFrag confirmFrag = LicenseConfirmFrag.Companion.newInstance(
                            deviceData,
                            license,
                            subType,
                            licenseList,
                            results
                    );
                    // Both branches push the new fragment through a FragmentEvent posted on the
                    // shared bus.
                    eventBus.post(new FragmentEvent(confirmFrag, true));
                } else {
                    EventBusHolder.INSTANCE.getClass();
                    Bus eventBus = EventBusHolder.bus;
                    LicenseTrialFrag.Companion companion = LicenseTrialFrag.Companion;
                    LicenseDeviceListData deviceData = frag.selectedItem;
                    Intrinsics.checkNotNull(deviceData);
                    LicensesDetail license = frag.assignLicense;
                    LicensesInfo.LicenseSubType subType = frag.orgLicenseSubType;
                    List<LicenseCatalog> licenseList = frag.licenseCatalogs;
                    companion.getClass();
                    // Builds the trial fragment's arguments inline; assignLicense,
                    // orgLicenseSubType and the catalog list must be non-null here or the checks
                    // throw.
                    Intrinsics.checkNotNullParameter(license, "assignLicense");
                    Intrinsics.checkNotNullParameter(subType, "orgLicenseSubType");
                    Intrinsics.checkNotNullParameter(licenseList, "licenseNameList");
                    LicenseTrialFrag trialFrag = new LicenseTrialFrag();
                    Bundle args = new Bundle();
                    // The trial list and the catalog list are only put into the arguments when the
                    // catalog list is non-empty; the device, license and subtype are always put.
                    if (!licenseList.isEmpty()) {
                        args.putSerializable("trialList", (Serializable) results);
                    }
                    args.putSerializable("deviceLicenseInfo", deviceData);
                    args.putSerializable("assignLicense", license);
                    args.putSerializable("orgLicenseSubType", subType);
                    if (!licenseList.isEmpty()) {
                        args.putSerializable("licenseNameList", (Serializable) licenseList);
                    }
                    trialFrag.setArguments(args);
                    eventBus.post(new FragmentEvent(trialFrag, true));
                }
                return;
            }
            case 7: {
                // Handles the result of loading organizations.
                MainActivity activity = (MainActivity) target;
                FlagHolder3 result = (FlagHolder3) payload;
                Intrinsics.checkNotNullParameter(result, "$event");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // On success the activity's org list is posted on the bus for listeners.
                if (result.flag) {
                    EventBusHolder.INSTANCE.getClass();
                    Bus eventBus = EventBusHolder.bus;
                    List<Organization> organizations = activity.orgList;
                    eventBus.post(new OrganizationGroup(organizations, true));
                } else if (activity.countClientRequests(-1) == 0) {
                    activity.goToPage(new BlankMarker());
                }
                return;
            }
            case 8: {
                // Handles the privileges answer: on success it publishes the privilege map,
                // otherwise it decides which screen to open.
                MainActivity activity = (MainActivity) target;
                FlagPair statistic = (FlagPair) payload;
                Intrinsics.checkNotNullParameter(statistic, "$event");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The privileges answer of a screen destroyed since it asked (a language change restarts the app) is
                // not for the screens shown now.
                if (activity.isDestroyed()) return;
                if (statistic.first) {
                    EventBusHolder.INSTANCE.getClass();
                    Bus eventBus = EventBusHolder.bus;
                    Map<String, Long> priv = activity.privilegeMap;
                    eventBus.post(new PrivilegesEvent(priv, true));
                    Map<String, Long> privMap = activity.privilegeMap;
                    // The bottom bar status is checked only when privileges were actually loaded.
                    if (privMap != null && !privMap.isEmpty()) {
                        activity.checkBottomStatus(new CheckBottomStatusEvent());
                    }
                } else {
                    Map<String, Long> privMap = activity.privilegeMap;
                    boolean allowed;
                    // The home read privilege is checked on a path built from "/mobile-app/", the
                    // stored org and site, and "/home".
                    if (privMap != null && !privMap.isEmpty()) {
                        PrivilegeUtils privilegeUtils = PrivilegeUtils.INSTANCE;
                        Map<String, Long> privileges = activity.privilegeMap;
                        StringBuilder builder = Outlines.newBuilder("/mobile-app/");
                        String path = PathBuilder.appendOrgSitePath(PreferenceStore.INSTANCE, builder, '/', "/home");
                        PrivilegeUtils.PrivilegeType type = PrivilegeUtils.PrivilegeType.READ;
                        privilegeUtils.getClass();
                        allowed = PrivilegeUtils.hasPrivilege(privileges, path, type);
                        activity.checkBottomStatus(new CheckBottomStatusEvent());
                    } else {
                        // With no privilege map at all, the home screen is allowed.
                        allowed = true;
                    }
                    FragmentEvent event;
                    if (allowed) {
                        // With the second flag unset the home fragment opens directly; with it set
                        // the home button is selected and the push notification log is opened in
                        // its place.
                        if (!statistic.second) {
                            activity.showHomeFrag();
                            return;
                        }
                        MainActivity.deselectBottomButtons(activity.bottomButtons());
                        View pushLogBtn = activity.btmHomeBtn;
                        if (pushLogBtn == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btmHomeBtn");
                            throw null;
                        }
                        pushLogBtn.setSelected(true);
                        PushNotificationLogFrag pushLogFrag = new PushNotificationLogFrag();
                        event = new FragmentEvent(pushLogFrag, false);
                    } else {
                        // Without home read privilege the user is sent to the org and site picker.
                        SelectOrgSiteFrag selectFrag = SelectOrgSiteFrag.Companion.newInstance();
                        event = new FragmentEvent(selectFrag, false);
                    }
                    activity.switchToFragContainer(event);
                }
                return;
            }
            case 9: {
                // Handles the loaded site list: posts it on the bus, then, only when
                // state.successOnEmpty is set and the list is non-null, chooses between the home
                // page and the site picker.
                MainActivity activity = (MainActivity) payload;
                FlagOptions state = (FlagOptions) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(state, "$event");
                EventBusHolder.INSTANCE.getClass();
                Bus eventBus = EventBusHolder.bus;
                List<Site> sites = activity.siteList;
                eventBus.post(new SiteListHolder(sites));
                if (state.successOnEmpty) {
                    List<Site> currentSites = activity.siteList;
                    if (currentSites != null) {
                        // A pending notification target selects its site and skips the site picker
                        boolean fromNotification;
                        String orgId = activity.notificationOrgId;
                        // A notification target counts as pending whenever its org id is
                        // non-empty, even if its site id is empty or not in the list.
                        if (orgId != null && orgId.length() != 0) {
                            String notificationSiteId = activity.notificationSiteId;
                            if (notificationSiteId != null && notificationSiteId.length() != 0) {
                                List<Site> sites2 = activity.siteList;
                                Intrinsics.checkNotNull(sites2);
                                int size = sites2.size();
                                // Only a site id present in the loaded list is stored; an unknown
                                // one leaves the stored site id unchanged.
                                for (int i = 0; i < size; i++) {
                                    List<Site> sites3 = activity.siteList;
                                    Intrinsics.checkNotNull(sites3);
                                    if (Intrinsics.areEqual(sites3.get(i).getSiteId(), activity.notificationSiteId)) {
                                        PreferenceStore store = PreferenceStore.INSTANCE;
                                        String siteId = activity.notificationSiteId;
                                        Intrinsics.checkNotNull(siteId);
                                        store.getClass();
                                        PreferenceStore.setSiteId(siteId);
                                        break;
                                    }
                                }
                            }
                            // Both ids are cleared so the notification is handled only once.
                            activity.notificationOrgId = null;
                            activity.notificationSiteId = null;
                            fromNotification = true;
                        } else {
                            fromNotification = false;
                        }
                        FragmentEvent event;
                        // The picker is skipped only for a non-empty list, and after login only
                        // when there is at most one site or a notification chose one; e.g. after
                        // login with three sites and no notification the picker opens.
                        if (!currentSites.isEmpty()
                                && (!activity.fromLogin || currentSites.size() <= 1 || fromNotification)) {
                            boolean needsSite = true;
                            PreferenceStore.INSTANCE.getClass();
                            // The stored site is kept only if it is in the list with access other
                            // than GUEST; otherwise a site is resolved.
                            if (PreferenceStore.getSiteId().length() > 0) {
                                int size = currentSites.size();
                                for (int i = 0; i < size; i++) {
                                    String siteId = currentSites.get(i).getSiteId();
                                    PreferenceStore.INSTANCE.getClass();
                                    if (Intrinsics.areEqual(siteId, PreferenceStore.getSiteId())
                                            && currentSites.get(i).getAccess() != Site.Privileges.GUEST) {
                                        needsSite = false;
                                        break;
                                    }
                                }
                            }
                            if (needsSite) {
                                PrivilegeUtils privilegeUtils = PrivilegeUtils.INSTANCE;
                                JSONObject prefs = activity.preferencesJson;
                                PreferenceStore.INSTANCE.getClass();
                                String storedOrgId = PreferenceStore.getOrgId();
                                privilegeUtils.getClass();
                                String resolved = PrivilegeUtils.resolveSiteId(prefs, currentSites, storedOrgId);
                                // When no site can be resolved from the preferences JSON, the
                                // sites and the stored org id, noSiteFallback is stored instead.
                                PreferenceStore.setSiteId(resolved != null ? resolved : noSiteFallback);
                            }
                            PrivilegeUtils privilegeUtils2 = PrivilegeUtils.INSTANCE;
                            PreferenceStore.INSTANCE.getClass();
                            String siteId2 = PreferenceStore.getSiteId();
                            privilegeUtils2.getClass();
                            Site.Privileges privileges = PrivilegeUtils.findSitePrivilege(siteId2, currentSites);
                            // A notification opens the home page regardless of the site's access
                            // level.
                            if (fromNotification) {
                                activity.goToHomePage(new ToggleState(true, true, false, 4, null));
                                return;
                            }
                            // Otherwise home opens only for a known site with access other than
                            // GUEST; a null privilege or GUEST falls through to the picker.
                            if (privileges != null && privileges != Site.Privileges.GUEST) {
                                activity.goToHomePage(new ToggleState(true, false, false, 6, null));
                                return;
                            }
                            SelectOrgSiteFrag selectFrag = SelectOrgSiteFrag.Companion.newInstance();
                            event = new FragmentEvent(selectFrag, false);
                        } else {
                            SelectOrgSiteFrag selectFrag = SelectOrgSiteFrag.Companion.newInstance();
                            event = new FragmentEvent(selectFrag, false);
                        }
                        activity.switchToFragContainer(event);
                    }
                }
                return;
            }
            case 10: {
                // Shows a dialog the user cannot cancel, asking to upgrade to a new app version.
                ParentActivity activity = (ParentActivity) payload;
                String updateUrl = (String) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(updateUrl, "$responseStr");
                int code = ParentActivity.DEFAULT_FLAG;
                // Yes runs StoreLinkClickListener with the given URL string; No runs
                // ActivityFinishListener on the activity.
                new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.upgradeConfirm).setMessage(activity.getApplicationContext().getString(R.string.youNeedUpgradeNewVersion)).setCancelable(false).setPositiveButton(R.string.yes, new StoreLinkClickListener(activity, updateUrl)).setNegativeButton(R.string.no, new ActivityFinishListener(activity, 1)).show();
                return;
            }
            case 11: {
                // Marks the newly added device as selected in the wizard's grouped list.
                WizardAddDeviceFrag addFrag = (WizardAddDeviceFrag) payload;
                AddDeviceInfo addDevice = (AddDeviceInfo) target;
                WizardAddDeviceFrag.Companion companion = WizardAddDeviceFrag.Companion;
                Intrinsics.checkNotNullParameter(addFrag, "this$0");
                int size = addFrag.getGroupedList().size();
                // Every group is searched; within a group the search stops at the first matching
                // MAC address, so a MAC that appears in several groups is selected in each of
                // them.
                for (int i = 0; i < size; i++) {
                    List group = (List) addFrag.getGroupedList().get(i);
                    int groupSize = group.size();
                    int j = 0;
                    while (j < groupSize) {
                        // MACs are compared with Intrinsics.areEqual, so two null addresses also
                        // match.
                        if (!Intrinsics.areEqual(
                                ((DeviceBeirfData) group.get(j)).getMacAddress(),
                                addDevice.getMacAddress()
                        )) {
                            j++;
                            continue;
                        }
                        ((DeviceBeirfData) group.get(j)).setIsSelected(true);
                        // The adapter is notified once per match, and only if it exists.
                        BaseExpandableListAdapter expandList = addFrag.getAdapter();
                        if (expandList != null) {
                            expandList.notifyDataSetChanged();
                        }
                        break;
                    }
                }
                return;
            }
            case 12: {
                // Shows the chosen country's display name in the create org and site wizard.
                WizardCreateOrgSiteFrag createFrag = (WizardCreateOrgSiteFrag) payload;
                DlgListProperty property = (DlgListProperty) target;
                Intrinsics.checkNotNullParameter(createFrag, "this$0");
                Intrinsics.checkNotNullParameter(property, "$property");
                TextView countryView = createFrag.countryTextView;
                if (countryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countryTextView");
                    throw null;
                }
                countryView.setText(property.getDisplayName());
                return;
            }
            case 13: {
                // Reports a failed org or site creation, unless the fragment is already detached.
                WizardCreateOrgSiteFrag createFrag = (WizardCreateOrgSiteFrag) payload;
                String errorMsg = (String) target;
                Intrinsics.checkNotNullParameter(createFrag, "this$0");
                Intrinsics.checkNotNullParameter(errorMsg, "$msg");
                if (!createFrag.isDetached()) {
                    // Clears the in-progress flag and posts done before the error dialog is shown.
                    createFrag.creatingSite = false;
                    EventBusHolder.INSTANCE.getClass();
                    Outlines.postDone(EventBusHolder.bus);
                    String lower = errorMsg.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // The message is lower-cased with Locale.ROOT, so "Request Timeout" matches
                    // "timeout" and opens the dialog in its timeout form.
                    if (StringsKt.contains(lower, "timeout", false)) {
                        Context ctx = createFrag.mCtx;
                        if (ctx == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        new CreateOrgErrorDlg(ctx, true).show();
                    } else {
                        Context ctx = createFrag.mCtx;
                        if (ctx == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        new CreateOrgErrorDlg(ctx, false).show();
                    }
                }
                return;
            }
            case 14: {
                // Collects device registration errors into one list of messages and shows them in
                // one dialog.
                List errors = (List) payload;
                WizardRegisterDeviceFrag registerFrag = (WizardRegisterDeviceFrag) target;
                WizardRegisterDeviceFrag.Companion companion = WizardRegisterDeviceFrag.Companion;
                Intrinsics.checkNotNullParameter(registerFrag, "this$0");
                ArrayList<String> messages = new ArrayList<>();
                int count = errors.size();
                for (int i = 0; i < count; i++) {
                    // Error messages name string resources; the raw text is used when no resource matches
                    try {
                        String errMsg = ((CheckDeviceErrorResult) errors.get(i)).getErrMsg();
                        // A null message is looked up as an empty field name, which finds no field
                        // and goes to the catch.
                        if (errMsg == null) {
                            errMsg = "";
                        }
                        // The message is used as the name of a static int field on StringIds, e.g.
                        // a field named like the message supplies the resource id passed to
                        // getString.
                        String resolved = registerFrag.getString(StringIds.class.getField(errMsg).getInt(null));
                        Intrinsics.checkNotNullExpressionValue(resolved, "getString(R.string::clas\u2026rMsg ?: \"\").getInt(null))");
                        messages.add(resolved);
                    } catch (Exception ex) {
                        // When the lookup fails, a non-empty raw message is kept as is, while a
                        // null or empty one is dropped.
                        String raw = ((CheckDeviceErrorResult) errors.get(i)).getErrMsg();
                        if (raw != null && raw.length() != 0) {
                            String fallback = ((CheckDeviceErrorResult) errors.get(i)).getErrMsg();
                            Intrinsics.checkNotNull(fallback);
                            messages.add(fallback);
                        }
                        ex.printStackTrace();
                    }
                }
                Context ctx = registerFrag.mCtx;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                // The dialog is shown even when no message survived.
                new RegisterDeviceErrorDlg(ctx, messages).show();
                return;
            }
            case 15: {
                // Shows the message in a warning dialog with a single OK button.
                WizardTrialModeFrag trialFrag = (WizardTrialModeFrag) payload;
                String message = (String) target;
                Intrinsics.checkNotNullParameter(trialFrag, "this$0");
                Intrinsics.checkNotNullParameter(message, "$msg");
                Context ctx = trialFrag.mCtx;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                Integer[] buttonIds = {R.string.ok};
                new WarningDlg(ctx, "", message, buttonIds).show();
                return;
            }
            case 16: {
                // Marks the VLAN field as invalid: shows the error text and switches the field to
                // the error background.
                EditSwPortSettingDlg profileDlg = (EditSwPortSettingDlg) payload;
                String errorMsg = (String) target;
                Intrinsics.checkNotNullParameter(profileDlg, "this$0");
                Intrinsics.checkNotNullParameter(errorMsg, "$msg");
                profileDlg.getVlanError().setText(errorMsg);
                profileDlg.getVlanError().setVisibility(0);
                profileDlg.getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                Looper mainLooper = Looper.getMainLooper();
                // A follow-up task for the dialog runs on the main looper 100 ms later.
                new Handler(mainLooper).postDelayed(new FragmentActionTask(6, profileDlg), 100L);
                return;
            }
            case 17: {
                // Shows the profile warning, formatted with the name held in the ref, and then
                // refreshes the dialog views.
                EditSwPortSettingDlg dlg = (EditSwPortSettingDlg) payload;
                Ref.ObjectRef warningParam = (Ref.ObjectRef) target;
                Intrinsics.checkNotNullParameter(dlg, "this$0");
                Intrinsics.checkNotNullParameter(warningParam, "$name");
                TextView warningText = dlg.profileWarningMsg;
                if (warningText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileWarningMsg");
                    throw null;
                }
                warningText.setText(dlg.context.getString(R.string.profileWarning, warningParam.element));
                TextView warningView = dlg.profileWarningMsg;
                if (warningView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileWarningMsg");
                    throw null;
                }
                warningView.setVisibility(0);
                // populateViews runs after the warning is made visible.
                dlg.populateViews();
                return;
            }
            case 18: {
                // Shows the license purchase result dialog for the order status of the
                // fulfillment.
                ObdeNiaMainFrag purchaseFrag = (ObdeNiaMainFrag) payload;
                FulfillmentData fulfillment = (FulfillmentData) target;
                Intrinsics.checkNotNullParameter(purchaseFrag, "this$0");
                Context ctx = purchaseFrag.mCtx;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                FulfillmentData.OrderStatus orderStatus = fulfillment.getOrderStatus();
                new LicensePurchasedResultDlg(ctx, orderStatus).show();
                return;
            }
            case 19: {
                // Starts Wi-Fi setup in the SCR wizard: the QR scanner when Easy Connect is
                // supported, otherwise manual entry.
                WizardConnectSCRFrag connectFrag = (WizardConnectSCRFrag) payload;
                String action = (String) target;
                Intrinsics.checkNotNullParameter(connectFrag, "this$0");
                Intrinsics.checkNotNullParameter(action, "$INTENT_ACTION_WIFI_QR_SCANNER");
                WifiManager wifiManager = connectFrag.wifiManager;
                if (wifiManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wifiManager");
                    throw null;
                }
                // isEasyConnectSupported is a WifiManager method from Android 10 (API 29) onward.
                if (wifiManager.isEasyConnectSupported()) {
                    DebugLog.instance.getClass();
                    DebugLog.debug(connectFrag.tag, "showScanQRCodeToConnectWifi");
                    try {
                        Intent intent = new Intent(action);
                        ActivityResultLauncher<Intent> launcher = connectFrag.resultLauncher;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                            throw null;
                        }
                        // A successful launch returns here, so the manual fallback below runs only
                        // when the device does not support Easy Connect or the launch threw.
                        launcher.launch(intent);
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    DebugLog.instance.getClass();
                    DebugLog.debug(connectFrag.tag, "connectWifiManually");
                }
                // Fall back to manual setup when the scanner is unavailable or fails to start
                connectFrag.onClick(connectFrag.getShowManuallyText());
                return;
            }
            default: {
                // Decodes a JSON reply from the BLE device according to the commander's current
                // state and posts the result on the bus.
                BleCommander commander = (BleCommander) payload;
                String jsonSRC = (String) target;
                Intrinsics.checkNotNullParameter(commander, "this$0");
                try {
                    // States with no case here ignore the reply.
                    BleCommander.BleState state = commander.state;
                    switch (state) {
                        // Reads the "wan_status" object with Gson; a null reply still posts an
                        // event, built from a default BleWanStatus.
                        case WAN_STATUS: {
                            if (jsonSRC != null) {
                                // getJSONObject throws when the key is missing, and JSONObject
                                // throws on malformed text; both are caught below and nothing is
                                // posted.
                                JSONObject obj = new JSONObject(jsonSRC).getJSONObject("wan_status");
                                BleWanStatus wanStatus = (BleWanStatus) new Gson().fromJson(obj.toString(), BleWanStatus.class);
                                EventBusHolder.INSTANCE.getClass();
                                Bus eventBus = EventBusHolder.bus;
                                Intrinsics.checkNotNullExpressionValue(wanStatus, "wanStatus");
                                eventBus.post(new WanStatusEvent(wanStatus));
                            } else {
                                BleWanStatus wanStatus = new BleWanStatus(null, null, 3, null);
                                EventBusHolder.INSTANCE.getClass();
                                EventBusHolder.bus.post(new WanStatusEvent(wanStatus));
                            }
                            return;
                        }
                        case SET_WAN_CONFIG: {
                            // A null reply posts a failure with no message.
                            if (jsonSRC != null) {
                                JSONObject root = new JSONObject(jsonSRC);
                                // The Ethernet WAN object is preferred; the PPP one is read only
                                // when the first is absent.
                                JSONObject wanObj = root.optJSONObject("wan_interface");
                                if (wanObj == null) {
                                    wanObj = root.optJSONObject("wan_ppp_interface");
                                }
                                // Stays a failure with the message "Error" when neither object is
                                // present.
                                boolean success = false;
                                String statusMsg = "Error";
                                if (wanObj != null) {
                                    // Success requires _status to equal "Ok" exactly, with the
                                    // same case; optString gives an empty string for a missing
                                    // key, which counts as failure.
                                    success = Intrinsics.areEqual(wanObj.optString("_status"), "Ok");
                                    statusMsg = wanObj.optString("_msg");
                                    Intrinsics.checkNotNullExpressionValue(statusMsg, "data.optString(\"_msg\")");
                                }
                                EventBusHolder.INSTANCE.getClass();
                                EventBusHolder.bus.post(new CommandResult(success, statusMsg));
                                return;
                            }
                            EventBusHolder.INSTANCE.getClass();
                            EventBusHolder.bus.post(new CommandResult(false, null));
                            return;
                        }
                        case DEVICE_INFO: {
                            // Reads the "common_info" object into a BleDeviceInfo and posts it; a
                            // null reply posts nothing.
                            if (jsonSRC != null) {
                                JSONObject obj = new JSONObject(jsonSRC).getJSONObject("common_info");
                                BleDeviceInfo deviceInfo = (BleDeviceInfo) new Gson().fromJson(obj.toString(), BleDeviceInfo.class);
                                EventBusHolder.INSTANCE.getClass();
                                Bus eventBus = EventBusHolder.bus;
                                Intrinsics.checkNotNullExpressionValue(deviceInfo, "deviceInfo");
                                eventBus.post(new DeviceInfoEvent(deviceInfo));
                            }
                            return;
                        }
                        default: {
                            return;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }
}
