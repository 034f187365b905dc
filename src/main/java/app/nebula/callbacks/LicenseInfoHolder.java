/*
 * Immutable wrapper around one LicensesDetail, where the Kotlin parameter check throws on null, so
 * licenseInfo is never null after construction.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.LicensesDetail;

import kotlin.jvm.internal.Intrinsics;
/**
 * Represents license information.
 *
 * @property licenseInfo The LicensesDetail object
 */
public final class LicenseInfoHolder {

    public final LicensesDetail licenseInfo;

    public LicenseInfoHolder(LicensesDetail licenseInfo) {
        Intrinsics.checkNotNullParameter(licenseInfo, "licenseInfo");
        this.licenseInfo = licenseInfo;
    }

}
