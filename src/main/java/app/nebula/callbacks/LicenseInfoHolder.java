package app.nebula.callbacks;

import com.telvetor.nebula.model.LicensesDetail;

import yb.g_2;

/**
 * Represents license information.
 *
 * @property licenseInfo The LicensesDetail object
 */
public final class LicenseInfoHolder {

    public final LicensesDetail licenseInfo;

    public LicenseInfoHolder(LicensesDetail licenseInfo) {
        // The license detail must not be null.
        g_2.f(licenseInfo, "licenseInfo");
        this.licenseInfo = licenseInfo;
    }

}
