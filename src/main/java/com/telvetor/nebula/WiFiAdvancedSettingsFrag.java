/*
 * A settings screen for one wireless network entry: it shows and edits that entry's band mode,
 * VLAN, upload and download rate limits and schedule template. Data arrives as Otto bus events.
 * getWifiSetting picks the entry keyed by selectedIndex out of the settings JSON. getPrivileges,
 * getSiteList and getDeviceCount cache the privilege flag, site and device counts that refreshData
 * and onClick read. Row clicks open dialogs or push the rate-limit fragment. The dialogs' results
 * come back as events whose handlers edit the cached JSON and send it back in a PUT request,
 * posting RequestHeaders on success. onCreateView must run before any handler, since it sets mCtx,
 * header and selectedIndex.
 */
package com.telvetor.nebula;

import app.api.BaseRequest;
import app.api.WirelessRequests;
import app.nebula.callbacks.NebulaActionTask;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.DeviceCountState;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.RefreshStartedEvent;
import app.nebula.callbacks.RequestHeaders;
import app.nebula.callbacks.ScheduleTemplateCallback;
import app.nebula.callbacks.SelectModeListHolder;
import app.nebula.callbacks.SiteListHolder;
import app.nebula.callbacks.SlotHolder;
import app.nebula.callbacks.SsidGroupingParams;
import app.nebula.callbacks.FragmentActionTask;
import app.nebula.callbacks.VlanChangedEvent;
import text.StringUtils;
import com.squareup.otto.Subscribe;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import paths.PathHelper;
import text.BuilderUtils;
import kotlin.text.Regex;
import app.util.DataSizeFormatter;
import app.util.DebugLog;
import app.util.DeviceTypes;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.dialog.EditWifiVlanDlg;
import com.telvetor.nebula.dialog.SSIDScheduleTemplateDlg;
import com.telvetor.nebula.dialog.WiFiBandModeDlg;
import com.telvetor.nebula.dialog.WifiScrLimitDlg;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceCount;
import com.telvetor.nebula.model.SSIDTemplateData;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.WiFiAllConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields below are filled piecemeal by bus events, so any handler may run before others have
 * delivered their data; most reads therefore check for null.
 */
public final class WiFiAdvancedSettingsFrag extends BaseEventFragment {
    public static final Companion Companion = new Companion();

    @BindView(R.id.bandText)
    public TextView bandText;
    @BindView(R.id.band_enter)
    public ImageView bandEnterIcon;
    @BindView(R.id.scheduleText)
    public TextView scheduleText;
    @BindView(R.id.scheduleEnter)
    public ImageView scheduleEnterIcon;
    @BindView(R.id.rateLimit_enter)
    public ImageView rateLimitEnterIcon;
    @BindView(R.id.vlanText)
    public TextView vlanText;
    @BindView(R.id.vlan_enter)
    public ImageView vlanEnterIcon;
    @BindView(R.id.downloadText)
    public TextView downloadText;
    @BindView(R.id.uploadText)
    public TextView uploadText;
    @BindView(R.id.vlanLayout)
    public LinearLayout vlanLayout;
    @BindView(R.id.rateLimitLayout)
    public LinearLayout rateLimitLayout;
    @BindView(R.id.scheduleLayout)
    public LinearLayout scheduleLayout;

    public Unbinder unBinder;
    /**
     * Stays -1 unless the fragment arguments supply "selectedIndx"; getWifiSetting compares it
     * with each numeric key of the settings JSON.
     */
    public int selectedIndex = -1;
    /**
     * Starts as an empty config so refreshData can read it before any settings event arrives;
     * getSsid() may then be null, which the reads guard against.
     */
    public WiFiAllConfig wifiAllConfig = new WiFiAllConfig();
    public Context mCtx;
    /**
     * The whole settings object, keyed by entry index as a string; the change handlers edit the
     * nested object for wifiAllConfig's index in place, so edits stay in this cached JSON whatever
     * the PUT result.
     */
    public JSONObject wifiSettingJson;
    /**
     * Holds only the "x-refer-page" header; it is attached to every request and also used as the
     * page key for the privilege check.
     */
    public LinkedHashMap header;
    public boolean hasConfigPrivilege;
    /**
     * Set to 1 just before the schedule template request is sent in refreshData.
     */
    public int isLoaded;
    public Site site;
    /**
     * Read from the arguments; when true, every clickable row shows WifiScrLimitDlg instead of its
     * editor.
     */
    public boolean isSCR50Limit = false;
    /**
     * Only ever set to true, in refreshData; nothing here resets it to false.
     */
    public boolean hasSCRDevice = false;
    public Map<DeviceCommonInfo.DeviceType, DeviceCount> deviceCounts;

