/*
 * Holds the result of a device check, with snake_case JSON keys mapped onto fields through Gson's
 * @SerializedName. The no-argument constructor goes through the mask constructor with every bit
 * set, so each field starts at a default, and keys missing from the JSON keep those defaults when
 * Gson builds the object through it. Readers use the getters, and isZtpMode derives a flag from
 * deployMethod. equals, hashCode and toString cover all fourteen fields in declaration order, so
 * the three stay consistent with each other.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import bus.BusRegistrar;

public final class CheckDeviceSuccessResult {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("model_variant")
    private String modelVariant;
    @SerializedName("device_type")
    private String deviceType;
    /**
     * A primitive long, so it can never be null; when the key is absent it stays at 0.
     */
    @SerializedName("org_added_time")
    private long orgAddedTime;
    private String country;
    @SerializedName("site_id")
    private String siteId;
    @SerializedName("device_name")
    private String deviceName;
    /**
     * Defaults to null rather than to an enum constant, so readers must handle a missing status.
     */
    @SerializedName("ztp_status")
    private ZTPStatus ztpStatus;
    private List<DeviceLicenseInfo> licenses;
    @SerializedName("register_status")
    private RegisterStatus registerStatus;
    /**
     * isZtpMode reads this value, and it defaults to null.
     */
    @SerializedName("deploy_method")
    private String deployMethod;

    /**
     * Mask 16383 is 2^14 − 1, one bit for each of the 14 parameters, so every null passed here is
     * replaced. Strings become "", except modelVariant and deployMethod, which stay null.
     * orgAddedTime becomes 0, ztpStatus null, licenses the empty list and registerStatus NONE.
     */
    public CheckDeviceSuccessResult() {
        this(null, null, null, null, null, null,
                0L, null, null,
                null, null, null, null, null, 16383, null);
    }

    public CheckDeviceSuccessResult(String deviceId, String serialNumber, String macAddress, String modelName, String modelVariant, String deviceType, long orgAddedTime, String country, String siteId, String deviceName, ZTPStatus ztpStatus, List<DeviceLicenseInfo> licenses, RegisterStatus registerStatus, String deployMethod) {
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.modelVariant = modelVariant;
        this.deviceType = deviceType;
        this.orgAddedTime = orgAddedTime;
        this.country = country;
        this.siteId = siteId;
        this.deviceName = deviceName;
        this.ztpStatus = ztpStatus;
        this.licenses = licenses;
        this.registerStatus = registerStatus;
        this.deployMethod = deployMethod;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CheckDeviceSuccessResult(String deviceId, String serialNumber, String macAddress, String modelName, String modelVariant, String deviceType, long orgAddedTime, String country, String siteId, String deviceName, ZTPStatus ztpStatus, List licenses, RegisterStatus registerStatus, String deployMethod, int mask, DefaultConstructorMarker marker) {
        // Bit value 1 << i guards the i-th parameter in declaration order. For example, mask 2049
        // = 1 + 2048 resets deviceId to "" and licenses to the empty list and passes the other
        // twelve arguments through. The deviceName and deployMethod tests are written as == 0 with
        // their branches swapped, which means the same thing.
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? "" : serialNumber, (mask & 4) != 0 ? "" : macAddress, (mask & 8) != 0 ? "" : modelName, (mask & 16) != 0 ? null : modelVariant, (mask & 32) != 0 ? "" : deviceType, (mask & 64) != 0 ? 0L : orgAddedTime, (mask & 128) != 0 ? "" : country, (mask & 256) != 0 ? "" : siteId, (mask & 512) == 0 ? deviceName : "", (mask & 1024) != 0 ? null : ztpStatus, (mask & 2048) != 0 ? EmptyList.INSTANCE : licenses, (mask & 4096) != 0 ? RegisterStatus.NONE : registerStatus, (mask & 8192) == 0 ? deployMethod : null);
    }

    public final String getDeployMethod() {
        return this.deployMethod;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final List<DeviceLicenseInfo> getLicenses() {
        return this.licenses;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final RegisterStatus getRegisterStatus() {
        return this.registerStatus;
    }

    /**
     * Null-safe: a null or default deployMethod gives false, and so does any value other than
     * exactly "ZTP_MODE", case included.
     */
    public final boolean isZtpMode() {
        return Intrinsics.areEqual(this.deployMethod, "ZTP_MODE");
    }

    public final String getModelVariant() {
        return this.modelVariant;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public enum ZTPStatus {
        PARKING,
        MANAGED
    }

    /**
     * NONE is the default that the mask constructor gives registerStatus.
     */
    public enum RegisterStatus {
        REGISTERED,
        REGISTERED_IN_OTHER_ORG,
        REGISTERED_BY_OTHER_ACCOUNT,
        NONE
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckDeviceSuccessResult)) {
            return false;
        }
        CheckDeviceSuccessResult that = (CheckDeviceSuccessResult) other;
        // The enum fields compare with == because each constant is a singleton. licenses uses
        // List.equals, so the same elements in a different order make the objects unequal.
        // Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.deviceId, that.deviceId)
                && Intrinsics.areEqual(this.serialNumber, that.serialNumber)
                && Intrinsics.areEqual(this.macAddress, that.macAddress)
                && Intrinsics.areEqual(this.modelName, that.modelName)
                && Intrinsics.areEqual(this.modelVariant, that.modelVariant)
                && Intrinsics.areEqual(this.deviceType, that.deviceType)
                && this.orgAddedTime == that.orgAddedTime
                && Intrinsics.areEqual(this.country, that.country)
                && Intrinsics.areEqual(this.siteId, that.siteId)
                && Intrinsics.areEqual(this.deviceName, that.deviceName)
                && this.ztpStatus == that.ztpStatus
                && Intrinsics.areEqual(this.licenses, that.licenses)
                && this.registerStatus == that.registerStatus
                && Intrinsics.areEqual(this.deployMethod, that.deployMethod);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, in declaration order, and a
        // null field adds 0. The last field is added without a final multiply.
        int result = (this.deviceId == null ? 0 : this.deviceId.hashCode()) * 31;
        result = (result + (this.serialNumber == null ? 0 : this.serialNumber.hashCode())) * 31;
        result = (result + (this.macAddress == null ? 0 : this.macAddress.hashCode())) * 31;
        result = (result + (this.modelName == null ? 0 : this.modelName.hashCode())) * 31;
        result = (result + (this.modelVariant == null ? 0 : this.modelVariant.hashCode())) * 31;
        result = (result + (this.deviceType == null ? 0 : this.deviceType.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits of orgAddedTime together, so times that
        // differ only in the upper word still change the hash.
        result = (Long.hashCode(this.orgAddedTime) + result) * 31;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
        result = (result + (this.siteId == null ? 0 : this.siteId.hashCode())) * 31;
        result = (result + (this.deviceName == null ? 0 : this.deviceName.hashCode())) * 31;
        result = (result + (this.ztpStatus == null ? 0 : this.ztpStatus.hashCode())) * 31;
        result = (result + (this.licenses == null ? 0 : this.licenses.hashCode())) * 31;
        result = (result + (this.registerStatus == null ? 0 : this.registerStatus.hashCode())) * 31;
        return result + (this.deployMethod == null ? 0 : this.deployMethod.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckDeviceSuccessResult(deviceId=");
        sb.append(this.deviceId);
        sb.append(", serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", modelName=");
        sb.append(this.modelName);
        sb.append(", modelVariant=");
        sb.append(this.modelVariant);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", orgAddedTime=");
        sb.append(this.orgAddedTime);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", siteId=");
        sb.append(this.siteId);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", ztpStatus=");
        sb.append(this.ztpStatus);
        sb.append(", licenses=");
        sb.append(this.licenses);
        sb.append(", registerStatus=");
        sb.append(this.registerStatus);
        sb.append(", deployMethod=");
        // The last value and the closing ')' are handed to BusRegistrar.appendAndClose, and its
        // result is the returned string.
        return BusRegistrar.appendAndClose(sb, this.deployMethod, ')');
    }
}
