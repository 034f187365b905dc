/*
 * Pairs an alert category name, sent as text, with a count, and turns that name into a display
 * string resource and a SecurityCategory value. Both lookups match the same two exact strings,
 * "Network Security" and "Anomaly", with case-sensitive comparison. Any other name falls through
 * to null or NONE. equals and hashCode cover both the name and the count.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.telvetor.nebula.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class SecurityAlertsCountData {
    private String categoryNameFromCC;
    private int count;

    public SecurityAlertsCountData() {
        this(null, 0, 3, null);
    }

    public SecurityAlertsCountData(String categoryNameFromCC, int count) {
        Intrinsics.checkNotNullParameter(categoryNameFromCC, "categoryNameFromCC");
        this.categoryNameFromCC = categoryNameFromCC;
        this.count = count;
    }

    // Bits of mask mark the arguments that take their default values
    public SecurityAlertsCountData(String categoryNameFromCC, int count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : categoryNameFromCC, (mask & 2) != 0 ? 0 : count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SecurityAlertsCountData)) {
                return false;
            }
            SecurityAlertsCountData securityAlertsCountData = (SecurityAlertsCountData) obj;
            if (!Intrinsics.areEqual(this.categoryNameFromCC, securityAlertsCountData.categoryNameFromCC)) {
                return false;
            }
            if (this.count != securityAlertsCountData.count) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a boxed Integer so that an unknown category can give null, and callers must handle
     * null before using the result as a resource id.
     */
    public final Integer getCategoryNameResId() {
        String categoryName = this.categoryNameFromCC;
        if (Intrinsics.areEqual(categoryName, "Network Security")) {
            return Integer.valueOf(R.string.srAlertCateory1);
        }
        if (Intrinsics.areEqual(categoryName, "Anomaly")) {
            return Integer.valueOf(R.string.srAlertCateory2);
        }
        return null;
    }

    public final String getCategoryNameFromCC() {
        return this.categoryNameFromCC;
    }

    /**
     * Unlike the resource lookup, this never returns null. For example, "network security" in
     * lower case does not match and gives NONE.
     */
    public final SecurityCategory getSecurityCategory() {
        String categoryName = this.categoryNameFromCC;
        if (Intrinsics.areEqual(categoryName, "Network Security")) {
            return SecurityCategory.NETWORK_SECURITY;
        }
        if (Intrinsics.areEqual(categoryName, "Anomaly")) {
            return SecurityCategory.ANOMALY;
        }
        return SecurityCategory.NONE;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final int hashCode() {
        // Example: a count of 5 adds 5 to 31 times the name's String hash.
        return Integer.hashCode(this.count) + (this.categoryNameFromCC.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("SecurityAlertsCountData(categoryNameFromCC=");
        builder.append(this.categoryNameFromCC);
        builder.append(", count=");
        return StringUtils.appendIntAndClose(builder, this.count, ')');
    }

    public enum SecurityCategory {
        NETWORK_SECURITY(0),
        ANOMALY(1),
        NONE(2);

        /**
         * The order values 0, 1 and 2 follow declaration order and match each constant's ordinal,
         * but they are stored separately, so reordering the constants would not change them.
         */
        private final int order;

        SecurityCategory(int order) {
            this.order = order;
        }

        public final int getOrder() {
            return this.order;
        }
    }
}
