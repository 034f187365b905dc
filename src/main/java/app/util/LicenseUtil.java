/*
 * Supports the license screens by choosing the catalog entry for a device model and license type,
 * checking whether a license type is supported and whether a license applies to a device, and
 * turning purchase-unit codes into localized names. LicenseMenuComparator sorts menu entries by
 * their purchase-unit string using its own character rules rather than plain string order.
 */
package app.util;

import android.content.Context;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ApplicabilityBean;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.LicenseCatalog;
import com.telvetor.nebula.model.LicensesDetail;
import com.telvetor.nebula.model.LicensesInfo;
import com.telvetor.nebula.model.NCCLicenseMenuData;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
public final class LicenseUtil {
    public enum LicenseTerm {
        YEAR(366),
        MONTH(31);

        /**
         * Number of days for the term, read directly by callers.
         */
        public final int days;
        LicenseTerm(int days) {
            this.days = days;
        }
    }

    private LicenseUtil() {}

    /**
     * Its lowercase form, scr_pack, is the key getPurchaseUnitName matches after lowercasing its
     * input.
     */
    public static final String scrPackType = "SCR_PACK";
    public static final int scrPackCode = 121;
    public static final int scrPackLimit = 11;

    public final static LicenseUtil instance = new LicenseUtil();

    /**
     * Returns null when no catalog matches. Catalogs with a null app license name or a null model
     * list are never chosen.
     */
    public static LicenseCatalog findCatalog(List<LicenseCatalog> licenseNameList, String modelName, String licenseType, LicensesInfo.LicenseSubType licenseSubType) {
        Intrinsics.checkNotNullParameter(licenseNameList, "licenseNameList");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(licenseType, "licenseType");

        LicenseCatalog licenseCatalog = null;
        // NCC with a subtype takes the first catalog whose subtype also matches. NCC with a null
        // subtype falls to the loop below, which ignores subtype.
        if (Intrinsics.areEqual(licenseType, "NCC") && licenseSubType != null) {
            licenseCatalog = licenseNameList.stream().filter(catalog -> {
                return Intrinsics.areEqual(catalog.getLicenseType(), licenseType) &&
                        catalog.getLicenseSubType() == licenseSubType &&
                        catalog.getAppLicenseName() != null &&
                        catalog.getModelNameList() != null &&
                        catalog.getModelNameList().contains(modelName);
            }).findFirst().orElse(licenseCatalog);
        } else {
            // The last matching catalog wins.
            for (int i = 0; i < licenseNameList.size(); i++) {
                // A CNP request also accepts CNPP catalogs. For example, with [CNP for model X,
                // CNPP for model X], asking for CNP on model X returns the CNPP entry because it
                // comes later.
                if ((Intrinsics.areEqual(licenseNameList.get(i).getLicenseType(), licenseType)
                    || ((Intrinsics.areEqual(licenseType, "CNP") && Intrinsics.areEqual(licenseNameList.get(i).getLicenseType(), "CNPP"))))
                    && licenseNameList.get(i).getAppLicenseName() != null
                    && licenseNameList.get(i).getModelNameList() != null
                    && licenseNameList.get(i).getModelNameList().contains(modelName)) {
                    licenseCatalog = licenseNameList.get(i);
                }
            }
        }

        DebugLog.instance.getClass();
        // DebugLog.info discards its message, so this line has no visible effect beyond its null
        // checks.
        DebugLog.info("LicenseUtil", "licenseCatalog = " + licenseCatalog);

        return licenseCatalog;
    }

    public static boolean isSupportedLicenseType(String licenseType) {
        Intrinsics.checkNotNullParameter(licenseType, "licenseType");
        // Matching is exact and case-sensitive, so "ncc" gives false while "NCC" gives true.
        return Intrinsics.areEqual(licenseType, "NCC") || Intrinsics.areEqual(licenseType, "GSP") || Intrinsics.areEqual(licenseType, scrPackType);
    }

    // Check if the license is offered only to certain models or device types. If so, check if this is the case.
    public static boolean isApplicable(LicensesDetail licenseInfo, String deviceModelName, DeviceCommonInfo.DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(licenseInfo, "licenseInfo");
        Intrinsics.checkNotNullParameter(deviceModelName, "deviceModelName");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");

        // A license with no applicability, or with both lists null or empty, applies to every
        // device.
        if ((licenseInfo.getApplicability() == null || licenseInfo.getApplicability().getModelNames() == null || licenseInfo.getApplicability().getModelNames().isEmpty())
             && (licenseInfo.getApplicability() == null || licenseInfo.getApplicability().getDeviceTypes() == null || licenseInfo.getApplicability().getDeviceTypes().isEmpty())) {
            return true;
        } else if ((licenseInfo.getApplicability() != null && licenseInfo.getApplicability().getModelNames() != null && !licenseInfo.getApplicability().getModelNames().isEmpty())) {
            return licenseInfo.getApplicability().getModelNames().contains(deviceModelName);
        } else if ((licenseInfo.getApplicability() != null && licenseInfo.getApplicability().getDeviceTypes() != null && !licenseInfo.getApplicability().getDeviceTypes().isEmpty())) {
            return licenseInfo.getApplicability().getDeviceTypes().contains(deviceType);
        }
        return false;
    }

