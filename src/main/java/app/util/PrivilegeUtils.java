/*
 * Holds the sorting rules and access checks for organizations, sites, licenses, devices and
 * reports. Comparator results matter only by sign, and most are -10, 0 or 10; the name comparators
 * share one scheme that puts characters below 255 before higher ones and other characters before
 * ASCII digits and letters, and compares letters without case. resolveOrgId and resolveSiteId read
 * a saved history object and fall back to findDefaultOrgId and findDefaultSiteId, which sort the
 * given lists in place and pick by privilege order. hasPrivilege tests one permission bit for a
 * page, and filterPrivileges trims a privilege list.
 */
package app.util;

import com.telvetor.nebula.model.ApplicationUsageData;
import com.telvetor.nebula.model.CFReport;
import com.telvetor.nebula.model.Category;
import com.telvetor.nebula.model.ClientsData;
import com.telvetor.nebula.model.ConnectionInfo;
import com.telvetor.nebula.model.ContentFilterCategory;
import com.telvetor.nebula.model.CurrentUserInfo;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.DlgListProperty;
import com.telvetor.nebula.model.LicenseDeviceListData;
import com.telvetor.nebula.model.LicenseLight;
import com.telvetor.nebula.model.LicensesInfo;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.Privileges;
import com.telvetor.nebula.model.SWPortSetting;
import com.telvetor.nebula.model.SecurityAlertsCountData;
import com.telvetor.nebula.model.SecurityAlertsEventData;
import com.telvetor.nebula.model.SelectLicenseData;
import com.telvetor.nebula.model.Site;
import com.telvetor.nebula.model.SiteInPrivileges;
import com.telvetor.nebula.model.SitePrivilege;
import com.telvetor.nebula.model.ThroughPut;
import com.telvetor.nebula.model.TrialInfo;
import com.telvetor.nebula.model.WiFiAllConfig;
import com.telvetor.nebula.model.WiFiSetting;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Administrator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.sorting.PatternOrderComparator;
import kotlin.text.StringsKt;
import text.StringUtils;
import kotlin.Pair;

import org.json.JSONObject;

public final class PrivilegeUtils {
    public static final PrivilegeUtils INSTANCE = new PrivilegeUtils();
    /**
     * Log tag for the debug output in findDefaultOrgId and canAccessOrganization.
     */
    public static final String logTag = INSTANCE.getClass().getSimpleName();

    /**
     * Larger forwarded values come first; a null item or null forwarded value counts as 0 and so
     * ties with a real zero.
     */
    public static final class ApplicationUsageComparator implements Comparator<ApplicationUsageData> {
        @Override
        public int compare(ApplicationUsageData applicationUsageData, ApplicationUsageData applicationUsageData2) {
            Double usage;
            Double usage2;
            double otherValue = 0.0d;
            // Example: forwarded 2.5 against 7.0 returns 10, putting the 7.0 entry first.
            double doubleValue = (applicationUsageData == null || (usage2 = applicationUsageData.getForwarded()) == null) ? 0.0d : usage2.doubleValue();
            if (applicationUsageData2 != null && (usage = applicationUsageData2.getForwarded()) != null) {
                otherValue = usage.doubleValue();
            }
            if (doubleValue > otherValue) {
                return -10;
            }
            return doubleValue < otherValue ? 10 : 0;
        }
    }

    /**
     * Hit count, highest first; a null report counts as -1 and sorts after any report with a
     * non-negative count.
     */
    public static final class CFReportComparator implements Comparator<CFReport> {
        @Override
        public int compare(CFReport cFReport, CFReport cFReport2) {
            int count2 = -1;
            int count = cFReport != null ? cFReport.getHitCount() : -1;
            if (cFReport2 != null) {
                count2 = cFReport2.getHitCount();
            }
            if (count > count2) {
                return -10;
            }
            return count < count2 ? 10 : 0;
        }
    }

    /**
     * Sorts by hit count, highest first, then by threat category order, lowest first. A null item
     * counts as -1 hits, and a missing category takes values().length as its order.
     */
    public static final class CategoryComparator implements Comparator<Category> {
        @Override
        public int compare(Category category, Category category2) {
            Category.ThreatCategory threatCategory;
            Category.ThreatCategory threatCategory2;
            int order = (category == null || (threatCategory2 = category.getThreatCategory()) == null) ? Category.ThreatCategory.values().length : threatCategory2.getOrder();
            int order2 = (category2 == null || (threatCategory = category2.getThreatCategory()) == null) ? Category.ThreatCategory.values().length : threatCategory.getOrder();
            int count = category != null ? category.getHitCount() : -1;
            int count2 = category2 != null ? category2.getHitCount() : -1;
            if (count > count2) {
                return -10;
            }
            if (count < count2) {
                return 10;
            }
            // Reached only on equal hit counts. Example: two items with 5 hits and orders 1 and 3
            // return -10, putting order 1 first; equal in both returns 0.
            if (order <= order2) {
                return order < order2 ? -10 : 0;
            }
            return 10;
        }
    }

