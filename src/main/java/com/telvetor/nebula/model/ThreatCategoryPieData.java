/*
 * Pairs a threat category with an enabled flag and a hit count, and gives the pair value equality,
 * hashing and toString. The nested WhenMappings table assigns the values 1 to 6 by ordinal to six
 * listed categories and leaves every other category at 0.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThreatCategoryPieData {
    private int hitCount;
    private boolean isEnable;
    private Category.ThreatCategory category;

    public ThreatCategoryPieData() {
        // Mask 7 defaults all three arguments, giving a null category, false and 0.
        this(null, false, 0, 7, null);
    }

    public ThreatCategoryPieData(Category.ThreatCategory category, boolean isEnable, int hitCount) {
        this.category = category;
        this.isEnable = isEnable;
        this.hitCount = hitCount;
    }

    public ThreatCategoryPieData(Category.ThreatCategory category, boolean isEnable, int hitCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : category, (mask & 2) != 0 ? false : isEnable, (mask & 4) != 0 ? 0 : hitCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatCategoryPieData)) {
            return false;
        }
        ThreatCategoryPieData other = (ThreatCategoryPieData) obj;
        // Uses != because enum constants are singletons, and a null category equals only another
        // null.
        if (this.category != other.category) {
            return false;
        }
        if (this.isEnable != other.isEnable) {
            return false;
        }
        return this.hitCount == other.hitCount;
    }

    @Override
    public final int hashCode() {
        Category.ThreatCategory threatCategory = this.category;
        // Enum hashCode is the identity hash, so this result is stable only within one process and
        // should not be stored.
        int result = (threatCategory == null ? 0 : threatCategory.hashCode()) * 31;
        int enableHash = this.isEnable ? 1 : 0;
        return Integer.hashCode(this.hitCount) + ((result + enableHash) * 31);
    }

    @Override
    public final String toString() {
        return "ThreatCategoryPieData(category=" + this.category + ", isEnable=" + this.isEnable + ", hitCount=" + this.hitCount + ')';
    }

    // Lookup table from ThreatCategory ordinal to switch case index.
    public static final class WhenMappings {
        /**
         * Indexed by ordinal: each listed category maps to a value from 1 to 6 and unlisted ones
         * stay 0, so 0 marks a category with no entry.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the full enum, so any constant's ordinal is a valid index.
            int[] mapping = new int[Category.ThreatCategory.values().length];
            mapping[Category.ThreatCategory.RANSOMWARE.ordinal()] = 1;
            mapping[Category.ThreatCategory.INTRUSION.ordinal()] = 2;
            mapping[Category.ThreatCategory.DARK_WEB.ordinal()] = 3;
            mapping[Category.ThreatCategory.STOP_MAIL.ordinal()] = 4;
            mapping[Category.ThreatCategory.ADS.ordinal()] = 5;
            mapping[Category.ThreatCategory.VPN_PROXY.ordinal()] = 6;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
