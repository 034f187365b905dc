/*
 * Drives the home screen's card loading as a Runnable, with the task type picking one of three
 * steps. The reload step walks each enabled card in cardStates. It either redraws the card from
 * data cached on the fragment or, when nothing is cached or forceRefresh is set, shows the card's
 * loading state and sends API requests whose callbacks receive the fragment. It shares counters
 * with those callbacks through fragment fields such as retryCount and pendingConfigRequests, which
 * it resets and then raises once per request sent. The other two steps use the fragment's
 * pendingRequests counter and call HomeFrag.onDataLoaded once it is zero; the countdown step first
 * decrements it and also skips the call while the fragment is paused.
 */
package app.nebula.callbacks;

import android.view.View;

import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.ClientAppUsageInfo;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.HomeThreatManageInfo;
import com.telvetor.nebula.model.SecurityAlertCountInfo;
import com.telvetor.nebula.model.WifiAidInfo;

import app.api.AccountRequests;
import app.api.NebulaApi;
import app.api.NebulaRequests;
import app.api.NebulaRequests2;
import app.api.OrganizationApi;
import app.api.SiteApi;
import app.util.DebugLog;
import app.util.PreferenceStore;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one step of the home page refresh, chosen by the task type:
 * 0 reloads all enabled cards, 1 refreshes when no requests are pending,
 * any other value hides the throughput layout and counts down the pending requests.
 */
public final class HomeRefreshTask2 implements Runnable {

    /**
     * Picks the branch in run: 0 and 1 are matched exactly, and every other value, including
     * negatives, falls through to the throughput-hiding countdown.
     */
    public final int taskType;
    /**
     * The fragment whose fields this task reads and writes; every request built here takes its
     * context, headers and TAG from it, and every callback is handed it.
     */
    public final HomeFrag fragment;
    /**
     * When true, cached card data on the fragment is ignored and requests are sent again; it is
     * also passed unchanged to HomeFrag.onDataLoaded.
     */
    public final boolean forceRefresh;

