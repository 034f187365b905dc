package app.nebula.callbacks;

import app.api.BaseRequest;
import com.telvetor.nebula.LicenseConfirmFrag;

/**
 * Success callback in LicenseConfirmFrag; re-runs checkLicense() to refresh the UI.
 */
public final class LicenseConfirmCallback extends BaseRequest.ErrorListener {

    public final LicenseConfirmFrag frag;

    public LicenseConfirmCallback(LicenseConfirmFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String response) {
        // The response body is ignored; passing false re-checks the license.
        frag.checkLicense(false);
    }

}