    /**
     * Orders clients by display name, scanning both names from the start. At the first differing
     * pair: if both characters are above 255 the whole names go to String.compareTo; a character
     * below 255 sorts before one above 255; a character that is not an ASCII digit or letter sorts
     * before one that is; otherwise case is folded as below and the codes decide. When one name is
     * a prefix of the other, the shorter sorts first. A null item becomes an empty name.
     */
    public static final class ClientNameComparator implements Comparator<ClientsData> {
        @Override
        public int compare(ClientsData clientsData, ClientsData clientsData2) {
            String str;
            String str2 = "";
            if (clientsData != null) {
                str = clientsData.getDisplayName();
            } else {
                str = "";
            }
            if (clientsData2 != null) {
                str2 = clientsData2.getDisplayName();
            }
            // min bounds the scan to the shorter name; equal names return 0 before the loop
            // starts.
            int min = Math.min(str.length(), str2.length());
            if (Intrinsics.areEqual(str, str2)) {
                return 0;
            }
            int i = 0;
            while (i < min) {
                int charAt = str.charAt(i);
                int charAt2 = str2.charAt(i);
                if (charAt == charAt2) {
                    i++;
                    continue;
                }
                // String.compareTo gives the code difference at this first mismatch, since all
                // earlier characters matched.
                if (charAt > 255 && charAt2 > 255) {
                    return str.compareTo(str2);
                }
                // This test fails only when the first character is below 255 and the second above
                // it, and that case takes the final -10.
                if (charAt >= 255 || charAt2 <= 255) {
                    if (charAt > 255 && charAt2 < 255) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) && !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) || !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        // letters of different case are compared by their upper-case form
                        if (PrivilegeUtils.isUpperAsciiLetter(charAt) && PrivilegeUtils.isLowerAsciiLetter(charAt2)) {
                            // Example: 'A' against 'a' becomes 65 against 65 and returns -10,
                            // while 'B' against 'a' becomes 66 against 65 and falls to the code
                            // test below, returning 10.
                            charAt2 -= 32;
                            if (charAt == charAt2) {
                                return -10;
                            }
                        }
                        if (PrivilegeUtils.isLowerAsciiLetter(charAt) && PrivilegeUtils.isUpperAsciiLetter(charAt2)) {
                            charAt -= 32;
                            if (charAt == charAt2) {
                                return 10;
                            }
                        }
                        // Higher codes sort after: '3' (51) against '7' (55) returns -10.
                        if (charAt >= charAt2) {
                            return 10;
                        }
                    }
                }
                return -10;
            }
            if (i != min) {
                return 0;
            }
            // Every shared character matched, so the shorter name is a prefix of the longer and
            // sorts first: 'Site' before 'Site 2'.
            return str.length() >= str2.length() ? 10 : -10;
        }
    }

    /**
     * Highest hits first; a null item counts as -1 hits, below any real count.
     */
    public static final class ContentFilterCategoryComparator implements Comparator<ContentFilterCategory> {
        @Override
        public int compare(ContentFilterCategory contentFilterCategory, ContentFilterCategory contentFilterCategory2) {
            int count2 = -1;
            int count = contentFilterCategory != null ? contentFilterCategory.getHits() : -1;
            if (contentFilterCategory2 != null) {
                count2 = contentFilterCategory2.getHits();
            }
            if (count > count2) {
                return -10;
            }
            return count < count2 ? 10 : 0;
        }
    }

    /**
     * Orders DlgListProperty items by display name with the ClientNameComparator scheme, after the
     * leading-letter substitution below; a null item or null name becomes empty.
     */
    public static final class DlgListPropertyComparator implements Comparator<DlgListProperty> {
        @Override
        public int compare(DlgListProperty dlgListProperty, DlgListProperty dlgListProperty2) {
            String a;
            String a2;
            String name;
            String name2;
            String str = "";
            String str2 = (dlgListProperty == null || (name2 = dlgListProperty.getDisplayName()) == null) ? str : name2;
            if (dlgListProperty2 != null && (name = dlgListProperty2.getDisplayName()) != null) {
                str = name;
            }
            // min and the equality test use the names before substitution; replacing one character
            // with one keeps the lengths, so min still fits the strings compared in the loop.
            int min = Math.min(str2.length(), str.length());
            if (Intrinsics.areEqual(str2, str)) {
                return 0;
            }
            // a leading "\u00c5" is sorted as "A"
            String substring = str2.length() > 0 ? str2.substring(0, 1) : "";
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Example: 'Åsa' becomes 'Asa' and so sorts after 'Ar' and before 'At'.
            if (Intrinsics.areEqual(substring, "\u00c5")) {
                StringBuilder n = StringBuilders.builderOf('A');
                String substring2 = str2.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                n.append(substring2);
                a2 = n.toString();
            } else {
                a2 = str2;
            }
            String substring3 = str.length() > 0 ? str.substring(0, 1) : "";
            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            if (Intrinsics.areEqual(substring3, "\u00c5")) {
                StringBuilder n2 = StringBuilders.builderOf('A');
                String substring4 = str.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring4, "this as java.lang.String).substring(startIndex)");
                n2.append(substring4);
                a = n2.toString();
            } else {
                a = str;
            }
            // Example: 'Åb' against 'Ac' matches the two A's, then 'b' (98) against 'c' (99)
            // returns -10.
            int i = 0;
            while (i < min) {
                int charAt = a2.charAt(i);
                int charAt2 = a.charAt(i);
                if (charAt == charAt2) {
                    i++;
                    continue;
                }
                if (charAt > 255 && charAt2 > 255) {
                    return a2.compareTo(a);
                }
                if (charAt >= 255 || charAt2 <= 255) {
                    if (charAt > 255 && charAt2 < 255) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) && !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) || !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        // letters of different case are compared by their upper-case form
                        if (PrivilegeUtils.isUpperAsciiLetter(charAt) && PrivilegeUtils.isLowerAsciiLetter(charAt2)) {
                            charAt2 -= 32;
                            if (charAt == charAt2) {
                                return -10;
                            }
                        }
                        if (PrivilegeUtils.isLowerAsciiLetter(charAt) && PrivilegeUtils.isUpperAsciiLetter(charAt2)) {
                            charAt -= 32;
                            if (charAt == charAt2) {
                                return 10;
                            }
                        }
                        if (charAt >= charAt2) {
                            return 10;
                        }
                    }
                }
                return -10;
            }
            if (i != min) {
                return 0;
            }
            // The shorter name, now a prefix of the other, sorts first.
            return a2.length() >= a.length() ? 10 : -10;
        }
    }

    /**
     * Orders devices by the device name in their common info, using the value from getMacAddress
     * when that name is empty or missing, then applies the ClientNameComparator scheme. A device
     * without common info compares as an empty string.
     */
    public static final class DeviceNameComparator implements Comparator<DeviceDetailInfo> {
        @Override
        public int compare(DeviceDetailInfo deviceDetailInfo, DeviceDetailInfo deviceDetailInfo2) {
            DeviceCommonInfo commonInfo;
            DeviceCommonInfo commonInfo2;
            String str3;
            String str4;
            if (deviceDetailInfo == null || (commonInfo = deviceDetailInfo.getCommonInfo()) == null || (str3 = commonInfo.getDeviceName()) == null) {
                str3 = "";
            }
            if (deviceDetailInfo2 == null || (commonInfo2 = deviceDetailInfo2.getCommonInfo()) == null || (str4 = commonInfo2.getDeviceName()) == null) {
                str4 = "";
            }
            // without a name, the alternate name is compared instead
            if (str3.length() == 0) {
                DeviceCommonInfo fallbackInfo = deviceDetailInfo != null ? deviceDetailInfo.getCommonInfo() : null;
                String alternateName = fallbackInfo != null ? fallbackInfo.getMacAddress() : null;
                str3 = alternateName != null ? alternateName : "";
            }
            if (str4.length() == 0) {
                DeviceCommonInfo fallbackInfo2 = deviceDetailInfo2 != null ? deviceDetailInfo2.getCommonInfo() : null;
                String alternateName2 = fallbackInfo2 != null ? fallbackInfo2.getMacAddress() : null;
                str4 = alternateName2 != null ? alternateName2 : "";
            }
            // Example: an unnamed device with 'AA:01' against one named 'ap-2': 'A' against 'a'
            // folds to equal and returns -10, so the unnamed one sorts first.
            int min = Math.min(str3.length(), str4.length());
            if (Intrinsics.areEqual(str3, str4)) {
                return 0;
            }
            int i = 0;
            while (i < min) {
                int charAt = str3.charAt(i);
                int charAt2 = str4.charAt(i);
                if (charAt == charAt2) {
                    i++;
                    continue;
                }
                if (charAt > 255 && charAt2 > 255) {
                    return str3.compareTo(str4);
                }
                if (charAt >= 255 || charAt2 <= 255) {
                    if (charAt > 255 && charAt2 < 255) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) && !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) || !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        // letters of different case are compared by their upper-case form
                        if (PrivilegeUtils.isUpperAsciiLetter(charAt) && PrivilegeUtils.isLowerAsciiLetter(charAt2)) {
                            charAt2 -= 32;
                            if (charAt == charAt2) {
                                return -10;
                            }
                        }
                        if (PrivilegeUtils.isLowerAsciiLetter(charAt) && PrivilegeUtils.isUpperAsciiLetter(charAt2)) {
                            charAt -= 32;
                            if (charAt == charAt2) {
                                return 10;
                            }
                        }
                        if (charAt >= charAt2) {
                            return 10;
                        }
                    }
                }
                return -10;
            }
            if (i != min) {
                return 0;
            }
            return str3.length() >= str4.length() ? 10 : -10;
        }
    }

    /**
     * Ranks licenses by a fixed type table, NCC at 0 through NBDD at 9; a null item, null type or
     * unlisted type also ranks 9, tying with NBDD after all the others. The table is rebuilt on
     * every call.
     */
    public static final class LicenseLightComparator implements Comparator<LicenseLight> {
        @Override
        public int compare(LicenseLight licenseLight, LicenseLight licenseLight2) {
            Map map = MapsKt.mapOf(new Pair<>("NCC", 0), new Pair<>("GSP", 1), new Pair<>("NSS", 2), new Pair<>("UTM", 3), new Pair<>("EDP", 4), new Pair<>("SCR_PACK", 5), new Pair<>("RAP", 6), new Pair<>("CNP", 7), new Pair<>("ACSL3", 8), new Pair<>("NBDD", 9));
            Integer value = (Integer) map.get(licenseLight != null ? licenseLight.getLicenseType() : null);
            int intValue = value != null ? value.intValue() : 9;
            Integer value2 = (Integer) map.get(licenseLight2 != null ? licenseLight2.getLicenseType() : null);
            int intValue2 = value2 != null ? value2.intValue() : 9;
            // Example: GSP (1) against UTM (3) returns -10.
            if (intValue <= intValue2) {
                return intValue < intValue2 ? -10 : 0;
            }
            return 10;
        }
    }

    /**
     * Sorts by status group, ascending: statuses not named in the switch come first (1), then
     * ACTIVATION_WINDOW, GRACE_PERIOD and EXPIRED (2), NEAR_EXPIRED (3), and EMPTY, VALID and
     * EXPIRED_MORE_THAN_90 (4). A null item or status is treated as EMPTY and lands in the last
     * group.
     */
    public static final class LicenseStatusComparator implements Comparator<LicenseDeviceListData> {
        @Override
        public int compare(LicenseDeviceListData licenseDeviceListData, LicenseDeviceListData licenseDeviceListData2) {
            LicensesInfo.LicenseStatus status;
            LicensesInfo.LicenseStatus status2;
            // EMPTY is both the default for the first status and the starting value of the second,
            // so neither switch ever sees null.
            LicensesInfo.LicenseStatus licenseStatus = LicensesInfo.LicenseStatus.EMPTY;
            if (licenseDeviceListData == null || (status = licenseDeviceListData.getLicenseStatus()) == null) {
                status = licenseStatus;
            }
            if (licenseDeviceListData2 != null && (status2 = licenseDeviceListData2.getLicenseStatus()) != null) {
                licenseStatus = status2;
            }
            int i;
            switch (status) {
                case ACTIVATION_WINDOW:
                case GRACE_PERIOD:
                case EXPIRED:
                    i = 2;
                    break;
                case NEAR_EXPIRED:
                    i = 3;
                    break;
                case EMPTY:
                case VALID:
                case EXPIRED_MORE_THAN_90:
                    i = 4;
                    break;
                default:
                    i = 1;
                    break;
            }
            // i2 starts at 4, so the EMPTY, VALID and EXPIRED_MORE_THAN_90 cases only need to
            // break.
            int i2 = 4;
            switch (licenseStatus) {
                case ACTIVATION_WINDOW:
                case GRACE_PERIOD:
                case EXPIRED:
                    i2 = 2;
                    break;
                case NEAR_EXPIRED:
                    i2 = 3;
                    break;
                case EMPTY:
                case VALID:
                case EXPIRED_MORE_THAN_90:
                    break;
                default:
                    i2 = 1;
                    break;
            }
            // Example: NEAR_EXPIRED (3) against VALID (4) gives Integer.compare(3, 4) = -1.
            return Integer.compare(i, i2);
        }
    }

    /**
     * Higher status color values come first; a null device or color counts as 0.
     */
    public static final class LightColorComparator implements Comparator<DeviceDetailInfo> {
        @Override
        public int compare(DeviceDetailInfo deviceDetailInfo, DeviceDetailInfo deviceDetailInfo2) {
            ConnectionInfo.LightColor lightColor;
            ConnectionInfo.LightColor lightColor2;
            int priority2 = 0;
            int priority = (deviceDetailInfo == null || (lightColor2 = deviceDetailInfo.getStatusColor()) == null) ? 0 : lightColor2.getValue();
            if (deviceDetailInfo2 != null && (lightColor = deviceDetailInfo2.getStatusColor()) != null) {
                priority2 = lightColor.getValue();
            }
            if (priority != priority2) {
                return priority > priority2 ? -10 : 10;
            }
            return 0;
        }
    }

    /**
     * Orders organizations by name with the ClientNameComparator scheme; findDefaultOrgId sorts
     * with it, so it decides which organization wins within one privilege level.
     */
    public static final class OrganizationNameComparator implements Comparator<Organization> {
        @Override
        public int compare(Organization organization, Organization organization2) {
            String name;
            String name2;
            String str = "";
            String str2 = (organization == null || (name2 = organization.getOrgName()) == null) ? str : name2;
            if (organization2 != null && (name = organization2.getOrgName()) != null) {
                str = name;
            }
            int min = Math.min(str2.length(), str.length());
            if (Intrinsics.areEqual(str2, str)) {
                return 0;
            }
            int i = 0;
            while (i < min) {
                int charAt = str2.charAt(i);
                int charAt2 = str.charAt(i);
                if (charAt == charAt2) {
                    i++;
                    continue;
                }
                if (charAt > 255 && charAt2 > 255) {
                    return str2.compareTo(str);
                }
                if (charAt >= 255 || charAt2 <= 255) {
                    if (charAt > 255 && charAt2 < 255) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) && !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        return 10;
                    }
                    // Example: '_lab' against 'Lab': '_' (95) is not an ASCII letter or digit and
                    // 'L' is, so this test fails and -10 puts '_lab' first.
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) || !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        // letters of different case are compared by their upper-case form
                        if (PrivilegeUtils.isUpperAsciiLetter(charAt) && PrivilegeUtils.isLowerAsciiLetter(charAt2)) {
                            charAt2 -= 32;
                            if (charAt == charAt2) {
                                return -10;
                            }
                        }
                        if (PrivilegeUtils.isLowerAsciiLetter(charAt) && PrivilegeUtils.isUpperAsciiLetter(charAt2)) {
                            charAt -= 32;
                            if (charAt == charAt2) {
                                return 10;
                            }
                        }
                        if (charAt >= charAt2) {
                            return 10;
                        }
                    }
                }
                return -10;
            }
            if (i != min) {
                return 0;
            }
            return str2.length() >= str.length() ? 10 : -10;
        }
    }

    /**
     * Higher access order first; filterPrivileges uses it for its final sort. A null item or
     * access counts as 0.
     */
    public static final class OrganizationPrivilegesComparator implements Comparator<Privileges> {
        @Override
        public int compare(Privileges privileges, Privileges privileges2) {
            Organization.Privileges orgPrivileges;
            Organization.Privileges orgPrivileges2;
            int priority2 = 0;
            int priority = (privileges == null || (orgPrivileges2 = privileges.getAccess()) == null) ? 0 : orgPrivileges2.getOrder();
            if (privileges2 != null && (orgPrivileges = privileges2.getAccess()) != null) {
                priority2 = orgPrivileges.getOrder();
            }
            if (priority > priority2) {
                return -10;
            }
            return priority < priority2 ? 10 : 0;
        }
    }

    /**
     * Ranks by the first entry of getLicenseTypes: GSP 0, NCC_PRO and NCC_PLUS both 1, UTM 2, RAP
     * 3; anything else, including an empty or null type list, ranks 4 and sorts last. NCC_PRO and
     * NCC_PLUS entries compare as 0.
     */
    public static final class SelectLicenseComparator implements Comparator<SelectLicenseData> {
        @Override
        public int compare(SelectLicenseData selectLicenseData, SelectLicenseData selectLicenseData2) {
            Map map = MapsKt.mapOf(new Pair<>("NCC_PRO", 1), new Pair<>("NCC_PLUS", 1), new Pair<>("RAP", 3), new Pair<>("GSP", 0), new Pair<>("UTM", 2));
            Integer value = (Integer) map.get(selectLicenseData != null && selectLicenseData.getLicenseTypes() != null ? CollectionsKt.firstOrNull(selectLicenseData.getLicenseTypes()) : null);
            int intValue = value != null ? value.intValue() : 4;
            Integer value2 = (Integer) map.get(selectLicenseData2 != null && selectLicenseData2.getLicenseTypes() != null ? CollectionsKt.firstOrNull(selectLicenseData2.getLicenseTypes()) : null);
            int intValue2 = value2 != null ? value2.intValue() : 4;
            if (intValue <= intValue2) {
                return intValue < intValue2 ? -10 : 0;
            }
            return 10;
        }
    }

    /**
     * Ascending port number; a null setting counts as port 0 and sorts before positive ports.
     */
    public static final class SWPortComparator implements Comparator<SWPortSetting> {
        @Override
        public int compare(SWPortSetting sWPortSetting, SWPortSetting sWPortSetting2) {
            int port = sWPortSetting != null ? sWPortSetting.getPortNum() : 0;
            int port2 = sWPortSetting2 != null ? sWPortSetting2.getPortNum() : 0;
            if (port > port2) {
                return 10;
            }
            return port < port2 ? -10 : 0;
        }
    }

    /**
     * Ascending security category order; a null item or category takes values().length as its
     * order.
     */
    public static final class SecurityAlertsCountComparator implements Comparator<SecurityAlertsCountData> {
        @Override
        public int compare(SecurityAlertsCountData securityAlertsCountData, SecurityAlertsCountData securityAlertsCountData2) {
            SecurityAlertsCountData.SecurityCategory category;
            SecurityAlertsCountData.SecurityCategory category2;
            int order = (securityAlertsCountData == null || (category2 = securityAlertsCountData.getSecurityCategory()) == null) ? SecurityAlertsCountData.SecurityCategory.values().length : category2.getOrder();
            int order2 = (securityAlertsCountData2 == null || (category = securityAlertsCountData2.getSecurityCategory()) == null) ? SecurityAlertsCountData.SecurityCategory.values().length : category.getOrder();
            if (order > order2) {
                return 10;
            }
            return order < order2 ? -10 : 0;
        }
    }

    /**
     * Newest epoch first; a null item or epoch counts as 0 and sorts after every positive epoch.
     */
    public static final class SecurityAlertsEventComparator implements Comparator<SecurityAlertsEventData> {
        @Override
        public int compare(SecurityAlertsEventData securityAlertsEventData, SecurityAlertsEventData securityAlertsEventData2) {
            Long time;
            Long time2;
            long longValue = (securityAlertsEventData == null || (time2 = securityAlertsEventData.getEpoch()) == null) ? 0L : time2.longValue();
            long longValue2 = (securityAlertsEventData2 == null || (time = securityAlertsEventData2.getEpoch()) == null) ? 0L : time.longValue();
            if (longValue > longValue2) {
                return -10;
            }
            return longValue < longValue2 ? 10 : 0;
        }
    }

    /**
     * Orders SitePrivilege items by site name with the ClientNameComparator scheme; a null item or
     * name becomes empty and, by the length rule at the end, sorts before any non-empty name.
     */
    public static final class SitePrivilegeComparator implements Comparator<SitePrivilege> {
        @Override
        public int compare(SitePrivilege sitePrivilege, SitePrivilege sitePrivilege2) {
            String str;
            String name2;
            String str2 = "";
            if (sitePrivilege == null || (str = sitePrivilege.getSiteName()) == null) {
                str = str2;
            }
            if (sitePrivilege2 != null && (name2 = sitePrivilege2.getSiteName()) != null) {
                str2 = name2;
            }
            int min = Math.min(str.length(), str2.length());
            if (Intrinsics.areEqual(str, str2)) {
                return 0;
            }
            int i = 0;
            while (i < min) {
                int charAt = str.charAt(i);
                int charAt2 = str2.charAt(i);
                if (charAt == charAt2) {
                    i++;
                    continue;
                }
                if (charAt > 255 && charAt2 > 255) {
                    return str.compareTo(str2);
                }
                // Example: 'Taipei' against a name starting with a CJK character: 'T' is below 255
                // and the other above it, so this test fails and -10 puts 'Taipei' first.
                if (charAt >= 255 || charAt2 <= 255) {
                    if (charAt > 255 && charAt2 < 255) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) && !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) || !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        // letters of different case are compared by their upper-case form
                        if (PrivilegeUtils.isUpperAsciiLetter(charAt) && PrivilegeUtils.isLowerAsciiLetter(charAt2)) {
                            charAt2 -= 32;
                            if (charAt == charAt2) {
                                return -10;
                            }
                        }
                        if (PrivilegeUtils.isLowerAsciiLetter(charAt) && PrivilegeUtils.isUpperAsciiLetter(charAt2)) {
                            charAt -= 32;
                            if (charAt == charAt2) {
                                return 10;
                            }
                        }
                        if (charAt >= charAt2) {
                            return 10;
                        }
                    }
                }
                return -10;
            }
            if (i != min) {
                return 0;
            }
            return str.length() >= str2.length() ? 10 : -10;
        }
    }

    /**
     * Same site-name ordering as SitePrivilegeComparator, applied to SiteInPrivileges items.
     */
    public static final class SiteInPrivilegesComparator implements Comparator<SiteInPrivileges> {
        @Override
        public int compare(SiteInPrivileges siteInPrivileges, SiteInPrivileges siteInPrivileges2) {
            String name;
            String str;
            String str2 = "";
            String str3 = (siteInPrivileges == null || (str = siteInPrivileges.getSiteName()) == null) ? str2 : str;
            if (siteInPrivileges2 != null && (name = siteInPrivileges2.getSiteName()) != null) {
                str2 = name;
            }
            int min = Math.min(str3.length(), str2.length());
            if (Intrinsics.areEqual(str3, str2)) {
                return 0;
            }
            int i = 0;
            while (i < min) {
                int charAt = str3.charAt(i);
                int charAt2 = str2.charAt(i);
                if (charAt == charAt2) {
                    i++;
                    continue;
                }
                if (charAt > 255 && charAt2 > 255) {
                    return str3.compareTo(str2);
                }
                if (charAt >= 255 || charAt2 <= 255) {
                    if (charAt > 255 && charAt2 < 255) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) && !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) || !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        // letters of different case are compared by their upper-case form
                        if (PrivilegeUtils.isUpperAsciiLetter(charAt) && PrivilegeUtils.isLowerAsciiLetter(charAt2)) {
                            charAt2 -= 32;
                            if (charAt == charAt2) {
                                return -10;
                            }
                        }
                        // Example: 'ab' against 'aB': at the second character 'b' is lower and 'B'
                        // upper, folding gives 66 against 66 and returns 10, so 'aB' sorts first.
                        if (PrivilegeUtils.isLowerAsciiLetter(charAt) && PrivilegeUtils.isUpperAsciiLetter(charAt2)) {
                            charAt -= 32;
                            if (charAt == charAt2) {
                                return 10;
                            }
                        }
                        if (charAt >= charAt2) {
                            return 10;
                        }
                    }
                }
                return -10;
            }
            if (i != min) {
                return 0;
            }
            return str3.length() >= str2.length() ? 10 : -10;
        }
    }

    /**
     * Higher Site.Privileges order first. Null arguments are rejected by the Kotlin parameter
     * checks, and equal orders return 10 rather than 0.
     */
    public static final class SitePrivilegesComparator implements Comparator<Site.Privileges> {
        @Override
        public int compare(Site.Privileges privileges, Site.Privileges privileges2) {
            Intrinsics.checkNotNullParameter(privileges, "privileges1");
            Intrinsics.checkNotNullParameter(privileges2, "privileges2");
            return privileges.getOrder() > privileges2.getOrder() ? -10 : 10;
        }
    }

    /**
     * Orders sites by name with the ClientNameComparator scheme; findDefaultSiteId sorts with it,
     * so among sites at the same access level the first name in this order is chosen.
     */
    public static final class SiteNameComparator implements Comparator<Site> {
        @Override
        public int compare(Site site, Site site2) {
            String name;
            String name2;
            String str = "";
            String str2 = (site == null || (name2 = site.getSiteName()) == null) ? str : name2;
            if (site2 != null && (name = site2.getSiteName()) != null) {
                str = name;
            }
            int min = Math.min(str2.length(), str.length());
            if (Intrinsics.areEqual(str2, str)) {
                return 0;
            }
            int i = 0;
            while (i < min) {
                int charAt = str2.charAt(i);
                int charAt2 = str.charAt(i);
                if (charAt == charAt2) {
                    i++;
                    continue;
                }
                if (charAt > 255 && charAt2 > 255) {
                    return str2.compareTo(str);
                }
                if (charAt >= 255 || charAt2 <= 255) {
                    if (charAt > 255 && charAt2 < 255) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) && !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) || !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        // letters of different case are compared by their upper-case form
                        if (PrivilegeUtils.isUpperAsciiLetter(charAt) && PrivilegeUtils.isLowerAsciiLetter(charAt2)) {
                            charAt2 -= 32;
                            if (charAt == charAt2) {
                                return -10;
                            }
                        }
                        if (PrivilegeUtils.isLowerAsciiLetter(charAt) && PrivilegeUtils.isUpperAsciiLetter(charAt2)) {
                            charAt -= 32;
                            if (charAt == charAt2) {
                                return 10;
                            }
                        }
                        // Example: 'Branch 2' against 'Branch 10' reaches '2' (50) against '1'
                        // (49) and returns 10, so digits compare by code, not by numeric value.
                        if (charAt >= charAt2) {
                            return 10;
                        }
                    }
                }
                return -10;
            }
            if (i != min) {
                return 0;
            }
            return str2.length() >= str.length() ? 10 : -10;
        }
    }

    /**
     * Orders throughput rows by getWanName with the ClientNameComparator scheme; a null item or
     * name becomes empty.
     */
    public static final class ThroughPutComparator implements Comparator<ThroughPut> {
        @Override
        public int compare(ThroughPut throughPut, ThroughPut throughPut2) {
            String str;
            String label;
            String str2 = "";
            String str3 = (throughPut == null || (label = throughPut.getWanName()) == null) ? str2 : label;
            if (throughPut2 != null && (str = throughPut2.getWanName()) != null) {
                str2 = str;
            }
            int min = Math.min(str3.length(), str2.length());
            if (Intrinsics.areEqual(str3, str2)) {
                return 0;
            }
            int i = 0;
            while (i < min) {
                int charAt = str3.charAt(i);
                int charAt2 = str2.charAt(i);
                if (charAt == charAt2) {
                    i++;
                    continue;
                }
                if (charAt > 255 && charAt2 > 255) {
                    return str3.compareTo(str2);
                }
                if (charAt >= 255 || charAt2 <= 255) {
                    if (charAt > 255 && charAt2 < 255) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) && !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        return 10;
                    }
                    if (PrivilegeUtils.isAsciiLetterOrDigit(charAt) || !PrivilegeUtils.isAsciiLetterOrDigit(charAt2)) {
                        // letters of different case are compared by their upper-case form
                        if (PrivilegeUtils.isUpperAsciiLetter(charAt) && PrivilegeUtils.isLowerAsciiLetter(charAt2)) {
                            // Example: 'WAN1' against 'wan1' folds 'w' to 'W', finds them equal
                            // and returns -10, so the uppercase spelling sorts first.
                            charAt2 -= 32;
                            if (charAt == charAt2) {
                                return -10;
                            }
                        }
                        if (PrivilegeUtils.isLowerAsciiLetter(charAt) && PrivilegeUtils.isUpperAsciiLetter(charAt2)) {
                            charAt -= 32;
                            if (charAt == charAt2) {
                                return 10;
                            }
                        }
                        if (charAt >= charAt2) {
                            return 10;
                        }
                    }
                }
                return -10;
            }
            if (i != min) {
                return 0;
            }
            return str3.length() >= str2.length() ? 10 : -10;
        }
    }

    /**
     * Ranks trial licenses by type: NCC 0, GSP 1, UTM_CF 2, SCR_PACK 3, CNP 4, RAP 5; a null item,
     * null type or other type ranks 6 and sorts last.
     */
    public static final class TrialInfoComparator implements Comparator<TrialInfo> {
        @Override
        public int compare(TrialInfo trialInfo, TrialInfo trialInfo2) {
            Map map = MapsKt.mapOf(new Pair<>("NCC", 0), new Pair<>("RAP", 5), new Pair<>("GSP", 1), new Pair<>("CNP", 4), new Pair<>("UTM_CF", 2), new Pair<>("SCR_PACK", 3));
            Integer value = (Integer) map.get(trialInfo != null ? trialInfo.getLicenseType() : null);
            int intValue = value != null ? value.intValue() : 6;
            Integer value2 = (Integer) map.get(trialInfo2 != null ? trialInfo2.getLicenseType() : null);
            int intValue2 = value2 != null ? value2.intValue() : 6;
            if (intValue <= intValue2) {
                return intValue < intValue2 ? -10 : 0;
            }
            return 10;
        }
    }

    /**
     * Each constant selects one permission bit in hasPrivilege; the declaration order plays no
     * part there.
     */
    public enum PrivilegeType {
        READ,
        WRITE,
        CONFIG,
        LIVETOOL,
        NCCPLUS,
        NCCPRO,
        MSP,
        NSS,
        SEC_WEBF,
        SEC_APPP,
        SEC_CF
    }

    /**
     * Ascending SSID order, then ascending index when orders are equal; a null item or SSID
     * setting counts as order 0, and a null item as index 0.
     */
    public static final class WiFiConfigComparator implements Comparator<WiFiAllConfig> {
        @Override
        public int compare(WiFiAllConfig wiFiAllConfig, WiFiAllConfig wiFiAllConfig2) {
            WiFiSetting setting;
            WiFiSetting setting2;
            int order = (wiFiAllConfig == null || (setting = wiFiAllConfig.getSsid()) == null) ? 0 : setting.getOrder();
            int order2;
            if (wiFiAllConfig2 != null && (setting2 = wiFiAllConfig2.getSsid()) != null) {
                order2 = setting2.getOrder();
            } else {
                order2 = 0;
            }
            int index = wiFiAllConfig != null ? wiFiAllConfig.getIdx() : 0;
            int index2 = wiFiAllConfig2 != null ? wiFiAllConfig2.getIdx() : 0;
            if (order > order2) {
                return 10;
            }
            if (order < order2) {
                return -10;
            }
            // Example: orders 1 and 1 with indexes 4 and 2 return 10, so index 2 comes first.
            if (index > index2) {
                return 10;
            }
            return index < index2 ? -10 : 0;
        }
    }

    private PrivilegeUtils() {
    }

    /**
     * Returns the org id saved under histories.org_id in the given history object, or
     * findDefaultOrgId's choice when the object is null, has no histories, holds an empty value or
     * the text 'null', or parsing throws. The saved id is returned without being looked up in
     * list.
     */
    public static final String resolveOrgId(JSONObject jSONObject, List<Organization> list, CurrentUserInfo currentUserInfo) {
        String findDefaultOrgId;
        if (jSONObject == null) {
            findDefaultOrgId = findDefaultOrgId(list, currentUserInfo);
        } else {
            findDefaultOrgId = null;
            try {
                JSONObject optJSONObject = jSONObject.optJSONObject("histories");
                if (optJSONObject != null) {
                    // optString gives an empty string for a missing key, which the check below
                    // treats like null.
                    findDefaultOrgId = optJSONObject.optString("org_id");
                } else {
                    findDefaultOrgId = null;
                }
                // The literal text 'null' is handled like an absent id.
                if (findDefaultOrgId == null || findDefaultOrgId.length() == 0 || Intrinsics.areEqual(findDefaultOrgId, "null")) {
                    findDefaultOrgId = findDefaultOrgId(list, currentUserInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Covers the catch path, where the id may still be null.
        return (findDefaultOrgId == null || findDefaultOrgId.length() == 0) ? findDefaultOrgId(list, currentUserInfo) : findDefaultOrgId;
    }

    /**
     * Chooses the site id for organization str: the saved histories.site_id when histories.org_id
     * equals str, otherwise the entry for str under histories.mapping. That choice is replaced by
     * findDefaultSiteId when it is empty, when the site is not in list, or when its access there
     * is GUEST or null. A null history object goes straight to the default.
     */
    public static final String resolveSiteId(JSONObject jSONObject, List<Site> list, String str) {
        String str2;
        if (jSONObject == null) {
            str2 = findDefaultSiteId(list);
        } else {
            str2 = null;
            try {
                // getJSONObject and getString throw when a key is missing; the catch below then
                // falls back to the default site when no value was set before the failure.
                JSONObject jSONObject2 = jSONObject.getJSONObject("histories");
                if (Intrinsics.areEqual(jSONObject2.getString("org_id"), str)) {
                    str2 = jSONObject2.getString("site_id");
                    if (str2 == null || str2.length() == 0) {
                        str2 = findDefaultSiteId(list);
                    }
                } else {
                    // the last site of another organization is kept in "mapping"
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("mapping");
                    // Keys are scanned one by one; the first key equal to str wins and its value
                    // is read with optString.
                    Iterator<String> keys = jSONObject3.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        if (Intrinsics.areEqual(next, str)) {
                            str2 = jSONObject3.optString(next);
                            break;
                        }
                    }
                    if (str2 == null || str2.length() == 0) {
                        str2 = findDefaultSiteId(list);
                    }
                }
                // Runs after both branches, so even a site saved for the current organization is
                // dropped when the user has only GUEST access to it.
                if (str2 != null && str2.length() != 0) {
                    Site.Privileges findSitePrivilege = findSitePrivilege(str2, list);
                    if (findSitePrivilege == null || findSitePrivilege == Site.Privileges.GUEST) {
                        str2 = findDefaultSiteId(list);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A value chosen before the failure is kept as it is.
                if (str2 == null || str2.length() == 0) {
                    str2 = findDefaultSiteId(list);
                }
            }
        }
        return str2;
    }

    /**
     * Sorts list in place by OrganizationNameComparator, then walks Organization.Privileges in
     * declaration order and returns the first organization, by name, whose access equals that
     * level, whose id is non-empty and that passes canAccessOrganization. The enum's declaration
     * order is therefore the priority order. A null list returns an empty string.
     */
    public static final String findDefaultOrgId(List<Organization> list, CurrentUserInfo currentUserInfo) {
        if (list != null) {
            Collections.sort(list, new OrganizationNameComparator());
            for (Organization.Privileges privileges : Organization.Privileges.values()) {
                String str = logTag;
                Intrinsics.checkNotNullExpressionValue(str, "TAG");
                DebugLog.debug(str, "privileges = " + privileges);
                int size = list.size();
                // Example: if 'Zeta' has the first declared level and 'Alpha' the second, 'Zeta'
                // is returned even though 'Alpha' sorts first by name.
                for (int i = 0; i < size; i++) {
                    if (list.get(i).getAccess() == privileges) {
                        String orgId = list.get(i).getOrganizationId();
                        // An organization at the right level that fails the IP check is skipped
                        // and the scan goes on to the next one.
                        if (orgId != null && orgId.length() != 0 && canAccessOrganization(list.get(i), currentUserInfo)) {
                            String h = list.get(i).getOrganizationId();
                            Intrinsics.checkNotNull(h);
                            return h;
                        }
                    }
                }
            }
            // If no organization qualifies, the first one after sorting is used even if it fails
            // the IP check; an empty list returns "".
            String firstOrgId = list.isEmpty() ? null : list.get(0).getOrganizationId();
            if (firstOrgId != null) {
                return firstOrgId;
            }
        }
        return "";
    }

    /**
     * Sorts list in place by SiteNameComparator and returns the id of the first site, by name, at
     * the earliest declared Site.Privileges level that any site has. An empty list, or one whose
     * sites all have null access, returns an empty string; a null list makes Collections.sort
     * throw.
     */
    public static final String findDefaultSiteId(List<Site> list) {
        Collections.sort(list, new SiteNameComparator());
        for (Site.Privileges privileges : Site.Privileges.values()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Unlike findDefaultOrgId, a null or empty site id is returned as it is.
                if (list.get(i).getAccess() == privileges) {
                    return list.get(i).getSiteId();
                }
            }
        }
        return "";
    }

    /**
     * Linear search by site id; returns the access of the first match, which may itself be null,
     * or null when no site has that id.
     */
    public static final Site.Privileges findSitePrivilege(String str, List<Site> list) {
        Intrinsics.checkNotNullParameter(str, "siteId");
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(str, list.get(i).getSiteId())) {
                return list.get(i).getAccess();
            }
        }
        return null;
    }

    /**
     * Returns true unless this organization limits login by IP and has a non-empty list of
     * entries; then it needs currentUserInfo and an entry whose text equals the user's IP address
     * exactly. A null getLimitLoginIpEnabled makes the Kotlin null check throw.
     */
    public static final boolean canAccessOrganization(Organization organization, CurrentUserInfo currentUserInfo) {
        Intrinsics.checkNotNullParameter(organization, "orgData");
        Boolean limitLoginEnabled = organization.getLimitLoginIpEnabled();
        Intrinsics.checkNotNull(limitLoginEnabled);
        if (limitLoginEnabled.booleanValue()) {
            Collection<String> ipRanges = organization.getLimitLoginIpRanges();
            // An enabled limit with no entries still allows access.
            if (!(ipRanges == null || ipRanges.isEmpty())) {
                // Without user info the restricted organization is refused.
                if (currentUserInfo != null) {
                    String str = logTag;
                    StringBuilder p = StringBuilders.builderAfterCheck(str, "TAG", "limitLoginIpRanges = ");
                    List<String> ipRanges2 = organization.getLimitLoginIpRanges();
                    Intrinsics.checkNotNull(ipRanges2);
                    p.append(ipRanges2);
                    DebugLog.debug(str, p.toString());
                    List<String> ipRanges3 = organization.getLimitLoginIpRanges();
                    Intrinsics.checkNotNull(ipRanges3);
                    Iterator<String> it = ipRanges3.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(it.next(), currentUserInfo.getIpAddress())) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Looks up the permission bits for page str, first by exact key and, when that gives nothing
     * or a value of 0 or less, from the pattern key that PatternOrderComparator sorts first; the
     * result tells whether the bit chosen by privilegeType is set.
     */
    public static final boolean hasPrivilege(Map<String, Long> map, String str, PrivilegeType privilegeType) {
        long mask;
        Intrinsics.checkNotNullParameter(map, "privilegeMap");
        Intrinsics.checkNotNullParameter(str, "referPage");
        Intrinsics.checkNotNullParameter(privilegeType, "status");
        // Each type maps to one distinct bit: 1, 2, 4, 8, 128, 256, 1024, 4096, then 2^23, 2^24
        // and 2^29.
        switch (privilegeType) {
            case CONFIG:
                mask = 8;
                break;
            case LIVETOOL:
                mask = 2;
                break;
            case WRITE:
                mask = 4;
                break;
            case READ:
                mask = 1;
                break;
            case NCCPLUS:
                mask = 128;
                break;
            case NCCPRO:
                mask = 256;
                break;
            case MSP:
                mask = 1024;
                break;
            case NSS:
                mask = 4096;
                break;
            case SEC_WEBF:
                mask = 8388608;
                break;
            case SEC_APPP:
                mask = 16777216;
                break;
            case SEC_CF:
                mask = 536870912;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ArrayList arrayList = new ArrayList();
        Long l;
        long privilegeBits;
        // containsKey plus the null check treat a key mapped to null like a missing key.
        if (map.containsKey(str) && (l = map.get(str)) != null) {
            privilegeBits = l.longValue();
        } else {
            privilegeBits = 0L;
        }
        if (privilegeBits <= 0) {
            // no exact entry: collect the patterns ("/*" or "/**" suffix) that match the page
            for (String str2 : map.keySet()) {
                List parts = StringUtils.split(str2, new String[]{"/"});
                String prefix;
                // Keys whose last slash-separated part is * or ** are cut at the slash that
                // StringUtils.lastIndexOf finds; any other key is used whole, so it matches every
                // page that starts with it.
                if (!Intrinsics.areEqual(parts.get(parts.size() - 1), "*") && !Intrinsics.areEqual(parts.get(parts.size() - 1), "**")) {
                    prefix = str2;
                } else {
                    prefix = str2.substring(0, StringUtils.lastIndexOf(str2, "/", 6));
                    Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                if (StringsKt.startsWith(str, prefix, false)) {
                    arrayList.add(str2);
                }
            }
            PatternOrderComparator patternOrderComparator = new PatternOrderComparator(5);
            // Sorting is skipped for a single candidate; the first candidate after sorting
            // supplies the bits, and with no candidates they stay as the exact lookup left them.
            if (arrayList.size() > 1) {
                Collections.sort(arrayList, patternOrderComparator);
            }
            if (arrayList.size() > 0) {
                Long matched = map.get(arrayList.get(0));
                if (matched != null) {
                    privilegeBits = matched.longValue();
                } else {
                    privilegeBits = 0L;
                }
            }
        }
        // Example: bits 5 (binary 101) grant READ (1) and WRITE (4) but not LIVETOOL (2), since 5
        // & 2 is 0.
        return (mask & privilegeBits) > 0;
    }

    /**
     * ASCII 'A' (65) to 'Z' (90); the name comparators rely on the gap of 32 to the lowercase
     * range.
     */
    public static final boolean isUpperAsciiLetter(int i) {
        return 65 <= i && i < 91;
    }

    /**
     * ASCII 'a' (97) to 'z' (122).
     */
    public static final boolean isLowerAsciiLetter(int i) {
        return 97 <= i && i < 123;
    }

    /**
     * True for ASCII digits '0' to '9' (48 to 57) and for both ASCII letter ranges; every other
     * character, including accented Latin-1 letters, gives false.
     */
    public static final boolean isAsciiLetterOrDigit(int i) {
        boolean z;
        if (48 <= i && i < 58) {
            return true;
        }
        if (65 <= i && i < 91) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            if (97 <= i && i < 123) {
                return true;
            }
            return false;
        }
        return true;
    }


  /**
   * Returns the byMSP string resource for both MSP tiers, byGroup for GROUP and -1, meaning no
   * label, for any other tier. tier must not be null, since switching on a null enum throws.
   */
  public static int getTierLabel(Administrator.Tier tier) {
    int localizationLabel;
    switch (tier) {
      case MSP_TEAM:
      case MSP_ADMIN:
        localizationLabel = R.string.byMSP;
        break;

      case GROUP:
        localizationLabel = R.string.byGroup;
        break;

      default:
        localizationLabel = -1;
    }
    return localizationLabel;
  }

  /**
   * Keeps the entries that are activated or at ORGANIZATION tier, includes every non-MSP one among
   * them, reduces the MSP ones (MSP_ADMIN or MSP_TEAM) to at most two, then sorts everything by
   * OrganizationPrivilegesComparator. The input list is only read, and a new list is returned.
   */
  public static ArrayList filterPrivileges(List privilege) {
    ArrayList filteredPrivilege = new ArrayList<>();
    for (Object element : privilege) {
      Privileges p = (Privileges) element;
      // An ORGANIZATION-tier entry is kept even when it is not activated.
      if (p.getActivated() || p.getTier() == Administrator.Tier.ORGANIZATION) {
        filteredPrivilege.add(element);
      }
    }

    ArrayList mspPrivilege = new ArrayList<>();
    for (Object element : filteredPrivilege) {
      Privileges it = (Privileges) element;
      // MSP_ADMIN and MSP_TEAM entries go here and every other tier goes to orgPrivilege, so the
      // two lists split filteredPrivilege without overlap.
      if (it.getTier() == Administrator.Tier.MSP_ADMIN || it.getTier() == Administrator.Tier.MSP_TEAM) {
        mspPrivilege.add(element);
      }
    }

    ArrayList orgPrivilege = new ArrayList<>();
    for (Object element : filteredPrivilege) {
      Privileges it = (Privileges) element;
      if (it.getTier() != Administrator.Tier.MSP_TEAM && it.getTier() != Administrator.Tier.MSP_ADMIN) {
        orgPrivilege.add(element);
      }
    }

    // Starts from a copy of the non-MSP entries, so the chosen MSP entries are appended after them
    // before the sort.
    ArrayList privilegeList = new ArrayList<>(orgPrivilege);
    // With no MSP entries the result is the non-MSP entries alone, still sorted below.
    if (!mspPrivilege.isEmpty()) {
      boolean allReadOnly = true;
      for (Object element : mspPrivilege) {
        if (((Privileges) element).getAccess() != Organization.Privileges.RO) {
          allReadOnly = false;
          break;
        }
      }

      // Example: MSP accesses RO, RW, RW, NONE add the first RW and the NONE; RO and RW add only
      // the RW, dropping the RO.
      if (!allReadOnly) {
        // Keep the first read-write and the first no-access MSP privilege
        Privileges readWritePrivilege = null;
        for (Object element : mspPrivilege) {
          if (((Privileges) element).getAccess() == Organization.Privileges.RW) {
            readWritePrivilege = (Privileges) element;
            break;
          }
        }
        if (readWritePrivilege != null) {
          privilegeList.add(readWritePrivilege);
        }

        Privileges noAccessPrivilege = null;
        for (Object element : mspPrivilege) {
          if (((Privileges) element).getAccess() == Organization.Privileges.NONE) {
            noAccessPrivilege = (Privileges) element;
            break;
          }
        }
        if (noAccessPrivilege != null) {
          privilegeList.add(noAccessPrivilege);
        }
      } else {
        // Every MSP entry is read-only, so the first one stands for all of them.
        privilegeList.add(mspPrivilege.get(0));
      }
    }

    // Sorts the new list in place, highest access order first.
    Collections.sort(privilegeList, new OrganizationPrivilegesComparator());
    return privilegeList;
  }
}
