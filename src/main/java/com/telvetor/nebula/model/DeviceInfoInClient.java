/*
 * Holds one device's identity as read from or written to JSON through Gson, with each field bound
 * to a snake_case key by its @SerializedName annotation. Instances are built either from six
 * explicit values or through the mask constructor, which swaps chosen arguments for defaults; the
 * no-arg constructor takes that path with every bit set. The class has getters but no setters, and
 * equals, hashCode and toString all read the same six fields in the same order.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class DeviceInfoInClient {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("device_type")
    private DeviceCommonInfo.DeviceType deviceType;

    public DeviceInfoInClient() {
        // Mask 63 is binary 111111, so all six arguments are replaced: the five strings become ""
        // and deviceType becomes DeviceType.NONE, leaving a default instance with no null field.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Stores the arguments as given, with no null checks; any field may be null here, and equals,
     * hashCode and toString all handle that.
     */
    public DeviceInfoInClient(String deviceId, String serialNumber, String macAddress, String modelName, String deviceName, DeviceCommonInfo.DeviceType deviceType) {
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    /**
     * Each bit of mask, from 1 upward in argument order, replaces its argument with a default and
     * ignores the passed value; the marker parameter is never read. Example: mask 5 is 1 + 4, so
     * deviceId and macAddress become "" while the other four arguments pass through.
     */
    public DeviceInfoInClient(String deviceId, String serialNumber, String macAddress, String modelName, String deviceName, DeviceCommonInfo.DeviceType deviceType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? "" : serialNumber, (mask & 4) != 0 ? "" : macAddress, (mask & 8) != 0 ? "" : modelName, (mask & 16) != 0 ? "" : deviceName, (mask & 32) != 0 ? DeviceCommonInfo.DeviceType.NONE : deviceType);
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

    /**
     * Compares all six fields, serialNumber included though it has no getter;
     * hashCode must use the same fields to stay consistent.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfoInClient)) {
            return false;
        }
        DeviceInfoInClient deviceInfoInClient = (DeviceInfoInClient) other;
        if (!Intrinsics.areEqual(this.deviceId, deviceInfoInClient.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, deviceInfoInClient.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, deviceInfoInClient.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, deviceInfoInClient.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, deviceInfoInClient.deviceName)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough and also treats two
        // nulls as equal.
        if (this.deviceType != deviceInfoInClient.deviceType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String deviceId = this.deviceId;
        // Each step adds one field's hash, with null counted as 0, and multiplies by 31; fields go
        // in the order equals checks them, so equal objects hash equal. With every field null the
        // result is 0.
        int result = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
        String serialNumber = this.serialNumber;
        result = (result + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        String macAddress = this.macAddress;
        result = (result + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String modelName = this.modelName;
        result = (result + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String deviceName = this.deviceName;
        result = (result + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        DeviceCommonInfo.DeviceType deviceType = this.deviceType;
        int typeHash = 0;
        if (deviceType != null) {
            typeHash = deviceType.hashCode();
        }

        // The last field is added without a further multiply. An enum's hashCode is
        // identity-based, so this value can differ between JVM runs and should not be stored.
        return result + typeHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilders.start("DeviceInfoInClient(deviceId=");
        stringBuilder.append(this.deviceId);
        stringBuilder.append(", serialNumber=");
        stringBuilder.append(this.serialNumber);
        stringBuilder.append(", macAddress=");
        stringBuilder.append(this.macAddress);
        stringBuilder.append(", modelName=");
        stringBuilder.append(this.modelName);
        stringBuilder.append(", deviceName=");
        stringBuilder.append(this.deviceName);
        stringBuilder.append(", deviceType=");
        stringBuilder.append(this.deviceType);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
