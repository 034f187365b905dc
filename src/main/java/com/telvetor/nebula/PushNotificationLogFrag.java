/*
 * Shows a site's push-notification log as a list and sends a tapped entry to the screen for its
 * notification type. refreshData starts a notification-log request and posts bus events; the
 * @Subscribe handlers receive the replies, store devices, privileges, site data and the timezone
 * offset in fields, and queue UI-thread tasks. refreshView chooses between the empty panel and a
 * list adapter built from those fields. notificationSwitches holds one Boolean per notification
 * type: onCreateView sets all to false, getPrivileges enables the categories the user's privileges
 * allow, refreshView disables firmware-upgrade types of monitor-mode devices, and
 * onListViewItemClick acts only on types whose switch is TRUE. onCreateView must run before the
 * rest, since it binds the views, sets context and builds the request header.
 */
package com.telvetor.nebula;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.api.BaseRequest;
import app.api.MobileAccountRequests;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.DeviceDetailListState;
import app.nebula.callbacks.EmptyMarker2;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.PushNotificationLogCallback;
import app.nebula.callbacks.PushNotificationLogTask;
import app.nebula.callbacks.PushNotificationTask;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.RequestTag;
import app.nebula.callbacks.SiteListHolder;
import app.nebula.callbacks.TextHolder;

import com.telvetor.nebula.adapter.PushNotificationLogAdapter;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.EventInfo;
import com.telvetor.nebula.model.NotiDeviceInfo;
import com.telvetor.nebula.model.PushNotificationLogInfo;
import com.telvetor.nebula.model.Site;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import helpers.BusHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import bus.BusRegistrar;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

public final class PushNotificationLogFrag extends BaseEventFragment {
    public static final int ZERO_INDEX = 0;

    @BindView(R.id.noNotiArea)
    public RelativeLayout noNotiArea;

    @BindView(R.id.notiArea)
    public RelativeLayout notiArea;

    @BindView(R.id.notiLogListView)
    public ListView notiLogListView;
    /**
     * Taken from the parent ViewGroup in onCreateView and passed to both the log request and the
     * list adapter, so neither can be built before onCreateView has run.
     */
    public Context context;
    /**
     * Single-entry header map whose x-refer-page value is the site's notifications path;
     * onCreateView builds it and refreshData adds it to every notification-log request.
     */
    public LinkedHashMap header;
    /**
     * Counts outstanding replies for the current refresh: refreshData leaves it at 3, and
     * getDeviceInfo and getSiteTimezoneOffset each subtract one when their reply arrives.
     */
    public int pendingRequests;
    /**
     * Null until a DeviceDetailListState with includeAll arrives; refreshView and item clicks
     * treat null as no devices, so no monitor-mode check applies then.
     */
    public List<DeviceDetailInfo> devices;
    /**
     * Rows of the list; a click position indexes straight into this list, so it must match what
     * the adapter was given.
     */
    public ArrayList<PushNotificationLogInfo> notifications = new ArrayList<>();
    /**
     * Starts empty and keeps its last value when getSiteList finds no matching site.
     */
    public String siteName = "";
    public String timezoneOffset = "";
    /**
     * One Boolean per NotificationType in insertion order; an entry whose type does not map to
     * TRUE is still listed but ignores taps.
     */
    public final LinkedHashMap notificationSwitches = new LinkedHashMap();
    /**
     * Written by a firmware-upgrade tap before PushNotificationTask is queued, so the queued task
     * finds the tapped device type in this field rather than as an argument.
     */
    public DeviceCommonInfo.DeviceType deviceType = DeviceCommonInfo.DeviceType.NONE;
    public Unbinder unbinder;

