/*
 * Holds the full record for one device in an organization's list, mostly bound to snake_case JSON
 * keys, with country and licenses keyed by their field names. Twelve fields come through the
 * constructors and take part in equals, hashCode and toString; siteName stands apart, starting as
 * "" and left out of all three methods. The class is Serializable and has getters for most fields
 * plus a getter and setter pair for siteName.
 */
package com.telvetor.nebula.model;

import format.DataClassStrings;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class DevicesDetail implements Serializable {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("device_type")
    private DeviceCommonInfo.DeviceType deviceType;
    /**
     * A primitive long, so when JSON lacks this key it keeps the value the constructor set, 0 on
     * the no-arg path.
     */
    @SerializedName("org_added_time")
    private long orgAddedTime;
    private String country;
    @SerializedName("site_id")
    private String siteId;
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("register_status")
    private String registerStatus;
    @SerializedName("ztp_status")
    private DeviceCommonInfo.ZTPStatus ztpStatus;
    private List<LicenseTypeInfo> licenses;
    /**
     * Because siteName is outside equals and hashCode, records that differ only here collapse into
     * one entry in a set or as map keys.
     */
    private String siteName;

    public DevicesDetail() {
        // Mask 4095 is twelve set bits, so every constructor argument takes its default: ""
        // strings, DeviceType.NONE, 0 time, ZTPStatus.NONE and an empty licenses list.
        this(null, null, null, null, null, 0L, null, null, null, null, null, null, 4095, null);
    }


    /**
     * The last parameter is stored as licenses; values are taken as given, with no null checks and
     * no copy of the list. siteName is set to "" here, the only place any constructor path sets
     * it.
     */
    public DevicesDetail(String deviceId, String serialNumber, String macAddress, String modelName, DeviceCommonInfo.DeviceType deviceType, long orgAddedTime, String country, String siteId, String deviceName, String registerStatus, DeviceCommonInfo.ZTPStatus ztpStatus, List<LicenseTypeInfo> licenseClientData) {
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.deviceType = deviceType;
        this.orgAddedTime = orgAddedTime;
        this.country = country;
        this.siteId = siteId;
        this.deviceName = deviceName;
        this.registerStatus = registerStatus;
        this.ztpStatus = ztpStatus;
        this.licenses = licenseClientData;
        this.siteName = "";
    }

    public DevicesDetail(String deviceId, String serialNumber, String macAddress, String modelName, DeviceCommonInfo.DeviceType deviceType, long orgAddedTime, String country, String siteId, String deviceName, String registerStatus, DeviceCommonInfo.ZTPStatus ztpStatus, List licenses, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow argument order from 1 (deviceId) to 2048 (licenses). Example: mask 1040 is
        // 1024 + 16, so deviceType and ztpStatus become NONE and the other ten arguments pass
        // through.
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? "" : serialNumber, (mask & 4) != 0 ? "" : macAddress, (mask & 8) != 0 ? "" : modelName, (mask & 16) != 0 ? DeviceCommonInfo.DeviceType.NONE : deviceType, (mask & 32) != 0 ? 0L : orgAddedTime, (mask & 64) != 0 ? "" : country, (mask & 128) != 0 ? "" : siteId, (mask & 256) != 0 ? "" : deviceName, (mask & 512) != 0 ? "" : registerStatus, (mask & 1024) != 0 ? DeviceCommonInfo.ZTPStatus.NONE : ztpStatus, (mask & 2048) != 0 ? EmptyList.INSTANCE : licenses);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final DeviceCommonInfo.DeviceType getDeviceType() {
        return this.deviceType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter equals and hashCode.
     */
    public final List<LicenseTypeInfo> getLicenses() {
        return this.licenses;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicesDetail)) {
            return false;
        }
        DevicesDetail devicesDetail = (DevicesDetail) other;
        if (!Intrinsics.areEqual(this.deviceId, devicesDetail.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, devicesDetail.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, devicesDetail.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, devicesDetail.modelName)) {
            return false;
        }
        // The enum fields deviceType and ztpStatus compare by reference; orgAddedTime compares as
        // a primitive long.
        if (this.deviceType != devicesDetail.deviceType) {
            return false;
        }
        if (this.orgAddedTime != devicesDetail.orgAddedTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, devicesDetail.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteId, devicesDetail.siteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, devicesDetail.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerStatus, devicesDetail.registerStatus)) {
            return false;
        }
        if (this.ztpStatus != devicesDetail.ztpStatus) {
            return false;
        }
        // Licenses lists must hold equal elements in the same order, which relies on
        // LicenseTypeInfo's own equals.
        if (!Intrinsics.areEqual(this.licenses, devicesDetail.licenses)) {
            return false;
        }
        return true;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getSiteId() {
        return this.siteId;
    }

    @Override
    public final int hashCode() {
        String deviceId = this.deviceId;
        // Same 31-multiplier accumulation over the twelve fields in equals order, with null as 0
        // and orgAddedTime hashed through Long.hashCode; siteName is left out so the hash stays
        // consistent with equals. With all twelve fields null or 0 the result is 0.
        int result = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
        String serialNumber = this.serialNumber;
        result = (result + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        String macAddress = this.macAddress;
        result = (result + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String modelName = this.modelName;
        result = (result + (modelName == null ? 0 : modelName.hashCode())) * 31;
        DeviceCommonInfo.DeviceType deviceType = this.deviceType;
        result = (result + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        result = (Long.hashCode(this.orgAddedTime) + result) * 31;
        String country = this.country;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        String siteId = this.siteId;
        result = (result + (siteId == null ? 0 : siteId.hashCode())) * 31;
        String deviceName = this.deviceName;
        result = (result + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        String registerStatus = this.registerStatus;
        result = (result + (registerStatus == null ? 0 : registerStatus.hashCode())) * 31;
        DeviceCommonInfo.ZTPStatus ztpStatus = this.ztpStatus;
        result = (result + (ztpStatus == null ? 0 : ztpStatus.hashCode())) * 31;
        List<LicenseTypeInfo> list = this.licenses;
        int licensesHash = 0;
        if (list != null) {
            licensesHash = list.hashCode();
        }

        return result + licensesHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilders.start("DevicesDetail(deviceId=");
        stringBuilder.append(this.deviceId);
        stringBuilder.append(", serialNumber=");
        stringBuilder.append(this.serialNumber);
        stringBuilder.append(", macAddress=");
        stringBuilder.append(this.macAddress);
        stringBuilder.append(", modelName=");
        stringBuilder.append(this.modelName);
        stringBuilder.append(", deviceType=");
        stringBuilder.append(this.deviceType);
        stringBuilder.append(", orgAddedTime=");
        stringBuilder.append(this.orgAddedTime);
        stringBuilder.append(", country=");
        stringBuilder.append(this.country);
        stringBuilder.append(", siteId=");
        stringBuilder.append(this.siteId);
        stringBuilder.append(", deviceName=");
        stringBuilder.append(this.deviceName);
        stringBuilder.append(", registerStatus=");
        stringBuilder.append(this.registerStatus);
        stringBuilder.append(", ztpStatus=");
        stringBuilder.append(this.ztpStatus);
        stringBuilder.append(", licenses=");
        return DataClassStrings.finishWithObject(stringBuilder, this.licenses, ')');
    }

    public final String getSiteName() {
        return this.siteName;
    }

    public final void setSiteName(final String siteName) {
        // No null check, so siteName can become null even though the constructors set "".
        this.siteName = siteName;
    }
}
