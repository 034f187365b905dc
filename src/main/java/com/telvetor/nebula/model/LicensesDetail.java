/*
 * Describes a single license key and the device details recorded with it: serial number, MAC
 * address, model, device type and site, the registration, association and expiry timestamps,
 * applicability, license groups and an error message. Gson maps twelve fields from snake_case JSON
 * keys by annotation. The no-argument constructor gives every field a default, so absent keys keep
 * that default. equals, hashCode and toString cover the fourteen constructor fields in constructor
 * order. The selection flag is kept apart from them and changes only through setSelected.
 */
package com.telvetor.nebula.model;

import bus.BusRegistrar;

import datahelpers.DataClassHelpers;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LicensesDetail implements Serializable {
    @SerializedName("serial_number")
    private String serialNumber;
    private ApplicabilityBean applicability;
    private String description;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("registered_at")
    private Long registeredAt;
    @SerializedName("site_id")
    private String siteId;
    /**
     * Defaults to null, unlike most string fields, which default to "", so a default-built object
     * has no device id.
     */
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("model_name")
    private String modelName;
    /**
     * The only field the constructor refuses as null; hashCode calls errMsg.hashCode() directly
     * and depends on that.
     */
    @SerializedName("errmsg")
    private String errMsg;
    /**
     * Also defaults to null rather than to an enum constant.
     */
    @SerializedName("device_type")
    private DeviceCommonInfo.DeviceType deviceType;
    @SerializedName("license_key")
    private String licenseKey;
    @SerializedName("associated_at")
    private Long associatedAt;
    @SerializedName("license_groups")
    private List<LicenseGroupsBean> licenseGroups;
    @SerializedName("expired_at")
    private Long expiredAt;
    /**
     * Not a constructor argument and not part of equals, hashCode or toString. It starts false,
     * changes only through setSelected, and two objects that differ only here compare equal.
     */
    private boolean isSelected;

    public LicensesDetail() {
        // Mask 16383 has all fourteen low bits set, so every argument takes its default.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    public LicensesDetail(String licenseKey, String description, String deviceId,
                          String serialNumber, String macAddress, String modelName,
                          DeviceCommonInfo.DeviceType deviceType, String siteId,
                          Long registeredAt, Long associatedAt, Long expiredAt,
                          ApplicabilityBean applicability, List<LicenseGroupsBean> licenseGroups,
                          String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.licenseKey = licenseKey;
        this.description = description;
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.deviceType = deviceType;
        this.siteId = siteId;
        this.registeredAt = registeredAt;
        this.associatedAt = associatedAt;
        this.expiredAt = expiredAt;
        this.applicability = applicability;
        this.licenseGroups = licenseGroups;
        this.errMsg = errMsg;
    }

    public LicensesDetail(String licenseKey, String description, String deviceId, String serialNumber, String macAddress, String modelName, DeviceCommonInfo.DeviceType deviceType, String siteId, Long registeredAt, Long associatedAt, Long expiredAt, ApplicabilityBean applicability, List licenseGroups, String errMsg, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i (1 up to 8192) picks the default for the n-th argument: "" for most strings,
        // null for deviceId and deviceType, 0 for the three timestamps, a new ApplicabilityBean
        // built with its own mask 63, and an empty list for licenseGroups. For example, i = 8192
        // alone keeps every argument except errMsg, which becomes "". Each call builds its own
        // ApplicabilityBean, so objects never share one.
        this((i & 1) != 0 ? "" : licenseKey, (i & 2) != 0 ? "" : description, (i & 4) != 0 ? null : deviceId, (i & 8) != 0 ? "" : serialNumber, (i & 16) != 0 ? "" : macAddress, (i & 32) != 0 ? "" : modelName, (i & 64) != 0 ? null : deviceType, (i & 128) != 0 ? "" : siteId, (i & 256) != 0 ? Long.valueOf(0L) : registeredAt, (i & 512) != 0 ? Long.valueOf(0L) : associatedAt, (i & 1024) != 0 ? Long.valueOf(0L) : expiredAt, (i & 2048) != 0 ? new ApplicabilityBean(false, false, false, false, null, null, 63, null) : applicability, (i & 4096) != 0 ? EmptyList.INSTANCE : licenseGroups, (i & 8192) != 0 ? "" : errMsg);
    }

    public final ApplicabilityBean getApplicability() {
        return this.applicability;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getErrMsg() {
        return this.errMsg;
    }

    public final List<LicenseGroupsBean> getLicenseGroups() {
        return this.licenseGroups;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicensesDetail)) {
            return false;
        }
        LicensesDetail licensesDetail = (LicensesDetail) other;
        // Compares every constructor field: enums by identity and the rest through
        // Intrinsics.areEqual, which treats two nulls as equal. applicability and licenseGroups
        // rely on their own equals.
        return Intrinsics.areEqual(this.licenseKey, licensesDetail.licenseKey) && Intrinsics.areEqual(this.description, licensesDetail.description) && Intrinsics.areEqual(this.deviceId, licensesDetail.deviceId) && Intrinsics.areEqual(this.serialNumber, licensesDetail.serialNumber) && Intrinsics.areEqual(this.macAddress, licensesDetail.macAddress) && Intrinsics.areEqual(this.modelName, licensesDetail.modelName) && this.deviceType == licensesDetail.deviceType && Intrinsics.areEqual(this.siteId, licensesDetail.siteId) && Intrinsics.areEqual(this.registeredAt, licensesDetail.registeredAt) && Intrinsics.areEqual(this.associatedAt, licensesDetail.associatedAt) && Intrinsics.areEqual(this.expiredAt, licensesDetail.expiredAt) && Intrinsics.areEqual(this.applicability, licensesDetail.applicability) && Intrinsics.areEqual(this.licenseGroups, licensesDetail.licenseGroups) && Intrinsics.areEqual(this.errMsg, licensesDetail.errMsg);
    }

    public final String getLicenseKey() {
        return this.licenseKey;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Affects neither equality nor hash, so it can be toggled while the object sits in a
     * hash-based collection.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int hashCode() {
        String licenseKey = this.licenseKey;
        int i = 0;
        int hashCode = (licenseKey == null ? 0 : licenseKey.hashCode()) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        String deviceId = this.deviceId;
        int hashCode3 = (hashCode2 + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        String serialNumber = this.serialNumber;
        int hashCode4 = (hashCode3 + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        String macAddress = this.macAddress;
        int hashCode5 = (hashCode4 + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String modelName = this.modelName;
        int hashCode6 = (hashCode5 + (modelName == null ? 0 : modelName.hashCode())) * 31;
        DeviceCommonInfo.DeviceType deviceType = this.deviceType;
        int hashCode7 = (hashCode6 + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        String siteId = this.siteId;
        int hashCode8 = (hashCode7 + (siteId == null ? 0 : siteId.hashCode())) * 31;
        Long registeredAt = this.registeredAt;
        int hashCode9 = (hashCode8 + (registeredAt == null ? 0 : registeredAt.hashCode())) * 31;
        Long associatedAt = this.associatedAt;
        int hashCode10 = (hashCode9 + (associatedAt == null ? 0 : associatedAt.hashCode())) * 31;
        Long expiredAt = this.expiredAt;
        int hashCode11 = (hashCode10 + (expiredAt == null ? 0 : expiredAt.hashCode())) * 31;
        ApplicabilityBean applicabilityBean = this.applicability;
        int hashCode12 = (hashCode11 + (applicabilityBean == null ? 0 : applicabilityBean.hashCode())) * 31;
        List<LicenseGroupsBean> licenseGroups = this.licenseGroups;
        if (licenseGroups != null) {
            i = licenseGroups.hashCode();
        }
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field; errMsg is added last with no null check.
        return this.errMsg.hashCode() + ((hashCode12 + i) * 31);
    }

    public String toString() {
        // Fields appear in constructor order, and isSelected is left out.
        StringBuilder sb = DataClassHelpers.newBuilder("LicensesDetail(licenseKey=");
        sb.append(this.licenseKey);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", modelName=");
        sb.append(this.modelName);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", siteId=");
        sb.append(this.siteId);
        sb.append(", registeredAt=");
        sb.append(this.registeredAt);
        sb.append(", associatedAt=");
        sb.append(this.associatedAt);
        sb.append(", expiredAt=");
        sb.append(this.expiredAt);
        sb.append(", applicability=");
        sb.append(this.applicability);
        sb.append(", licenseGroups=");
        sb.append(this.licenseGroups);
        sb.append(", errMsg=");
        return BusRegistrar.closeWithString(sb, this.errMsg, ')');
    }
}
