/*
 * Represents a threat-protection category with its hit count and on/off flag, and maps its
 * free-text name onto the ThreatCategory enum and from there onto an Android string resource. Gson
 * reads the name from "name" and the count from "hit_count"; isEnable has no annotation, so its
 * JSON key is its field name. getThreatCategory matches the name against six fixed labels, and
 * getStringResId builds on it, returning null for anything that maps to NONE. equals and hashCode
 * include all three fields, including the mutable count and flag.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.telvetor.nebula.R;

import datahelpers.DataClassUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class Category {

    @SerializedName("name")
    private String categoryName;

    @SerializedName("hit_count")
    private int hitCount;
    private boolean isEnable;

    public enum ThreatCategory {
        @SerializedName("Ransomware / malware protection")
        RANSOMWARE(0),
        @SerializedName("Intrusion blocker")
        INTRUSION(1),
        @SerializedName("Dark Web Blocker")
        DARK_WEB(2),
        @SerializedName("Stop mail fraud & phishing")
        STOP_MAIL(3),
        @SerializedName("Block Ads")
        ADS(4),
        @SerializedName("Block VPN Proxy")
        VPN_PROXY(5),
        NONE(6);
        
        /**
         * order equals the constant's declaration position, 0 through 6.
         */
        private final int order;

        ThreatCategory(int order) {
            this.order = order;
        }

        public final int getOrder() {
            return this.order;
        }
    }

    public Category() {
        // Mask 7 sets all three bits, giving count 0, name null and disabled.
        this(0, null, false, 7, null);
    }

    public Category(int hitCount, String categoryName, boolean isEnable) {
        this.hitCount = hitCount;
        this.categoryName = categoryName;
        this.isEnable = isEnable;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    /**
     * Returns a boxed Integer so that NONE can yield null; callers must check for null before
     * using the value as a resource id.
     */
    public final Integer getStringResId() {
        int resId;
        switch (getThreatCategory()) {
            case RANSOMWARE:
                resId = R.string.ransomwareMalware;
                break;
            case INTRUSION:
                resId = R.string.intrusionBlocker;
                break;
            case DARK_WEB:
                resId = R.string.darkWebBlocker;
                break;
            case STOP_MAIL:
                resId = R.string.stopMail;
                break;
            case ADS:
                resId = R.string.blockAds;
                break;
            case VPN_PROXY:
                resId = R.string.blockVPN;
                break;
            default:
                return null;
        }
        return Integer.valueOf(resId);
    }

    public final int getHitCount() {
        return this.hitCount;
    }

    public final ThreatCategory getThreatCategory() {
        String categoryName = this.categoryName;
        // Matching uses String equality, so it is exact and case-sensitive: "block ads" or a label
        // with a trailing space falls through to NONE, as does a null name.
        if (categoryName != null) {
            switch (categoryName) {
                case "Ransomware / malware protection":
                    return ThreatCategory.RANSOMWARE;
                case "Block Ads":
                    return ThreatCategory.ADS;
                case "Stop mail fraud & phishing":
                    return ThreatCategory.STOP_MAIL;
                case "Block VPN Proxy":
                    return ThreatCategory.VPN_PROXY;
                case "Dark Web Blocker":
                    return ThreatCategory.DARK_WEB;
                case "Intrusion blocker":
                    return ThreatCategory.INTRUSION;
                default:
                    break;
            }
        }
        return ThreatCategory.NONE;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (this.hitCount != category.hitCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, category.categoryName)) {
            return false;
        }
        if (this.isEnable != category.isEnable) {
            return false;
        }
        return true;
    }

    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.hitCount) * 31;
        String categoryName = this.categoryName;
        // isEnable adds 1 or 0 rather than Boolean.hashCode, so hitCount 1, a null name and
        // enabled give (1 * 31 + 0) * 31 + 1 = 962.
        return (this.isEnable ? 1 : 0) + ((hashCode + (categoryName == null ? 0 : categoryName.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.newBuilder("Category(hitCount=");
        sb.append(this.hitCount);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", isEnable=");
        // The flag and the closing parenthesis are passed to DataClassUtils.finishWithBoolean, and
        // its result is the returned string.
        return DataClassUtils.finishWithBoolean(sb, this.isEnable, ')');
    }

    // Each bit set in mask replaces the matching argument with its default.
    public Category(int hitCount, String categoryName, boolean isEnable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : hitCount, (mask & 2) != 0 ? null : categoryName, (mask & 4) != 0 ? false : isEnable);
    }
}
