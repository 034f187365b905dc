/*
 * Counts down the same requestCount field that WizardOrgCallback uses, on success and on error
 * alike, and calls hideLoading at zero.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;

import com.telvetor.nebula.WizardCreateOrgSiteFrag;

public final class WizardSiteCallback extends BaseRequest.ErrorListener {
    public final WizardCreateOrgSiteFrag frag;

    public WizardSiteCallback(WizardCreateOrgSiteFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String data) {
        --this.frag.requestCount;
        if (this.frag.requestCount == 0) {
            WizardCreateOrgSiteFrag.hideLoading(this.frag);
        }
    }

    @Override
    public final void onError(String msg, String context, String errData) {
        // A failed reply counts as finished, so the remaining requests can still bring the counter
        // to zero.
        --this.frag.requestCount;
        if (this.frag.requestCount == 0) {
            WizardCreateOrgSiteFrag.hideLoading(this.frag);
        }
    }
}
