/*
 * Shows, for access points, switches and gateways at the stored site, whether any device needs a
 * firmware upgrade and when that upgrade is scheduled, and opens an upgrade screen for a type that
 * has such devices. initData posts two bus requests and sends two header-carrying requests,
 * counting the expected results in pendingRequests. getDeviceInfo stores the device details and,
 * once the count reaches zero, refreshFwStatus sorts devices by type and firmware status and
 * redraws each row. Site time zone and offset arrive through bus subscribers and shape the times
 * built by describeSchedule and formatScheduleTime. onCreateView must run before initData, because
 * it sets the context and header that initData uses.
 */
package com.telvetor.nebula;

import com.squareup.otto.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.base.core.BackClickEvent;
import app.base.core.BaseFragment;
import app.base.core.BusProvider;
import app.base.core.DeviceDetailInfoCallback;
import app.base.core.DeviceInfoCallback;
import app.base.core.DeviceInfoEvent;
import app.base.core.DeviceInfoRequestEvent;
import app.base.core.DeviceStatusRequestEvent;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.SiteListHolder;
import app.nebula.callbacks.TextHolder;
import app.nebula.callbacks.EmptyMarker2;
import app.base.core.request.DeviceRequests;
import app.base.core.request.FirmwareRequests;
import app.util.PreferenceStore;
import app.support.tools.outline.OutlineSupport;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.DeviceFWScheduleInfo;
import com.telvetor.nebula.model.DeviceFwInfo;
import com.telvetor.nebula.model.Site;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class FwUpgradeFrag extends BaseFragment {
    /**
     * Results still outstanding from initData; it ends at 3 there, and getDeviceInfo redraws only
     * when its own decrement brings this to zero.
     */
    public int pendingRequests;
    /**
     * Device details keyed by device id; refreshFwStatus walks these keys and looks up the
     * firmware info under the same key.
     */
    public Map<String, DeviceDetailInfo> deviceDetails;
    public Map<String, DeviceFwInfo> deviceFwInfos;
    /**
     * May be null; every reader substitutes a default or falls back to the formatted epoch time.
     */
    public DeviceFWScheduleInfo scheduleInfo;
    /**
     * Each of these counts every device of its type that has a known type, outdated or not; zero
     * selects the "no device" note rather than "up to date".
     */
    public int apUpdateCount;
    public int switchUpdateCount;
    public int gatewayUpdateCount;
    public Context ctx;
    public Map<String, String> header;
    /**
     * Empty means not yet known: formatScheduleTime then keeps the default zone and adds no
     * suffix.
     */
    public String siteTimeZoneId = "";
    public String siteTimezoneOffset = "";

    /**
     * Only devices whose firmware is NOT_UP_TO_DATE or CUSTOM; these same list objects are passed
     * on when a row is tapped and are cleared and refilled by each refresh.
     */
    public List<DeviceDetailInfo> apDevices = new ArrayList<>();
    public List<DeviceDetailInfo> switchDevices = new ArrayList<>();
    public List<DeviceDetailInfo> gatewayDevices = new ArrayList<>();
    public Unbinder unBinder;
    public HashMap findViewCache;

    /**
     * The arrow's visibility also decides whether tapping its row opens the upgrade screen.
     */
    @BindView(R.id.apNextImg)
    public ImageView apNextImg;
    @BindView(R.id.swNextImg)
    public ImageView swNextImg;
    @BindView(R.id.gwNextImg)
    public ImageView gwNextImg;

    @BindView(R.id.apNote)
    public TextView apNote;
    @BindView(R.id.swNote)
    public TextView swNote;
    @BindView(R.id.gwNote)
    public TextView gwNote;

    /**
     * Indexed by the upgrade window's day of week, so 0 is Sunday and only 0 to 6 are valid.
     */
    public final String[] weekDays = new String[] {
            "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
    };

    @Override
    public void initData() {

        OutlineSupport.resetBus(BusProvider.Companion.getBus());
        OutlineSupport.prepareBus(BusProvider.Companion.getBus());

        pendingRequests = 0;

        JSONObject param = new JSONObject();
        try {
            param.put("device_type", JSONObject.NULL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A single count covers both bus events posted below.
        pendingRequests++;
        BusProvider.Companion.getBus().a(new DeviceInfoRequestEvent(DeviceType.NONE, getTAG()));
        BusProvider.Companion.getBus().a(new DeviceStatusRequestEvent(DeviceType.NONE, getTAG()));

        // After this and the next increment the counter stands at 3.
        pendingRequests++;
        FirmwareRequests.DeviceInfoRequest getDeviceInfoReq = new FirmwareRequests.DeviceInfoRequest(ctx);
        getDeviceInfoReq.addHeaders(header);
        getDeviceInfoReq.tag = getTAG();
        getDeviceInfoReq.callback = new DeviceInfoCallback(this);
        getDeviceInfoReq.send();

        pendingRequests++;
        DeviceRequests.DeviceDetailInfoRequest getDeviceDetailInfoReq = new DeviceRequests.DeviceDetailInfoRequest(ctx);
        getDeviceDetailInfoReq.addHeaders(header);
        getDeviceDetailInfoReq.tag = getTAG();
        getDeviceDetailInfoReq.callback = new DeviceDetailInfoCallback(this);
        getDeviceDetailInfoReq.send();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_fwupgrade,
                container,
                false);

        unBinder = ButterKnife.bind(this, view);

        // initData builds its requests with this context, so it relies on this view having been
        // created first.
        ctx = container.getContext();

        String orgId = PreferenceStore.preferences.getString("orgId", "");
        String siteId = PreferenceStore.preferences.getString("siteId", "");
        // The header holds one x-refer-page entry; with stored ids o1 and s1 its value is
        // "/mobile-app/o1/s1/firmware-management", and a missing id leaves an empty path segment.
        header = h.m.a_2.a(
                new Pair<String, String>("x-refer-page",
                        "/mobile-app/" +
                                (orgId == null ? "" : orgId) + "/" +
                        (siteId == null ? "" : siteId) +
                        "/firmware-management"));

        return view;
    }

    @Subscribe
    public final void getSiteList(SiteListHolder data) {
        // A null list changes nothing and posts no event.
        List<Site> siteList = data.sites;
        if (siteList != null) {
            int listSize = siteList.size();
            for (int i = 0; i < listSize; i++) {
                String checkData = siteList.get(i).getSiteId();
                String siteId = PreferenceStore.preferences.getString("siteId", "");
                // Null stored site id compares as empty; if several sites match, the last one's
                // time zone wins.
                if (Objects.equals(checkData, siteId == null ? "" : siteId)) {
                    siteTimeZoneId = siteList.get(i).getTimezone();
                }
            }

            BusProvider.Companion.getBus().a(new EmptyMarker2());
        }
    }

    @Subscribe
    public final void getSiteTimezoneOffset(TextHolder event) {
        // Appended verbatim after each formatted schedule time.
        siteTimezoneOffset = event.text;
    }

    @Subscribe
    public final void onClickBack(BackClickEvent event) {
        // Back events arriving after the fragment is gone or detached are dropped.
        if (isDestroyed())
            return;

        ComponentActivity activity = getActivity();
        if (activity == null) return;

        activity.onBackPressed();
    }

    @Subscribe
    public final void getDeviceInfo(DeviceInfoEvent event) {
        // A failed device-info event counts down too and leaves deviceDetails as it was, so the
        // refresh still runs (and ends the loading) once the other pending results are in.
        if (event.success) {
            pendingRequests--;
            // The whole map is replaced, so devices missing from this result disappear from the
            // next refresh.
            deviceDetails = event.data;
            if (pendingRequests == 0) {
                refreshFwStatus();
            }
        } else if (--pendingRequests == 0) {
            refreshFwStatus();
        }
    }

    @OnClick({
            R.id.apScheduleLayout,
            R.id.swScheduleLayout,
            R.id.gwScheduleLayout})
    public final void onClickLayout(final View view) {
        // Each row opens the upgrade screen with its own outdated devices, schedule text and the
        // schedule info, or a default instance built with null fields when none is loaded.
        switch (view.getId()) {
            case R.id.apScheduleLayout:
                // The arrow is visible only when the last refresh found outdated APs, so an empty
                // list never opens the screen.
                if (apNextImg.getVisibility() != View.VISIBLE) return;
                BusProvider.Companion.getBus().a(new FragmentEvent(
                        new FwUpgradeNowFrag(
                                apDevices,
                                describeSchedule(DeviceType.AP),
                                scheduleInfo == null ? new DeviceFWScheduleInfo(null,null,null,null,null, null, 63) : scheduleInfo
                        ),
                        true));
                break;
            case R.id.swScheduleLayout:
                if (swNextImg.getVisibility() != View.VISIBLE) return;
                BusProvider.Companion.getBus().a(new FragmentEvent(
                        new FwUpgradeNowFrag(
                                switchDevices,
                                describeSchedule(DeviceType.SWITCH),
                                scheduleInfo == null ? new DeviceFWScheduleInfo(null,null,null,null,null, null, 63) : scheduleInfo
                        ),
                        true));
                break;
            // This row always describes the GATEWAY schedule, whereas the gateway note in
            // refreshFwStatus uses the first listed device's type, which may be GW_FLX.
            case R.id.gwScheduleLayout:
                if (gwNextImg.getVisibility() != View.VISIBLE) return;
                BusProvider.Companion.getBus().a(new FragmentEvent(
                        new FwUpgradeNowFrag(
                                gatewayDevices,
                                describeSchedule(DeviceType.GATEWAY),
                                scheduleInfo == null ? new DeviceFWScheduleInfo(null,null,null,null,null, null, 63) : scheduleInfo
                        ),
                        true));
                break;
        }
    }

    /**
     * Rebuilds the three device lists and row views on the UI thread; nothing is drawn if the
     * fragment is destroyed or detached.
     */
    public final void refreshFwStatus() {
        if (!isDestroyed()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Counts and lists are reset before the null check below, so a missing map
                        // leaves empty lists and the rows as they were last drawn.
                        apUpdateCount = 0;
                        switchUpdateCount = 0;
                        gatewayUpdateCount = 0;

                        apDevices.clear();
                        switchDevices.clear();
                        gatewayDevices.clear();

                        if (deviceDetails == null || deviceFwInfos == null) return;
                        // Keys are copied to an array first, so the loop does not iterate the live
                        // key set.
                        Object[] keys = deviceDetails.keySet().toArray();
                        for (int i = 0; i < keys.length; i++) {
                            String keyString = (String) keys[i];

                            DeviceDetailInfo entry = deviceDetails.get(keyString);
                            if (entry == null) {
                                // A key mapped to null gets a blank placeholder; with no common
                                // info it has no type and is skipped.
                                entry = new DeviceDetailInfo(null, null, null, 7);
                            }
                            // The map key becomes the device id, overriding any id the entry
                            // carried.
                            entry.setId(keyString);

                            DeviceCommonInfo.DeviceType deviceType =
                                    entry.getCommonInfo() != null ? entry.getCommonInfo().getDeviceType() : null;
                            // Devices without a type are neither counted nor listed.
                            if (deviceType != null) {
                                DeviceFwInfo fwInfo = deviceFwInfos.get(keyString);
                                DeviceFwInfo.FwStatus fwStatus = fwInfo != null ? fwInfo.getFirmwareStatus() : null;

                                // GATEWAY and GW_FLX share the gateway row; any other type, such
                                // as NONE, is ignored.
                                switch (deviceType) {
                                    case GATEWAY:
                                    case GW_FLX:
                                        gatewayUpdateCount++;
                                        // Example: three APs, one NOT_UP_TO_DATE and two up to
                                        // date, give apUpdateCount 3 and one entry in apDevices.
                                        if (fwStatus == DeviceFwInfo.FwStatus.NOT_UP_TO_DATE
                                                || fwStatus == DeviceFwInfo.FwStatus.CUSTOM)

                                            gatewayDevices.add(entry);
                                        break;
                                    case SWITCH:
                                        switchUpdateCount++;
                                        if (fwStatus == DeviceFwInfo.FwStatus.NOT_UP_TO_DATE
                                                || fwStatus == DeviceFwInfo.FwStatus.CUSTOM)

                                            switchDevices.add(entry);
                                        break;
                                    case AP:
                                        apUpdateCount++;
                                        if (fwStatus == DeviceFwInfo.FwStatus.NOT_UP_TO_DATE
                                                || fwStatus == DeviceFwInfo.FwStatus.CUSTOM)

                                            apDevices.add(entry);
                                        break;
                                }
                            }

                        }

                        // Continuing that example, one outdated AP shows the arrow and the
                        // scheduled time; zero outdated with a count of 3 shows fwUpToDate; no APs
                        // at all shows the no-device note naming "AP".
                        if (apDevices.size() > 0) {
                            apNextImg.setVisibility(View.VISIBLE);
                            apNote.setTextColor(A().getColor(R.color.color288719));
                            apNote.setText(getString(R.string.scheduleOn, describeSchedule(DeviceType.AP)));
                        } else {
                            apNextImg.setVisibility(View.GONE);
                            if (apUpdateCount != 0) {
                                apNote.setText(R.string.fwUpToDate);
                            } else {
                                apNote.setText(ctx.getString(R.string.fwUpgradeNoDeviceNote, "AP"));
                            }
                        }

                        if (switchDevices.size() > 0) {
                            swNextImg.setVisibility(View.VISIBLE);
                            swNote.setTextColor(ctx.getColor(R.color.color288719));
                            swNote.setText(getString(R.string.scheduleOn, describeSchedule(DeviceType.SWITCH)));
                        } else {
                            swNextImg.setVisibility(View.GONE);
                            if (switchUpdateCount != 0) {
                                swNote.setText(R.string.fwUpToDate);
                            } else {
                                swNote.setText(ctx.getString(R.string.fwUpgradeNoDeviceNote, "switch"));
                            }
                        }

                        if (gatewayDevices.size() > 0) {
                            gwNextImg.setVisibility(View.VISIBLE);
                            gwNote.setTextColor(ctx.getColor(R.color.color288719));
                            // The first gateway added, which follows the map's key order, picks
                            // whether the GATEWAY or GW_FLX schedule is shown.
                            gwNote.setText(getString(R.string.scheduleOn,
                                    describeSchedule(gatewayDevices.get(0).getCommonInfo() != null
                                            && gatewayDevices.get(0).getCommonInfo().getDeviceType() != null ?
                                            gatewayDevices.get(0).getCommonInfo().getDeviceType() :
                                                    DeviceCommonInfo.DeviceType.GATEWAY)));
                        } else {
                            gwNextImg.setVisibility(View.GONE);
                            // Only the gateway note has its colour set in this branch; the AP and
                            // switch notes keep whatever colour they last had.
                            gwNote.setTextColor(ctx.getColor(R.color.color73));
                            if (gatewayUpdateCount != 0) {
                                gwNote.setText(R.string.fwUpToDate);
                            } else {
                                gwNote.setText(ctx.getString(R.string.fwUpgradeNoDeviceNote, "gateway"));
                            }
                        }
                    }
                });
            }
        }

        // Runs on the calling thread every time, even when nothing was drawn, and can run before
        // the posted UI update does.
        OutlineSupport.releaseBus(BusProvider.Companion.getBus());
    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the site's zone, or the device default
     * when no zone is known.
     */
    public final String formatScheduleTime(long value) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // An unrecognised zone id makes TimeZone.getTimeZone return GMT.
        if (siteTimeZoneId != null && !siteTimeZoneId.isEmpty()) {
            sdf.setTimeZone(TimeZone.getTimeZone(siteTimeZoneId));
        }

        String finalTimeValue = null;
        if (siteTimezoneOffset == null || siteTimezoneOffset.isEmpty()) {
            finalTimeValue = sdf.format(value);
        } else {
            // The offset is joined with no separator: value 0 in zone UTC with offset text
            // "+00:00" gives "1970-01-01 00:00+00:00".
            finalTimeValue = sdf.format(value) + siteTimezoneOffset;
        }

        return finalTimeValue;
    }

    /**
     * deviceType must be non-null, since switching on a null enum throws a NullPointerException.
     */
    public final String describeSchedule(DeviceCommonInfo.DeviceType deviceType) {

        switch (deviceType) {
            case AP:
                // A missing schedule formats time 0, the epoch; a present one is formatted when
                // its time cast to int is non-zero, and that cast looks only at the low 32 bits of
                // the long.
                if (scheduleInfo == null || scheduleInfo.getApSchedule() == null
                        || (int) scheduleInfo.getApSchedule().getTime() != 0)
                    return formatScheduleTime(scheduleInfo == null || scheduleInfo.getApSchedule() == null ?
                                    0L : scheduleInfo.getApSchedule().getTime());
                break;
            case GATEWAY:
                if (scheduleInfo == null || scheduleInfo.getGatewaySchedule() == null
                        || (int) scheduleInfo.getGatewaySchedule().getTime() != 0)
                    return formatScheduleTime(scheduleInfo == null || scheduleInfo.getGatewaySchedule() == null ?
                            0L : scheduleInfo.getGatewaySchedule().getTime());
                break;
            case GW_FLX:
                if (scheduleInfo == null || scheduleInfo.getGwFlxSchedule() == null
                        || (int) scheduleInfo.getGwFlxSchedule().getTime() != 0)
                    return formatScheduleTime(scheduleInfo == null || scheduleInfo.getGwFlxSchedule() == null ?
                            0L : scheduleInfo.getGwFlxSchedule().getTime());
                break;
            case SWITCH:
                if (scheduleInfo == null || scheduleInfo.getSwitchSchedule() == null
                        || (int) scheduleInfo.getSwitchSchedule().getTime() != 0)
                    return formatScheduleTime(scheduleInfo == null || scheduleInfo.getSwitchSchedule() == null ?
                            0L : scheduleInfo.getSwitchSchedule().getTime());
                break;
            default:
                break;
        }

        // A zero schedule time falls back to the weekly upgrade window
        return new StringBuilder()
                .append(weekDays[scheduleInfo == null || scheduleInfo.getUpgradeWindow() == null
                        || scheduleInfo.getUpgradeWindow().getDayOfWeek() == null ?
                        1 :
                        scheduleInfo.getUpgradeWindow().getDayOfWeek()])
                .append(" ")
                .append(scheduleInfo == null || scheduleInfo.getUpgradeWindow() == null ?
                        null :
                        scheduleInfo.getUpgradeWindow().getTime())
                .toString();
    }


    /**
     * ButterKnife's unbind sets the bound view fields back to null, so the view getters below
     * return null after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unBinder.unbind();

        clearFindViewCache();
    }

    /**
     * Clears the cache map when one exists; a null map is left as is.
     */
    @Override public void clearFindViewCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Plain accessors for the bound views; each returns null before binding and after
     * onDestroyView.
     */
    public final ImageView getApNextImg() {
        return this.apNextImg;
    }

    public final TextView getApNote() {
        return this.apNote;
    }

    public final ImageView getGwNextImg() {
        return this.gwNextImg;
    }

    public final TextView getGwNote() {
        return this.gwNote;
    }

    public final ImageView getSwNextImg() {
        return this.swNextImg;
    }

    public final TextView getSwNote() {
        return this.swNote;
    }
}
