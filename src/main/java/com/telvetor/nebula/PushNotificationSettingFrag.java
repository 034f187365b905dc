/*
 * Shows ten push notification switches, loads their state from the account API and sends an update
 * each time one is toggled. refreshData posts loading events and calls loadNotificationSettings,
 * whose success handler parses the response body into the shared notificationSettings model. If
 * the fragment is not paused, that handler then copies the model onto the switches on the UI
 * thread. onSwitchCompat writes a toggled switch back into the same model and posts a full update
 * body built from it, listing only keys whose value is REJECT. The view must be created first,
 * since both requests use the context captured in onCreateView.
 */
package com.telvetor.nebula;

import text.StringUtils;
import app.api.BaseRequest;
import app.api.MobileAccountRequests;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LoadingEvent;
import app.nebula.callbacks.PushSettingCallback;

import app.util.DebugLog;
import app.util.PreferenceStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.model.OrgNotiInfo;
import com.telvetor.nebula.model.PushNotificationSettings;
import com.telvetor.nebula.model.SiteNotiInfo;

import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.otto.Subscribe;

import bus.BusRegistrar;
public final class PushNotificationSettingFrag extends BaseEventFragment {

    @BindView(R.id.apSwitchCompat) public SwitchCompat apSwitchCompat;
    @BindView(R.id.swSwitchCompat) public SwitchCompat swSwitchCompat;
    @BindView(R.id.gwSwitchCompat) public SwitchCompat gwSwitchCompat;
    @BindView(R.id.routerSwitchCompat) public SwitchCompat routerSwitchCompat;
    @BindView(R.id.accsSwitchCompat) public SwitchCompat accsSwitchCompat;
    @BindView(R.id.srSwitchCompat) public SwitchCompat srSwitchCompat;
    @BindView(R.id.licenseSwitchCompat) public SwitchCompat licenseSwitchCompat;
    @BindView(R.id.stackingSwitchCompat) public SwitchCompat stackingSwitchCompat;
    @BindView(R.id.vpnSwitchCompat) public SwitchCompat vpnSwitchCompat;
    @BindView(R.id.wifiAidSwitchCompat) public SwitchCompat wifiAidSwitchCompat;

    /**
     * Model shared by the load and toggle paths. It is replaced whenever a response has a body
     * object, edited in place by onSwitchCompat, and read back to build each update. While it is
     * null, toggling a switch sends nothing.
     */
    public PushNotificationSettings notificationSettings;
    /**
     * The only value this class treats as off; any other stored value, null included, counts as on
     * when the switches are drawn.
     */
    public final String rejectValue = "REJECT";
    /**
     * Taken from the container in onCreateView and passed to both request constructors.
     */
    public Context context;
    public Unbinder unbinder;

    public PushNotificationSettingFrag() {
    }

    @Override
    public void refreshData() {
        // Both events go out before the request is built, so listeners can show a loading state;
        // the finish event is posted in the success handler.
        EventBusHolder.bus.post(new HideLedStatusEvent());
        EventBusHolder.bus.post(new LoadingEvent());
        loadNotificationSettings();
    }

