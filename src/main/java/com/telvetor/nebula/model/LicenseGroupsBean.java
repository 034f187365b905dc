/*
 * Carries one license group's type, subtype, description, five Long timestamps, a service period
 * and a status, mapped from JSON through Gson and Serializable for Java serialization. None of the
 * constructor arguments is checked for null, and equals, hashCode and toString all tolerate null
 * fields. The no-argument constructor fills defaults through the masked constructor.
 * setLicenseSubtype is the one way to change a field afterwards, and using it changes the result
 * of equals and hashCode.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseGroupsBean implements Serializable {

    /**
     * The timestamps are boxed, so a null passed to the full constructor is kept as null; only the
     * masked constructor substitutes 0.
     */
    @SerializedName("activated_at")
    private Long activatedAt;
    @SerializedName("associated_at")
    private Long associatedAt;
    @SerializedName("expired_at")
    private Long expiredAt;
    private String description;
    @SerializedName("license_subtype")
    private LicensesInfo.LicenseSubType licenseSubtype;
    @SerializedName("license_type")
    private String licenseType;
    @SerializedName("operated_at")
    private Long operatedAt;
    @SerializedName("registered_at")
    private Long registeredAt;
    /**
     * Integer rather than int, so it can hold null from the full constructor; the masked default
     * is 0.
     */
    @SerializedName("service_period")
    private Integer servicePeriod;
    private LicensesInfo.LicenseStatus status;

    public LicenseGroupsBean() {
        // 1023 sets the low ten bits, one per parameter, so every argument is defaulted: strings
        // to "", timestamps and servicePeriod to 0, subtype to NONE, and status stays null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Assigns the arguments exactly as given, nulls included, with no validation.
     */
    public LicenseGroupsBean(String licenseType, LicensesInfo.LicenseSubType licenseSubtype, String description, Long registeredAt, Long associatedAt, Long activatedAt, Long operatedAt, Long expiredAt, Integer servicePeriod, LicensesInfo.LicenseStatus status) {
        this.licenseType = licenseType;
        this.licenseSubtype = licenseSubtype;
        this.description = description;
        this.registeredAt = registeredAt;
        this.associatedAt = associatedAt;
        this.activatedAt = activatedAt;
        this.operatedAt = operatedAt;
        this.expiredAt = expiredAt;
        this.servicePeriod = servicePeriod;
        this.status = status;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LicenseGroupsBean(String licenseType, LicensesInfo.LicenseSubType licenseSubtype, String description, Long registeredAt, Long associatedAt, Long activatedAt, Long operatedAt, Long expiredAt, Integer servicePeriod, LicensesInfo.LicenseStatus status, int mask, DefaultConstructorMarker marker) {
        // The default for status is null, so setting bit 512 gives the same bean as passing null
        // explicitly; every other default is a non-null value.
        this((mask & 1) != 0 ? "" : licenseType, (mask & 2) != 0 ? LicensesInfo.LicenseSubType.NONE : licenseSubtype, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? Long.valueOf(0L) : registeredAt, (mask & 16) != 0 ? Long.valueOf(0L) : associatedAt, (mask & 32) != 0 ? Long.valueOf(0L) : activatedAt, (mask & 64) != 0 ? Long.valueOf(0L) : operatedAt, (mask & 128) != 0 ? Long.valueOf(0L) : expiredAt, (mask & 256) != 0 ? Integer.valueOf(0) : servicePeriod, (mask & 512) != 0 ? null : status);
    }

    public final Long getActivatedAt() {
        return this.activatedAt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getExpiredAt() {
        return this.expiredAt;
    }

    public final LicensesInfo.LicenseSubType getLicenseSubtype() {
        return this.licenseSubtype;
    }

    public final String getLicenseType() {
        return this.licenseType;
    }

    public final Integer getServicePeriod() {
        return this.servicePeriod;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares in constructor order and returns at the first difference: enums by reference,
        // and strings and boxed values through Intrinsics.areEqual, where two nulls count as
        // equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseGroupsBean)) {
            return false;
        }
        LicenseGroupsBean bean = (LicenseGroupsBean) other;
        if (!Intrinsics.areEqual(this.licenseType, bean.licenseType)) {
            return false;
        }
        if (this.licenseSubtype != bean.licenseSubtype) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, bean.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registeredAt, bean.registeredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associatedAt, bean.associatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activatedAt, bean.activatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operatedAt, bean.operatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiredAt, bean.expiredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servicePeriod, bean.servicePeriod)) {
            return false;
        }
        return this.status == bean.status;
    }

    public final LicensesInfo.LicenseStatus getStatus() {
        return this.status;
    }

    /**
     * This is the only setter, and changing the subtype changes hashCode, so a bean must not be
     * modified while it sits in a hash-based collection.
     */
    public final void setLicenseSubtype(LicensesInfo.LicenseSubType licenseSubtype) {
        this.licenseSubtype = licenseSubtype;
    }

    @Override
    public final int hashCode() {
        // Each field adds 0 when null, and the running value is multiplied by 31 before the next
        // field is added. Status is added last and is not scaled. With all ten fields null, the
        // result is 0.
        String licenseType = this.licenseType;
        int i = 0;
        int hashCode = (licenseType == null ? 0 : licenseType.hashCode()) * 31;
        LicensesInfo.LicenseSubType licenseSubtype = this.licenseSubtype;
        int hashCode2 = (hashCode + (licenseSubtype == null ? 0 : licenseSubtype.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        Long registeredAt = this.registeredAt;
        int hashCode4 = (hashCode3 + (registeredAt == null ? 0 : registeredAt.hashCode())) * 31;
        Long associatedAt = this.associatedAt;
        int hashCode5 = (hashCode4 + (associatedAt == null ? 0 : associatedAt.hashCode())) * 31;
        Long activatedAt = this.activatedAt;
        int hashCode6 = (hashCode5 + (activatedAt == null ? 0 : activatedAt.hashCode())) * 31;
        Long operatedAt = this.operatedAt;
        int hashCode7 = (hashCode6 + (operatedAt == null ? 0 : operatedAt.hashCode())) * 31;
        Long expiredAt = this.expiredAt;
        int hashCode8 = (hashCode7 + (expiredAt == null ? 0 : expiredAt.hashCode())) * 31;
        Integer servicePeriod = this.servicePeriod;
        int hashCode9 = (hashCode8 + (servicePeriod == null ? 0 : servicePeriod.hashCode())) * 31;
        LicensesInfo.LicenseStatus status = this.status;
        if (status != null) {
            i = status.hashCode();
        }
        return hashCode9 + i;
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order; StringBuilder writes null fields as the text
        // null.
        StringBuilder o = StringUtils.builder("LicenseGroupsBean(licenseType=");
        o.append(this.licenseType);
        o.append(", licenseSubtype=");
        o.append(this.licenseSubtype);
        o.append(", description=");
        o.append(this.description);
        o.append(", registeredAt=");
        o.append(this.registeredAt);
        o.append(", associatedAt=");
        o.append(this.associatedAt);
        o.append(", activatedAt=");
        o.append(this.activatedAt);
        o.append(", operatedAt=");
        o.append(this.operatedAt);
        o.append(", expiredAt=");
        o.append(this.expiredAt);
        o.append(", servicePeriod=");
        o.append(this.servicePeriod);
        o.append(", status=");
        o.append(this.status);
        o.append(')');
        return o.toString();
    }
}
