/*
 * Immutable pair of license lists: a full list and a recommended list. Neither list may be null.
 */
package app.obdenia;

import com.telvetor.nebula.model.SelectLicenseData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseBundle {
   public final List<SelectLicenseData> licenses;
   public final List<SelectLicenseData> recommendLicenses;

   public LicenseBundle(List<SelectLicenseData> licenses, List<SelectLicenseData> recommendLicenses) {
       // Both lists are checked before either field is set, so a null argument stops construction.
       // The lists are kept by reference and are not copied.
       Intrinsics.checkNotNullParameter(licenses, "licenses");
       Intrinsics.checkNotNullParameter(recommendLicenses, "recommendLicenses");
       this.licenses = licenses;
       this.recommendLicenses = recommendLicenses;
   }

}
