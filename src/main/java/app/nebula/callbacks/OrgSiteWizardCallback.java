/*
 * Listener for the organization and site creation wizard. Success counts down the wizard's
 * outstanding requests and hides the loading indicator when none remain. An error gives the site
 * name input the error background, shows the message below it and notifies the shared event bus.
 */
package app.nebula.callbacks;

import android.view.View;

import com.telvetor.nebula.R;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;

public final class OrgSiteWizardCallback extends BaseRequest.ErrorListener {
    public final WizardCreateOrgSiteFrag wizardFrag;

    public OrgSiteWizardCallback(WizardCreateOrgSiteFrag wizardFrag) {
        this.wizardFrag = wizardFrag;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(wizardFrag.tag, response);
        WizardCreateOrgSiteFrag frag = wizardFrag;
        // The predecrement means the hide happens on the success that takes the count from 1 to 0.
        if (--frag.requestCount == 0) {
            WizardCreateOrgSiteFrag.hideLoading(frag);
        }
    }

    @Override
    public final void onError(String msg, String ctxName, String s) {
        DebugLog.debug(wizardFrag.tag, msg);
        wizardFrag.getSiteNameEditText().setBackgroundResource(R.drawable.edittext_bg_error);
        wizardFrag.getSiteNameError().setText(msg);
        wizardFrag.getSiteNameError().setVisibility(View.VISIBLE);
        StringUtils.notifyBus(EventBusHolder.bus);
    }

}
