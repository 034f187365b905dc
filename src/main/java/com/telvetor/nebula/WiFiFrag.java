/*
 * Shows a site's Wi‑Fi networks in two tabs, access-point SSIDs and gateway SSIDs, and lets the
 * user toggle, open or add them. Data arrives as Otto bus events handled by the @Subscribe
 * methods: device counts, the site list, AP settings, gateway settings, privileges and the gateway
 * Wi‑Fi flag. checkGwWifi runs once both the current site and the device counts are known.
 * Outgoing requests raise pendingRequests and replies lower it, and the view is rebuilt through
 * updateView or a WiFiTask on the UI thread only when the count is zero and the fragment is not
 * paused. A daemon timer started in refreshData and stopped in onPause drives periodic reloads,
 * and pull-to-refresh calls resetState.
 */
package com.telvetor.nebula;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.adapter.GwWifiAdapter;
import com.telvetor.nebula.adapter.WifiAdapter;
import com.telvetor.nebula.dialog.WiFiCountLimitDlg;
import com.telvetor.nebula.dialog.WifiScrLimitDlg;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceCount;
import com.telvetor.nebula.model.SSIDGrouping;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.WiFiAllConfig;
import com.telvetor.nebula.model.WiFiSetting;

import app.api.BaseRequest;
import app.api.WirelessRequests;
import app.api.NebulaRequests;
import app.api.NebulaRequests2;
import app.api.DeviceRequests;
import app.nebula.callbacks.ApiResponse;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.BooleanHolder;
import app.nebula.callbacks.CountHolder;
import app.nebula.callbacks.DeviceCountState;
import app.nebula.callbacks.DismissLoadingEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagPair;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HeaderRequest;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.IndexFlagPair;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.RequestHeaders;
import app.nebula.callbacks.ShowLoadingEvent;
import app.nebula.callbacks.SiteListHolder;
import app.nebula.callbacks.SsidGroupingParams;
import app.nebula.callbacks.WiFiCountCallback;
import app.nebula.callbacks.WiFiRefreshTask;
import app.nebula.callbacks.WiFiTask;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import helpers.PagePaths;
import app.util.DebugLog;
import app.util.DeviceTypes;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WiFiFrag extends BaseEventFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Period of the auto-refresh timer in milliseconds; 300000 ms is five minutes.
     */
    public final int refreshInterval;
    /**
     * Largest number of listed AP SSIDs; at this count onShowAddPage shows the count-limit dialog
     * instead of the add page.
     */
    public final int maxSsidCount;
    /**
     * Enabled-SSID threshold that isSCR50Limit uses when an SCR device is present.
     */
    public final int scrLimit;

    /**
     * AP SSID configs shown in the list. Only those created by mobile or web are kept, sorted, and
     * each carries its original key as idx, so a list position is not the same as a config key.
     */
    public ArrayList apConfigs;
    /**
     * Gateway SSIDs parsed from gwConfig's ssids array in array order, so a list position is also
     * the array index.
     */
    public ArrayList gwWifiSettings;
    /**
     * Raw AP settings keyed by SSID index, kept whole so changeSwitchCompat can edit one entry and
     * send it back. An empty object means the settings loaded but none exist.
     */
    public JSONObject apConfig;

    @BindView(R.id.addBtn)
    public ImageView addBtn;
    @BindView(R.id.apText)
    public TextView apTabText;
    @BindView(R.id.gwText)
    public TextView gwTabText;
    @BindView(R.id.tab)
    public HorizontalScrollView tabLayout;

    @BindView(R.id.listView)
    public ListView listView;
    @BindView(R.id.noWiFiBaseLayout)
    public ConstraintLayout noWifiLayout;
    @BindView(R.id.noWiFiMsgIcon)
    public ImageView noWifiIcon;
    @BindView(R.id.noWiFiMsgTitle)
    public TextView noWifiTitle;
    @BindView(R.id.noWiFiMsg)
    public TextView noWifiMsg;
    @BindView(R.id.addWiFiBtn)
    public Button addWifiBtn;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public Unbinder unbinder;
    public Context ctx;
    public Timer timer;
    public WifiAdapter wifiAdapter;
    public GwWifiAdapter gwWifiAdapter;
    /**
     * Request headers holding x-refer-page; they are added to every request and also read by
     * getPrivileges.
     */
    public LinkedHashMap headers;
    public SSIDGrouping ssidGrouping;
    public Site nowSite;
    public Boolean hasPrivilege;
    // Number of requests still awaited before the view is refreshed
    public int pendingRequests;
    /**
     * Null until known. While it is null, getDeviceCount, getSiteList and getHasGwWifi may call
     * checkGwWifi again.
     */
    public Boolean hasGwWifi;
    /**
     * Which tab is shown. Null means no tab has been chosen yet, and updateView then picks one
     * from the AP count.
     */
    public Boolean isSelectedAp;
    /**
     * Device totals per type; null until the count reply arrives, and null again after resetState.
     */
    public Map<DeviceCommonInfo.DeviceType, DeviceCount> deviceCountMap;

    /**
     * Raw gateway wireless config with its ssids array; changeSwitchCompat edits it in place and
     * sends it back.
     */
    public JSONObject gwConfig;
    public int apDeviceCount;
    /**
     * Recomputed on every isSCR50Limit call and passed to the AP adapter as its initial position.
     */
    public int enabledSsidCount;
    /**
     * Set by updateView for SCR gateways of the DeviceTypes.DEVICE_MODEL model that have at least
     * one SCR device. Nothing in this class sets it back to false.
     */
    public boolean hasScrDevice;

    /**
     * Toggles the SSID at list position data.index on the selected tab by sending that SSID's
     * config back with its enabled flag changed. It returns without a request when that tab's
     * config has not loaded yet.
     */
    @Subscribe
    public final void changeSwitchCompat(IndexFlagPair data) {
        String tag = this.tag;
        DebugLog.debug(tag, "Change " + data.index + ", checked is " + data.selected);
        try {
            BaseRequest request;
            BaseRequest.ErrorListener listener;
            if (Boolean.TRUE.equals(this.isSelectedAp)) {
                JSONObject apConfig = this.apConfig;
                if (apConfig == null) {
                    return;
                }
                EventBusHolder.bus.post(new ShowLoadingEvent());
                // The list position is mapped to the config key through getIdx because apConfigs
                // omits and reorders entries. The nested objects are changed in place inside
                // apConfig.
                JSONObject jsonObject = apConfig.getJSONObject(String.valueOf(((WiFiAllConfig) this.apConfigs.get(data.index)).getIdx()));
                JSONObject bodyJsonObj = jsonObject.getJSONObject("ssid");
                bodyJsonObj.put("enabled", data.selected);
                bodyJsonObj.put("created_by", "MOBILE");
                // The body carries only this one entry, wrapped under its key, for example {"3":
                // {...}} for idx 3.
                JSONObject body = new JSONObject();
                body.put(String.valueOf(((WiFiAllConfig) this.apConfigs.get(data.index)).getIdx()), jsonObject);
                // Neither listener below lowers this; getWifiSetting lowers it when an event
                // arrives with enabled set.
                ++this.pendingRequests;
                request = new WirelessRequests.WlanSettingsPutRequest(this.ctx);
                request.addHeaders(this.headers);
                request.jsonBody = body;
                request.pageName = this.tag;
                listener = new BaseRequest.ErrorListener() {
                    @Override
                    public final void onError(String errorResponse, String errorType, String errorMsgContent) {
                        Bus bus = EventBusHolder.bus;
                        bus.post(new RequestHeaders(WiFiFrag.this.headers, WiFiFrag.this.tag));
                        // For these two error codes the inherited error handling is skipped:
                        // loading is dismissed and the view is rebuilt through WiFiTask 2. Any
                        // other error goes to the inherited onError.
                        if (!"ERR_MAXIMUM_DEVICE_SUPPORTED_SSIDS".equals(errorMsgContent) && !"ERR_APP_NOT_SUPPORT_GROUPING".equals(errorMsgContent)) {
                            super.onError(errorResponse, errorType, errorMsgContent);
                        } else {
                            bus.post(new DismissLoadingEvent());
                            if (!WiFiFrag.this.paused) {
                                Activity activity = WiFiFrag.this.getActivity();
                                if (activity != null) {
                                    activity.runOnUiThread(new WiFiTask(WiFiFrag.this, 2));
                                }
                            }
                        }
                    }

                    @Override
                    public final void onSuccess(String response) {
                        EventBusHolder.bus.post(new RequestHeaders(WiFiFrag.this.headers, WiFiFrag.this.tag));
                    }
                };
            } else {
                JSONObject gwConfig = this.gwConfig;
                if (gwConfig == null) {
                    return;
                }
                EventBusHolder.bus.post(new ShowLoadingEvent());
                // The gateway path edits ssids[data.index] directly, since gwWifiSettings keeps
                // array order, and then sends the whole config.
                gwConfig.getJSONArray("ssids").getJSONObject(data.index).put("enabled", data.selected);
                // getGwWifiSetting lowers this when its event has success set.
                ++this.pendingRequests;
                request = new WirelessRequests.GwFlexWirelessPutRequest(this.ctx);
                request.addHeaders(this.headers);
                request.jsonBody = gwConfig;
                request.pageName = this.tag;
                listener = new BaseRequest.ErrorListener() {
                    @Override
                    public final void onSuccess(String response) {
                        EventBusHolder.bus.post(new HeaderRequest(WiFiFrag.this.headers, WiFiFrag.this.tag));
                    }
                };
            }
            request.listener = listener;
            request.execute();
        } catch (Exception e) {
            // Reached on any JSON error before execute, in which case no request goes out.
            e.printStackTrace();
        }
    }

    /**
     * Opens the detail page for the tapped row. On the AP tab the position becomes the config's
     * idx key; on the gateway tab the position is the ssids array index. A null isSelectedAp
     * counts as the AP tab. The SCR flag uses the strict comparison: with scrLimit 4, only five or
     * more enabled SSIDs set it.
     */
    @Subscribe
    public final void clickItem(CountHolder data) {
        DebugLog.debug(this.tag, "WiFiEvent.ClickItem");
        int position = data.count;
        int selectedIndex = Boolean.TRUE.equals(this.isSelectedAp) ? ((WiFiAllConfig) this.apConfigs.get(position)).getIdx() : position;
        Boolean selectedAp = this.isSelectedAp;
        boolean isAp = selectedAp != null ? selectedAp.booleanValue() : true;
        boolean scr50Limit = this.isSCR50Limit(false);
        Fragment detailFrag = new WiFiDetailFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("selectedIndx", selectedIndex);
        bundle.putBoolean("isSelectedAp", isAp);
        bundle.putBoolean("isSCR50Limit", scr50Limit);
        detailFrag.setArguments(bundle);
        EventBusHolder.bus.post(new FragmentEvent(detailFrag, true));
    }

    @Override
    public final void refreshData() {
        Bus bus = EventBusHolder.bus;
        bus.post(new HideLedStatusEvent());
        // Starts the periodic refresh only once. The timer lives until onPause cancels and clears
        // it, and the next call after that creates a new one.
        if (this.timer == null) {
            this.timer = new Timer(true);
            WiFiRefreshTask task = new WiFiRefreshTask(this);
            Timer timer = this.timer;
            if (timer != null) {
                long interval = this.refreshInterval;
                timer.schedule(task, interval, interval);
            }
        }
        // Dismisses loading once AP settings, device counts and the gateway flag are all known, or
        // once the gateway supports Wi‑Fi and its config is loaded.
        if (this.apConfig != null && this.deviceCountMap != null && this.hasGwWifi != null
                || Boolean.TRUE.equals(this.hasGwWifi) && this.gwConfig != null) {
            bus.post(new DismissLoadingEvent());
        }
    }

    /**
     * Decides hasGwWifi for the current site. Only a site with at least one GW_FLX device and a
     * USG_FLEX gateway type has its model queried. Every other case sets the flag to false, posts
     * it, and rebuilds the view if nothing is pending.
     */
    public final void checkGwWifi() {
        Map<DeviceCommonInfo.DeviceType, DeviceCount> gwTypeMap = this.deviceCountMap;
        DeviceCount gwTypeModel;
        int deviceNumber;
        if (gwTypeMap != null && (gwTypeModel = gwTypeMap.get(DeviceCommonInfo.DeviceType.GW_FLX)) != null) {
            deviceNumber = gwTypeModel.getTotal();
        } else {
            deviceNumber = 0;
        }
        DebugLog.info(this.tag, "checkGwWifi nowSiteInfo = " + this.nowSite);
        Activity activity;
        if (deviceNumber > 0) {
            Site site = this.nowSite;
            if ((site != null ? site.getGatewayType() : null) == Site.GwType.USG_FLEX) {
                JSONObject body = new JSONObject();
                try {
                    Site variantSite = this.nowSite;
                    String modelName;
                    // The model name comes from the model variant, else the flex model name, else
                    // the empty string, which skips the query.
                    if (variantSite == null || (modelName = variantSite.getModelVariant()) == null) {
                        Site flexSite = this.nowSite;
                        modelName = flexSite != null ? flexSite.getFlexModelName() : null;
                        if (modelName == null) {
                            modelName = "";
                        }
                    }
                    if (modelName.length() > 0) {
                        // Counted until GwWifiCheckCallback lowers it. The body is {"models":
                        // [name]}, and the callback reads the same name back from the reply.
                        ++this.pendingRequests;
                        JSONArray models = new JSONArray();
                        models.put(modelName);
                        body.put("models", models);
                        BaseRequest request = new NebulaRequests.ModelPropertyRequest(this.ctx);
                        request.addHeaders(this.headers);
                        request.jsonBody = body;
                        request.listener = new GwWifiCheckCallback(modelName, this);
                        request.execute();
                        return;
                    }
                    // With no model name, gateway Wi‑Fi is treated as unsupported.
                    this.hasGwWifi = Boolean.FALSE;
                    EventBusHolder.bus.post(new BooleanHolder(this.hasGwWifi));
                    if (!this.paused && this.pendingRequests == 0) {
                        activity = this.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new WiFiTask(this, 2));
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    // A JSON failure while building the body also falls back to unsupported, but
                    // rebuilds with WiFiTask 1 instead of 2.
                    e.printStackTrace();
                    this.hasGwWifi = Boolean.FALSE;
                    EventBusHolder.bus.post(new BooleanHolder(this.hasGwWifi));
                    if (!this.paused && this.pendingRequests == 0) {
                        activity = this.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new WiFiTask(this, 1));
                            return;
                        }
                    }
                    return;
                }
            }
        }
        this.hasGwWifi = Boolean.FALSE;
        EventBusHolder.bus.post(new BooleanHolder(this.hasGwWifi));
        if (this.paused || this.pendingRequests != 0) {
            return;
        }
        activity = this.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new WiFiTask(this, 3));
    }

    public final ImageView getAddBtn() {
        return this.addBtn;
    }

    @Subscribe
    public final void getDeviceCount(DeviceCountState event) {
        Map<DeviceCommonInfo.DeviceType, DeviceCount> deviceCounts = event.deviceCounts;
        this.deviceCountMap = deviceCounts;
        // A null count map from an unfiltered event triggers a new count request. hasGwWifi is
        // reset so the gateway check runs again when the counts arrive.
        if (deviceCounts == null && !event.isFiltered) {
            this.fetchDeviceCount();
            this.hasGwWifi = null;
        } else {
            DeviceCount gwCount;
            int deviceNumber;
            if (deviceCounts != null && (gwCount = deviceCounts.get(DeviceCommonInfo.DeviceType.GW_FLX)) != null) {
                deviceNumber = gwCount.getTotal();
            } else {
                deviceNumber = 0;
            }
            int apCount = 0;
            Map<DeviceCommonInfo.DeviceType, DeviceCount> countMap = this.deviceCountMap;
            if (countMap != null) {
                DeviceCount apDeviceCount = countMap.get(DeviceCommonInfo.DeviceType.AP);
                if (apDeviceCount != null) {
                    apCount = apDeviceCount.getTotal();
                }
            }
            this.apDeviceCount = apCount;
            // With gateway devices present and the flag unknown, the check waits for nowSite;
            // getSiteList starts it if the site arrives later.
            if (deviceNumber > 0 && this.hasGwWifi == null) {
                if (this.nowSite != null) {
                    this.checkGwWifi();
                }
            } else {
                // No gateway devices means no gateway Wi‑Fi. When the flag is already known or
                // needs no fetch, the view is rebuilt directly, provided nothing is pending and AP
                // settings exist.
                if (deviceNumber <= 0) {
                    this.hasGwWifi = Boolean.FALSE;
                    EventBusHolder.bus.post(new BooleanHolder(this.hasGwWifi));
                }
                if (!this.paused && this.pendingRequests == 0 && this.apConfig != null) {
                    this.updateView("getDeviceInfo");
                }
            }
        }
    }

    @Subscribe
    public final void getGwWifiSetting(ApiResponse event) {
        JSONObject response = event.body;
        // A null body is retried by posting another HeaderRequest, counted as pending, but only
        // when the gateway supports Wi‑Fi.
        if (response == null) {
            if (Boolean.TRUE.equals(this.hasGwWifi)) {
                ++this.pendingRequests;
                EventBusHolder.bus.post(new HeaderRequest(this.headers, this.tag));
            }
        } else {
            try {
                this.gwWifiSettings.clear();
                JSONObject gwResponse = event.body;
                // The raw reply is kept as gwConfig for editing, and its ssids array is parsed
                // with Gson into gwWifiSettings. A parse error leaves the list cleared.
                this.gwConfig = gwResponse;
                JSONArray gwArray = gwResponse != null ? gwResponse.getJSONArray("ssids") : null;
                List settings = (List) new Gson().fromJson(String.valueOf(gwArray), new GwWiFiConfigListType().getType());
                this.gwWifiSettings.addAll(settings);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a successful event lowers the count. The view task is posted whatever the count
            // is, unless the fragment is paused.
            if (event.success) {
                --this.pendingRequests;
            }
            if (!this.paused) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new WiFiTask(this, 1));
                }
            }
        }
    }

    @Subscribe
    public final void getHasGwWifi(BooleanHolder event) {
        DebugLog.info(this.tag, "getHasGwWifi");
        Boolean value = event.isLocalDevice;
        this.hasGwWifi = value;
        // Null asks for a fresh check once counts and site are known. A known value rebuilds the
        // view only when AP settings exist and nothing is pending. checkGwWifi and
        // GwWifiCheckCallback also post this event type.
        if (value == null && this.deviceCountMap != null && this.nowSite != null) {
            this.checkGwWifi();
        } else if (value != null && this.apConfig != null && !this.paused && this.pendingRequests == 0) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new WiFiTask(this, 0));
            }
        }
    }

    @Subscribe
    public final void getPrivileges(PrivilegesEvent event) {
        Map<String, Long> privileges = event.privileges;
        String referPage = (String) this.headers.get("x-refer-page");
        // Checks the config privilege for the page named in x-refer-page, which onCreateView sets.
        this.hasPrivilege = PrivilegeUtils.hasPrivilege(privileges, referPage, PrivilegeUtils.PrivilegeType.CONFIG);
        if (event.enabled) {
            --this.pendingRequests;
        }
        // Renders only when the gateway flag and the device counts are known and no request is
        // pending; the paused flag is not checked here.
        if (this.pendingRequests == 0 && this.hasGwWifi != null && this.deviceCountMap != null) {
            this.updateView("getPrivileges");
        }
    }

    @Subscribe
    public final void getSiteList(SiteListHolder event) {
        List<Site> siteList = event.sites;
        // Takes the first site whose id equals the stored site id. If device counts are already in
        // but the gateway flag is not, it runs checkGwWifi. With no match, nowSite stays
        // unchanged.
        if (siteList != null) {
            int max = siteList.size();
            for (int i = 0; i < max; ++i) {
                String siteId = siteList.get(i).getSiteId();
                if (Objects.equals(siteId, PreferenceStore.getSiteId())) {
                    this.nowSite = siteList.get(i);
                    if (this.hasGwWifi == null && this.deviceCountMap != null) {
                        this.checkGwWifi();
                    }
                    return;
                }
            }
        }
    }

    @Subscribe
    public final void getWifiSetting(SsidGroupingParams event) {
        JSONObject response = event.json;
        // A null, not-enabled event triggers a reload: two requests are counted, and the same two
        // posts that resetState sends go out.
        if (response == null && !event.enabled) {
            this.pendingRequests += 2;
            Bus bus = EventBusHolder.bus;
            bus.post(new RequestHeaders(this.headers, this.tag));
            bus.post(new FlagPair(true, false, 2, null));
        } else {
            this.ssidGrouping = event.grouping;
            if (response != null) {
                try {
                    this.apConfigs.clear();
                    // apConfig keeps every entry, while apConfigs gets only SSIDs created by
                    // mobile or web, each tagged with its numeric key as idx. A non-numeric key
                    // makes parseInt throw, which ends the loop with only the entries read so far.
                    this.apConfig = response;
                    Iterator<String> keys = response.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        WiFiAllConfig config = (WiFiAllConfig) new Gson().fromJson(response.get(key).toString(), WiFiAllConfig.class);
                        config.setIdx(Integer.parseInt(key));
                        WiFiSetting setting = config.getSsid();
                        if (setting != null && setting.isCreatedByMobileOrWeb()) {
                            this.apConfigs.add(config);
                        }
                        Collections.sort(this.apConfigs, new PrivilegeUtils.WiFiConfigComparator());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null reply with enabled set means there are no settings; an empty object marks
                // the AP settings as loaded.
                this.apConfigs.clear();
                this.apConfig = new JSONObject();
            }
            // Only events with enabled set lower the pending count.
            if (event.enabled) {
                --this.pendingRequests;
            }
            if (!this.paused) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new WiFiTask(this, 0));
                }
            }
        }
    }

    /**
     * Counts one pending request and asks for online device counts with device_type set to JSON
     * null. WiFiCountCallback handles the reply.
     */
    public final void fetchDeviceCount() {
        ++this.pendingRequests;
        JSONObject param = new JSONObject();
        try {
            param.put("device_type", JSONObject.NULL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseRequest request = new NebulaRequests2.OnlineDeviceCountRequest(this.ctx);
        request.addHeaders(this.headers);
        request.jsonBody = param;
        request.pageName = this.tag;
        request.listener = new WiFiCountCallback(this);
        request.execute();
    }

    public final ListView getListView() {
        return this.listView;
    }

    public final ConstraintLayout getNoWifiLayout() {
        return this.noWifiLayout;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    /**
     * Counts enabled SSIDs among the listed AP configs into enabledSsidCount, then compares the
     * count with scrLimit only when an SCR device is present. With scrLimit 4 and four enabled
     * SSIDs, isIncluded true gives true (4 >= 4), so adding another is blocked, while false gives
     * false (4 > 4 fails). Without an SCR device the result is false.
     */
    public final boolean isSCR50Limit(boolean isIncluded) {
        this.enabledSsidCount = 0;
        int max = this.apConfigs.size();
        for (int i = 0; i < max; ++i) {
            WiFiSetting setting = ((WiFiAllConfig) this.apConfigs.get(i)).getSsid();
            if (setting != null && setting.isEnabled()) {
                ++this.enabledSsidCount;
            }
        }
        if (isIncluded) {
            return this.hasScrDevice && this.enabledSsidCount >= this.scrLimit;
        }
        return this.hasScrDevice && this.enabledSsidCount > this.scrLimit;
    }

    public final void resetState() {
        // Clears the gateway state and the device counts and reloads them. The count is set to 2,
        // and fetchDeviceCount raises it to 3 before the two posts go out; any earlier count is
        // discarded.
        this.pendingRequests = 2;
        this.hasGwWifi = null;
        this.deviceCountMap = null;
        this.gwConfig = null;
        this.fetchDeviceCount();
        Bus bus = EventBusHolder.bus;
        bus.post(new RequestHeaders(this.headers, this.tag));
        bus.post(new FlagPair(true, false, 2, null));
    }

    /**
     * The add button is hidden on the gateway tab, and an empty list shows the no-Wi‑Fi layout
     * without its add button. The adapter is built once; after that only its enabled state is
     * refreshed. A null privilege counts as false.
     */
    public final void showGwTab() {
        this.isSelectedAp = Boolean.FALSE;
        this.apTabText.setSelected(false);
        this.gwTabText.setSelected(true);
        this.getAddBtn().setVisibility(View.GONE);
        if (this.gwWifiSettings.size() == 0) {
            this.getNoWifiLayout().setVisibility(View.VISIBLE);
            this.addWifiBtn.setVisibility(View.GONE);
            this.getListView().setVisibility(View.GONE);
        } else {
            GwWifiAdapter adapter = this.gwWifiAdapter;
            if (adapter == null) {
                Boolean privilege = this.hasPrivilege;
                boolean enabled = privilege != null ? privilege.booleanValue() : false;
                this.gwWifiAdapter = new GwWifiAdapter(this.ctx, this.gwWifiSettings, enabled);
            } else {
                Boolean privilege = this.hasPrivilege;
                adapter.setEnabled(privilege != null ? privilege.booleanValue() : false);
                if (this.gwWifiAdapter != null) {
                    this.gwWifiAdapter.notifyDataSetChanged();
                }
            }
            this.getListView().setAdapter(this.gwWifiAdapter);
            this.getNoWifiLayout().setVisibility(View.GONE);
            this.getListView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * SSID grouping takes precedence: when grouping is enabled, the list is hidden and the
     * not-supported message appears even if configs exist. With no configs, the add controls
     * appear only with config privilege. Otherwise the list is shown, and isSCR50Limit(true)
     * drives both setShowPasswords and the initial position.
     */
    public final void showApTab() {
        this.isSelectedAp = Boolean.TRUE;
        this.apTabText.setSelected(true);
        this.gwTabText.setSelected(false);
        SSIDGrouping grouping = this.ssidGrouping;
        if (grouping != null && grouping.getEnabled()) {
            this.getNoWifiLayout().setVisibility(View.VISIBLE);
            this.getListView().setVisibility(View.GONE);
            this.getAddBtn().setVisibility(View.GONE);
            this.addWifiBtn.setVisibility(View.GONE);
            this.noWifiMsg.setVisibility(View.GONE);
            this.noWifiIcon.setVisibility(View.INVISIBLE);
            this.noWifiTitle.setText(R.string.ERR_APP_NOT_SUPPORT_GROUPING);
        } else if (this.apConfigs.size() == 0) {
            this.getNoWifiLayout().setVisibility(View.VISIBLE);
            this.getListView().setVisibility(View.GONE);
            this.getAddBtn().setVisibility(View.GONE);
            this.noWifiIcon.setVisibility(View.VISIBLE);
            this.noWifiTitle.setText(R.string.noWifiMsg1);
            if (!Boolean.TRUE.equals(this.hasPrivilege)) {
                this.addWifiBtn.setVisibility(View.GONE);
                this.noWifiMsg.setVisibility(View.GONE);
                return;
            }
            this.addWifiBtn.setVisibility(View.VISIBLE);
            this.noWifiMsg.setVisibility(View.VISIBLE);
        } else {
            if (Boolean.TRUE.equals(this.hasPrivilege)) {
                this.getAddBtn().setVisibility(View.VISIBLE);
            } else {
                this.getAddBtn().setVisibility(View.GONE);
            }
            WifiAdapter adapter = this.wifiAdapter;
            if (adapter == null) {
                Boolean privilege = this.hasPrivilege;
                boolean enabled = privilege != null ? privilege.booleanValue() : false;
                boolean scr50Limit = this.isSCR50Limit(true);
                WifiAdapter newAdapter = new WifiAdapter(this.ctx, this.apConfigs, enabled, scr50Limit, 0);
                this.wifiAdapter = newAdapter;
                newAdapter.setInitialPosition(this.enabledSsidCount);
            } else {
                Boolean privilege = this.hasPrivilege;
                adapter.setEnabled(privilege != null ? privilege.booleanValue() : false);
                if (this.wifiAdapter != null) {
                    this.wifiAdapter.notifyDataSetChanged();
                }
                if (this.wifiAdapter != null) {
                    this.wifiAdapter.setShowPasswords(this.isSCR50Limit(true));
                }
                if (this.wifiAdapter != null) {
                    this.wifiAdapter.setInitialPosition(this.enabledSsidCount);
                }
            }
            this.getListView().setAdapter(this.wifiAdapter);
            this.getNoWifiLayout().setVisibility(View.GONE);
            this.getListView().setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.apText, R.id.gwText})
    public final void onClickTab(View view) {
        int id = view.getId();
        if (id == R.id.apText) {
            this.showApTab();
        } else if (id == R.id.gwText) {
            this.showGwTab();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        // ctx comes from the container and is used by every request, adapter and dialog here.
        this.ctx = container.getContext();
        StringBuilder builder = new StringBuilder("/mobile-app/");
        String referPage = PagePaths.build(PreferenceStore.INSTANCE, builder, '/', "/wifi");
        LinkedHashMap headers = new LinkedHashMap();
        headers.put("x-refer-page", referPage);
        this.headers = headers;
        // Pull-to-refresh reloads everything through resetState.
        this.getSwipeRefreshLayout().setOnRefreshListener(() -> resetState());
        this.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only when the list is scrolled to its very top
                boolean enabled = true;
                // An empty list keeps pull-to-refresh enabled; otherwise the first row must be at
                // position 0 with its top at 0.
                if (WiFiFrag.this.getListView().getChildCount() > 0) {
                    boolean firstVisible = WiFiFrag.this.getListView().getFirstVisiblePosition() == 0;
                    boolean topReached = WiFiFrag.this.getListView().getChildAt(0).getTop() == 0;
                    if (!firstVisible || !topReached) {
                        enabled = false;
                    }
                }
                WiFiFrag.this.getSwipeRefreshLayout().setEnabled(enabled);
            }

            @Override
            public final void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, after which the bound views must not be used.
        this.unbinder.unbind();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            // Cleared so that refreshData starts a fresh timer on return, because a cancelled
            // java.util.Timer cannot be rescheduled.
            this.timer = null;
        }
    }

    @OnClick({R.id.addBtn, R.id.addWiFiBtn})
    public final void onShowAddPage() {
        // The SCR limit is checked first, then the total count; for example, eight listed AP
        // configs reach maxSsidCount and show the count dialog. The add page gets CREATE, index -1
        // and the current tab, which defaults to AP when null.
        if (this.isSCR50Limit(true)) {
            new WifiScrLimitDlg(this.ctx).show();
        } else if (this.apConfigs.size() >= this.maxSsidCount) {
            new WiFiCountLimitDlg(this.ctx).show();
        } else {
            Boolean selectedAp = this.isSelectedAp;
            boolean isAp = selectedAp != null ? selectedAp.booleanValue() : true;
            WiFiAddFrag addFrag = WiFiAddFrag.Companion.newInstance(WiFiAddFrag.PageStatus.CREATE, -1, isAp);
            EventBusHolder.bus.post(new FragmentEvent(addFrag, true));
        }
    }

    public final void updateView(String functionName) {
        DebugLog.info(this.tag, "updateView " + functionName + " " + this.isSelectedAp);
        // The tab bar shows only when gateway Wi‑Fi is supported. The first time, the AP tab is
        // picked when there is at least one AP; for example, apDeviceCount 0 opens the gateway
        // tab. Without gateway Wi‑Fi the AP tab is forced.
        if (Boolean.TRUE.equals(this.hasGwWifi)) {
            this.tabLayout.setVisibility(View.VISIBLE);
            if (this.isSelectedAp == null) {
                this.isSelectedAp = this.apDeviceCount > 0;
            }
        } else {
            this.tabLayout.setVisibility(View.GONE);
            this.isSelectedAp = Boolean.TRUE;
        }

        if (Boolean.TRUE.equals(this.isSelectedAp)) {
            this.showApTab();
        } else {
            this.showGwTab();
        }

        // Ends a pull-to-refresh spinner if one is running.
        if (this.getSwipeRefreshLayout().isRefreshing()) {
            this.getSwipeRefreshLayout().setRefreshing(false);
        }

        Site site = this.nowSite;
        // This runs after the tab is drawn, so the SCR state reaches the adapter through later
        // isSCR50Limit calls.
        if ((site != null ? site.getGatewayType() : null) == Site.GwType.SCR) {
            Site modelSite = this.nowSite;
            String gatewayModel = modelSite != null ? modelSite.getGwModelName() : null;
            if (Objects.equals(gatewayModel, DeviceTypes.DEVICE_MODEL)) {
                int scrCount = 0;
                Map<DeviceCommonInfo.DeviceType, DeviceCount> countMap = this.deviceCountMap;
                if (countMap != null) {
                    DeviceCount scrDeviceCount = countMap.get(DeviceCommonInfo.DeviceType.SCR);
                    if (scrDeviceCount != null) {
                        scrCount = scrDeviceCount.getTotal();
                    }
                }
                if (scrCount > 0) {
                    this.hasScrDevice = true;
                }
            }
        }

        EventBusHolder.bus.post(new DismissLoadingEvent());
    }

    /**
     * Starts with empty lists, a five-minute refresh period, at most eight SSIDs and an SCR
     * threshold of four.
     */
    public WiFiFrag() {
        this.apConfigs = new ArrayList<>();
        this.gwWifiSettings = new ArrayList<>();
        this.refreshInterval = 300000;
        this.maxSsidCount = 8;
        this.scrLimit = 4;
    }
}
