/*
 * Holds one license record that Gson can fill from JSON keys such as license_type, expired_at and
 * grace_period_until, and that can also travel through Java serialization. The no-argument
 * constructor goes through the mask constructor, so every field starts at a non-null default. The
 * full constructor stores whatever it is given, nulls included. Equality, hashing and the text
 * form all cover the same eight fields in the same order, and only the subtype has a getter.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LicensesInfo implements Serializable {

    /**
     * Gson reads and writes this field under the snake_case key named here rather than under the
     * Java field name.
     */
    @SerializedName(value = "license_type")
    private String licenseType;
    @SerializedName(value = "license_subtype")
    private LicenseSubType licenseSubType;
    /**
     * Unlike the annotated fields, description, status and details carry no key override, so their
     * JSON keys follow Gson's field naming.
     */
    private String description;
    /**
     * Boxed so that it can be null; the mask constructor stores 0 in its place when its bit is
     * set.
     */
    @SerializedName("expired_at")
    private Long expiredAt;
    @SerializedName("predicted_expired_at")
    private Long predictedExpiredAt;
    @SerializedName("grace_period_until")
    private Long gracePeriodUntil;
    private LicenseStatus status;
    private List<DetailsBean> details;

    public LicensesInfo() {
        // 255 is binary 11111111, which sets all eight mask bits. The result is "", NONE, "",
        // three zero Longs, NONE and an empty list, and the eight nulls passed here are all
        // discarded.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * There are no null checks, so any argument, null included, is stored directly and readers of
     * these fields must allow for null.
     */
    public LicensesInfo(String licenseType, LicenseSubType licenseSubType, String description, Long expiredAt, Long predictedExpiredAt, Long gracePeriodUntil, LicenseStatus licenseStatus, List<DetailsBean> details) {
        this.licenseType = licenseType;
        this.licenseSubType = licenseSubType;
        this.description = description;
        this.expiredAt = expiredAt;
        this.predictedExpiredAt = predictedExpiredAt;
        this.gracePeriodUntil = gracePeriodUntil;
        this.status = licenseStatus;
        this.details = details;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LicensesInfo(String licenseType, LicenseSubType licenseSubType, String description, Long expiredAt, Long predictedExpiredAt, Long gracePeriodUntil, LicenseStatus licenseStatus, List details, int mask, DefaultConstructorMarker marker) {
        // For example, mask 24 (8 + 16) replaces only expiredAt and predictedExpiredAt with 0 and
        // keeps the other six arguments as passed.
        this((mask & 1) != 0 ? "" : licenseType,
                (mask & 2) != 0 ? LicenseSubType.NONE : licenseSubType,
                (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 ? Long.valueOf(0L) : expiredAt,
                (mask & 16) != 0 ? Long.valueOf(0L) : predictedExpiredAt,
                (mask & 32) != 0 ? Long.valueOf(0L) : gracePeriodUntil,
                (mask & 64) != 0 ? LicenseStatus.NONE : licenseStatus,
                (mask & 128) != 0 ? EmptyList.INSTANCE : details);
    }

    public final LicenseSubType getLicenseSubType() {
        return this.licenseSubType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicensesInfo)) {
            return false;
        }
        LicensesInfo licensesInfo = (LicensesInfo) obj;
        // Enum fields compare by identity and the rest use a null-safe equals, so two nulls count
        // as equal and details are compared through List.equals.
        return Intrinsics.areEqual(this.licenseType, licensesInfo.licenseType) &&
                this.licenseSubType == licensesInfo.licenseSubType &&
                Intrinsics.areEqual(this.description, licensesInfo.description) &&
                Intrinsics.areEqual(this.expiredAt, licensesInfo.expiredAt) &&
                Intrinsics.areEqual(this.predictedExpiredAt, licensesInfo.predictedExpiredAt) &&
                Intrinsics.areEqual(this.gracePeriodUntil, licensesInfo.gracePeriodUntil) &&
                this.status == licensesInfo.status &&
                Intrinsics.areEqual(this.details, licensesInfo.details);
    }

    @Override
    public final int hashCode() {
        String licenseType = this.licenseType;
        int detailsHash = 0;
        // Folds the fields in the same order as equals with multiplier 31, and a null field adds
        // 0; an instance whose eight fields are all null hashes to 0.
        int hashCode = (licenseType == null ? 0 : licenseType.hashCode()) * 31;
        LicenseSubType licenseSubType = this.licenseSubType;
        int hashCode2 = (hashCode + (licenseSubType == null ? 0 : licenseSubType.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        Long expiredAt = this.expiredAt;
        int hashCode4 = (hashCode3 + (expiredAt == null ? 0 : expiredAt.hashCode())) * 31;
        Long predictedExpiredAt = this.predictedExpiredAt;
        int hashCode5 = (hashCode4 + (predictedExpiredAt == null ? 0 : predictedExpiredAt.hashCode())) * 31;
        Long gracePeriodUntil = this.gracePeriodUntil;
        int hashCode6 = (hashCode5 + (gracePeriodUntil == null ? 0 : gracePeriodUntil.hashCode())) * 31;
        LicenseStatus licenseStatus = this.status;
        int hashCode7 = (hashCode6 + (licenseStatus == null ? 0 : licenseStatus.hashCode())) * 31;
        List<DetailsBean> details = this.details;
        if (details != null) {
            detailsHash = details.hashCode();
        }
        return hashCode7 + detailsHash;
    }

    @Override
    public final String toString() {
        return "LicensesInfo(licenseType=" + this.licenseType + ", licenseSubType=" + this.licenseSubType + ", description=" + this.description + ", expiredAt=" + this.expiredAt + ", predictedExpiredAt=" + this.predictedExpiredAt + ", gracePeriodUntil=" + this.gracePeriodUntil + ", status=" + this.status + ", details=" + this.details + ")";
    }

    /**
     * Both EMPTY and NONE exist, but the no-argument constructor assigns NONE, so a default
     * instance reads NONE, not EMPTY.
     */
    public enum LicenseStatus {
        EMPTY,
        ACTIVATION_WINDOW,
        VALID,
        NEAR_EXPIRED,
        GRACE_PERIOD,
        EXPIRED,
        EXPIRED_MORE_THAN_90,
        DEFERRED,
        NONE;

    }

    /**
     * As in LicenseStatus, NONE is the value the no-argument constructor assigns, and it is
     * separate from EMPTY.
     */
    public enum LicenseSubType {
        EMPTY,
        TRIAL,
        PRO,
        PLUS,
        LLL,
        HAAS,
        POSTPAID,
        STANDARD,
        CF_TRIAL,
        CF_PROMOTION,
        CF_STANDARD,
        PROMOTION,
        LITE,
        ACSL3,
        QUANTITY,
        NONE;

    }
}
