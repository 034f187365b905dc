/*
 * Holds a device's identity report (country code, hardware and software versions, model, serial
 * number, platform and MAC) as seven strings that Gson maps from the JSON keys given in
 * @SerializedName. The main constructor rejects null for every field. The no-arg and mask
 * constructors put an empty string in each field whose mask bit is set before they call it.
 * equals, hashCode and toString cover all seven fields, so two instances are equal only when every
 * string matches.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import bus.BusRegistrar;

import datahelpers.DataClassUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class BleDeviceInfo {

    /**
     * Gson reads and writes each field under the annotated key, not under the Java field name, so
     * changing a key changes which JSON value fills the field.
     */
    @SerializedName("_country-code")
    private String countryCode;

    @SerializedName("_hardware-version")
    private String hardwareVersion;

    @SerializedName("_product-model")
    private String productModel;

    @SerializedName("_serial-number")
    private String serialNumber;

    @SerializedName("_software-patform")
    private String softwarePlatform;

    @SerializedName("_software_version")
    private String softwareVersion;

    @SerializedName("_system-mac")
    private String systemMac;

    public BleDeviceInfo() {
        // 127 is 0b1111111, one bit per parameter, so all seven nulls become "" before the
        // checking constructor runs, and none of its null checks fails.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public BleDeviceInfo(String countryCode, String hardwareVersion, String productModel, String serialNumber, String softwarePlatform, String softwareVersion, String systemMac) {
        // Intrinsics.checkNotNullParameter throws a NullPointerException naming the parameter when
        // it is given null, so an instance built through this constructor holds no null field.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(hardwareVersion, "hardwareVersion");
        Intrinsics.checkNotNullParameter(productModel, "productModel");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(softwarePlatform, "softwarePlatform");
        Intrinsics.checkNotNullParameter(softwareVersion, "softwareVersion");
        Intrinsics.checkNotNullParameter(systemMac, "systemMac");
        this.countryCode = countryCode;
        this.hardwareVersion = hardwareVersion;
        this.productModel = productModel;
        this.serialNumber = serialNumber;
        this.softwarePlatform = softwarePlatform;
        this.softwareVersion = softwareVersion;
        this.systemMac = systemMac;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleDeviceInfo)) {
            return false;
        }
        BleDeviceInfo bleDeviceInfo = (BleDeviceInfo) obj;
        // Intrinsics.areEqual is a null-safe equals; fields are compared one at a time in
        // constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.countryCode, bleDeviceInfo.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hardwareVersion, bleDeviceInfo.hardwareVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productModel, bleDeviceInfo.productModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, bleDeviceInfo.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.softwarePlatform, bleDeviceInfo.softwarePlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.softwareVersion, bleDeviceInfo.softwareVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemMac, bleDeviceInfo.systemMac)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes from countryCode outward, passing each running result into
        // DataClassUtils.accumulateHash with 31 as its last argument, and adds systemMac's hash at
        // the end; countryCode and systemMac are dereferenced directly, which depends on the
        // constructor's non-null rule.
        return this.systemMac.hashCode() + DataClassUtils.accumulateHash(this.softwareVersion, DataClassUtils.accumulateHash(this.softwarePlatform, DataClassUtils.accumulateHash(this.serialNumber, DataClassUtils.accumulateHash(this.productModel, DataClassUtils.accumulateHash(this.hardwareVersion, this.countryCode.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.newBuilder("BleDeviceInfo(countryCode=");
        sb.append(this.countryCode);
        sb.append(", hardwareVersion=");
        sb.append(this.hardwareVersion);
        sb.append(", productModel=");
        sb.append(this.productModel);
        sb.append(", serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", softwarePlatform=");
        sb.append(this.softwarePlatform);
        sb.append(", softwareVersion=");
        sb.append(this.softwareVersion);
        sb.append(", systemMac=");
        // The last field and the closing parenthesis are passed to BusRegistrar.finish, and its
        // result is the returned string.
        return BusRegistrar.finish(sb, this.systemMac, ')');
    }

    // Each bit set in mask replaces the matching argument with its default.
    public BleDeviceInfo(String countryCode, String hardwareVersion, String productModel, String serialNumber, String softwarePlatform, String softwareVersion, String systemMac, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order, from 1 (countryCode) to 64 (systemMac): mask 5 = 1 + 4
        // blanks countryCode and productModel and passes the other five arguments on to the
        // null-checked constructor.
        this((mask & 1) != 0 ? "" : countryCode, (mask & 2) != 0 ? "" : hardwareVersion, (mask & 4) != 0 ? "" : productModel, (mask & 8) != 0 ? "" : serialNumber, (mask & 16) != 0 ? "" : softwarePlatform, (mask & 32) != 0 ? "" : softwareVersion, (mask & 64) != 0 ? "" : systemMac);
    }
}
