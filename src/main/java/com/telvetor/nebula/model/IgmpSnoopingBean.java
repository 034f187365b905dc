/*
 * Carries IGMP snooping settings in seven public fields, five of them mapped to snake_case JSON
 * keys; overrideGlobal and maxGroupLimits carry no explicit key. The no-arg constructor goes
 * through the masked constructor with every bit set, giving false, 0 and empty strings as starting
 * values. toString, equals and hashCode all cover the same seven fields, so two beans are equal
 * only when each field matches.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class IgmpSnoopingBean {
    public boolean overrideGlobal;
    /**
     * Kept as a String rather than a number, so no numeric range check applies to it here.
     */
    public String maxGroupLimits;

    @SerializedName("querier_mode")
    public String querierMode;

    @SerializedName("throttling_action")
    public String throttlingAction;

    @SerializedName("leave_mode")
    public String leaveMode;

    @SerializedName("leave_timeout")
    public int leaveTimeout;

    @SerializedName("filtering_profile")
    public String filteringProfile;

    public IgmpSnoopingBean() {
        // Mask 127 sets all seven bits, one per argument, so every null or zero passed here is
        // replaced by its default.
        this(false, null, null, null, null, 0, null, 127);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("IgmpSnoopingBean(overrideGlobal=");
        sb.append(this.overrideGlobal);
        sb.append(", maxGroupLimits=");
        sb.append(this.maxGroupLimits);
        sb.append(", querierMode=");
        sb.append(this.querierMode);
        sb.append(", throttlingAction=");
        sb.append(this.throttlingAction);
        sb.append(", leaveMode=");
        sb.append(this.leaveMode);
        sb.append(", leaveTimeout=");
        sb.append(this.leaveTimeout);
        sb.append(", filteringProfile=");
        sb.append(this.filteringProfile);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // The boolean hashes as 1 or 0. Each later field is added and the sum multiplied by 31,
        // with null strings counting as 0 and leaveTimeout added as its plain int value.
        int result = (this.overrideGlobal ? 1 : 0) * 31;
        String maxGroupLimits = this.maxGroupLimits;
        int filteringProfileHash = 0;
        result = (result + (maxGroupLimits != null ? maxGroupLimits.hashCode() : 0)) * 31;
        String querierMode = this.querierMode;
        result = (result + (querierMode != null ? querierMode.hashCode() : 0)) * 31;
        String throttlingAction = this.throttlingAction;
        result = (result + (throttlingAction != null ? throttlingAction.hashCode() : 0)) * 31;
        String leaveMode = this.leaveMode;
        result = (((result + (leaveMode != null ? leaveMode.hashCode() : 0)) * 31) + this.leaveTimeout) * 31;
        String filteringProfile = this.filteringProfile;
        if (filteringProfile != null) {
            filteringProfileHash = filteringProfile.hashCode();
        }
        return result + filteringProfileHash;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IgmpSnoopingBean) {
                IgmpSnoopingBean igmpSnoopingBean = (IgmpSnoopingBean) obj;
                // Primitive fields are compared with ==, and strings with Intrinsics.areEqual,
                // which treats two nulls as equal and otherwise calls equals.
                if ((this.overrideGlobal == igmpSnoopingBean.overrideGlobal) && Intrinsics.areEqual((Object) this.maxGroupLimits, (Object) igmpSnoopingBean.maxGroupLimits) && Intrinsics.areEqual((Object) this.querierMode, (Object) igmpSnoopingBean.querierMode) && Intrinsics.areEqual((Object) this.throttlingAction, (Object) igmpSnoopingBean.throttlingAction) && Intrinsics.areEqual((Object) this.leaveMode, (Object) igmpSnoopingBean.leaveMode) && (this.leaveTimeout == igmpSnoopingBean.leaveTimeout) && Intrinsics.areEqual((Object) this.filteringProfile, (Object) igmpSnoopingBean.filteringProfile)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public IgmpSnoopingBean(boolean overrideGlobal, String maxGroupLimits, String querierMode, String throttlingAction, String leaveMode, int leaveTimeout, String filteringProfile, int mask) {
        // The defaults are false for the flag, 0 for leaveTimeout and the empty string for each
        // text field. Bit 32 controls leaveTimeout and bit 64 controls filteringProfile.
        overrideGlobal = (mask & 1) != 0 ? false : overrideGlobal;
        maxGroupLimits = (mask & 2) != 0 ? "" : maxGroupLimits;
        querierMode = (mask & 4) != 0 ? "" : querierMode;
        throttlingAction = (mask & 8) != 0 ? "" : throttlingAction;
        leaveMode = (mask & 16) != 0 ? "" : leaveMode;
        leaveTimeout = (mask & 32) != 0 ? 0 : leaveTimeout;
        filteringProfile = (mask & 64) != 0 ? "" : filteringProfile;
        this.overrideGlobal = overrideGlobal;
        this.maxGroupLimits = maxGroupLimits;
        this.querierMode = querierMode;
        this.throttlingAction = throttlingAction;
        this.leaveMode = leaveMode;
        this.leaveTimeout = leaveTimeout;
        this.filteringProfile = filteringProfile;
    }
}
