/*
 * Describes one license type as read from JSON through Gson: type and subtype, description,
 * expiry, predicted expiry and grace-period timestamps, status, per-license details and a
 * remaining amount. Six fields are mapped to snake_case JSON keys by annotation, and the other
 * three use their field names. The no-argument constructor gives every field a non-null default,
 * so a key missing from the JSON keeps that default. Only the subtype can change after
 * construction. equals, hashCode and toString cover all nine fields in constructor order, and the
 * class is Serializable, so a LicenseRenewListData holding it can be serialized.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassHelpers;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A data class for license type information
 */
public final class LicenseTypeInfo implements Serializable {
    @SerializedName("expired_at")
    private Long expiredAt;
    /**
     * Each element is a LicensesInfo. The default is the shared read-only Kotlin empty list, so
     * adding to a default-built list throws UnsupportedOperationException.
     */
    private List<LicensesInfo> details;
    @SerializedName("remain_amount")
    private int remainAmount;
    @SerializedName("license_subtype")
    private LicensesInfo.LicenseSubType licenseSubType;
    @SerializedName("predicted_expired_at")
    private Long predictedExpiredAt;
    @SerializedName("license_type")
    private String licenseType;
    @SerializedName("grace_period_until")
    private Long gracePeriodUntil;
    private String description;
    private LicensesInfo.LicenseStatus status;

    public LicenseTypeInfo() {
        // Mask 511 sets all nine bits: empty type and description, subtype and status NONE, all
        // three timestamps 0, an empty details list and amount 0.
        this(null, null, null, null, null, null, null, null, 0, 511, null);
    }

    /**
     * No argument is null-checked, so null passed here is stored as null; equals and hashCode both
     * allow for that.
     */
    public LicenseTypeInfo(String licenseType, LicensesInfo.LicenseSubType licenseSubType,
                           String description, Long expiredAt, Long predictedExpiredAt,
                           Long gracePeriodUntil, LicensesInfo.LicenseStatus status,
                           List<LicensesInfo> details, int remainAmount) {
        this.licenseType = licenseType;
        this.licenseSubType = licenseSubType;
        this.description = description;
        this.expiredAt = expiredAt;
        this.predictedExpiredAt = predictedExpiredAt;
        this.gracePeriodUntil = gracePeriodUntil;
        this.status = status;
        this.details = details;
        this.remainAmount = remainAmount;
    }

    public LicenseTypeInfo(String licenseType, LicensesInfo.LicenseSubType licenseSubType, String description, Long expiredAt, Long predictedExpiredAt, Long gracePeriodUntil, LicensesInfo.LicenseStatus status, List details, int remainAmount, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i, from 1 up to 256, swaps the n-th argument for its default; for example i =
        // 56 (8 + 16 + 32) keeps type, subtype and description but sets all three timestamps to 0.
        this((i & 1) != 0 ? "" : licenseType, (i & 2) != 0 ? LicensesInfo.LicenseSubType.NONE : licenseSubType, (i & 4) != 0 ? "" : description, (i & 8) != 0 ? Long.valueOf(0L) : expiredAt, (i & 16) != 0 ? Long.valueOf(0L) : predictedExpiredAt, (i & 32) != 0 ? Long.valueOf(0L) : gracePeriodUntil, (i & 64) != 0 ? LicensesInfo.LicenseStatus.NONE : status, (i & 128) != 0 ? EmptyList.INSTANCE : details, (i & 256) != 0 ? 0 : remainAmount);
    }

    public final int getRemainAmount() {
        return this.remainAmount;
    }

    public final Long getPredictedExpiredAt() {
        return this.predictedExpiredAt;
    }

    public final LicensesInfo.LicenseStatus getStatus() {
        return this.status;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<LicensesInfo> getDetails() {
        return this.details;
    }

    public final Long getExpiredAt() {
        return this.expiredAt;
    }

    public final LicensesInfo.LicenseSubType getLicenseSubType() {
        return this.licenseSubType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseTypeInfo)) {
            return false;
        }
        LicenseTypeInfo licenseTypeInfo = (LicenseTypeInfo) other;
        // Enum fields are compared by identity. details uses List.equals, so element order and
        // each LicensesInfo's own equals decide the result.
        return Intrinsics.areEqual(this.licenseType, licenseTypeInfo.licenseType) && this.licenseSubType == licenseTypeInfo.licenseSubType && Intrinsics.areEqual(this.description, licenseTypeInfo.description) && Intrinsics.areEqual(this.expiredAt, licenseTypeInfo.expiredAt) && Intrinsics.areEqual(this.predictedExpiredAt, licenseTypeInfo.predictedExpiredAt) && Intrinsics.areEqual(this.gracePeriodUntil, licenseTypeInfo.gracePeriodUntil) && this.status == licenseTypeInfo.status && Intrinsics.areEqual(this.details, licenseTypeInfo.details) && this.remainAmount == licenseTypeInfo.remainAmount;
    }

    public final String getLicenseType() {
        return this.licenseType;
    }

    public int hashCode() {
        String licenseType = this.licenseType;
        int i = 0;
        int hashCode = (licenseType == null ? 0 : licenseType.hashCode()) * 31;
        LicensesInfo.LicenseSubType licenseSubType = this.licenseSubType;
        int hashCode2 = (hashCode + (licenseSubType == null ? 0 : licenseSubType.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        Long expiredAt = this.expiredAt;
        int hashCode4 = (hashCode3 + (expiredAt == null ? 0 : expiredAt.hashCode())) * 31;
        Long predictedExpiredAt = this.predictedExpiredAt;
        int hashCode5 = (hashCode4 + (predictedExpiredAt == null ? 0 : predictedExpiredAt.hashCode())) * 31;
        Long gracePeriodUntil = this.gracePeriodUntil;
        int hashCode6 = (hashCode5 + (gracePeriodUntil == null ? 0 : gracePeriodUntil.hashCode())) * 31;
        LicensesInfo.LicenseStatus licenseStatus = this.status;
        int hashCode7 = (hashCode6 + (licenseStatus == null ? 0 : licenseStatus.hashCode())) * 31;
        List<LicensesInfo> details = this.details;
        if (details != null) {
            i = details.hashCode();
        }
        // Integer.hashCode returns the value itself, so the last step is the running total times
        // 31 plus remainAmount; for example, a running total of 2 and an amount of 5 give 67.
        return Integer.hashCode(this.remainAmount) + ((hashCode7 + i) * 31);
    }

    /**
     * Only setter. The subtype is part of equals and hashCode, so changing it changes the object's
     * hash.
     */
    public final void setLicenseSubType(LicensesInfo.LicenseSubType licenseSubType) {
        this.licenseSubType = licenseSubType;
    }

    public String toString() {
        StringBuilder sb = DataClassHelpers.newBuilder("LicenseTypeInfo(licenseType=");
        sb.append(this.licenseType);
        sb.append(", licenseSubType=");
        sb.append(this.licenseSubType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", expiredAt=");
        sb.append(this.expiredAt);
        sb.append(", predictedExpiredAt=");
        sb.append(this.predictedExpiredAt);
        sb.append(", gracePeriodUntil=");
        sb.append(this.gracePeriodUntil);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", remainAmount=");
        return StringUtils.closeWithInt(sb, this.remainAmount, ')');
    }
}
