/*
 * Describes a device check result (identifiers, site, error message, registration status and a
 * license list) as Gson reads it from snake_case keys. Only the error message, MAC address and
 * serial number have getters. The eight-argument constructor stores whatever it is given, nulls
 * included.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class CheckDeviceErrorResult {

    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("errmsg")
    private String errMsg;

    @SerializedName("mac_address")
    private String macAddress;

    @SerializedName("model_name")
    private String modelName;

    private List<DeviceLicenseInfo> licenses;

    @SerializedName("register_status")
    private String registerStatus;

    @SerializedName("serial_number")
    private String serialNumber;

    @SerializedName("site_id")
    private String siteId;

    public CheckDeviceErrorResult() {
        // Mask 255 sets all eight bits: strings become "" and licenses becomes EmptyList.INSTANCE.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Parameter order differs from field declaration order, and the mask bits count along this
     * parameter list, from serialNumber at bit 1 to registerStatus at bit 128.
     */
    public CheckDeviceErrorResult(String serialNumber, String macAddress, String modelName, String deviceType, String siteId, String errMsg, List<DeviceLicenseInfo> licenses, String registerStatus) {
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.deviceType = deviceType;
        this.siteId = siteId;
        this.errMsg = errMsg;
        this.licenses = licenses;
        this.registerStatus = registerStatus;
    }

    public final String getErrMsg() {
        return this.errMsg;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    // Each bit set in mask replaces the matching argument with its default.
    public CheckDeviceErrorResult(String serialNumber, String macAddress, String modelName, String deviceType, String siteId, String errMsg, List licenses, String registerStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 64 is the only non-string default, replacing licenses with EmptyList.INSTANCE instead of null.
        this((mask & 1) != 0 ? "" : serialNumber, (mask & 2) != 0 ? "" : macAddress, (mask & 4) != 0 ? "" : modelName, (mask & 8) != 0 ? "" : deviceType, (mask & 16) != 0 ? "" : siteId, (mask & 32) != 0 ? "" : errMsg, (mask & 64) != 0 ? EmptyList.INSTANCE : licenses, (mask & 128) != 0 ? "" : registerStatus);
    }
}
