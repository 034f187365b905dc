/*
 * Holds descriptive data for a device as read from JSON: address, description, name, a device type
 * kept as plain text, geolocation as a list of doubles and text labels. It also holds a
 * Device.LocationType under located_type, the MAC address, model name and serial number. Eight
 * fields must be non-null when built through the main constructor, while geolocation and
 * locatedType may be null. The no-argument constructor gives empty strings, empty lists and a null
 * location type. Equality and hashCode both cover all ten fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import bus.BusRegistrar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalInfo {
    @SerializedName("address")
    private String address;
    @SerializedName("description")
    private String description;
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("device_type")
    private String deviceType;
    /**
     * No length or range check is made on this list. An empty list is the default, and null is
     * also accepted.
     */
    @SerializedName("geolocation")
    private List<Double> geolocation;
    @SerializedName("labels")
    private List<String> labels;
    @SerializedName("located_type")
    private Device.LocationType locatedType;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("serial_number")
    private String serialNumber;

    public AdditionalInfo() {
        // 1023 is 2^10 - 1, one bit per argument, so all ten are replaced: strings by "",
        // geolocation and labels by EmptyList.INSTANCE, and locatedType by null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public AdditionalInfo(String address, String description, String deviceName, String deviceType, List<Double> geolocation, List<String> labels, Device.LocationType locationType, String macAddress, String modelName, String serialNumber) {
        // There is one check per non-null field. geolocation and locationType are skipped, so they
        // are the two fields that equals, hashCode and toString must handle as null.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        this.address = address;
        this.description = description;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.geolocation = geolocation;
        this.labels = labels;
        this.locatedType = locationType;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.serialNumber = serialNumber;
    }

    public AdditionalInfo(String address, String description, String deviceName, String deviceType, List geolocation, List labels, Device.LocationType locationType, String macAddress, String modelName, String serialNumber, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 to 512 map to the ten arguments in order. For example, i = 16 + 64 = 80 replaces
        // only geolocation, with EmptyList.INSTANCE, and locationType, with null.
        this((i & 1) != 0 ? "" : address, (i & 2) != 0 ? "" : description, (i & 4) != 0 ? "" : deviceName, (i & 8) != 0 ? "" : deviceType, (i & 16) != 0 ? EmptyList.INSTANCE : geolocation, (i & 32) != 0 ? EmptyList.INSTANCE : labels, (i & 64) != 0 ? null : locationType, (i & 128) != 0 ? "" : macAddress, (i & 256) != 0 ? "" : modelName, (i & 512) != 0 ? "" : serialNumber);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalInfo)) {
            return false;
        }
        AdditionalInfo additionalInfo = (AdditionalInfo) obj;
        if (!Intrinsics.areEqual(this.address, additionalInfo.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, additionalInfo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, additionalInfo.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, additionalInfo.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geolocation, additionalInfo.geolocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labels, additionalInfo.labels)) {
            return false;
        }
        // locatedType is compared with !=, by reference. Every other field goes through
        // Intrinsics.areEqual, which counts two nulls as equal and otherwise calls equals.
        if (this.locatedType != additionalInfo.locatedType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, additionalInfo.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, additionalInfo.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, additionalInfo.serialNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in field order with 31 as the multiplier. address, description,
        // deviceName and deviceType go through StringUtils.hashCombine, followed by geolocation (0
        // when null), labels, locatedType (0 when null), macAddress and modelName. serialNumber's
        // hash is added last without a multiplier. labels.hashCode is called directly because the
        // constructor forbids a null labels list.
        int hashCode = this.address.hashCode();
        int hashCode2 = StringUtils.hashCombine(this.deviceType, StringUtils.hashCombine(this.deviceName, StringUtils.hashCombine(this.description, hashCode * 31, 31), 31), 31);
        List<Double> list = this.geolocation;
        int hashCode3 = (this.labels.hashCode() + ((hashCode2 + (list == null ? 0 : list.hashCode())) * 31)) * 31;
        Device.LocationType locationType = this.locatedType;
        return this.serialNumber.hashCode() + StringUtils.hashCombine(this.modelName, StringUtils.hashCombine(this.macAddress, (hashCode3 + (locationType != null ? locationType.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = text.StringUtils.newBuilder("AdditionalInfo(address=");
        newBuilder.append(this.address);
        newBuilder.append(", description=");
        newBuilder.append(this.description);
        newBuilder.append(", deviceName=");
        newBuilder.append(this.deviceName);
        newBuilder.append(", deviceType=");
        newBuilder.append(this.deviceType);
        newBuilder.append(", geolocation=");
        newBuilder.append(this.geolocation);
        newBuilder.append(", labels=");
        newBuilder.append(this.labels);
        newBuilder.append(", locatedType=");
        newBuilder.append(this.locatedType);
        newBuilder.append(", macAddress=");
        newBuilder.append(this.macAddress);
        newBuilder.append(", modelName=");
        newBuilder.append(this.modelName);
        newBuilder.append(", serialNumber=");
        // The last field and the closing ')' are passed to BusRegistrar.appendValue, whose result
        // is the returned text.
        return BusRegistrar.appendValue(newBuilder, this.serialNumber, ')');
    }
}