    /**
     * The argument order is fragment, forceRefresh, taskType, which differs from the field order,
     * so callers must match this signature.
     */
    public HomeRefreshTask2(HomeFrag fragment, boolean forceRefresh, int taskType) {
        this.taskType = taskType;
        this.fragment = fragment;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                runScrReload();
                break;
            case 1:
                runRefreshIfIdle();
                break;
            default:
                runThroughputHidden();
                break;
        }
    }

    /**
     * Visits the cards in a fixed order: gateway device, applications, PoE power, top clients,
     * threat management, threat events, security alerts and WiFi aid. A card is handled only when
     * its cardStates entry is Boolean.TRUE, so a missing or null entry counts as disabled. This
     * method never waits for a response; results arrive later through the callbacks.
     */
    private void runScrReload() {
        HomeFrag fragment = this.fragment;
        boolean forceRefresh = this.forceRefresh;
        // gateway device card
        boolean showScrMonitor = Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.DEVICE_SCR))
                || Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.THREAT_MANAGEMENT));
        // Gateway data is loaded when either the device card or the threat management card is
        // enabled, so turning on threat management alone still fetches it.
        if (showScrMonitor) {
            // A request goes out only if no scrDeviceInfo is cached or a refresh is forced;
            // otherwise the cached info is redrawn by updateScrDevice.
            if (fragment.scrDeviceInfo == null || forceRefresh) {
                try {
                    final JSONObject scrJSONBody = new JSONObject();
                    final long endTime = new Date().getTime();
                    // The window is the last 24 hours in milliseconds: with endTime 1,000,000,000
                    // the start is 913,600,000.
                    scrJSONBody.put("start_time", endTime - 86400000L);
                    scrJSONBody.put("end_time", endTime);
                    final JSONArray featureArray = new JSONArray();
                    featureArray.put("connectivities");
                    featureArray.put("firmware");
                    featureArray.put("wan_status");
                    featureArray.put("usage");
                    featureArray.put("basic");
                    scrJSONBody.put("features", featureArray);
                    // The request is created and sent inside the try, so a failure while building
                    // the body skips the gateway request entirely.
                    final NebulaRequests.ScrMonitoringRequest scrReq = new NebulaRequests.ScrMonitoringRequest(fragment.mCtx);
                    scrReq.addHeaders(fragment.header);
                    scrReq.jsonBody = scrJSONBody;
                    scrReq.pageName = fragment.TAG;
                    scrReq.listener = new HomeDeviceInfoCallback(fragment);
                    scrReq.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                fragment.updateScrDevice();
            }
        }

        // applications card
        if (Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.APPLICATIONS))) {
            fragment.retryCount = 0;
            // The loading view is shown and every chart, label and empty-state view is hidden
            // before the cache check, so the card starts blank even when it redraws from cache.
            fragment.gwAppLoading.setVisibility(View.VISIBLE);
            for (int i = 0, n = fragment.getPieChartDescriptions().size(); i < n; i++) {
                fragment.getPieChartDescriptions().get(i).setVisibility(View.GONE);
            }
            for (int i = 0, n = fragment.getPieChartImgs().size(); i < n; i++) {
                fragment.getPieChartImgs().get(i).setVisibility(View.GONE);
            }
            for (int i = 0, n = fragment.getPieApplicationImgs().size(); i < n; i++) {
                fragment.getPieApplicationImgs().get(i).setVisibility(View.GONE);
            }
            for (int i = 0, n = fragment.getPieChartPercents().size(); i < n; i++) {
                fragment.getPieChartPercents().get(i).setVisibility(View.GONE);
            }
            fragment.gwAppDisableText.setVisibility(View.GONE);
            fragment.applicationTotal.setVisibility(View.GONE);
            fragment.applicationUnit.setVisibility(View.GONE);
            fragment.gwAppNoDataImg.setVisibility(View.GONE);
            fragment.gwAppNoDataText.setVisibility(View.GONE);
            fragment.getPieChart().setVisibility(View.GONE);

            boolean isSdwan = false;
            // isSdwan is true only when deviceCounts exists, has an SCR entry, and that entry's
            // total is 0; a missing map or entry leaves it false, and so does an SCR total of 3.
            if (fragment.deviceCounts != null
                    && (fragment.deviceCounts.get(DeviceCommonInfo.DeviceType.SCR) != null
                    && fragment.deviceCounts.get(DeviceCommonInfo.DeviceType.SCR).getTotal() == 0)) {
                isSdwan = true;
            }

            // The firewall request is sent only in that case and only when gwAppEnabled is not
            // cached yet or a refresh is forced.
            if (isSdwan && (fragment.gwAppEnabled == null || forceRefresh)) {
                // retryCount is reset above and incremented once per request sent, so it ends
                // at 1 or 2 and lets the callbacks tell when the card has all its data.
                fragment.retryCount += 1;
                HomeAppPatrolCallback fwCB = new HomeAppPatrolCallback(fragment);
                NebulaRequests2.FirewallRequest fwReq = new NebulaRequests2.FirewallRequest(fragment.mCtx);
                fwReq.addHeaders(fragment.header);
                fwReq.pageName = fragment.TAG;
                fwReq.listener = fwCB;
                fwReq.execute();
            }

            // Cached usage is reused unless a refresh is forced; with no cache or a forced
            // refresh, a fresh app usage request is sent instead.
            if (fragment.gwAppUsageList != null && !forceRefresh) {
                // sum up the cached usage
                fragment.gwAppTotalUsage = 0L;
                // The total is rebuilt from zero on each pass; a null forwarded value counts as 0,
                // so forwarded values 100, null and 50 give 150.
                for (int i = 0, n = fragment.gwAppUsageList.size(); i < n; i += 1) {
                    final long total = fragment.gwAppTotalUsage;
                    final ClientAppUsageInfo appUsageInfo = fragment.gwAppUsageList.get(i);
                    final long forwarded = appUsageInfo.getForwarded() != null ? appUsageInfo.getForwarded() : 0;
                    fragment.gwAppTotalUsage = total + forwarded;
                }

                fragment.updateApplications(fragment.gwAppUsageList, fragment.gwAppTotalUsage);
            } else {
                fragment.retryCount += 1;
                // The body is built outside the try, so a JSON failure still sends the request
                // with whatever keys were added before it.
                final JSONObject appUsageJSONBody = new JSONObject();
                try {
                    final long endTime = new Date().getTime();
                    appUsageJSONBody.put("start_time", endTime - 86400000L);
                    appUsageJSONBody.put("end_time", endTime);
                    appUsageJSONBody.put("show_category", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DebugLog.info(fragment.TAG, "params= " + appUsageJSONBody);
                final SiteApi.CategoryAppUsageRequest appUsageReq = new SiteApi.CategoryAppUsageRequest(fragment.mCtx);
                appUsageReq.addHeaders(fragment.header);
                appUsageReq.jsonBody = appUsageJSONBody;
                appUsageReq.pageName = fragment.TAG;
                appUsageReq.listener = new AppUsageCallback2(fragment);
                appUsageReq.execute();
            }
        }

        // PoE power card
        if (Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.PoE_POWER))) {
            // Cached PoE data is redrawn unless a refresh is forced; otherwise the layout is made
            // visible with only its loading indicator showing.
            if (fragment.poeConsumedInfos != null && !forceRefresh) {
                fragment.updatePoePower();
            } else {
                fragment.getPoePowerLayout().setVisibility(View.VISIBLE);

                // default value
                fragment.poeLoading.setVisibility(View.VISIBLE);
                fragment.getBatteryProgress().setVisibility(View.GONE);
                fragment.consumeLayout.setVisibility(View.GONE);
                fragment.totalLayout.setVisibility(View.GONE);

                final JSONObject poeJSONBody = new JSONObject();
                try {
                    final long endTime = new Date().getTime();
                    poeJSONBody.put("start_time", endTime - 86400000L);
                    poeJSONBody.put("end_time", endTime);
                    // JSONObject.NULL stores an explicit JSON null; putting a plain Java null
                    // would remove the key, so the field would be missing from the body.
                    poeJSONBody.put("result_limits", JSONObject.NULL);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final NebulaRequests2.PortPoeConsumptionRequest poeReq = new NebulaRequests2.PortPoeConsumptionRequest(fragment.mCtx);
                poeReq.addHeaders(fragment.header);
                poeReq.pageName = fragment.TAG;
                poeReq.jsonBody = poeJSONBody;
                poeReq.listener = new PoEConsumptionCallback(fragment);
                poeReq.execute();
            }
        }

        // top clients charts
        if (Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.CLIENTS_CHART_AP)) ||
                Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.CLIENTS_CHART_SCR))) {
            // Both client cards share the cached topClients; an exception from updateTopClients is
            // printed and swallowed so the cards after this one still load.
            if (fragment.topClients != null && !forceRefresh) {
                try {
                    fragment.updateTopClients(fragment.topClients);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When both client cards are enabled, only the AP views are reset to loading, and
                // the request below targets AP devices.
                if (Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.CLIENTS_CHART_AP))) {
                    fragment.getApPieChart().setVisibility(View.GONE);
                    fragment.apClientNoDataImg.setVisibility(View.GONE);
                    fragment.apClientNoDataText.setVisibility(View.GONE);
                    fragment.apClientTotal.setVisibility(View.GONE);
                    fragment.apClientUnit.setVisibility(View.GONE);
                    for (int i = 0, n = fragment.getApClientsName().size(); i < n; i += 1) {
                        fragment.getApClientsName().get(i).setVisibility(View.GONE);
                    }
                    for (int i = 0, n = fragment.getApClientsValue().size(); i < n; i += 1) {
                        fragment.getApClientsValue().get(i).setVisibility(View.GONE);
                    }
                    for (int i = 0, n = fragment.getApClientsImg().size(); i < n; i += 1) {
                        fragment.getApClientsImg().get(i).setVisibility(View.GONE);
                    }
                    fragment.apClientLoading.setVisibility(View.VISIBLE);
                } else {
                    fragment.scrClientNoDataImg.setVisibility(View.GONE);
                    fragment.scrClientNoDataText.setVisibility(View.GONE);
                    for (int i = 0, n = fragment.getScrClientsName().size(); i < n; i += 1) {
                        fragment.getScrClientsName().get(i).setVisibility(View.GONE);
                    }
                    for (int i = 0, n = fragment.getScrClientsValue().size(); i < n; i += 1) {
                        fragment.getScrClientsValue().get(i).setVisibility(View.GONE);
                    }
                    fragment.scrClientLoading.setVisibility(View.VISIBLE);
                }
                JSONObject clientJSONBody = new JSONObject();
                try {
                    final long endTime = new Date().getTime();
                    clientJSONBody.put("start_time", endTime - 86400000L);
                    clientJSONBody.put("end_time", endTime);
                    JSONArray featureArray = new JSONArray();
                    featureArray.put("mac_address");
                    featureArray.put("aggr_usage");
                    featureArray.put("os_hostname");
                    featureArray.put("client_info");
                    // wifi_sta depends only on the SCR card, so with both cards on the AP-typed
                    // request still asks for it.
                    if (Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.CLIENTS_CHART_SCR))) {
                        featureArray.put("wifi_sta");
                    }
                    clientJSONBody.put("features", featureArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The device type follows the same AP-first choice used for the view reset above.
                final DeviceCommonInfo.DeviceType deviceType = Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.CLIENTS_CHART_AP))
                        ? DeviceCommonInfo.DeviceType.AP : DeviceCommonInfo.DeviceType.SCR;
                final NebulaApi.DeviceClientMonitoring clientReq = new NebulaApi.DeviceClientMonitoring(fragment.mCtx, deviceType);
                clientReq.addHeaders(fragment.header);
                clientReq.jsonBody = clientJSONBody;
                clientReq.pageName = fragment.TAG;
                clientReq.listener = new TopClientsCallback(fragment);
                clientReq.execute();
            }
        }

        // threat management card
        if (Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.THREAT_MANAGEMENT))) {
            if (fragment.threatManageInfo != null && !forceRefresh) {
                fragment.updateThreatManagement();
            } else {
                // The counter is reset here and raised once before each of the seven requests that
                // follow, so it reads 7 after the last send; each is counted before its execute
                // call.
                fragment.pendingConfigRequests = 0;
                fragment.threatLoading.setVisibility(View.VISIBLE);
                fragment.threatContent.setVisibility(View.GONE);
                // The placeholder is created only when nothing exists, so a forced refresh keeps
                // the earlier info instead of replacing it.
                if (fragment.threatManageInfo == null) {
                    fragment.threatManageInfo = new HomeThreatManageInfo(false, 0, null, 7, null);
                }

                fragment.pendingConfigRequests = fragment.pendingConfigRequests + 1;
                final SiteApi.ThreatReportRequest threatReq = new SiteApi.ThreatReportRequest(fragment.mCtx, 24L);
                threatReq.addHeaders(fragment.header);
                threatReq.pageName = fragment.TAG;
                threatReq.listener = new ThreatManageCallback(fragment);
                threatReq.execute();

                // Runs between the first and second requests, with pendingConfigRequests at 1, so
                // the card can start rendering from the placeholder info while the rest are
                // queued.
                fragment.loadThreatManagementConfig();

                fragment.pendingConfigRequests = fragment.pendingConfigRequests + 1;
                // As with the other bodies, a JSON failure here still sends the license overview
                // request, possibly without display_fields.
                JSONObject licenseJSONBody = new JSONObject();
                try {
                    final JSONArray featureArray = new JSONArray();
                    featureArray.put("organization_status_mobile_app");
                    licenseJSONBody.put("display_fields", featureArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final OrganizationApi.GetLicenseOverview licenseOverviewReq = new OrganizationApi.GetLicenseOverview(fragment.mCtx);
                licenseOverviewReq.addHeaders(fragment.header);
                licenseOverviewReq.jsonBody = licenseJSONBody;
                licenseOverviewReq.pageName = fragment.TAG;
                licenseOverviewReq.listener = new HomeLicenseCallback(fragment);
                licenseOverviewReq.execute();

                fragment.pendingConfigRequests = fragment.pendingConfigRequests + 1;
                final OrganizationApi.StartTrialLicense trialReq = new OrganizationApi.StartTrialLicense(fragment.mCtx);
                trialReq.addHeaders(fragment.header);
                trialReq.pageName = fragment.TAG;
                trialReq.listener = new HomeTrialLicenseCallback(fragment);
                trialReq.execute();

                fragment.pendingConfigRequests = fragment.pendingConfigRequests + 1;
                final OrganizationApi.GetAdministrators adminReq = new OrganizationApi.GetAdministrators(fragment.mCtx);
                adminReq.addHeaders(fragment.header);
                adminReq.pageName = fragment.TAG;
                adminReq.listener = new HomeAdminsResponseHandler(fragment);
                adminReq.execute();

                fragment.pendingConfigRequests = fragment.pendingConfigRequests + 1;
                final AccountRequests.CircleMemberVerifyRequest memberVerifyRequest = new AccountRequests.CircleMemberVerifyRequest(fragment.mCtx);
                memberVerifyRequest.addHeaders(fragment.header);
                memberVerifyRequest.pageName = fragment.TAG;
                memberVerifyRequest.listener = new HomeFragResponseHandler(fragment);
                memberVerifyRequest.execute();

                fragment.pendingConfigRequests = fragment.pendingConfigRequests + 1;
                final OrganizationApi.GetRecommendLicenses recommendLicReq = new OrganizationApi.GetRecommendLicenses(fragment.mCtx, null, 2, null);
                recommendLicReq.addHeaders(fragment.header);
                recommendLicReq.pageName = fragment.TAG;
                recommendLicReq.listener = new HomeRecommendLicenseCallback(fragment);
                recommendLicReq.execute();

                fragment.pendingConfigRequests = fragment.pendingConfigRequests + 1;
                final OrganizationApi.GetLicenseCatalog licenseCatalog = new OrganizationApi.GetLicenseCatalog(fragment.mCtx);
                licenseCatalog.addHeaders(fragment.header);
                licenseCatalog.pageName = fragment.TAG;
                licenseCatalog.listener = new LicenseCatalogResponseHandler(fragment);
                licenseCatalog.execute();
            }
        }

        // threat events chart
        if (Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.THREAT_EVENTS))) {
            // default value
            fragment.usageLoading.setVisibility(View.VISIBLE);
            fragment.lineChartLayout.setVisibility(View.GONE);
            fragment.usageNoDataImg.setVisibility(View.GONE);
            fragment.usageNoDataText.setVisibility(View.GONE);

            if (fragment.threatChartPoints != null && !forceRefresh) {
                fragment.updateThreatEventChart();
            } else {
                final SiteApi.AggrThreatReportChartRequest aggrThreatRequest = new SiteApi.AggrThreatReportChartRequest(fragment.mCtx, 24L);
                aggrThreatRequest.addHeaders(fragment.header);
                aggrThreatRequest.pageName = fragment.TAG;
                aggrThreatRequest.listener = new ThreatChartCallback2(fragment);
                aggrThreatRequest.execute();
            }
        }

        // security alert
        if (Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.SECURITY_ALERTS))) {
            fragment.securityAlertsLoading.setVisibility(View.VISIBLE);
            fragment.secuAlertsNum.setVisibility(View.GONE);
            fragment.getSecuAlertsDescription().setVisibility(View.GONE);
            fragment.getAlertsText().setVisibility(View.GONE);

            // A request is sent when no alert count is cached or a refresh is forced; otherwise
            // the cached count is redrawn.
            if (fragment.securityAlertCount == null || forceRefresh) {
                if (fragment.securityAlertCount == null) {
                    // The placeholder gives the time window below an object to be stored on, so
                    // the null checks that follow always pass on this path.
                    fragment.securityAlertCount = new SecurityAlertCountInfo(0, 0L, 0L, 7, null);
                }
                JSONObject secuAlertsJSONBody = new JSONObject();
                try {
                    final long endTime = new Date().getTime();
                    // Seven days: 7 × 86,400,000 = 604,800,000 ms, so alerts cover the past week
                    // while most other cards cover 24 hours.
                    final long startTime = endTime - 604800000L;
                    SecurityAlertCountInfo alertCountInfo = fragment.securityAlertCount;
                    if (alertCountInfo != null) {
                        alertCountInfo.setStartTime(startTime);
                    }
                    alertCountInfo = fragment.securityAlertCount;
                    if (alertCountInfo != null) {
                        alertCountInfo.setEndTime(endTime);
                    }
                    secuAlertsJSONBody.put("start_time", startTime);
                    secuAlertsJSONBody.put("end_time", endTime);
                    // The site id comes from stored preferences rather than from the fragment.
                    secuAlertsJSONBody.put("site_id", PreferenceStore.getSiteId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final NebulaRequests2.SecurityEventsCountRequest securityEventCountReq = new NebulaRequests2.SecurityEventsCountRequest(fragment.mCtx);
                securityEventCountReq.addHeaders(fragment.header);
                securityEventCountReq.pageName = fragment.TAG;
                securityEventCountReq.jsonBody = secuAlertsJSONBody;
                securityEventCountReq.listener = new SecurityAlertCallback(fragment);
                securityEventCountReq.execute();
            } else {
                fragment.updateSecurityAlerts();
            }
        }

        // wifi aid
        if (Boolean.TRUE.equals(fragment.cardStates.get(HomeFrag.HomeCard.WIFI_AID))) {
            fragment.wifiAidLoading.setVisibility(View.VISIBLE);
            fragment.wifiAidNoDataImg.setVisibility(View.GONE);
            fragment.wifiAidNoDataText.setVisibility(View.GONE);
            fragment.wifiAidNum.setVisibility(View.GONE);
            fragment.WifiAidText.setVisibility(View.GONE);
            fragment.getWifiAidDetail().setVisibility(View.GONE);
            fragment.getWifiAidMsg().setVisibility(View.GONE);
            // && binds tighter than ||, so the card is redrawn without a request whenever
            // canUseNccPro is false, whatever the cache or forceRefresh say; otherwise it needs
            // cached info and no forced refresh.
            if (!fragment.canUseNccPro
                    || fragment.wifiAidInfo != null && !forceRefresh) {
                fragment.updateWifiAid();
            } else {
                if (fragment.wifiAidInfo == null) {
                    // As with the other placeholders, existing info is kept on a forced refresh.
                    fragment.wifiAidInfo = new WifiAidInfo(null, null, 3, null);
                }

                JSONObject wifiAidJSONBody = new JSONObject();
                try {
                    final long endTime = new Date().getTime();
                    // The WiFi aid window is one hour: 3,600,000 ms before endTime.
                    final long startTime = endTime - 3600000L;
                    SecurityAlertCountInfo alertCountInfo = fragment.securityAlertCount;
                    if (alertCountInfo != null) {
                        alertCountInfo.setStartTime(startTime);
                    }
                    alertCountInfo = fragment.securityAlertCount;
                    if (alertCountInfo != null) {
                        alertCountInfo.setEndTime(endTime);
                    }
                    wifiAidJSONBody.put("start_time", startTime);
                    wifiAidJSONBody.put("end_time", endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final NebulaRequests2.WifiAidRequest wifiAidReq = new NebulaRequests2.WifiAidRequest(fragment.mCtx);
                wifiAidReq.addHeaders(fragment.header);
                wifiAidReq.pageName = fragment.TAG;
                wifiAidReq.jsonBody = wifiAidJSONBody;
                wifiAidReq.listener = new WifiAidCallback(fragment);
                wifiAidReq.execute();
            }
        }
    }

    /**
     * Refreshes only when no requests are outstanding; unlike the countdown step, it does not
     * check paused and does not change the counter.
     */
    private void runRefreshIfIdle() {
        HomeFrag fragment = this.fragment;
        boolean forceRefresh = this.forceRefresh;
        if (fragment.pendingRequests == 0) {
            HomeFrag.onDataLoaded(fragment, forceRefresh);
        }
    }

    /**
     * Hides the throughput layout and counts one request as finished; once the count reaches zero,
     * onDataLoaded runs.
     */
    private void runThroughputHidden() {
        HomeFrag fragment = this.fragment;
        boolean forceRefresh = this.forceRefresh;
        // The try ensures that a failure while hiding the layout still lets the decrement and the
        // refresh check run.
        try {
            fragment.gwThroughputLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // refresh once the last pending request has finished
        int pending = --fragment.pendingRequests;
        if (!fragment.paused && pending == 0) {
            HomeFrag.onDataLoaded(fragment, forceRefresh);
        }
    }
}
