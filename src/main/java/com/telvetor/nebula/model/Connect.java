/*
 * Names a device by id and device type, read from JSON through the device_id and device_type keys.
 * The three-argument constructor takes a bit mask that picks which arguments fall back to
 * defaults, and the other constructor sets both bits.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * @FileName com.telvetor.nebula.model.Connect.java
 */
public final class Connect {
    @SerializedName("device_id")
    public String deviceId;
    @SerializedName("device_type")
    public DeviceCommonInfo.DeviceType deviceType;

    /**
     * Bit 1 replaces deviceId with an empty string and bit 2 replaces deviceType with
     * DeviceType.NONE, whatever was passed. For example, mask 2 keeps the given id but forces
     * NONE, and mask 0 keeps both arguments, nulls included.
     */
    public Connect(String deviceId, DeviceCommonInfo.DeviceType deviceType, int defaults) {
        if ((defaults & 1) != 0) {
            deviceId = "";
        }

        if ((defaults & 2) != 0) {
            deviceType = DeviceCommonInfo.DeviceType.NONE;
        }

        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    public Connect() {
        this((String) null, (DeviceCommonInfo.DeviceType) null, 3);
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final DeviceCommonInfo.DeviceType getDeviceType() {
        return deviceType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Connect)) {
            return false;
        } else {
            Connect connect = (Connect) other;
            if (!Intrinsics.areEqual(deviceId, connect.deviceId)) {
                return false;
            } else {
                return Intrinsics.areEqual(deviceType, connect.deviceType);
            }
        }
    }

    @Override
    public int hashCode() {
        // An enum's hashCode is identity-based, so this value can differ between JVM runs even for
        // equal objects and should not be stored.
        int result = deviceId != null ? deviceId.hashCode() : 0;
        result = result * 31 + (deviceType != null ? deviceType.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "Connect(deviceId=" + this.deviceId + ", deviceType=" + this.deviceType + ")";
    }
}
