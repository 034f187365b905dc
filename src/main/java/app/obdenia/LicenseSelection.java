/*
 * Immutable grouping of a full license list and a recommended license list. Both must be non-null.
 */
package app.obdenia;

import com.telvetor.nebula.model.SelectLicenseData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseSelection {
    public final List<SelectLicenseData> licenses;
    public final List<SelectLicenseData> recommendLicenses;

    public LicenseSelection(List<SelectLicenseData> licenses, List<SelectLicenseData> recommendLicenses) {
        // The null checks run before any assignment, so a null list never reaches a field. The
        // lists are stored by reference, so later changes to them show through.
        Intrinsics.checkNotNullParameter(licenses, "licenses");
        Intrinsics.checkNotNullParameter(recommendLicenses, "recommendLicenses");
        this.licenses = licenses;
        this.recommendLicenses = recommendLicenses;
    }
}
