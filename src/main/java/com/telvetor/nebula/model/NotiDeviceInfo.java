/*
 * Holds a device's id, model name and serial number in final fields, which Gson reads from
 * device_id, model_name and serial_number. The no-arg constructor passes mask 7 (bits 1, 2 and 4)
 * to the mask constructor, so all three fields start as "". Three getters expose the fields, and
 * equals and hashCode compare all three with null-safe equality.
 */
package com.telvetor.nebula.model;

import bus.BusRegistrar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import com.google.gson.annotations.SerializedName;

public final class NotiDeviceInfo {
    @SerializedName("device_id")
    private final String deviceId;
    @SerializedName("model_name")
    private final String modelName;
    @SerializedName("serial_number")
    private final String serialNumber;

    public NotiDeviceInfo() {
        this(null, null, null, 7, null);
    }

    public NotiDeviceInfo(String deviceId, String modelName, String serialNumber) {
        this.deviceId = deviceId;
        this.modelName = modelName;
        this.serialNumber = serialNumber;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public NotiDeviceInfo(String deviceId, String modelName, String serialNumber, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is deviceId, 2 is modelName and 4 is serialNumber. Mask 5 blanks deviceId and
        // serialNumber and keeps modelName as passed, null included.
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? "" : modelName, (mask & 4) != 0 ? "" : serialNumber);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotiDeviceInfo)) {
            return false;
        }
        NotiDeviceInfo notiDeviceInfo = (NotiDeviceInfo) obj;
        // Each field is checked null-safely, and the method returns false at the first mismatch,
        // in the order deviceId, modelName, serialNumber.
        if (!Intrinsics.areEqual(this.deviceId, notiDeviceInfo.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, notiDeviceInfo.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, notiDeviceInfo.serialNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String deviceId = this.deviceId;
        // With deviceId "a" (hash 97) and the other two fields null: 97·31 = 3007, then 3007·31 =
        // 93217, plus 0 gives 93217.
        int hashCode = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
        String modelName = this.modelName;
        int hashCode2 = (hashCode + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String serialNumber = this.serialNumber;
        return hashCode2 + (serialNumber != null ? serialNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("NotiDeviceInfo(deviceId=");
        builder.append(this.deviceId);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", serialNumber=");
        return BusRegistrar.appendAndFinish(builder, this.serialNumber, ')');
    }
}