    public void loadNotificationSettings(){


        // Example: with org id 12 and site id 34 the header value is
        // /mobile-app/12/34/notifications. The update path builds the same header again.
        final LinkedHashMap<String, String> headers = MapsKt.linkedMapOf(
                new Pair<>("x-refer-page","/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/notifications")
        );

        // The listener is attached before execute(), and only onSuccess is overridden here.
        BaseRequest baseRequest = new MobileAccountRequests.NotificationSettingsCreateRequest(context);
        baseRequest.addHeaders(headers);
        baseRequest.pageName = TAG;
        baseRequest.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public void onSuccess(String response) {
                        DebugLog.debug(TAG, response);

                        try {
                            final JSONObject jsonRoot = new JSONObject(response);
                            // optJSONObject gives null when body is absent or not an object; the
                            // previous model is then kept and still redrawn below.
                            final JSONObject jsonBody = jsonRoot.optJSONObject("body");

                            if(jsonBody != null){
                                notificationSettings = new Gson().fromJson(jsonBody.toString(), PushNotificationSettings.class);
                                DebugLog.debug(TAG,"notificationSettings:" + notificationSettings);
                            }


                            // Switches are only touched while the fragment is not paused and still
                            // attached to an activity. runOnUiThread moves the view changes onto
                            // the main thread, as Android requires for views.
                            if(!paused) {
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.runOnUiThread(() -> {
                                        setSwitchCompatsData();
                                    });
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Sits outside the try, so the finish event is posted both after a parse
                        // and after a JSONException, matching the LoadingEvent posted by
                        // refreshData.
                        StringUtils.postRequestFinished(EventBusHolder.bus);
                    }
                };
        baseRequest.execute();
    }

    /**
     * Maps each stored value to a switch state: REJECT gives unchecked, anything else gives
     * checked. Example: getOfflineAP() returning REJECT unchecks apSwitchCompat, while an empty or
     * null value checks it.
     */
    private void setSwitchCompatsData(){
        if(notificationSettings != null){

            // Site and org parts are checked separately, so a response holding only one of them
            // still sets that part's switches.
            SiteNotiInfo siteNotiInfo = notificationSettings.getSiteNotiSetting();
            if(siteNotiInfo != null) {

                // For paired devices each switch reads the offline getter, the same getter the
                // update body tests.
                apSwitchCompat.setChecked(!rejectValue.equals(siteNotiInfo.getOfflineAP()));
                swSwitchCompat.setChecked(!rejectValue.equals(siteNotiInfo.getOfflineSW()));
                gwSwitchCompat.setChecked(!rejectValue.equals(siteNotiInfo.getOfflineGW()));
                srSwitchCompat.setChecked(!rejectValue.equals(siteNotiInfo.getSecuReportAlert()));
                routerSwitchCompat.setChecked(!rejectValue.equals(siteNotiInfo.getOfflineRouter()));
                accsSwitchCompat.setChecked(!rejectValue.equals(siteNotiInfo.getOfflineAccs()));
                stackingSwitchCompat.setChecked(!rejectValue.equals(siteNotiInfo.getOfflineSWSlot()));
                wifiAidSwitchCompat.setChecked(!rejectValue.equals(siteNotiInfo.getWifiAidAlert()));
                vpnSwitchCompat.setChecked(!rejectValue.equals(siteNotiInfo.getVpnAlert()));

            }

            OrgNotiInfo orgNotiInfo = notificationSettings.getOrgNotiSetting();
            if(orgNotiInfo != null) {
                // The license switch is the only one driven by the org-level settings.
                licenseSwitchCompat.setChecked(!rejectValue.equals(orgNotiInfo.getLicense()));
            }

        }
    }

    /**
     * Runs on each BackPressEvent posted to the bus; a paused fragment ignores it, so only the
     * active screen forwards the press to its activity.
     */
    @Subscribe
    public void onClickBack(BackPressEvent event) {
        if(!paused) {
            if (getActivity() != null)
                getActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_push_notification, container, false);
        // Binds every @BindView field and the @OnCheckedChanged handler to this view; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // loadNotificationSettings and onSwitchCompat both pass this context to their requests, so
        // they rely on this line having run.
        context = container.getContext();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView after the superclass has handled the view's
        // teardown.
        unbinder.unbind();
    }

    /**
     * CompoundButton notifies this listener on any state change, so it also runs when
     * setSwitchCompatsData flips a switch from loaded data, which then sends an update too.
     */
    @OnCheckedChanged(
            { R.id.accsSwitchCompat,
            R.id.apSwitchCompat,
            R.id.gwSwitchCompat,
            R.id.licenseSwitchCompat,
            R.id.routerSwitchCompat,
            R.id.srSwitchCompat,
            R.id.stackingSwitchCompat,
            R.id.swSwitchCompat,
            R.id.wifiAidSwitchCompat,
            R.id.vpnSwitchCompat })
    public void onSwitchCompat(CompoundButton switchCompat,boolean isOn){

        // Value stored for a switch that is on. It never reaches the request body, because only
        // REJECT keys are written there.
        String acceptValue = "";

        // Each case edits the model only and guards against a missing model or missing site or org
        // part, so a toggle before the first load leaves the model untouched.
        switch (switchCompat.getId()){
            case R.id.apSwitchCompat:

                // Each device switch sets two model fields to the same value, and the update body
                // reads only the first of them (getOfflineAP() here). The pair must stay in step so the model
                // matches what is sent.
                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOfflineAP(apSwitchCompat.isChecked() ? acceptValue : rejectValue);

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOnlineAP(apSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;
            case R.id.swSwitchCompat:

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOfflineSW(swSwitchCompat.isChecked() ? acceptValue : rejectValue);

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOnlineSW(swSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;
            case R.id.gwSwitchCompat:

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOfflineGW(gwSwitchCompat.isChecked() ? acceptValue : rejectValue);

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOnlineGW(gwSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;
            case R.id.routerSwitchCompat:

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOfflineRouter(routerSwitchCompat.isChecked() ? acceptValue : rejectValue);

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOnlineRouter(routerSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;
            case R.id.accsSwitchCompat:

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOfflineAccs(accsSwitchCompat.isChecked() ? acceptValue : rejectValue);

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOnlineAccs(accsSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;
            // The security report, stacking, VPN and WiFi Aid switches each set a single field,
            // matching their single keys in the update body.
            case R.id.srSwitchCompat:

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setSecuReportAlert(srSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;
            case R.id.licenseSwitchCompat:

                // The license toggle writes the org part rather than the site part.
                if(notificationSettings!=null && notificationSettings.getOrgNotiSetting() != null)
                    notificationSettings.getOrgNotiSetting().setLicense(licenseSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;

            case R.id.stackingSwitchCompat:

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setOfflineSWSlot(stackingSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;

            case R.id.vpnSwitchCompat:

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setVpnAlert(vpnSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;

            case R.id.wifiAidSwitchCompat:

                if(notificationSettings!=null && notificationSettings.getSiteNotiSetting() != null)
                    notificationSettings.getSiteNotiSetting().setWifiAidAlert(wifiAidSwitchCompat.isChecked() ? acceptValue : rejectValue);

                break;
        }


        // Without a loaded model there is nothing to send, so a toggle before the load finishes
        // ends here with no request.
        if(notificationSettings == null)
            return;

        // The started event is posted only after the null check, so each started event is followed
        // by an update request.
        BusRegistrar.postRequestStarted(EventBusHolder.bus);
        JSONObject params = new JSONObject();
        final LinkedHashMap<String, String> headers = MapsKt.linkedMapOf(
                new Pair<>("x-refer-page","/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/notifications")
        );

        try {
            // The body always carries org_id, site_id and both settings objects; settings that are
            // on are simply left out.
            params.put("org_id" , PreferenceStore.getOrgId());
            params.put("site_id", PreferenceStore.getSiteId());

            JSONObject qOrgNotiSettings = new JSONObject();
            JSONObject qSiteNotiSettings = new JSONObject();

            // Example: if only AP and license are off, org_notification_settings holds LICENSE and
            // ORG_UPGRADE_ELIGIBLE_ALERT as REJECT and site_notification_settings holds ONLINE_AP
            // and OFFLINE_AP as REJECT. With all switches on, both objects are empty.
            boolean isLicenseReject = notificationSettings != null && notificationSettings.getOrgNotiSetting() != null && rejectValue.equals(notificationSettings.getOrgNotiSetting().getLicense());
            if(isLicenseReject) {
                qOrgNotiSettings.put("LICENSE" , rejectValue);
                qOrgNotiSettings.put("ORG_UPGRADE_ELIGIBLE_ALERT" , rejectValue);
            }

            // Each paired device test reads only the offline getter and, when it is REJECT,
            // rejects both the online and offline keys.
            boolean isApReject = notificationSettings != null && notificationSettings.getSiteNotiSetting() != null && rejectValue.equals(notificationSettings.getSiteNotiSetting().getOfflineAP());
            if(isApReject) {
                qSiteNotiSettings.put("ONLINE_AP" , rejectValue);
                qSiteNotiSettings.put("OFFLINE_AP" , rejectValue);
            }

            boolean isSwReject = notificationSettings != null && notificationSettings.getSiteNotiSetting() != null && rejectValue.equals(notificationSettings.getSiteNotiSetting().getOfflineSW());
            if(isSwReject) {
                qSiteNotiSettings.put("ONLINE_SW" , rejectValue);
                qSiteNotiSettings.put("OFFLINE_SW" , rejectValue);
            }

            // The stacking switch writes through getOfflineSWSlot(), which feeds OFFLINE_SW_SLOT alone. There is
            // no ONLINE counterpart, unlike the paired AP, switch, gateway, router and ACCS keys.
            boolean isSwSlotReject = notificationSettings != null && notificationSettings.getSiteNotiSetting() != null && rejectValue.equals(notificationSettings.getSiteNotiSetting().getOfflineSWSlot());
            if(isSwSlotReject) {
                qSiteNotiSettings.put("OFFLINE_SW_SLOT" , rejectValue);
            }

            boolean isGwReject = notificationSettings != null && notificationSettings.getSiteNotiSetting() != null && rejectValue.equals(notificationSettings.getSiteNotiSetting().getOfflineGW());
            if(isGwReject) {
                qSiteNotiSettings.put("ONLINE_GW" , rejectValue);
                qSiteNotiSettings.put("OFFLINE_GW" , rejectValue);
            }

            // The router switch is stored under getOfflineRouter() and is sent as the MGW keys.
            boolean isMgwReject = notificationSettings != null && notificationSettings.getSiteNotiSetting() != null && rejectValue.equals(notificationSettings.getSiteNotiSetting().getOfflineRouter());
            if(isMgwReject) {
                qSiteNotiSettings.put("ONLINE_MGW" , rejectValue);
                qSiteNotiSettings.put("OFFLINE_MGW" , rejectValue);
            }

            boolean isAccsReject = notificationSettings != null && notificationSettings.getSiteNotiSetting() != null && rejectValue.equals(notificationSettings.getSiteNotiSetting().getOfflineAccs());
            if(isAccsReject) {
                qSiteNotiSettings.put("ONLINE_ACCS" , rejectValue);
                qSiteNotiSettings.put("OFFLINE_ACCS" , rejectValue);
            }

            // SecuReporter, WiFi Aid and VPN each map to one key with no online or offline pair.
            boolean isSecureporterReject = notificationSettings != null && notificationSettings.getSiteNotiSetting() != null && rejectValue.equals(notificationSettings.getSiteNotiSetting().getSecuReportAlert());
            if(isSecureporterReject) {
                qSiteNotiSettings.put("SECUREPORTER_SECURITY_ALERT" , rejectValue);
            }

            boolean isWifiAidReject = notificationSettings != null && notificationSettings.getSiteNotiSetting() != null && rejectValue.equals(notificationSettings.getSiteNotiSetting().getWifiAidAlert());
            if(isWifiAidReject){
                qSiteNotiSettings.put("WIFI_AID_ALERT" , rejectValue);
            }

            boolean isVpnReject = notificationSettings != null && notificationSettings.getSiteNotiSetting() != null && rejectValue.equals(notificationSettings.getSiteNotiSetting().getVpnAlert());
            if(isVpnReject){
                qSiteNotiSettings.put("VPN_CONNECTION_AGGREGATE_ALERT" , rejectValue);
            }


            params.put("org_notification_settings" , qOrgNotiSettings);
            params.put("site_notification_settings" , qSiteNotiSettings);

            DebugLog.debug(TAG,"editNotificationSettings params:" + params);
        }catch (Exception e ) {
            e.printStackTrace();
        }

        // Headers and page name are set the same way as for the load request, with params as the
        // JSON body.
        BaseRequest baseRequest = new MobileAccountRequests.NotificationSettingsUpdateRequest(context);
        baseRequest.addHeaders(headers);
        baseRequest.jsonBody = params;
        baseRequest.pageName = TAG;
        // The update response goes to PushSettingCallback, which is handed this fragment.
        baseRequest.listener = new PushSettingCallback(this);
        baseRequest.execute();
    }


}
