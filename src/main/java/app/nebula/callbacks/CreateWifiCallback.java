/*
 * Completes one request of the Wi-Fi creation wizard step and treats success and error alike. Each
 * call lowers the fragment's pendingRequests, and the call that brings it to zero navigates. It
 * goes to add-device when the wizard was opened from ADD_DEVICE or HOME_ADD_DEVICE, and to the
 * summary otherwise.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardCreateWifiFrag;

public final class CreateWifiCallback extends BaseRequest.ErrorListener {
    public final WizardCreateWifiFrag createWifiFrag;

    public CreateWifiCallback(WizardCreateWifiFrag frag) {
        this.createWifiFrag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String errorCode) {
        this.createWifiFrag.pendingRequests = this.createWifiFrag.pendingRequests - 1;
        // With two requests outstanding, the first callback leaves 1 and does nothing. The second
        // reaches 0 and navigates, whatever either result was.
        if (this.createWifiFrag.pendingRequests == 0) {
            if (this.createWifiFrag.fromPage != WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE && this.createWifiFrag.fromPage != WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {
                WizardCreateWifiFrag.Companion.goToSummary(this.createWifiFrag);
            } else {
                WizardCreateWifiFrag.Companion.goToAddDevice(this.createWifiFrag);
            }
        }

    }

    @Override
    public final void onSuccess(String response) {
        // Same countdown as onError; the response body is not read.
        this.createWifiFrag.pendingRequests = this.createWifiFrag.pendingRequests - 1;
        if (this.createWifiFrag.pendingRequests == 0) {
            if (this.createWifiFrag.fromPage != WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE && this.createWifiFrag.fromPage != WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {
                WizardCreateWifiFrag.Companion.goToSummary(this.createWifiFrag);
            } else {
                WizardCreateWifiFrag.Companion.goToAddDevice(this.createWifiFrag);
            }
        }

    }
}
