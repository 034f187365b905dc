/*
 * Handles the threat management response for HomeFrag. It parses body.results.threat_report into
 * ThreatManageInfo with Gson and copies the scanned session count into the fragment's
 * HomeThreatManageInfo. For each reported category it then updates or inserts a ThreatManageBean
 * in that info's per-category config map. Afterwards, whether parsing succeeded or threw, it
 * decrements the fragment's pendingConfigRequests counter and queues HomeUiTask with selector 9 on
 * the UI thread if an activity is attached. The fragment is shared state, and this callback
 * changes both its counter and its threat info.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.Category;
import com.telvetor.nebula.model.Category.ThreatCategory;
import com.telvetor.nebula.model.HomeThreatManageInfo;
import com.telvetor.nebula.model.ThreatManageBean;
import com.telvetor.nebula.model.ThreatManageInfo;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class ThreatManageCallback extends BaseRequest.ErrorListener {
    public final HomeFrag frag;

    public ThreatManageCallback(HomeFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public void onSuccess(String result) {
        LogUtils.logMessage(frag.tag, "TAG", "GetThreatManagement = ", result, DebugLog.instance, frag.tag);
        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONObject bodyObj = jsonObj.getJSONObject("body");
            JSONObject resultObj = bodyObj.getJSONObject("results");
            JSONObject threatReportObj = resultObj.getJSONObject("threat_report");
            Gson mGson = new Gson();
            // Gson maps the threat_report fields onto ThreatManageInfo; any field absent from the
            // JSON stays at its default value.
            ThreatManageInfo stats = mGson.fromJson(threatReportObj.toString(), ThreatManageInfo.class);
            // When tmi is null, the session count and every category update are skipped, but the
            // loop still walks all categories.
            HomeThreatManageInfo tmi = frag.threatManageInfo;
            if (tmi != null) {
                tmi.setScannedSession(stats.getScannedSessions());
            }
            // The size is read once. A null getCategories() throws NullPointerException into the
            // catch below, which skips the category updates but not the counter decrement.
            for (int i = 0, size = stats.getCategories().size(); i < size; i++) {
                int hitCount;
                // The hit count is read before the null check so that every branch of the switch
                // below can use it.
                hitCount = stats.getCategories().get(i).getHitCount();
                if (Objects.nonNull(tmi)) {
                    Map<Category.ThreatCategory, ThreatManageBean> threatManageConfig;
                    ThreatManageBean bean;
                    // A category outside the six cases leaves the switch with nothing changed, and
                    // a null threat category throws NullPointerException from the enum switch.
                    switch (stats.getCategories().get(i).getThreatCategory()) {
                        case RANSOMWARE:
                            // If the map is missing or has no entry for this category, a new bean
                            // is built with false as its first argument and the reported hit
                            // count. It is stored only when the map exists, so with a null map it
                            // is dropped.
                            if (tmi.getThreatManageConfig() == null || tmi.getThreatManageConfig().get(ThreatCategory.RANSOMWARE) == null) {
                                ThreatManageBean threatBean = new ThreatManageBean(false, hitCount);
                                threatManageConfig = tmi.getThreatManageConfig();
                                if (Objects.nonNull(threatManageConfig)) {
                                    threatManageConfig.put(ThreatCategory.RANSOMWARE, threatBean);
                                }
                            } else {
                                // An existing bean keeps all its other state and only its hit
                                // count is overwritten; for example, a RANSOMWARE bean holding 4
                                // becomes 7 when the report says 7.
                                bean = tmi.getThreatManageConfig().get(ThreatCategory.RANSOMWARE);
                                // The if condition has already guaranteed a non-null entry here,
                                // and with assertions disabled this line does nothing.
                                assert bean != null;
                                bean.setHitCount(hitCount);
                            }
                            break;
                        // STOP_MAIL and the four cases after it repeat the RANSOMWARE logic, each
                        // with its own map key.
                        case STOP_MAIL:
                            if (tmi.getThreatManageConfig() == null || tmi.getThreatManageConfig().get(ThreatCategory.STOP_MAIL) == null) {
                                ThreatManageBean threatBean = new ThreatManageBean(false, hitCount);
                                threatManageConfig = tmi.getThreatManageConfig();
                                if (Objects.nonNull(threatManageConfig)) {
                                    threatManageConfig.put(ThreatCategory.STOP_MAIL, threatBean);
                                }
                            } else {
                                bean = tmi.getThreatManageConfig().get(ThreatCategory.STOP_MAIL);
                                assert bean != null;
                                bean.setHitCount(hitCount);
                            }
                            break;
                        case DARK_WEB:
                            if (tmi.getThreatManageConfig() == null || tmi.getThreatManageConfig().get(ThreatCategory.DARK_WEB) == null) {
                                ThreatManageBean threatBean = new ThreatManageBean(false, hitCount);
                                threatManageConfig = tmi.getThreatManageConfig();
                                if (Objects.nonNull(threatManageConfig)) {
                                    threatManageConfig.put(ThreatCategory.DARK_WEB, threatBean);
                                }
                            } else {
                                bean = tmi.getThreatManageConfig().get(ThreatCategory.DARK_WEB);
                                assert bean != null;
                                bean.setHitCount(hitCount);
                            }
                            break;
                        case INTRUSION:
                            if (tmi.getThreatManageConfig() == null || tmi.getThreatManageConfig().get(ThreatCategory.INTRUSION) == null) {
                                ThreatManageBean threatBean = new ThreatManageBean(false, hitCount);
                                threatManageConfig = tmi.getThreatManageConfig();
                                if (Objects.nonNull(threatManageConfig)) {
                                    threatManageConfig.put(ThreatCategory.INTRUSION, threatBean);
                                }
                            } else {
                                bean = tmi.getThreatManageConfig().get(ThreatCategory.INTRUSION);
                                assert bean != null;
                                bean.setHitCount(hitCount);
                            }
                            break;
                        case ADS:
                            if (tmi.getThreatManageConfig() == null || tmi.getThreatManageConfig().get(ThreatCategory.ADS) == null) {
                                ThreatManageBean threatBean = new ThreatManageBean(false, hitCount);
                                threatManageConfig = tmi.getThreatManageConfig();
                                if (Objects.nonNull(threatManageConfig)) {
                                    threatManageConfig.put(ThreatCategory.ADS, threatBean);
                                }
                            } else {
                                bean = tmi.getThreatManageConfig().get(ThreatCategory.ADS);
                                assert bean != null;
                                bean.setHitCount(hitCount);
                            }
                            break;
                        case VPN_PROXY:
                            if (tmi.getThreatManageConfig() == null || tmi.getThreatManageConfig().get(ThreatCategory.VPN_PROXY) == null) {
                                ThreatManageBean threatBean = new ThreatManageBean(false, hitCount);
                                threatManageConfig = tmi.getThreatManageConfig();
                                if (Objects.nonNull(threatManageConfig)) {
                                    threatManageConfig.put(ThreatCategory.VPN_PROXY, threatBean);
                                }
                            } else {
                                bean = tmi.getThreatManageConfig().get(ThreatCategory.VPN_PROXY);
                                assert bean != null;
                                bean.setHitCount(hitCount);
                            }
                            break;
                    }
                }

            }
        } catch (
                Exception e) {
            // A failure is only printed; beans updated before the failure keep their new values.
            e.printStackTrace();
        }
        // The decrement sits after the try/catch, so a failed parse still counts as a finished
        // request.
        frag.pendingConfigRequests--;
        Activity acty = frag.getActivity();
        if (Objects.nonNull(acty)) {
            // The UI step is skipped when getActivity() returns null, for example after the
            // fragment has detached.
            acty.runOnUiThread(new HomeUiTask(frag, 9));
        }
    }
}
