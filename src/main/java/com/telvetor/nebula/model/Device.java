/*
 * Describes a device record for Gson: names and identifiers as strings, a list of string labels, a
 * geolocation list of Double values, and an enum telling how the location was obtained. Unlike the
 * other models it has setters, for address, name, geolocation and location type, and those four
 * fields also feed equals and hashCode. Every constructor ends in the ten-argument one, which
 * stores values without null checks.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import helper.BuilderHelper;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Device {
    @SerializedName("device_name")
    private String deviceName;
    /**
     * The JSON key is located_type even though the field is named locationType.
     */
    @SerializedName("located_type")
    private LocationType locationType;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("model_name")
    private String modelName;
    private String description;
    private List<Double> geolocation;
    private List<String> labels;
    @SerializedName("address")
    private String address;

    /**
     * Gson matches each constant by its exact name, since none carries its own SerializedName. A
     * JSON value that matches no name is read as null.
     */
    public enum LocationType {
        LOCATED_GEO,
        LOCATED_GEO_PHOTO,
        LOCATED_CELLULAR,
        LOCATED_MANUALLY,
        LOCATED_ADDRESS,
        LOCATED_BROWSER
    }

    public Device() {
        // Mask 1023 sets all ten bits: the seven strings become empty, labels and geolocation
        // become empty lists, and locationType stays null, because null is its default too.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (List) null, (List) null, (LocationType) null, 1023, (DefaultConstructorMarker) null);
    }

    /**
     * The parameter order differs from the field order: description and serialNumber come first
     * and locationType comes last, so positional callers must follow this signature.
     */
    public Device(String description, String serialNumber, String deviceId, String deviceName, String macAddress, String address, String modelName, List<String> labels, List<Double> geolocation, LocationType locationType) {
        this.description = description;
        this.serialNumber = serialNumber;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.macAddress = macAddress;
        this.address = address;
        this.modelName = modelName;
        this.labels = labels;
        this.geolocation = geolocation;
        this.locationType = locationType;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Device(String description, String serialNumber, String deviceId, String deviceName, String macAddress, String address, String modelName, List labels, List geolocation, LocationType locationType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 128 covers labels and bit 256 covers geolocation. For example, mask 384 keeps the
        // seven strings and the location type and swaps both lists for the shared read-only empty
        // list, which must be replaced rather than modified in place.
        this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? "" : serialNumber, (mask & 4) != 0 ? "" : deviceId, (mask & 8) != 0 ? "" : deviceName, (mask & 16) != 0 ? "" : macAddress, (mask & 32) != 0 ? "" : address, (mask & 64) != 0 ? "" : modelName, (mask & 128) != 0 ? EmptyList.INSTANCE : labels, (mask & 256) != 0 ? EmptyList.INSTANCE : geolocation, (mask & 512) != 0 ? null : locationType);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        // Lists are compared by contents and order, so two devices with the same labels in a
        // different order are not equal.
        return Intrinsics.areEqual(this.description, device.description) && Intrinsics.areEqual(this.serialNumber, device.serialNumber) && Intrinsics.areEqual(this.deviceId, device.deviceId) && Intrinsics.areEqual(this.deviceName, device.deviceName) && Intrinsics.areEqual(this.macAddress, device.macAddress) && Intrinsics.areEqual(this.address, device.address) && Intrinsics.areEqual(this.modelName, device.modelName) && Intrinsics.areEqual(this.labels, device.labels) && Intrinsics.areEqual(this.geolocation, device.geolocation) && this.locationType == device.locationType;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final List<Double> getGeolocation() {
        return this.geolocation;
    }

    public final LocationType getLocationType() {
        return this.locationType;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public int hashCode() {
        String description = this.description;
        int locationTypeHash = 0;
        // Each field adds its hash, or 0 for null, before the multiply by 31. The default instance
        // gets 0 from the strings, 1 from each empty list and nothing from its null location type,
        // so it ends at ((0 + 1) * 31 + 1) * 31 = 992.
        int hashCode = (description == null ? 0 : description.hashCode()) * 31;
        String serialNumber = this.serialNumber;
        int hashCode2 = (hashCode + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        String deviceId = this.deviceId;
        int hashCode3 = (hashCode2 + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        String deviceName = this.deviceName;
        int hashCode4 = (hashCode3 + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        String macAddress = this.macAddress;
        int hashCode5 = (hashCode4 + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String address = this.address;
        int hashCode6 = (hashCode5 + (address == null ? 0 : address.hashCode())) * 31;
        String modelName = this.modelName;
        int hashCode7 = (hashCode6 + (modelName == null ? 0 : modelName.hashCode())) * 31;
        List<String> labels = this.labels;
        int hashCode8 = (hashCode7 + (labels == null ? 0 : labels.hashCode())) * 31;
        List<Double> geolocation = this.geolocation;
        int hashCode9 = (hashCode8 + (geolocation == null ? 0 : geolocation.hashCode())) * 31;
        LocationType locationType = this.locationType;
        if (locationType != null) {
            locationTypeHash = locationType.hashCode();
        }
        return hashCode9 + locationTypeHash;
    }

    /**
     * This setter and the three below change fields that equals and hashCode read. A Device
     * already used as a HashMap key or HashSet element must therefore be removed before such a
     * call and re-added after it.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setGeolocation(List<Double> geolocation) {
        // Stores the given list itself, so any later change the caller makes to that list shows
        // through this object and its hash.
        this.geolocation = geolocation;
    }

    public final void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public String toString() {
        StringBuilder builder = BuilderHelper.builder("Device(description=");
        builder.append(this.description);
        builder.append(", serialNumber=");
        builder.append(this.serialNumber);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", deviceName=");
        builder.append(this.deviceName);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", labels=");
        builder.append(this.labels);
        builder.append(", geolocation=");
        builder.append(this.geolocation);
        builder.append(", locationType=");
        builder.append(this.locationType);
        builder.append(')');
        return builder.toString();
    }
}
