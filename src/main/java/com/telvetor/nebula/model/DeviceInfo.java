/*
 * Holds a device's descriptive record (address, description, name, type, coordinates, labels, MAC,
 * model, serial number and switch profile id), mapped to JSON keys through Gson's @SerializedName
 * annotations. Unlike DeviceCommonInfo, it keeps the device type as a plain string, with no enum
 * applied. The class has no getters or setters, so within this class its fields are read only by
 * equals, hashCode and toString.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DeviceInfo {

    @SerializedName("address")
    private String address;
    @SerializedName("description")
    private String description;
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("geolocation")
    private List<Double> geolocation;
    @SerializedName("labels")
    private List<String> labels;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("switch_profile_id")
    private String switchProfileId;

    /**
     * When Gson builds an instance through this constructor, keys absent from the JSON keep these
     * defaults, while an explicit JSON null replaces them with null.
     */
    public DeviceInfo(){
        // 1023 sets all ten low bits, so every field is defaulted: "" for the strings and the
        // EmptyList.INSTANCE value for both lists.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Apart from labels, every argument is stored as given, so null strings and a null geolocation
     * are accepted and later print as null in toString.
     */
    public DeviceInfo(String address, String description, String deviceName,
                      String deviceType, List<Double> geolocation, List<String> labels,
                      String macAddress, String modelName, String serialNumber,
                      String switchProfileId) {
        // labels must not be null; a null value throws here. hashCode still guards against a
        // null labels value, which deserialization can set without calling this constructor.
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.address = address;
        this.description = description;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.geolocation = geolocation;
        this.labels = labels;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.serialNumber = serialNumber;
        this.switchProfileId = switchProfileId;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public DeviceInfo(String address, String description, String deviceName, String deviceType, List<Double> geolocation,
                      List<String> labels, String macAddress, String modelName, String serialNumber, String switchProfileId,
                      int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask is applied before the delegated constructor runs its labels check, so a null
        // labels argument passes only when bit 32 is set; for example, i = 48 replaces both
        // geolocation and labels with EmptyList.INSTANCE and keeps the other eight arguments.
        this((i & 1) != 0 ? "" : address, (i & 2) != 0 ? "" : description, (i & 4) != 0 ? "" : deviceName,
                (i & 8) != 0 ? "" : deviceType, (i & 16) != 0 ? EmptyList.INSTANCE
                        : geolocation, (i & 32) != 0 ? EmptyList.INSTANCE : labels,
                (i & 64) != 0 ? "" : macAddress, (i & 128) != 0 ? "" : modelName,
                (i & 256) != 0 ? "" : serialNumber, (i & 512) != 0 ? "" : switchProfileId);
    }

    @Override
    public final boolean equals(Object other) {
        // A call on the same instance skips the whole block and reaches the final return true;
        // otherwise the ten fields are compared in declaration order with null-safe equals,
        // stopping at the first difference.
        if (this != other) {
            if (!(other instanceof DeviceInfo)) {
                return false;
            }
            DeviceInfo deviceInfo = (DeviceInfo) other;
            if (!Intrinsics.areEqual(this.address, deviceInfo.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, deviceInfo.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceName, deviceInfo.deviceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceType, deviceInfo.deviceType)) {
                return false;
            }
            // The lists are compared element by element with Double.equals, so NaN matches NaN
            // while 0.0 and -0.0 differ.
            if (!Intrinsics.areEqual(this.geolocation, deviceInfo.geolocation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.labels, deviceInfo.labels)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.macAddress, deviceInfo.macAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.modelName, deviceInfo.modelName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serialNumber, deviceInfo.serialNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.switchProfileId, deviceInfo.switchProfileId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the ten fields as ((h1 * 31 + h2) * 31 + ...) * 31 + h10, with 0 for null; an empty
     * string also adds 0, because "".hashCode() is 0, so "" and null fields hash alike while still
     * being unequal.
     */
    @Override
    public final int hashCode() {
        String address = this.address;
        int i = 0;
        int result = (address == null ? 0 : address.hashCode()) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String deviceName = this.deviceName;
        result = (result + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        String deviceType = this.deviceType;
        result = (result + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        List<Double> geolocation = this.geolocation;
        result = (result + (geolocation == null ? 0 : geolocation.hashCode())) * 31;
        // labels can be null when set by deserialization, which bypasses the constructor check.
        List<String> labels = this.labels;
        result = (result + (labels == null ? 0 : labels.hashCode())) * 31;
        String macAddress = this.macAddress;
        result = (result + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String modelName = this.modelName;
        result = (result + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String serialNumber = this.serialNumber;
        result = (result + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        String switchProfileId = this.switchProfileId;
        if (switchProfileId != null) {
            i = switchProfileId.hashCode();
        }

        return result + i;
    }

    /**
     * Builds "DeviceInfo(address=..., ..., switchProfileId=...)" with all ten fields; the lists
     * print through their own toString, for example "[1.0, 2.0]".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceInfo(address=");
        sb.append(this.address);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", geolocation=");
        sb.append(this.geolocation);
        sb.append(", labels=");
        sb.append(this.labels);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", modelName=");
        sb.append(this.modelName);
        sb.append(", serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", switchProfileId=");
        sb.append(this.switchProfileId);
        sb.append(')');
        return sb.toString();
    }
}