    @Override
    public final void refreshData() {
        // Resetting before counting keeps an unfinished earlier refresh from skewing the count;
        // each increment below sits just before the request or post it stands for.
        this.pendingRequests = 0;
        Bus eventBus = EventBusHolder.bus;
        eventBus.post(new HideLedStatusEvent());
        eventBus.post(new ReservedSlotTwo());
        this.pendingRequests++;
        // The notification log is fetched here; PushNotificationLogCallback is handed this
        // fragment to receive the response.
        BaseRequest newInstance = new MobileAccountRequests.NotificationLogsRequest(this.context);
        newInstance.addHeaders(this.header);
        // The fragment tag is passed as the request's page name and is also sent in the RequestTag
        // post below.
        newInstance.pageName = this.tag;
        newInstance.listener = new PushNotificationLogCallback(this);
        newInstance.execute();
        this.pendingRequests++;
        eventBus.post(new EmptyMarker2());
        this.pendingRequests++;
        eventBus.post(new RequestTag(this.tag));
    }

    public final void refreshView() {
        Collection<PushNotificationLogInfo> collection = this.notifications;
        // A null list and an empty list both show the empty panel, so the adapter is never built
        // with no rows.
        boolean isEmpty = collection == null || collection.isEmpty();
        if (isEmpty) {
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two areas is shown in
            // each branch.
            this.noNotiArea.setVisibility(0);
            this.notiArea.setVisibility(8);
        } else {
            List<DeviceDetailInfo> list = this.devices;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Only monitor-mode devices disable anything; for example, a SWITCH in monitor
                    // mode sets FIRMWARE_UPGRADE_SW to false, and taps on that type then do
                    // nothing even when firmware WRITE was granted.
                    if (list.get(i).isMonitorMode()) {
                        DeviceCommonInfo commonInfo = list.get(i).getCommonInfo();
                        DeviceCommonInfo.DeviceType commonType = null;

                        if (commonInfo != null) {
                            commonType = commonInfo.getDeviceType();
                        }
                        // A device with no common info or no type cannot be mapped, so it is
                        // skipped.
                        if (commonType == null) {
                            continue;
                        }

                        // A device in monitor mode disables the firmware upgrade notification of its type
                        PushNotificationLogInfo.NotificationType firmwareType;
                        switch (commonType) {
                            case GW_FLX:
                                firmwareType = PushNotificationLogInfo.NotificationType.FIRMWARE_UPGRADE_FLEX;
                                break;
                            case GATEWAY:
                                firmwareType = PushNotificationLogInfo.NotificationType.FIRMWARE_UPGRADE_GW;
                                break;
                            case SCR:
                                firmwareType = PushNotificationLogInfo.NotificationType.FIRMWARE_UPGRADE_SCR;
                                break;
                            case AP:
                                firmwareType = PushNotificationLogInfo.NotificationType.FIRMWARE_UPGRADE_AP;
                                break;
                            case SWITCH:
                                firmwareType = PushNotificationLogInfo.NotificationType.FIRMWARE_UPGRADE_SW;
                                break;
                            case ROUTER:
                                firmwareType = PushNotificationLogInfo.NotificationType.FIRMWARE_UPGRADE_MGW;
                                break;
                            case GWH:
                                firmwareType = PushNotificationLogInfo.NotificationType.FIRMWARE_UPGRADE_GWH;
                                break;
                            // Types without a case here, such as ACCS or NONE, leave their
                            // firmware switch as it was.
                            default:
                                continue;
                        }
                        // This value only lasts if privileges were applied first: a later
                        // PrivilegesEvent rewrites every switch and turns it back on when firmware
                        // WRITE is granted.
                        this.notificationSwitches.put(firmwareType, Boolean.FALSE);
                    }
                }
            }

