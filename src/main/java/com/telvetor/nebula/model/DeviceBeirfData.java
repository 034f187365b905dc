/*
 * Holds a short summary of one device as read by Gson: identifiers, names, a DeviceCommonInfo
 * type, and the site the device belongs to. It also has an isSelected flag that no constructor
 * sets; the flag is changed only through setIsSelected and is ignored by equals, hashCode and
 * toString. The seven mapped fields have only getters, so they are fixed once the object is
 * constructed.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import helper.BuilderHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

public final class DeviceBeirfData {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("device_type")
    private DeviceCommonInfo.DeviceType deviceType;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("model_name")
    private String modelName;
    /**
     * Starts false in every new instance. Because the field has no SerializedName, Gson still maps
     * it under the key isSelected.
     */
    private boolean isSelected;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("site_id")
    private String siteId;

    public DeviceBeirfData() {
        // Mask 127 sets all seven bits: the six strings become empty and deviceType becomes
        // DeviceType.NONE.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (DeviceCommonInfo.DeviceType) null, (String) null, 127, (DefaultConstructorMarker) null);
    }

    public DeviceBeirfData(String deviceId, String deviceName, String macAddress, String modelName, String serialNumber, DeviceCommonInfo.DeviceType deviceType, String siteId) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.siteId = siteId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DeviceBeirfData(String deviceId, String deviceName, String macAddress, String modelName, String serialNumber, DeviceCommonInfo.DeviceType deviceType, String siteId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 32 covers deviceType and bit 64 covers siteId. For example, mask 96 keeps the five
        // leading strings, sets deviceType to NONE and sets siteId to the empty string.
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? "" : deviceName, (mask & 4) != 0 ? "" : macAddress, (mask & 8) != 0 ? "" : modelName, (mask & 16) != 0 ? "" : serialNumber, (mask & 32) != 0 ? DeviceCommonInfo.DeviceType.NONE : deviceType, (mask & 64) != 0 ? "" : siteId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceBeirfData)) {
            return false;
        }
        DeviceBeirfData deviceBeirfData = (DeviceBeirfData) obj;
        // deviceType is compared by identity, which works for enum constants. Because isSelected
        // takes no part, a selected copy and an unselected copy of the same device are equal.
        return Intrinsics.areEqual(this.deviceId, deviceBeirfData.deviceId) && Intrinsics.areEqual(this.deviceName, deviceBeirfData.deviceName) && Intrinsics.areEqual(this.macAddress, deviceBeirfData.macAddress) && Intrinsics.areEqual(this.modelName, deviceBeirfData.modelName) && Intrinsics.areEqual(this.serialNumber, deviceBeirfData.serialNumber) && this.deviceType == deviceBeirfData.deviceType && Intrinsics.areEqual(this.siteId, deviceBeirfData.siteId);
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

    public final String getMacAddress() {
        return this.macAddress;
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

    public int hashCode() {
        String deviceId = this.deviceId;
        int siteIdHash = 0;
        // Each step adds a field's hash, or 0 for null, and multiplies by 31, with siteId added
        // last. In the default instance every string gives 0, so the result is NONE's hash times
        // 31; since enum hashes are identity-based, that value can differ between runs.
        int hashCode = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
        String deviceName = this.deviceName;
        int hashCode2 = (hashCode + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        String macAddress = this.macAddress;
        int hashCode3 = (hashCode2 + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String modelName = this.modelName;
        int hashCode4 = (hashCode3 + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String serialNumber = this.serialNumber;
        int hashCode5 = (hashCode4 + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        DeviceCommonInfo.DeviceType deviceType = this.deviceType;
        int hashCode6 = (hashCode5 + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        String siteId = this.siteId;
        if (siteId != null) {
            siteIdHash = siteId.hashCode();
        }
        return hashCode6 + siteIdHash;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Changes only the selection flag, so an instance held in a HashSet or used as a map key can
     * be toggled without disturbing its hash.
     */
    public final void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String toString() {
        StringBuilder builder = BuilderHelper.builder("DeviceBeirfData(deviceId=");
        builder.append(this.deviceId);
        builder.append(", deviceName=");
        builder.append(this.deviceName);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", serialNumber=");
        builder.append(this.serialNumber);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", siteId=");
        // The closing part goes through a helper that is given siteId and ')'; isSelected never
        // appears in the text.
        return StringBuilderUtils.appendAndClose(builder, this.siteId, ')');
    }
}
