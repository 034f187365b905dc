/*
 * Holds one device's quotation data read through Gson names such as device_id and
 * quotation_details, where quotation_details maps string keys to QuotationDetails entries. The
 * no-argument constructor passes mask 63, so every string becomes empty and the map becomes a
 * fresh LinkedHashMap before the checking constructor runs. licenseList and deviceName carry no
 * SerializedName. They start as an empty ArrayList and an empty string, callers fill them through
 * getLicenseList and setDeviceName, and equals, hashCode and toString ignore them.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import text.BuilderUtils;

public final class Quotations {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("model_name")
    private String modelName;
    /**
     * When the default LinkedHashMap is used, entries iterate in insertion order.
     */
    @SerializedName("quotation_details")
    private Map<String, QuotationDetails> quotationDetails;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("status")
    private String status;

    /**
     * Final and created per instance, so it can only be filled in place through getLicenseList; no
     * setter replaces it.
     */
    private final List<QuotationDetails> licenseList;

    private String deviceName;

    public Quotations() {
        this((String) null, (String) null, (String) null, (Map) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    /**
     * All six arguments must be non-null, or Intrinsics.checkNotNullParameter throws before any
     * field is assigned. The two extra fields are initialized after the JSON fields.
     */
    public Quotations(String deviceId, String macAddress, String modelName, Map<String, QuotationDetails> quotationDetails, String serialNumber, String status) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(quotationDetails, "quotationDetails");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(status, "status");
        this.deviceId = deviceId;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.quotationDetails = quotationDetails;
        this.serialNumber = serialNumber;
        this.status = status;
        this.deviceName = "";
        this.licenseList = new ArrayList();
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Returns the live list rather than a copy, so elements a caller adds stay on this object.
     */
    public final List<QuotationDetails> getLicenseList() {
        return this.licenseList;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getModelName() {
        return this.modelName;
    }

    /**
     * Compares the six JSON-mapped fields in order and stops at the first difference. The map
     * comparison uses QuotationDetails.equals, so the key and gray-out state inside the values
     * never matter here.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quotations)) {
            return false;
        }
        Quotations quotations = (Quotations) obj;
        if (!Intrinsics.areEqual(this.deviceId, quotations.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, quotations.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, quotations.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotationDetails, quotations.quotationDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, quotations.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, quotations.status)) {
            return false;
        }
        return true;
    }

    public final Map<String, QuotationDetails> getQuotationDetails() {
        return this.quotationDetails;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Combines the same six fields as equals, in the same order, with multiplier 31. Hashing the
     * map calls hashCode on every QuotationDetails value it holds.
     */
    public final int hashCode() {
        return this.status.hashCode() + StringUtils.addHash(this.serialNumber, (this.quotationDetails.hashCode() + StringUtils.addHash(this.modelName, StringUtils.addHash(this.macAddress, this.deviceId.hashCode() * 31, 31), 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("Quotations(deviceId=");
        builder.append(this.deviceId);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", quotationDetails=");
        builder.append(this.quotationDetails);
        builder.append(", serialNumber=");
        builder.append(this.serialNumber);
        builder.append(", status=");
        return BuilderUtils.appendAndClose(builder, this.status, ')');
    }

    public Quotations(String deviceId, String macAddress, String modelName, Map quotationDetails, String serialNumber, String status, int mask, DefaultConstructorMarker marker) {
        // Bit 8 builds a new LinkedHashMap on each call, so instances built with defaults never
        // share a map.
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? "" : macAddress, (mask & 4) != 0 ? "" : modelName, (mask & 8) != 0 ? new LinkedHashMap() : quotationDetails, (mask & 16) != 0 ? "" : serialNumber, (mask & 32) != 0 ? "" : status);
    }
}
