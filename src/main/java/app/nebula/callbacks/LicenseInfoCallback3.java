/*
 * Reads the NCC license overview for WizardFwUpgradeFrag and stores in showLicenseDlg whether the
 * license is in its grace period or activation window. It also posts a VisibilityHolder with the
 * same flag on the event bus. StringUtils.unregisterBus is then called on the bus in every case,
 * including a parse failure.
 */
package app.nebula.callbacks;

import com.google.gson.Gson;
import com.telvetor.nebula.WizardFwUpgradeFrag;
import com.telvetor.nebula.model.LicenseOverview;
import com.telvetor.nebula.model.LicensesInfo;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import text.StringUtils;
public final class LicenseInfoCallback3 extends BaseRequest.ErrorListener {
    public final WizardFwUpgradeFrag fwUpgradeFrag;

    public LicenseInfoCallback3(WizardFwUpgradeFrag frag) {
        fwUpgradeFrag = frag;
    }

    @Override
    public final void onSuccess(String str) {
        boolean licenseWarning = false;

        LogHelper.logResponse(fwUpgradeFrag.tag, "TAG", "getLicenseInfo = ", str, DebugLog.instance, fwUpgradeFrag.tag);
        // Cleared first, so a parse failure leaves the dialog flag false rather than keeping an
        // old value.
        fwUpgradeFrag.showLicenseDlg = false;
        try {
            JSONObject json = new JSONObject(str);
            JSONObject overviewJson = json.getJSONObject("body").getJSONObject("overview").getJSONObject("NCC");

            LicenseOverview overviewInfo = (LicenseOverview) new Gson().fromJson(overviewJson.toString(), LicenseOverview.class);

            // Any other status, a null one included, counts as no warning.
            if (overviewInfo.getStatus() != LicensesInfo.LicenseStatus.GRACE_PERIOD
                    && overviewInfo.getStatus() != LicensesInfo.LicenseStatus.ACTIVATION_WINDOW) {
                EventBusHolder.bus.post(new VisibilityHolder(false));
            } else {
                licenseWarning = true;
                EventBusHolder.bus.post(new VisibilityHolder(true));
            }
            fwUpgradeFrag.showLicenseDlg = licenseWarning;
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringUtils.unregisterBus(EventBusHolder.bus);
    }

}
