/*
 * Holds three values that Gson fills from the JSON keys allow_edit, expired_time and
 * support_admin, with value equality, hashing and a readable text form over all three. Only
 * expiredTime and supportAdmin have getters; allowEdit is read only by equals, hashCode and
 * toString.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SupportAccessInfo {
    @SerializedName("allow_edit")
    private boolean allowEdit;
    @SerializedName("expired_time")
    private Long expiredTime;
    @SerializedName("support_admin")
    private boolean supportAdmin;

    /**
     * Mask 7 sets bits 1, 2 and 4, so every argument is replaced: allowEdit false, expiredTime
     * null, supportAdmin false.
     */
    public SupportAccessInfo() {
        this(false, null, false, 7, null);
    }

    public SupportAccessInfo(boolean allowEdit, Long expiredTime, boolean supportAdmin) {
        this.allowEdit = allowEdit;
        this.expiredTime = expiredTime;
        this.supportAdmin = supportAdmin;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SupportAccessInfo(boolean allowEdit, Long expiredTime, boolean supportAdmin, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given allowEdit and supportAdmin but forces expiredTime to
        // null.
        this((mask & 1) != 0 ? false : allowEdit, (mask & 2) != 0 ? null : expiredTime, (mask & 4) != 0 ? false : supportAdmin);
    }

    public final Long getExpiredTime() {
        return this.expiredTime;
    }

    public final boolean getSupportAdmin() {
        return this.supportAdmin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportAccessInfo)) {
            return false;
        }
        SupportAccessInfo supportAccessInfo = (SupportAccessInfo) other;
        // expiredTime is a boxed Long, so it goes through a null-tolerant value comparison rather
        // than ==, which would compare references.
        return this.allowEdit == supportAccessInfo.allowEdit && Intrinsics.areEqual(this.expiredTime, supportAccessInfo.expiredTime) && this.supportAdmin == supportAccessInfo.supportAdmin;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0 and a null expiredTime as 0, so objects that equals treats as
        // equal get equal hashes; e.g. allowEdit true and expiredTime null give 31, and
        // supportAdmin true then makes 31*31+1 = 962.
        int hashCode = ((this.allowEdit ? 1 : 0) * 31) + (this.expiredTime == null ? 0 : this.expiredTime.hashCode());
        return (hashCode * 31) + (this.supportAdmin ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SupportAccessInfo(allowEdit=" + this.allowEdit + ", expiredTime=" + this.expiredTime + ", supportAdmin=" + this.supportAdmin + ')';
    }
}
