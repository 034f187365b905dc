/*
 * Describes one license record for Gson and Java serialization: its key, a description, five Long
 * values named for registration, association, activation, operation and expiry, a service period,
 * and a status from LicensesInfo. Every field is nullable, and the plain constructor stores its
 * arguments unchecked; only the no-argument constructor supplies non-null defaults. equals,
 * hashCode and toString walk the nine fields in the same order, with status last.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import helper.BuilderHelper;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsBean implements Serializable {
    @SerializedName("activated_at")
    private Long activatedAt;
    @SerializedName("associated_at")
    private Long associatedAt;
    /**
     * description has no SerializedName, and neither has status, so Gson reads both from JSON keys
     * equal to their field names.
     */
    private String description;
    @SerializedName("expired_at")
    private Long expiredAt;
    @SerializedName("license_key")
    private String licenseKey;
    @SerializedName("operated_at")
    private Long operatedAt;
    @SerializedName("registered_at")
    private Long registeredAt;
    @SerializedName("service_period")
    private Integer servicePeriod;
    private LicensesInfo.LicenseStatus status;

    public DetailsBean() {
        // Mask 511 sets all nine bits, so every argument is replaced: empty strings for the text
        // fields, 0L for each Long, 0 for the service period, and LicenseStatus.EMPTY for status.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Stores the arguments as given, nulls included. Nothing here fills in defaults, so a record
     * built this way can hold nulls that the no-argument constructor would have replaced.
     */
    public DetailsBean(String licenseKey, String description, Long registeredAt, Long associatedAt, Long activatedAt, Long operatedAt, Long expiredAt, Integer servicePeriod, LicensesInfo.LicenseStatus status) {
        this.licenseKey = licenseKey;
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
    public DetailsBean(String licenseKey, String description, Long registeredAt, Long associatedAt, Long activatedAt, Long operatedAt, Long expiredAt, Integer servicePeriod, LicensesInfo.LicenseStatus status, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to arguments in order: 1 is licenseKey, 2 is description, 4 through 64 are the
        // five Long values, 128 is servicePeriod and 256 is status. For example, mask 6 keeps
        // every argument except description and registeredAt, which become the empty string and
        // 0L.
        this((mask & 1) != 0 ? "" : licenseKey, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? Long.valueOf(0L) : registeredAt, (mask & 8) != 0 ? Long.valueOf(0L) : associatedAt, (mask & 16) != 0 ? Long.valueOf(0L) : activatedAt, (mask & 32) != 0 ? Long.valueOf(0L) : operatedAt, (mask & 64) != 0 ? Long.valueOf(0L) : expiredAt, (mask & 128) != 0 ? Integer.valueOf(0) : servicePeriod, (mask & 256) != 0 ? LicensesInfo.LicenseStatus.EMPTY : status);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsBean)) {
            return false;
        }
        DetailsBean detailsBean = (DetailsBean) obj;
        // Status is compared by identity, which works for enum constants and also holds when both
        // values are null.
        return Intrinsics.areEqual(this.licenseKey, detailsBean.licenseKey) && Intrinsics.areEqual(this.description, detailsBean.description) && Intrinsics.areEqual(this.registeredAt, detailsBean.registeredAt) && Intrinsics.areEqual(this.associatedAt, detailsBean.associatedAt) && Intrinsics.areEqual(this.activatedAt, detailsBean.activatedAt) && Intrinsics.areEqual(this.operatedAt, detailsBean.operatedAt) && Intrinsics.areEqual(this.expiredAt, detailsBean.expiredAt) && Intrinsics.areEqual(this.servicePeriod, detailsBean.servicePeriod) && this.status == detailsBean.status;
    }

    public int hashCode() {
        String licenseKey = this.licenseKey;
        int statusHash = 0;
        int hashCode = (licenseKey == null ? 0 : licenseKey.hashCode()) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        Long registeredAt = this.registeredAt;
        int hashCode3 = (hashCode2 + (registeredAt == null ? 0 : registeredAt.hashCode())) * 31;
        Long associatedAt = this.associatedAt;
        int hashCode4 = (hashCode3 + (associatedAt == null ? 0 : associatedAt.hashCode())) * 31;
        Long activatedAt = this.activatedAt;
        int hashCode5 = (hashCode4 + (activatedAt == null ? 0 : activatedAt.hashCode())) * 31;
        Long operatedAt = this.operatedAt;
        int hashCode6 = (hashCode5 + (operatedAt == null ? 0 : operatedAt.hashCode())) * 31;
        Long expiredAt = this.expiredAt;
        int hashCode7 = (hashCode6 + (expiredAt == null ? 0 : expiredAt.hashCode())) * 31;
        Integer servicePeriod = this.servicePeriod;
        int hashCode8 = (hashCode7 + (servicePeriod == null ? 0 : servicePeriod.hashCode())) * 31;
        // For the default instance every earlier step yields 0, because the empty string, 0L and 0
        // all hash to 0, so the result is LicenseStatus.EMPTY's hash. Enum hashes are
        // identity-based and can change between runs, so this value should not be stored or sent
        // elsewhere.
        LicensesInfo.LicenseStatus status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return hashCode8 + statusHash;
    }

    public String toString() {
        StringBuilder builder = BuilderHelper.builder("DetailsBean(licenseKey=");
        builder.append(this.licenseKey);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", registeredAt=");
        builder.append(this.registeredAt);
        builder.append(", associatedAt=");
        builder.append(this.associatedAt);
        builder.append(", activatedAt=");
        builder.append(this.activatedAt);
        builder.append(", operatedAt=");
        builder.append(this.operatedAt);
        builder.append(", expiredAt=");
        builder.append(this.expiredAt);
        builder.append(", servicePeriod=");
        builder.append(this.servicePeriod);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }
}
