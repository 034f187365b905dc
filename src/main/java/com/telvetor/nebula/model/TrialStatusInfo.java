/*
 * Carries a trial's lifecycle state from JSON: a status enum, a remaining day count and four Long
 * timestamps for start, end, deactivation and disabling. Every field is a boxed, nullable type. A
 * null passed to the main constructor stays null, and equals, hashCode and toString each handle it
 * as an ordinary value. Only status has a getter; the other private fields are read only by
 * equality, hashing and text output in this class.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class TrialStatusInfo {
    @SerializedName("deactivated_at")
    private Long deactivatedAt;
    @SerializedName("disabled_at")
    private Long disabledAt;
    @SerializedName("remaining_days")
    private Integer remainingDays;
    @SerializedName("status")
    private TrialStatus status;
    @SerializedName("trial_end")
    private Long trialEnd;
    @SerializedName("trial_start")
    private Long trialStart;

    /**
     * The states a trial can report. The defaults use NONE, not EMPTY, when no status is given.
     */
    public enum TrialStatus {
        EMPTY,
        ACTIVATE,
        EXPIRED,
        DEACTIVATE,
        DISABLED,
        NONE
    }

    public TrialStatusInfo(Long deactivatedAt, Long disabledAt, Integer remainingDays, TrialStatus status, Long trialEnd, Long trialStart) {
        this.deactivatedAt = deactivatedAt;
        this.disabledAt = disabledAt;
        this.remainingDays = remainingDays;
        this.status = status;
        this.trialEnd = trialEnd;
        this.trialStart = trialStart;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public TrialStatusInfo(Long deactivatedAt, Long disabledAt, Integer remainingDays, TrialStatus status, Long trialEnd, Long trialStart, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 16 and 32 set the matching timestamp to 0L, bit 4 sets remainingDays to 0 and
        // bit 8 sets status to NONE. A clear bit keeps the argument, even if it is null.
        this((mask & 1) != 0 ? Long.valueOf(0L) : deactivatedAt, (mask & 2) != 0 ? Long.valueOf(0L) : disabledAt, (mask & 4) != 0 ? Integer.valueOf(0) : remainingDays, (mask & 8) != 0 ? TrialStatus.NONE : status, (mask & 16) != 0 ? Long.valueOf(0L) : trialEnd, (mask & 32) != 0 ? Long.valueOf(0L) : trialStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialStatusInfo)) {
            return false;
        }
        TrialStatusInfo trialStatusInfo = (TrialStatusInfo) obj;
        if (!Intrinsics.areEqual(this.deactivatedAt, trialStatusInfo.deactivatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledAt, trialStatusInfo.disabledAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingDays, trialStatusInfo.remainingDays)) {
            return false;
        }
        // Enum constants are single instances, so an identity check is enough, and it also treats
        // two null statuses as equal.
        if (this.status != trialStatusInfo.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trialEnd, trialStatusInfo.trialEnd)) {
            return false;
        }
        return Intrinsics.areEqual(this.trialStart, trialStatusInfo.trialStart);
    }

    public final TrialStatus getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        Long deactivatedAt = this.deactivatedAt;
        int trialStartHash = 0;
        int afterDeactivatedAt = (deactivatedAt == null ? 0 : deactivatedAt.hashCode()) * 31;
        Long disabledAt = this.disabledAt;
        int afterDisabledAt = (afterDeactivatedAt + (disabledAt == null ? 0 : disabledAt.hashCode())) * 31;
        Integer remainingDays = this.remainingDays;
        // The hash walks the fields in constructor order, each time adding the field's hash (0
        // when null) and multiplying by 31. With every field null the result is 0. With the
        // no-argument defaults each 0L and 0 hashes to 0, so the result is the hash of NONE times
        // 961.
        int afterStatus = ((this.status == null ? 0 : this.status.hashCode()) + ((afterDisabledAt + (remainingDays == null ? 0 : remainingDays.hashCode())) * 31)) * 31;
        Long trialEnd = this.trialEnd;
        int afterTrialEnd = (afterStatus + (trialEnd == null ? 0 : trialEnd.hashCode())) * 31;
        Long trialStart = this.trialStart;
        if (trialStart != null) {
            trialStartHash = trialStart.hashCode();
        }
        return afterTrialEnd + trialStartHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("TrialStatusInfo(deactivatedAt=");
        builder.append(this.deactivatedAt);
        builder.append(", disabledAt=");
        builder.append(this.disabledAt);
        builder.append(", remainingDays=");
        builder.append(this.remainingDays);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", trialEnd=");
        builder.append(this.trialEnd);
        builder.append(", trialStart=");
        builder.append(this.trialStart);
        builder.append(')');
        return builder.toString();
    }

    public TrialStatusInfo() {
        // Mask 63 sets all six bits, so every timestamp starts at 0L, remainingDays at 0 and
        // status at NONE rather than null.
        this((Long) null, (Long) null, (Integer) null, (TrialStatus) null, (Long) null, (Long) null, 63, (DefaultConstructorMarker) null);
    }
}