    public static String getPurchaseUnitName(Context mCtx, String purchaseUnit) {
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(purchaseUnit, "purchaseUnit");
        String name = "";
        // Lowercasing with Locale.ROOT makes the match case-insensitive whatever the device
        // locale, so NCC_PLUS and ncc_plus give the same name. Unknown units give an empty string.
        var purchaseUnitLc = purchaseUnit.toLowerCase(Locale.ROOT);
        switch (purchaseUnitLc) {
            case "ncc_plus":
                name = mCtx.getString(R.string.plus);
                break;
            case "ncc_pro":
                name = mCtx.getString(R.string.pro);
                break;
            case "scr_pack":
                name = mCtx.getString(R.string.scrFullLicenseName);
                break;
            case "rap":
                name = mCtx.getString(R.string.rapFullLicenseName);
                break;
            case "gsp":
                name = mCtx.getString(R.string.gspFullLicenseName);
                break;
            case "cnp":
                name = mCtx.getString(R.string.cnpFullLicenseName);
                break;
            case "cnpp":
                name = mCtx.getString(R.string.cnppFullLicenseName);
                break;
            case "utm":
                name = mCtx.getString(R.string.utmFullLicenseName);
                break;
            case "utm_cf":
                name = mCtx.getString(R.string.utmCfFullLicenseName);
                break;
            case "nss":
                name = mCtx.getString(R.string.nssFullLicenseName);
                break;
        }
        return name;
    }

    /**
     * Only the sign of the result matters; 10 places o1 after o2 and -10 places it before. A null
     * entry or a null purchase unit sorts as an empty string.
     */
    public static final class LicenseMenuComparator implements Comparator<NCCLicenseMenuData> {
        @Override
        public int compare(NCCLicenseMenuData o1, NCCLicenseMenuData o2) {

            final String str1 = o1 != null && o1.getPurchaseUnit() != null ? o1.getPurchaseUnit() : "";
            final String str2 = o2 != null && o2.getPurchaseUnit() != null ? o2.getPurchaseUnit() : "";

            final int res;
            final int length = Math.min(str1.length(), str2.length());

            if (Intrinsics.areEqual(str1, str2)) res = 0;
            else {
                int i = 0;
                for ( ; i < length; i++) {
                    int c1 = str1.charAt(i), c2 = str2.charAt(i);
                    // At the first differing character, characters above 255 sort before those
                    // below it, and ASCII letters or digits sort before other characters. A
                    // character equal to 255 on either side passes these checks and falls through
                    // to the comparisons below.
                    if (c1 != c2) {
                        // Fall back to the plain string comparison if both characters are above 255.
                        if (c1 > 255 && c2 > 255) return str1.compareTo(str2);
                        else if (c1 < 255 && c2 > 255) return 10;
                        else if (c1 > 255 && c2 < 255) return -10;
                        else if (PrivilegeUtils.INSTANCE.isAsciiLetterOrDigit(c1) && !PrivilegeUtils.INSTANCE.isAsciiLetterOrDigit(c2)) return -10;
                        else if (!PrivilegeUtils.INSTANCE.isAsciiLetterOrDigit(c1) && PrivilegeUtils.INSTANCE.isAsciiLetterOrDigit(c2)) return 10;
                        // Letters of different case are compared as the same case.
                        if (PrivilegeUtils.INSTANCE.isUpperAsciiLetter(c1) && PrivilegeUtils.INSTANCE.isLowerAsciiLetter(c2)) {
                            // Folds the lowercase letter to uppercase. If both letters are then
                            // the same, the uppercase one sorts after, so "A" follows "a".
                            c2 -= 32;
                            if (c1 == c2) return 10;
                        }
                        if (PrivilegeUtils.INSTANCE.isLowerAsciiLetter(c1) && PrivilegeUtils.INSTANCE.isUpperAsciiLetter(c2)) {
                            c1 -= 32;
                            if (c1 == c2) return -10;
                        }
                        // Larger characters sort first, so letters and digits come out in
                        // descending order. For example, "b" against "a" gives -10, which places
                        // "b" first.
                        return c1 >= c2 ? -10 : 10;
                    }
                }
                // Reached only when one string is a prefix of the other, and then the shorter
                // string sorts after. For example, "pro" sorts after "pro_x".
                if (i != length) res = 0;
                else res = str1.length() < str2.length() ? 10 : -10;
            }
            return res;
        }
    }
}
