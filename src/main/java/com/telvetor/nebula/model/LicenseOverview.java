/*
 * Summarises a license's state, read from JSON through Gson. It holds the current status and
 * subtype, the previous subtype, the trial end, the expiry and the predicted expiry as Longs, and
 * an activation window and a grace period as Integers. Nothing is validated, and any field can be
 * null when built through the full constructor, so equals, hashCode and toString are all
 * null-safe. The masked constructor, which the no-argument one uses, substitutes EMPTY, NONE and
 * zeros. The nested WhenMappings table turns a LicenseSubType into a small case number for a
 * switch.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseOverview {
    @SerializedName("activation_window")
    private Integer activationWindow;
    @SerializedName("expired_at")
    private Long expiredAt;
    @SerializedName("grace_period")
    private Integer gracePeriod;
    @SerializedName("predicted_expired_at")
    private Long predictedExpiredAt;
    @SerializedName("previous_subtype")
    private LicensesInfo.LicenseSubType previousSubType;
    private LicensesInfo.LicenseStatus status;
    @SerializedName("subtype")
    private LicensesInfo.LicenseSubType subType;
    @SerializedName("trial_ended_at")
    private Long trialEndedAt;

    public LicenseOverview() {
        // 255 defaults all eight fields: status becomes EMPTY, both subtypes become NONE, and the
        // three timestamps and two Integers become 0, so a default overview has no null fields.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public LicenseOverview(LicensesInfo.LicenseStatus status, LicensesInfo.LicenseSubType subType, LicensesInfo.LicenseSubType previousSubType, Long trialEndedAt, Long expiredAt, Integer activationWindow, Integer gracePeriod, Long predictedExpiredAt) {
        // Arguments are stored unchecked, so a null here stays null; the masked path, by contrast,
        // never yields null.
        this.status = status;
        this.subType = subType;
        this.previousSubType = previousSubType;
        this.trialEndedAt = trialEndedAt;
        this.expiredAt = expiredAt;
        this.activationWindow = activationWindow;
        this.gracePeriod = gracePeriod;
        this.predictedExpiredAt = predictedExpiredAt;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LicenseOverview(LicensesInfo.LicenseStatus status, LicensesInfo.LicenseSubType subType, LicensesInfo.LicenseSubType previousSubType, Long trialEndedAt, Long expiredAt, Integer activationWindow, Integer gracePeriod, Long predictedExpiredAt, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) sets subType and previousSubType to NONE and keeps
        // the other six arguments as passed.
        this((mask & 1) != 0 ? LicensesInfo.LicenseStatus.EMPTY : status, (mask & 2) != 0 ? LicensesInfo.LicenseSubType.NONE : subType, (mask & 4) != 0 ? LicensesInfo.LicenseSubType.NONE : previousSubType, (mask & 8) != 0 ? Long.valueOf(0L) : trialEndedAt, (mask & 16) != 0 ? Long.valueOf(0L) : expiredAt, (mask & 32) != 0 ? Integer.valueOf(0) : activationWindow, (mask & 64) != 0 ? Integer.valueOf(0) : gracePeriod, (mask & 128) != 0 ? Long.valueOf(0L) : predictedExpiredAt);
    }

    public final Integer getActivationWindow() {
        return this.activationWindow;
    }

    public final Long getExpiredAt() {
        return this.expiredAt;
    }

    public final Integer getGracePeriod() {
        return this.gracePeriod;
    }

    public final LicensesInfo.LicenseStatus getStatus() {
        return this.status;
    }

    public final LicensesInfo.LicenseSubType getSubType() {
        return this.subType;
    }

    @Override
    public final boolean equals(Object other) {
        // Enum fields are compared by reference and boxed values through Intrinsics.areEqual,
        // where two nulls count as equal; the first difference returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseOverview)) {
            return false;
        }
        LicenseOverview overview = (LicenseOverview) other;
        if (this.status != overview.status) {
            return false;
        }
        if (this.subType != overview.subType) {
            return false;
        }
        if (this.previousSubType != overview.previousSubType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trialEndedAt, overview.trialEndedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiredAt, overview.expiredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activationWindow, overview.activationWindow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gracePeriod, overview.gracePeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.predictedExpiredAt, overview.predictedExpiredAt)) {
            return false;
        }
        return true;
    }

    public final Long getTrialEndedAt() {
        return this.trialEndedAt;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, and each running value is multiplied by 31 before the next field
        // is added. predictedExpiredAt is added last and is not scaled. An overview with every
        // field null hashes to 0.
        LicensesInfo.LicenseStatus licenseStatus = this.status;
        int i = 0;
        int hashCode = (licenseStatus == null ? 0 : licenseStatus.hashCode()) * 31;
        LicensesInfo.LicenseSubType licenseSubType = this.subType;
        int hashCode2 = (hashCode + (licenseSubType == null ? 0 : licenseSubType.hashCode())) * 31;
        LicensesInfo.LicenseSubType previousLicenseSubType = this.previousSubType;
        int hashCode3 = (hashCode2 + (previousLicenseSubType == null ? 0 : previousLicenseSubType.hashCode())) * 31;
        Long trialEnded = this.trialEndedAt;
        int hashCode4 = (hashCode3 + (trialEnded == null ? 0 : trialEnded.hashCode())) * 31;
        Long expired = this.expiredAt;
        int hashCode5 = (hashCode4 + (expired == null ? 0 : expired.hashCode())) * 31;
        Integer window = this.activationWindow;
        int hashCode6 = (hashCode5 + (window == null ? 0 : window.hashCode())) * 31;
        Integer grace = this.gracePeriod;
        int hashCode7 = (hashCode6 + (grace == null ? 0 : grace.hashCode())) * 31;
        Long predictedExpired = this.predictedExpiredAt;
        if (predictedExpired != null) {
            i = predictedExpired.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        StringBuilder o = StringUtils.builder("LicenseOverview(status=");
        o.append(this.status);
        o.append(", subType=");
        o.append(this.subType);
        o.append(", previousSubType=");
        o.append(this.previousSubType);
        o.append(", trialEndedAt=");
        o.append(this.trialEndedAt);
        o.append(", expiredAt=");
        o.append(this.expiredAt);
        o.append(", activationWindow=");
        o.append(this.activationWindow);
        o.append(", gracePeriod=");
        o.append(this.gracePeriod);
        o.append(", predictedExpiredAt=");
        o.append(this.predictedExpiredAt);
        o.append(')');
        return o.toString();
    }

    // Switch case indices for the license sub-types.
    public static final class WhenMappings {
        /**
         * Indexed by LicenseSubType ordinal; each value is the case number a switch over the
         * subtype jumps to.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized from values().length, so every constant has a slot; unlisted constants such as
            // NONE keep 0, which matches no case.
            int[] mapping = new int[LicensesInfo.LicenseSubType.values().length];
            // Case numbers 1 to 7 follow the order of these assignments, not the enum's ordinal
            // order, and each lookup goes through the constant's ordinal when the class loads, so
            // reordering the enum leaves the case numbers unchanged.
            mapping[LicensesInfo.LicenseSubType.EMPTY.ordinal()] = 1;
            mapping[LicensesInfo.LicenseSubType.PRO.ordinal()] = 2;
            mapping[LicensesInfo.LicenseSubType.POSTPAID.ordinal()] = 3;
            mapping[LicensesInfo.LicenseSubType.PLUS.ordinal()] = 4;
            mapping[LicensesInfo.LicenseSubType.TRIAL.ordinal()] = 5;
            mapping[LicensesInfo.LicenseSubType.HAAS.ordinal()] = 6;
            mapping[LicensesInfo.LicenseSubType.LLL.ordinal()] = 7;
            // Built once, when WhenMappings is first initialized.
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
