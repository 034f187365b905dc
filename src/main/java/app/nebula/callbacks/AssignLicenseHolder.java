/*
 * Event value that carries one license detail; the constructor throws on null, so the field is
 * always non-null.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.LicensesDetail;

import kotlin.jvm.internal.Intrinsics;

public final class AssignLicenseHolder {
    public final LicensesDetail licenseDetail;

    public AssignLicenseHolder(LicensesDetail assignLicenseInfo) {
        Intrinsics.checkNotNullParameter(assignLicenseInfo, "assignLicenseInfo");
        this.licenseDetail = assignLicenseInfo;
    }
}