            this.noNotiArea.setVisibility(8);
            this.notiArea.setVisibility(0);
            // The adapter gets the switch map and device list as well, so it works from the same
            // on/off state that governs taps.
            PushNotificationLogAdapter adapter = new PushNotificationLogAdapter(this.context, this.notifications,
                    this.siteName, this.timezoneOffset, this.notificationSwitches, this.devices);
            this.notiLogListView.setAdapter(adapter);
        }

        // bundle2 stays null when there is no activity or no intent, and both extra checks below
        // then do nothing.
        Activity activity = getActivity();
        Intent intent;
        Bundle bundle2;
        if (activity != null && (intent = activity.getIntent()) != null) {
            bundle2 = intent.getExtras();
        } else {
            bundle2 = null;
        }

        // Each extra is logged and then removed from the activity's intent, so a later refreshView
        // on the same activity does not log it again.
        if ((bundle2 != null ? bundle2.getString("organization_id") : null) != null) {
            String string = this.tag;
            DebugLog.debug(string, "organization_id = " + bundle2.getString("organization_id"));

            Activity currentActivity = getActivity();
            if (currentActivity != null) {
                Intent currentIntent = currentActivity.getIntent();
                if (currentIntent != null) {
                    currentIntent.removeExtra("organization_id");
                }
            }
        }

        if ((bundle2 != null ? bundle2.getString("site_id") : null) != null) {
            String string2 = this.tag;
            DebugLog.debug(string2, "site_id = " + bundle2.getString("site_id"));

            Activity currentActivity = getActivity();
            if (currentActivity != null) {
                Intent currentIntent = currentActivity.getIntent();
                if (currentIntent != null) {
                    currentIntent.removeExtra("site_id");
                }
            }
        }

        BusHelper.dispatch(EventBusHolder.bus);
    }

    @Subscribe
    public final void getDeviceInfo(DeviceDetailListState deviceDetailListState) {
        // Partial lists are ignored completely: they are neither stored nor counted against
        // pendingRequests.
        if (deviceDetailListState.includeAll) {
            this.devices = deviceDetailListState.devices;
            this.pendingRequests--;
            // While paused the list is still stored and counted, but no follow-up task is queued;
            // otherwise the task runs on the UI thread through runOnUiThread.
            if (!this.paused) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new PushNotificationLogTask(this, 1));
                }
            }
        }
    }

    @Subscribe
    public final void getPrivileges(PrivilegesEvent privilegesEvent) {
        Map<String, Long> map = privilegesEvent.privileges;
        // A null or empty map leaves every switch unchanged, so straight after onCreateView all
        // taps stay disabled until a non-empty map arrives.
        if (map != null && !map.isEmpty()) {
            // Device and firmware rights are checked on the site path and license rights on the
            // organization path; firmware needs WRITE while the other two need READ.
            String devicesPath = "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId()
                    + "/devices";
            PrivilegeUtils.PrivilegeType privilegeType = PrivilegeUtils.PrivilegeType.READ;
            boolean allowDevices = PrivilegeUtils.hasPrivilege(map, devicesPath, privilegeType);

            boolean allowLicense = PrivilegeUtils.hasPrivilege(map,
                    "/mobile-app/" + PreferenceStore.getOrgId() + "/licenses-and-inventory", privilegeType);

            boolean allowFirmware = PrivilegeUtils.hasPrivilege(privilegesEvent.privileges,
                    "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId()
                            + "/firmware-management",
                    PrivilegeUtils.PrivilegeType.WRITE);

            // onCreateView put every NotificationType in as a key, so this loop covers all types;
            // replacing the value of an existing key is not a structural change to an
            // insertion-ordered LinkedHashMap, so putting while iterating keySet does not throw.
            for (PushNotificationLogInfo.NotificationType notificationType
                    : (Set<PushNotificationLogInfo.NotificationType>) this.notificationSwitches.keySet()) {
                Boolean allowed;
                // Example: with devices READ granted and firmware WRITE denied, OFFLINE_AP becomes
                // true, FIRMWARE_UPGRADE_AP false, and the security, aggregate and Wi-Fi aid
                // alerts true whatever the privileges.
                switch (notificationType) {
                    case OFFLINE_AP:
                    case OFFLINE_SW:
                    case OFFLINE_GW:
                    case OFFLINE_MGW:
                    case OFFLINE_SCR:
                    case OFFLINE_GWH:
                    case OFFLINE_ACCS:
                    case ONLINE_AP:
                    case ONLINE_SW:
                    case ONLINE_GW:
                    case ONLINE_MGW:
                    case ONLINE_SCR:
                    case ONLINE_GWH:
                    case ONLINE_ACCS:
                    case OFFLINE_SW_SLOT:
                        allowed = allowDevices;
                        break;
                    case LICENSE:
                    case ORG_UPGRADE_ELIGIBLE_ALERT:
                        allowed = allowLicense;
                        break;
                    case FIRMWARE_UPGRADE_AP:
                    case FIRMWARE_UPGRADE_SW:
                    case FIRMWARE_UPGRADE_GW:
                    case FIRMWARE_UPGRADE_FLEX:
                    case FIRMWARE_UPGRADE_MGW:
                    case FIRMWARE_UPGRADE_SCR:
                    case FIRMWARE_UPGRADE_GWH:
                    case FIRMWARE_UPGRADE_ACCS:
                        allowed = allowFirmware;
                        break;
                    case SECUREPORTER_SECURITY_ALERT:
                    case ONLINE_AGGREGATE_ALERT:
                    case OFFLINE_AGGREGATE_ALERT:
                    case WIFI_AID_ALERT:
                    case VPN_CONNECTION_AGGREGATE_ALERT:
                        allowed = Boolean.TRUE;
                        break;
                    // Any type not listed above is turned off.
                    default:
                        allowed = Boolean.FALSE;
                        break;
                }
                this.notificationSwitches.put(notificationType, allowed);
            }
        }
    }

    @Subscribe
    public final void getSiteList(SiteListHolder siteListHolder) {
        List<Site> list = siteListHolder.sites;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Matches on the stored site id; if several sites match, the last one wins, and
                // siteName is set from that site's getTimezone() value.
                if (Intrinsics.areEqual(list.get(i).getSiteId(), PreferenceStore.getSiteId())) {
                    this.siteName = list.get(i).getTimezone();
                }
            }
        }
    }

    @Subscribe
    public final void getSiteTimezoneOffset(TextHolder textHolder) {
        // Unlike getDeviceInfo there is no filter: the text is stored and counted even while
        // paused, and only the follow-up task depends on the paused flag.
        this.timezoneOffset = textHolder.text;
        this.pendingRequests--;
        if (!this.paused) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new PushNotificationLogTask(this, 0));
            }
        }
    }

    @Subscribe
    public final void onClickBack(BackPressEvent backPressEvent) {
        // The bus is shared, so the paused check stops a fragment that is not in front from also
        // navigating home.
        if (!this.paused) {
            HomeFrag homeFrag = new HomeFrag();
            EventBusHolder.bus.post(new FragmentEvent(homeFrag, false));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_push_notification_log, viewGroup, false);
        Unbinder bind = ButterKnife.bind(this, view);
        this.unbinder = bind;
        // Reading the context from viewGroup means a null container would fail here.
        this.context = viewGroup.getContext();
        Pair[] pairArr = new Pair[1];
        // Same path form as the privilege checks, ending in notifications instead of devices.
        String referPage = "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId()
                + "/notifications";
        pairArr[0] = new Pair<>("x-refer-page", referPage);
        this.header = MapsKt.linkedMapOf(pairArr);
        // Every type starts false, so taps do nothing until getPrivileges enables them; a
        // recreated view also resets any values left from the previous one.
        for (PushNotificationLogInfo.NotificationType notificationType : PushNotificationLogInfo.NotificationType.values()) {
            this.notificationSwitches.put(notificationType, Boolean.FALSE);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, and unbinding here drops the ButterKnife-bound
        // view fields when the view goes away.
        this.unbinder.unbind();
    }

    @OnItemClick
    public final void onListViewItemClick(int position) {
        String queryId = null;
        DeviceDetailInfo device = null;

        // Looks for the device whose id equals the tapped entry's device id, rereading that id for
        // each candidate; with no match, device stays null.
        if (this.devices != null) {
            for (DeviceDetailInfo candidate : this.devices) {
                ArrayList<PushNotificationLogInfo> list = this.notifications;
                PushNotificationLogInfo logInfo;
                NotiDeviceInfo deviceInfo;
                String deviceId;
                if (list != null && (logInfo = list.get(position)) != null
                        && (deviceInfo = logInfo.getDeviceInfo()) != null) {
                    deviceId = deviceInfo.getDeviceId();
                } else {
                    deviceId = null;
                }
                if (Intrinsics.areEqual(candidate.getId(), deviceId)) {
                    device = candidate;
                    break;
                }
            }
        }

        boolean z;
        // An unmatched device counts as not in monitor mode, so it does not block the actions
        // below.
        if (device != null) {
            z = device.isMonitorMode();
        } else {
            z = false;
        }

        ArrayList<PushNotificationLogInfo> list = this.notifications;
        PushNotificationLogInfo clicked;
        PushNotificationLogInfo.NotificationType security;
        if (list != null && (clicked = list.get(position)) != null) {
            security = clicked.getNotificationType();
        } else {
            security = null;
        }
        // An entry without a type ignores the tap entirely.
        if (security == null) {
            return;
        }

        // Empty string is the id passed on when the entry carries no device or event id.
        String notificationId = "";
        switch (security) {
            case OFFLINE_AP:
            case OFFLINE_SW:
            case OFFLINE_GW:
            case OFFLINE_MGW:
            case OFFLINE_SCR:
            case OFFLINE_GWH:
            case OFFLINE_ACCS:
            case ONLINE_AP:
            case ONLINE_SW:
            case ONLINE_GW:
            case ONLINE_MGW:
            case ONLINE_SCR:
            case ONLINE_GWH:
            case ONLINE_ACCS:
            case OFFLINE_SW_SLOT:
                // Status entries open device detail only when the switch is on and the device is
                // not in monitor mode; a missing device id still opens detail, with an empty id.
                if (Intrinsics.areEqual(this.notificationSwitches.get(security), Boolean.TRUE) && !z) {
                    Bus eventBus = EventBusHolder.bus;
                    BusRegistrar.register(eventBus);
                    ArrayList<PushNotificationLogInfo> items = this.notifications;
                    if (items != null) {
                        PushNotificationLogInfo notifications = items.get(position);
                        if (notifications != null) {
                            NotiDeviceInfo deviceInfo = notifications.getDeviceInfo();
                            if (deviceInfo != null) {
                                String deviceId = deviceInfo.getDeviceId();
                                if (deviceId != null) {
                                    notificationId = deviceId;
                                }
                            }
                        }
                    }
                    DeviceDetailFrag newInstance = DeviceDetailFrag.Companion.newInstance(notificationId);
                    eventBus.post(new FragmentEvent(newInstance, true));
                }
                break;
            // License entries do not check monitor mode; only the switch matters.
            case LICENSE:
            case ORG_UPGRADE_ELIGIBLE_ALERT:
                if (Intrinsics.areEqual(this.notificationSwitches.get(security), Boolean.TRUE)) {
                    Bus eventBus = EventBusHolder.bus;
                    Fragment licensesFrag = new LicensesFrag();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromNotiLog", true);
                    licensesFrag.setArguments(bundle);
                    eventBus.post(new FragmentEvent(licensesFrag, false));
                }
                break;
            case FIRMWARE_UPGRADE_AP:
            case FIRMWARE_UPGRADE_SW:
            case FIRMWARE_UPGRADE_GW:
            case FIRMWARE_UPGRADE_FLEX:
            case FIRMWARE_UPGRADE_MGW:
            case FIRMWARE_UPGRADE_SCR:
            case FIRMWARE_UPGRADE_GWH:
            case FIRMWARE_UPGRADE_ACCS: {
                // The device part of the type name, e.g. FIRMWARE_UPGRADE_AP -> AP
                String suffix = StringsKt.split(security.toString(), new String[]{"_"}, false, 0).get(2);
                // Maps the suffix to a device type: FIRMWARE_UPGRADE_FLEX splits into FIRMWARE,
                // UPGRADE, FLEX, and FLEX becomes GW_FLX; likewise MGW becomes ROUTER and GW
                // becomes GATEWAY, while an unknown suffix gives NONE.
                DeviceCommonInfo.DeviceType firmwareDeviceType;
                switch (suffix) {
                    case "AP":
                        firmwareDeviceType = DeviceCommonInfo.DeviceType.AP;
                        break;
                    case "GW":
                        firmwareDeviceType = DeviceCommonInfo.DeviceType.GATEWAY;
                        break;
                    case "SW":
                        firmwareDeviceType = DeviceCommonInfo.DeviceType.SWITCH;
                        break;
                    case "GWH":
                        firmwareDeviceType = DeviceCommonInfo.DeviceType.GWH;
                        break;
                    case "MGW":
                        firmwareDeviceType = DeviceCommonInfo.DeviceType.ROUTER;
                        break;
                    case "SCR":
                        firmwareDeviceType = DeviceCommonInfo.DeviceType.SCR;
                        break;
                    case "ACCS":
                        firmwareDeviceType = DeviceCommonInfo.DeviceType.ACCS;
                        break;
                    case "FLEX":
                        firmwareDeviceType = DeviceCommonInfo.DeviceType.GW_FLX;
                        break;
                    default:
                        firmwareDeviceType = DeviceCommonInfo.DeviceType.NONE;
                        break;
                }

                // Stored even when the tap is then ignored, so the field always holds the type of
                // the last firmware entry tapped.
                this.deviceType = firmwareDeviceType;
                // All three must hold: switch on, a known device type, and a device not in monitor
                // mode; the task is then queued on the UI thread unless paused.
                if (Intrinsics.areEqual(this.notificationSwitches.get(security), Boolean.TRUE)
                        && this.deviceType != DeviceCommonInfo.DeviceType.NONE && !z) {
                    BusRegistrar.register(EventBusHolder.bus);
                    if (!this.paused) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new PushNotificationTask(this, 0));
                        }
                    }
                }
                break;
            }
            case SECUREPORTER_SECURITY_ALERT: {
                ArrayList<PushNotificationLogInfo> items = this.notifications;
                if (items != null) {
                    PushNotificationLogInfo notifications = items.get(position);
                    if (notifications != null) {
                        EventInfo eventInfo = notifications.getEventInfo();
                        if (eventInfo != null) {
                            queryId = eventInfo.getQueryId();
                        }
                    }
                }
                // A missing or empty query id blocks opening the alert list, even when the switch
                // is on.
                boolean noQueryId = queryId == null || queryId.length() == 0;
                if (!noQueryId && Intrinsics.areEqual(this.notificationSwitches.get(security), Boolean.TRUE)) {
                    // The three nulls are the default start, end and category.
                    SecurityAlertListFrag alertListFrag = new SecurityAlertListFrag(queryId, null, null, null);
                    EventBusHolder.bus.post(new FragmentEvent(alertListFrag, true));
                }
                break;
            }
            case ONLINE_AGGREGATE_ALERT:
            case OFFLINE_AGGREGATE_ALERT:
            case VPN_CONNECTION_AGGREGATE_ALERT:
                if (Intrinsics.areEqual(this.notificationSwitches.get(security), Boolean.TRUE)) {
                    // The event's notification id is passed on, falling back to the empty string.
                    ArrayList<PushNotificationLogInfo> items = this.notifications;
                    if (items != null) {
                        PushNotificationLogInfo notifications = items.get(position);
                        if (notifications != null) {
                            EventInfo eventInfo = notifications.getEventInfo();
                            if (eventInfo != null) {
                                String eventNotificationId = eventInfo.getNotificationId();
                                if (eventNotificationId != null) {
                                    notificationId = eventNotificationId;
                                }
                            }
                        }
                    }

                    Fragment fragment = new PushNotificationConnectivityLogFrag();
                    Bundle bundle = new Bundle();
                    // The type goes in as a Serializable enum under "notificationType", next to
                    // the id under "notificationId".
                    bundle.putSerializable("notificationType", security);
                    bundle.putString("notificationId", notificationId);
                    fragment.setArguments(bundle);
                    EventBusHolder.bus.post(new FragmentEvent(fragment, true));
                }
                break;
            case WIFI_AID_ALERT:
                // getPrivileges always turns this type on when the privilege map is non-empty, so
                // the tap then always leads to the home screen.
                if (Intrinsics.areEqual(this.notificationSwitches.get(security), Boolean.TRUE)) {
                    HomeFrag homeFrag = new HomeFrag();
                    EventBusHolder.bus.post(new FragmentEvent(homeFrag, false));
                }
                break;
            // Any other type, including those the switch mapping never turns on, ignores the tap.
            default:
                break;
        }
    }
}
