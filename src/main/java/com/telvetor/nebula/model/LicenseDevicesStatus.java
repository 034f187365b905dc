/*
 * Holds license counts for one device type, read from JSON through Gson's @SerializedName keys,
 * with equality, hashing and toString that cover all eight fields. The no-argument constructor
 * passes through the masked constructor. That constructor fills in defaults, then hands off to the
 * full constructor, which checks the list and the type for null. Only total has a getter, and no
 * method changes a field after construction.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import datahelpers.DataClassUtils;

public final class LicenseDevicesStatus {

    /**
     * Compared and hashed through the list's own equals and hashCode, so for ordinary lists the
     * order of the models matters.
     */
    @SerializedName("device_models")
    private List<DeviceModel> deviceModels;
    @SerializedName("device_type")
    private DeviceCommonInfo.DeviceType deviceType;
    @SerializedName("expired")
    private int expired;
    @SerializedName("expired_more_than_90")
    private int expiredMoreThan90;
    @SerializedName("inactive")
    private int inactive;
    @SerializedName("near_expired")
    private int nearExpired;
    /**
     * Stored as received; nothing here checks total against the other counts.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("valid")
    private int valid;

    public LicenseDevicesStatus() {
        // 255 sets all eight mask bits, so every null and zero passed here is replaced:
        // deviceModels becomes the empty list and deviceType becomes NONE, which lets the non-null
        // checks pass.
        this(null, null, 0, 0, 0, 0, 0, 0, 255, null);
    }

    public LicenseDevicesStatus(List<DeviceModel> deviceModels, DeviceCommonInfo.DeviceType deviceType, int expired, int expiredMoreThan90, int inactive, int nearExpired, int total, int valid) {
        // Both object fields must be non-null because hashCode calls their hashCode without a null
        // guard; a null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(deviceModels, "deviceModels");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceModels = deviceModels;
        this.deviceType = deviceType;
        this.expired = expired;
        this.expiredMoreThan90 = expiredMoreThan90;
        this.inactive = inactive;
        this.nearExpired = nearExpired;
        this.total = total;
        this.valid = valid;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LicenseDevicesStatus(List list, DeviceCommonInfo.DeviceType deviceType, int expired, int expiredMoreThan90, int inactive, int nearExpired, int total, int valid, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3 (bits 1 and 2) swaps in the empty list and NONE but keeps all six
        // counts from the arguments.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, (mask & 2) != 0 ? DeviceCommonInfo.DeviceType.NONE : deviceType, (mask & 4) != 0 ? 0 : expired, (mask & 8) != 0 ? 0 : expiredMoreThan90, (mask & 16) != 0 ? 0 : inactive, (mask & 32) != 0 ? 0 : nearExpired, (mask & 64) != 0 ? 0 : total, (mask & 128) != 0 ? 0 : valid);
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in constructor order and the method returns at the first mismatch;
        // deviceType is an enum, so reference comparison is exact.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseDevicesStatus)) {
            return false;
        }
        LicenseDevicesStatus status = (LicenseDevicesStatus) other;
        if (!Intrinsics.areEqual(this.deviceModels, status.deviceModels)) {
            return false;
        }
        if (this.deviceType != status.deviceType) {
            return false;
        }
        if (this.expired != status.expired) {
            return false;
        }
        if (this.expiredMoreThan90 != status.expiredMoreThan90) {
            return false;
        }
        if (this.inactive != status.inactive) {
            return false;
        }
        if (this.nearExpired != status.nearExpired) {
            return false;
        }
        if (this.total != status.total) {
            return false;
        }
        return this.valid == status.valid;
    }

    @Override
    public final int hashCode() {
        // Seeds from deviceModels and then deviceType, each step scaled by 31, threads the counts
        // through StringUtils.hashInt and adds valid's hash last, so every field that equals
        // compares also feeds the hash.
        return Integer.hashCode(this.valid) + StringUtils.hashInt(this.total, StringUtils.hashInt(this.nearExpired, StringUtils.hashInt(this.inactive, StringUtils.hashInt(this.expiredMoreThan90, StringUtils.hashInt(this.expired, (this.deviceType.hashCode() + (this.deviceModels.hashCode() * 31)) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, and DataClassUtils.appendAndFinish adds valid and the
        // closing parenthesis.
        StringBuilder o = StringUtils.builder("LicenseDevicesStatus(deviceModels=");
        o.append(this.deviceModels);
        o.append(", deviceType=");
        o.append(this.deviceType);
        o.append(", expired=");
        o.append(this.expired);
        o.append(", expiredMoreThan90=");
        o.append(this.expiredMoreThan90);
        o.append(", inactive=");
        o.append(this.inactive);
        o.append(", nearExpired=");
        o.append(this.nearExpired);
        o.append(", total=");
        o.append(this.total);
        o.append(", valid=");
        return DataClassUtils.appendAndFinish(o, this.valid, ')');
    }
}
