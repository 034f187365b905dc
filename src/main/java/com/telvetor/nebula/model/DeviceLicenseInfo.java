/*
 * Carries one device's license data for Gson, binding most fields to snake_case keys while
 * description and status use their field names as keys. It implements Serializable but does not
 * override equals or hashCode, so two instances compare by identity. Only licenseType,
 * licenseSubtype and details have getters.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceLicenseInfo implements Serializable {
    @SerializedName("license_type")
    private String licenseType;
    @SerializedName("license_subtype")
    private LicensesInfo.LicenseSubType licenseSubtype;
    private String description;
    @SerializedName("expired_at")
    private Long expiredAt;
    @SerializedName("predicted_expired_at")
    private Long predictedExpiredAt;
    @SerializedName("grace_period_until")
    private Long gracePeriodUntil;
    private LicensesInfo.LicenseStatus status;
    private List<LicensesInfo> details;

    public DeviceLicenseInfo() {
        // Mask 255 sets all eight bits, giving "" strings, LicenseSubType.NONE, 0 for the three
        // Long times, LicenseStatus.EMPTY and an empty details list.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public DeviceLicenseInfo(String licenseType, LicensesInfo.LicenseSubType licenseSubtype, String description, Long expiredAt, Long predictedExpiredAt, Long gracePeriodUntil, LicensesInfo.LicenseStatus status, List<LicensesInfo> details) {
        this.licenseType = licenseType;
        this.licenseSubtype = licenseSubtype;
        this.description = description;
        this.expiredAt = expiredAt;
        this.predictedExpiredAt = predictedExpiredAt;
        this.gracePeriodUntil = gracePeriodUntil;
        this.status = status;
        this.details = details;
    }

    public DeviceLicenseInfo(String licenseType, LicensesInfo.LicenseSubType licenseSubType, String description, Long expiredAt, Long predictedExpiredAt, Long gracePeriodUntil, LicensesInfo.LicenseStatus licenseStatus, List details, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow argument order from 1 to 128; for example mask 56 (8 + 16 + 32) zeroes only
        // the three time fields. The boxed Long fields can still be null when passed straight to
        // the eight-argument constructor.
        this((mask & 1) != 0 ? "" : licenseType, (mask & 2) != 0 ? LicensesInfo.LicenseSubType.NONE : licenseSubType, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? Long.valueOf(0L) : expiredAt, (mask & 16) != 0 ? Long.valueOf(0L) : predictedExpiredAt, (mask & 32) != 0 ? Long.valueOf(0L) : gracePeriodUntil, (mask & 64) != 0 ? LicensesInfo.LicenseStatus.EMPTY : licenseStatus, (mask & 128) != 0 ? EmptyList.INSTANCE : details);
    }

    public final List<LicensesInfo> getDetails() {
        return this.details;
    }

    public final LicensesInfo.LicenseSubType getLicenseSubtype() {
        return this.licenseSubtype;
    }

    public final String getLicenseType() {
        return this.licenseType;
    }
}