    /**
     * FOLLOWCC stands for any band string other than the three known ones; changeBandMode drops it
     * when writing bands back.
     */
    public enum BandMode {BAND24, BAND5, BAND6, FOLLOWCC}

    /**
     * Compared with the leading number of the formatted rate; larger values are shown as the
     * followNCC text.
     */
    public final float rateLimitThreshold = 160F;
    /**
     * Rebuilt on each refreshData from the entry's enabled bands and handed to WiFiBandModeDlg.
     */
    public ArrayList<BandMode> bandModes = new ArrayList<>();


    /**
     * Indexed by the SlotHolder value in changeScheduleTemplate, so that value must be a valid
     * position in this list.
     */
    public ArrayList<SSIDTemplateData> scheduleTemplates = new ArrayList<>();
    /**
     * Passed to SSIDScheduleTemplateDlg as the current selection; -1 until it is set.
     */
    public int scheduleIndex = -1;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Queues FragmentActionTask 2 on the UI thread only while the fragment is attached, but makes
     * the StringUtils.register call on the bus either way.
     */
    public static final void postUiUpdate(WiFiAdvancedSettingsFrag frag) {
        Activity activity = frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new FragmentActionTask(2, frag));
        }
        StringUtils.register(EventBusHolder.bus);
    }

    @Override 
    public final void refreshData() {
        // The refresh-started event is posted before any view is touched.
        EventBusHolder.bus.post(new RefreshStartedEvent());

        // NAT entries hide the VLAN row; all other entries, including a missing ssid, show it.
        if(wifiAllConfig.getSsid()!=null && wifiAllConfig.getSsid().isNat()){
            vlanLayout.setVisibility(View.GONE);
        }else{
            vlanLayout.setVisibility(View.VISIBLE);
        }

        vlanText.setText(String.valueOf(wifiAllConfig.getSsid()!=null? wifiAllConfig.getSsid().getVlan() : null ));

        // Cleared first so that the list reflects only the bands read in this pass.
        bandModes.clear();
        // The band text is only rewritten when the enabled-band list is non-empty; otherwise the
        // previous text stays.
        if(wifiAllConfig.getSsid()!=null && wifiAllConfig.getSsid().getEnabledBands()!=null && !wifiAllConfig.getSsid().getEnabledBands().isEmpty()){
            String modes = "";
                // Each band adds its label plus ", " and one BandMode entry, so labels and
                // bandModes stay in the same order.
                for (int i = 0; i < (wifiAllConfig.getSsid() != null ? wifiAllConfig.getSsid().getEnabledBands() : null).size(); i++) {
                    switch ((wifiAllConfig.getSsid() != null ? wifiAllConfig.getSsid().getEnabledBands() : null).get(i)) {
                        case "band24":
                            modes = StringUtils.newBuilder(modes).append(getString(R.string.ghz24)).append(", ").toString();
                            bandModes.add(BandMode.BAND24);
                            break;
                        case "band50":
                            modes = StringUtils.newBuilder(modes).append(getString(R.string.ghz5)).append(", ").toString();
                            bandModes.add(BandMode.BAND5);
                            break;
                        case "band60":
                            modes = StringUtils.newBuilder(modes).append(getString(R.string.ghz6)).append(", ").toString();
                            bandModes.add(BandMode.BAND6);
                            break;
                        default:
                            // An unknown band string is shown as it stands, without a label
                            // lookup, and counted as FOLLOWCC.
                            modes = BuilderUtils.appendSeparated(StringUtils.newBuilder(modes), (wifiAllConfig.getSsid() != null ? wifiAllConfig.getSsid().getEnabledBands() : null).get(i), ", ");
                            bandModes.add(BandMode.FOLLOWCC);
                            break;
                    }
                }
            // drop the trailing ", "
            bandText.setText(modes.substring(0, Math.max(modes.length() - 2, 0)));
        }

        // hasSCRDevice needs three things: an SCR gateway type, a gateway model equal to
        // DeviceTypes.DEVICE_MODEL, and an SCR count above zero. A missing SCR entry counts as 0.
        if(site != null && site.getGatewayType() == Site.GwType.SCR && Objects.equals(site.getGwModelName(), DeviceTypes.DEVICE_MODEL)){
            if(deviceCounts != null && (deviceCounts.get(DeviceCommonInfo.DeviceType.SCR)!=null? deviceCounts.get(DeviceCommonInfo.DeviceType.SCR).getTotal() : 0) > 0){
                hasSCRDevice = true;
            }
        }

        // With an SCR present but no APs counted (a missing AP entry counts as 0), the schedule
        // and rate-limit rows are hidden and no schedule templates are requested.
        if(hasSCRDevice && (deviceCounts!=null && deviceCounts.get(DeviceCommonInfo.DeviceType.AP)!=null? deviceCounts.get(DeviceCommonInfo.DeviceType.AP).getTotal() : 0) == 0){
            scheduleLayout.setVisibility(View.GONE);
            rateLimitLayout.setVisibility(View.GONE);
            StringUtils.register(EventBusHolder.bus);
        }else{
            // An empty formatted rate shows "unlimited". Otherwise the text before the first space
            // is parsed as a float: a leading 50 is at most 160 and shows the formatted text,
            // while 200 shows followNCC. A missing ssid or rate limit formats 0.
            try {
                downloadText.setText(DataSizeFormatter.formatMegabits(wifiAllConfig.getSsid()!=null && wifiAllConfig.getSsid().getRateLimit()!=null? wifiAllConfig.getSsid().getRateLimit().getDownLinkKbps() : 0L).equals("") ? getString(R.string.unlimited) :
                        (Float.parseFloat((String) new Regex(" ").split(DataSizeFormatter.formatMegabits(wifiAllConfig.getSsid()!=null && wifiAllConfig.getSsid().getRateLimit()!=null? wifiAllConfig.getSsid().getRateLimit().getDownLinkKbps() : 0L), 0).get(0)) <= rateLimitThreshold)? DataSizeFormatter.formatMegabits(wifiAllConfig.getSsid()!=null && wifiAllConfig.getSsid().getRateLimit()!=null? wifiAllConfig.getSsid().getRateLimit().getDownLinkKbps() : 0L) : getString(R.string.followNCC));
            } catch (Exception e) {
                e.printStackTrace();
                downloadText.setText(getString(R.string.followNCC));
            }

            // Same rules as the download text, applied to the uplink rate.
            try {
                uploadText.setText(DataSizeFormatter.formatMegabits(wifiAllConfig.getSsid()!=null && wifiAllConfig.getSsid().getRateLimit()!=null? wifiAllConfig.getSsid().getRateLimit().getUpLinkKbps() : 0L).equals("") ? getString(R.string.unlimited) :
                        (Float.parseFloat((String) new Regex(" ").split(DataSizeFormatter.formatMegabits(wifiAllConfig.getSsid()!=null && wifiAllConfig.getSsid().getRateLimit()!=null? wifiAllConfig.getSsid().getRateLimit().getUpLinkKbps() : 0L), 0).get(0)) <= rateLimitThreshold)? DataSizeFormatter.formatMegabits(wifiAllConfig.getSsid()!=null && wifiAllConfig.getSsid().getRateLimit()!=null? wifiAllConfig.getSsid().getRateLimit().getUpLinkKbps() : 0L) : getString(R.string.followNCC));
            } catch (Exception e) {
                e.printStackTrace();
                uploadText.setText(getString(R.string.followNCC));
            }

            isLoaded = 1;
            // The schedule templates are fetched with the same refer-page header; the callback is
            // given this fragment.
            BaseRequest request = new WirelessRequests.ScheduleTemplatesGetRequest(mCtx);
            request.addHeaders(header);
            request.pageName = TAG;
            request.listener = new ScheduleTemplateCallback(this);
            request.execute();
        }
    }

    public final ImageView getBandEnterIcon() {
        return bandEnterIcon;
    }

    public final ImageView getScheduleEnterIcon() {
        return scheduleEnterIcon;
    }

    public final ImageView getVlanEnterIcon() {
        return vlanEnterIcon;
    }

    /**
     * Nothing happens without config privilege, so the rows are inert until a PrivilegesEvent
     * grants it.
     */
    @OnClick({R.id.bandLayout, R.id.rateLimitLayout, R.id.scheduleLayout, R.id.vlanLayout})
    public final void onClick(View view) {
        if(!hasConfigPrivilege) return;
        switch (view.getId()) {
            case R.id.bandLayout:
                if(isSCR50Limit) {
                    new WifiScrLimitDlg(mCtx).show();
                }else{
                    new WiFiBandModeDlg(mCtx, bandModes).show();
                }
                break;
            case R.id.rateLimitLayout:
                if(isSCR50Limit) {
                    new WifiScrLimitDlg(mCtx).show();
                }else{
                    Fragment fragment = new WiFiRateLimitingFrag();
                    Bundle bundle = new Bundle();
                    // Sends the entry's own index under the same "selectedIndx" key that this
                    // fragment reads in onCreateView.
                    bundle.putInt("selectedIndx", wifiAllConfig.getIdx());
                    fragment.setArguments(bundle);
                    EventBusHolder.bus.post(new FragmentEvent(fragment, true));
                }
                break;
            case R.id.scheduleLayout:
                if(isSCR50Limit) {
                    new WifiScrLimitDlg(mCtx).show();
                }else{
                    new SSIDScheduleTemplateDlg(mCtx, scheduleTemplates, scheduleIndex).show();
                }
                break;
            case R.id.vlanLayout:
                if(isSCR50Limit) {
                    new WifiScrLimitDlg(mCtx).show();
                }else{
                    // VLAN 1 is offered when the entry has no ssid section.
                    new EditWifiVlanDlg(mCtx, (wifiAllConfig.getSsid())!=null? wifiAllConfig.getSsid().getVlan() : 1).show();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe @SuppressWarnings("unused")
    public final void onClickBack(BackPressEvent event) {
        // Back events are ignored while the base class's paused flag is set.
        if(paused) return;
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Subscribe @SuppressWarnings("unused")
    public final void getPrivileges(PrivilegesEvent event) {
        // Reads header, so this event must arrive after onCreateView has built it. The four enter
        // arrows are then shown or hidden together to match.
        hasConfigPrivilege = PrivilegeUtils.hasPrivilege(event.privileges, (String) header.get("x-refer-page"), PrivilegeUtils.PrivilegeType.CONFIG);
        if(hasConfigPrivilege){
            rateLimitEnterIcon.setVisibility(View.VISIBLE);
            vlanEnterIcon.setVisibility(View.VISIBLE);
            bandEnterIcon.setVisibility(View.VISIBLE);
            scheduleEnterIcon.setVisibility(View.VISIBLE);
        }else{
            rateLimitEnterIcon.setVisibility(View.GONE);
            vlanEnterIcon.setVisibility(View.GONE);
            bandEnterIcon.setVisibility(View.GONE);
            scheduleEnterIcon.setVisibility(View.GONE);
        }
    }

    @Subscribe @SuppressWarnings("unused")
    public final void changeScheduleTemplate(SlotHolder event) {
        try {
            if (wifiSettingJson != null) {
                JSONObject allConfigJs = null;
                EventBusHolder.bus.post(new DialogShownEvent());
                allConfigJs = wifiSettingJson.getJSONObject(String.valueOf(wifiAllConfig.getIdx()));
                JSONObject ssidConfig = allConfigJs.getJSONObject("ssid");
                // Every edit handler marks the ssid section as created by "MOBILE" before sending.
                ssidConfig.put("created_by", "MOBILE");

                JSONObject sched = allConfigJs.optJSONObject("schedule");
                // Choosing the unscheduled template clears schedule_id to JSON null and removes
                // any schedule object. Any other template sets from_template, creating the
                // schedule object if absent.
                if (scheduleTemplates.get(event.value).getId() == SSIDTemplateData.Template.UNSCHEDULED) {
                    //disable schedule
                    ssidConfig.put("schedule_id", JSONObject.NULL);
                    if (sched != null) {
                        allConfigJs.remove("schedule");
                    }
                } else {
                    if (null == sched) {
                        sched = new JSONObject();
                    }
                    sched.put("from_template", scheduleTemplates.get(event.value).getId() != null ? scheduleTemplates.get(event.value).getId().getValue() : null);
                    allConfigJs.put("schedule", sched);
                }

                JSONObject jsonBody = new JSONObject();
                // The body wraps only this entry under its index key, as the settings JSON stores
                // it.
                jsonBody.put(String.valueOf(wifiAllConfig.getIdx()), allConfigJs);
                BaseRequest request = new WirelessRequests.WlanSettingsPutRequest(mCtx);
                request.addHeaders(header);
                request.jsonBody = jsonBody;
                request.pageName = TAG;
                request.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public void onSuccess(String response) {
                        // On success the headers are posted with this page's TAG.
                        EventBusHolder.bus.post(new RequestHeaders(header, TAG));
                    }
                };
                request.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe @SuppressWarnings("unused")
    public final void changeBandMode(SelectModeListHolder event) {
        DebugLog.debug(TAG, StringUtils.checkedBuilder(TAG, "TAG", "select band mode = ").append(event.selectModes).toString());

        try {
            if (wifiSettingJson != null) {
                JSONObject allConfigJs = null;
                EventBusHolder.bus.post(new DialogShownEvent());
                allConfigJs = wifiSettingJson.getJSONObject(String.valueOf(wifiAllConfig.getIdx()));
                JSONObject ssidConfig = allConfigJs.getJSONObject("ssid");
                ssidConfig.put("created_by", "MOBILE");

                JSONArray array = new JSONArray();
                // Selected modes map to band strings and FOLLOWCC is skipped, so [BAND24,
                // FOLLOWCC, BAND6] sends ["band24","band60"]. An empty selection sends an empty
                // array.
                for (int i = 0; i < event.selectModes.size(); i++) {
                    String band;
                    switch (event.selectModes.get(i)) {
                        case BAND24:
                            band = "band24";
                            break;
                        case BAND5:
                            band = "band50";
                            break;
                        case BAND6:
                            band = "band60";
                            break;
                        default:
                            continue;
                    }
                    array.put(band);
                }
                // Replaces the whole enabled_bands value rather than merging with the old list.
                ssidConfig.put("enabled_bands", array);
                JSONObject jsonBody = new JSONObject();
                jsonBody.put(String.valueOf(wifiAllConfig.getIdx()), allConfigJs);
                BaseRequest wlanSettingsPut = new WirelessRequests.WlanSettingsPutRequest(mCtx);
                wlanSettingsPut.addHeaders(header);
                wlanSettingsPut.jsonBody = jsonBody;
                wlanSettingsPut.pageName = TAG;
                wlanSettingsPut.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public void onSuccess(String response) {
                        EventBusHolder.bus.post(new RequestHeaders(header, TAG));
                    }
                };
                wlanSettingsPut.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe @SuppressWarnings("unused")
    public final void getSiteList(SiteListHolder event) {
        // Keeps the first site whose id equals the stored site id. With a null list or no match,
        // site keeps its earlier value.
        List<Site> sites = event.sites;
        if(sites == null) return;
        int i = 0;
        int size = sites.size();
        while (i < size) {
            if (Objects.equals(sites.get(i).getSiteId(), PreferenceStore.getSiteId())) {
                site = sites.get(i);
                return;
            }
            i++;
        }
    }

    @Subscribe @SuppressWarnings("unused")
    public final void getWifiSetting(SsidGroupingParams event) {
        try {
            // The raw JSON is stored even when no key matches, so the edit handlers still work on
            // the last parsed wifiAllConfig index.
            wifiSettingJson = event.json;
            Iterator<String> keys = wifiSettingJson!=null? wifiSettingJson.keys() : null;
            while (keys!=null && keys.hasNext()) {
                String key = keys.next();
                // Each key is parsed as an int. A non-numeric key throws, which the catch
                // swallows, so the keys after it are never checked.
                if(selectedIndex == Integer.parseInt(key)) {
                    wifiAllConfig = (WiFiAllConfig) new Gson().fromJson(wifiSettingJson.get(String.valueOf(key)).toString(), WiFiAllConfig.class);
                    // The index is set from the key itself, since the edit handlers use it to find
                    // this entry in wifiSettingJson.
                    wifiAllConfig.setIdx(Integer.parseInt(key));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The UI task is queued only when the event is enabled, and even if parsing above failed.
        if(event.enabled){
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new NebulaActionTask(8, this));
            }
        }
    }

    @Subscribe @SuppressWarnings("unused")
    public final void getDeviceCount(DeviceCountState event) {
        // Only stored here; the counts take effect at the next refreshData.
        deviceCounts = event.deviceCounts;
    }

    @Subscribe @SuppressWarnings("unused")
    public final void editVlan(VlanChangedEvent event) {
        DebugLog.debug(TAG, StringUtils.checkedBuilder(TAG, "TAG", "edit Vlan = ").append(event.value).toString());
        try {
            if (wifiSettingJson != null) {
                JSONObject allConfigJs = null;
                EventBusHolder.bus.post(new DialogShownEvent());
                allConfigJs = wifiSettingJson.getJSONObject(String.valueOf(wifiAllConfig.getIdx()));
                JSONObject ssidConfig = allConfigJs.getJSONObject("ssid");
                ssidConfig.put("created_by", "MOBILE");
                // Sets the chosen VLAN in the ssid section, then sends the whole entry back as the
                // other handlers do.
                ssidConfig.put("vlan", event.value);

                JSONObject jsonBody = new JSONObject();
                jsonBody.put(String.valueOf(wifiAllConfig.getIdx()), allConfigJs);
                BaseRequest request = new WirelessRequests.WlanSettingsPutRequest(mCtx);
                request.addHeaders(header);
                request.jsonBody = jsonBody;
                request.pageName = TAG;
                request.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public void onSuccess(String response) {
                        EventBusHolder.bus.post(new RequestHeaders(header, TAG));
                    }
                };
                request.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi_advanced_setting, container, false);
        unBinder = ButterKnife.bind(this, view);

        // Uses the container's context, so the fragment must be inflated into a non-null
        // container.
        mCtx = container.getContext();

        Pair[] pairArr = new Pair[1];
        // Builds the single refer-page header that later requests and the privilege lookup depend
        // on.
        pairArr[0] = new Pair<>("x-refer-page", PathHelper.buildPath(PreferenceStore.INSTANCE, StringUtils.newBuilder("/mobile-app/"), '/', "/wifi"));
        header = MapsKt.linkedMapOf(pairArr);

        // Without arguments, selectedIndex stays -1 and isSCR50Limit stays false. With arguments,
        // absent keys read as 0 and false.
        if (getArguments() != null) {
            selectedIndex = getArguments().getInt("selectedIndx");
            isSCR50Limit = getArguments().getBoolean("isSCR50Limit");
        }

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the bound views; events that touch them after this point
        // would hit unbound fields.
        unBinder.unbind();
    }
}
