/*
 * Holds a device's basic identity: name, type, labels, MAC address, model name and serial number,
 * mapped from snake_case JSON keys by Gson. The six-argument constructor rejects null for every
 * field. The no-arg constructor passes mask 63, so all six start as empty strings or EmptyList.
 * Because the constructors never store null, hashCode and toString use the fields directly, with
 * no null branches. Only modelName has a getter.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class Basic {
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("labels")
    private List<String> labels;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("serial_number")
    private String serialNumber;

    public Basic() {
        this(null, null, null, null, null, null, 63, null);
    }

    public Basic(String deviceName, String deviceType, List<String> labels, String macAddress, String modelName, String serialNumber) {
        // Each check throws before any field is assigned, so a failed call leaves no partly built
        // object.
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.labels = labels;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.serialNumber = serialNumber;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Basic(String deviceName, String deviceType, List labels, String macAddress, String modelName, String serialNumber, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Every default is non-null. A null argument whose bit is not set still reaches the null
        // checks of the six-argument constructor and throws. Example: mask 4 swaps only labels for
        // EmptyList.
        this((mask & 1) != 0 ? "" : deviceName, (mask & 2) != 0 ? "" : deviceType, (mask & 4) != 0 ? EmptyList.INSTANCE : labels, (mask & 8) != 0 ? "" : macAddress, (mask & 16) != 0 ? "" : modelName, (mask & 32) != 0 ? "" : serialNumber);
    }

    public final String getModelName() {
        return this.modelName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Basic)) {
            return false;
        }
        Basic basic = (Basic) other;
        if (!Intrinsics.areEqual(this.deviceName, basic.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, basic.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labels, basic.labels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, basic.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, basic.modelName)) {
            return false;
        }
        return Intrinsics.areEqual(this.serialNumber, basic.serialNumber);
    }

    public int hashCode() {
        // Reads inside out. deviceName's hash times 31 is the seed for StringUtils.mixHash with
        // deviceType. The hash of labels is then added and the total multiplied by 31. macAddress
        // and modelName go through mixHash in turn, and serialNumber's hash is added last. Each
        // mixHash call also receives 31.
        return this.serialNumber.hashCode() + StringUtils.mixHash(this.modelName, StringUtils.mixHash(this.macAddress, (this.labels.hashCode() + StringUtils.mixHash(this.deviceType, this.deviceName.hashCode() * 31, 31)) * 31, 31), 31);
    }

    /**
     * Fields print in declaration order; labels goes through StringBuilder.append, which prints
     * the list's own toString.
     */
    public String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("Basic(deviceName=");
        builder.append(this.deviceName);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", labels=");
        builder.append(this.labels);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", serialNumber=");
        return BusRegistrar.appendAndClose(builder, this.serialNumber, ')');
    }
}
