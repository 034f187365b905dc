/*
 * Immutable wrapper fixing one license renewal list data object at construction.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.LicenseRenewListData;

public final class LicenseRenewHolder {
    public final LicenseRenewListData renewData;

    public LicenseRenewHolder(LicenseRenewListData renewLicense) {
        this.renewData = renewLicense;
    }

}
