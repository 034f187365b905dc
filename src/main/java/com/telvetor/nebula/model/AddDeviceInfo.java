/*
 * Describes one device being added: its serial number and MAC address, model name and variant, a
 * DeviceType category, several yes/no flags and a name. It also keeps a Wi-Fi name and password
 * plus a login password in the InSCR fields, and a list of DeviceLicenseInfo. Instances are
 * Serializable and mutable through setters, several of which reject null. Equality looks only at
 * the MAC address and serial number, so two entries for the same hardware match even when their
 * other fields differ.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddDeviceInfo implements Serializable {

    private String deviceLoginPwdInSCR;
    private String deviceName;
    private DeviceType deviceType;
    private boolean isGwFlx;
    private boolean isGwWifi;
    private boolean isHaasDevice;
    private boolean isQRCode;
    private boolean isRegisteredByOther;
    private List<DeviceLicenseInfo> licenses;
    private String macAddress;
    private String modelName;
    private String modelVariant;
    private String serialNumber;
    private String wifiNameInSCR;
    private String wifiPwdInSCR;

    /**
     * NONE is the value the mask constructor puts in when no type is given. Because the
     * constructor and setter both reject null, getDeviceType yields NONE rather than null for an
     * untyped device.
     */
    public enum DeviceType {
        AP,
        SWITCH,
        GATEWAY,
        ROUTER,
        SCR,
        GWH,
        ACCS,
        NONE
    }

    public AddDeviceInfo() {
        // 32767 is 2^15 - 1, one bit for each of the fifteen arguments, so every argument takes
        // its default. That means empty strings, null for modelVariant, NONE for deviceType,
        // EmptyList for licenses, and false for every flag except isQRCode, which starts true.
        this(null, null, null, null, null, false, null, false, false, false, false, null, null, null, null, 32767, null);
    }

    public AddDeviceInfo(String serialNumber, String macAddress, String modelName, String modelVariant, DeviceType deviceType, boolean isRegisteredByOther, String deviceName, boolean isQRCode, boolean isHaasDevice, boolean isGwFlx, boolean isGwWifi, String wifiNameInSCR, String wifiPwdInSCR, String deviceLoginPwdInSCR, List<DeviceLicenseInfo> licenses) {
        // Only serialNumber, macAddress, deviceType, deviceName and the three SCR strings are
        // checked for null. modelName, modelVariant and licenses may be null, which is why
        // hashCode guards those three.
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(wifiNameInSCR, "wifiNameInSCR");
        Intrinsics.checkNotNullParameter(wifiPwdInSCR, "wifiPwdInSCR");
        Intrinsics.checkNotNullParameter(deviceLoginPwdInSCR, "deviceLoginPwdInSCR");
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.modelVariant = modelVariant;
        this.deviceType = deviceType;
        this.isRegisteredByOther = isRegisteredByOther;
        this.deviceName = deviceName;
        this.isQRCode = isQRCode;
        this.isHaasDevice = isHaasDevice;
        this.isGwFlx = isGwFlx;
        this.isGwWifi = isGwWifi;
        this.wifiNameInSCR = wifiNameInSCR;
        this.wifiPwdInSCR = wifiPwdInSCR;
        this.deviceLoginPwdInSCR = deviceLoginPwdInSCR;
        this.licenses = licenses;
    }

    public AddDeviceInfo(String serialNumber, String macAddress, String modelName, String modelVariant, DeviceType deviceType, boolean isRegisteredByOther, String deviceName, boolean isQRCode, boolean isHaasDevice, boolean isGwFlx, boolean isGwWifi, String wifiNameInSCR, String wifiPwdInSCR, String deviceLoginPwdInSCR, List licenses, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values 1, 2, 4, up to 16384 stand for the arguments in order. For example, i = 8 +
        // 128 = 136 keeps every argument except modelVariant, which becomes null, and isQRCode,
        // which becomes true.
        this((i & 1) != 0 ? "" : serialNumber, (i & 2) != 0 ? "" : macAddress, (i & 4) != 0 ? "" : modelName, (i & 8) != 0 ? null : modelVariant, (i & 16) != 0 ? DeviceType.NONE : deviceType, (i & 32) != 0 ? false : isRegisteredByOther, (i & 64) != 0 ? "" : deviceName, (i & 128) != 0 ? true : isQRCode, (i & 256) != 0 ? false : isHaasDevice, (i & 512) != 0 ? false : isGwFlx, (i & 1024) != 0 ? false : isGwWifi, (i & 2048) != 0 ? "" : wifiNameInSCR, (i & 4096) != 0 ? "" : wifiPwdInSCR, (i & 8192) != 0 ? "" : deviceLoginPwdInSCR, (i & 16384) != 0 ? EmptyList.INSTANCE : licenses);
    }

    public final boolean isHaasDevice() {
        return this.isHaasDevice;
    }
    public final String getDeviceLoginPwdInSCR() {
        return this.deviceLoginPwdInSCR;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    public final List<DeviceLicenseInfo> getLicenses() {
        return this.licenses;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        // No this == obj shortcut is needed, because the two field checks already hold for the
        // same object. A null or non-AddDeviceInfo argument fails the instanceof test and gives
        // false.
        if (!(obj instanceof AddDeviceInfo)) {
            return false;
        }
        AddDeviceInfo addDeviceInfo = (AddDeviceInfo) obj;
        return Intrinsics.areEqual(addDeviceInfo.macAddress, this.macAddress) && Intrinsics.areEqual(addDeviceInfo.serialNumber, this.serialNumber);
    }

    public final String getModelName() {
        return this.modelName;
    }
    public final String getModelVariant() {
        return this.modelVariant;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in constructor-argument order, multiplying the running
        // total by 31 after each, with serialNumber starting the total. Strings checked non-null
        // go through StringUtils.hashCombine, the nullable ones add 0 when null, and each boolean
        // adds 1 or 0. licenses, added last, is not multiplied.
        int result = this.serialNumber.hashCode() * 31;
        result = StringUtils.hashCombine(this.macAddress, result, 31);
        String modelName = this.modelName;
        result = (result + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String modelVariant = this.modelVariant;
        result = (result + (modelVariant == null ? 0 : modelVariant.hashCode())) * 31;
        result = (this.deviceType.hashCode() + result) * 31;
        result = (result + (this.isRegisteredByOther ? 1 : 0)) * 31;
        result = StringUtils.hashCombine(this.deviceName, result, 31);
        result = (result + (this.isQRCode ? 1 : 0)) * 31;
        result = (result + (this.isHaasDevice ? 1 : 0)) * 31;
        result = (result + (this.isGwFlx ? 1 : 0)) * 31;
        result = (result + (this.isGwWifi ? 1 : 0)) * 31;
        result = StringUtils.hashCombine(this.wifiNameInSCR, result, 31);
        result = StringUtils.hashCombine(this.wifiPwdInSCR, result, 31);
        result = StringUtils.hashCombine(this.deviceLoginPwdInSCR, result, 31);
        List<DeviceLicenseInfo> licenses = this.licenses;
        return result + (licenses != null ? licenses.hashCode() : 0);
    }
    public final String getWifiNameInSCR() {
        return this.wifiNameInSCR;
    }

    public final String getWifiPwdInSCR() {
        return this.wifiPwdInSCR;
    }

    public final boolean isGwFlx() {
        return this.isGwFlx;
    }

    public final boolean isGwWifi() {
        return this.isGwWifi;
    }

    public final boolean isQRCode() {
        return this.isQRCode;
    }

    public final void setDeviceLoginPwdInSCR(String deviceLoginPwdInSCR) {
        // "<set-?>" is the name reported when a null reaches this setter, which throws instead of
        // storing it. The same check guards the other non-null setters below.
        Intrinsics.checkNotNullParameter(deviceLoginPwdInSCR, "<set-?>");
        this.deviceLoginPwdInSCR = deviceLoginPwdInSCR;
    }

    public final void setDeviceName(String deviceName) {
        Intrinsics.checkNotNullParameter(deviceName, "<set-?>");
        this.deviceName = deviceName;
    }

    public final void setDeviceType(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "<set-?>");
        this.deviceType = deviceType;
    }

    /**
     * Takes no argument and can only turn isGwFlx on. Apart from the constructors, nothing in this
     * class sets it back to false.
     */
    public final void setGwFlx() { this.isGwFlx = true; }

    public final void setGwWifi(boolean isGwWifi) {
        this.isGwWifi = isGwWifi;
    }

    public final void setHaasDevice(boolean isHaasDevice) {
        this.isHaasDevice = isHaasDevice;
    }

    /**
     * Accepts null, unlike the setters with a null check, and hashCode then counts the list as 0.
     */
    public final void setLicenses(List<DeviceLicenseInfo> list) {
        this.licenses = list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = text.StringUtils.newBuilder("AddDeviceInfo(serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", modelName=");
        sb.append(this.modelName);
        sb.append(", modelVariant=");
        sb.append(this.modelVariant);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", isRegisteredByOther=");
        sb.append(this.isRegisteredByOther);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", isQRCode=");
        sb.append(this.isQRCode);
        sb.append(", isHaasDevice=");
        sb.append(this.isHaasDevice);
        sb.append(", isGwFlx=");
        sb.append(this.isGwFlx);
        sb.append(", isGwWifi=");
        sb.append(this.isGwWifi);
        sb.append(", wifiNameInSCR=");
        sb.append(this.wifiNameInSCR);
        sb.append(", wifiPwdInSCR=");
        sb.append(this.wifiPwdInSCR);
        sb.append(", deviceLoginPwdInSCR=");
        sb.append(this.deviceLoginPwdInSCR);
        sb.append(", licenses=");
        // Fields are written in constructor-argument order, with the list last. The list goes
        // through StringUtils.appendList together with the closing ')'.
        return StringUtils.appendList(sb, this.licenses, ')');
    }
    /**
     * Takes null without complaint, matching the constructor, which leaves modelName and
     * modelVariant unchecked.
     */
    public final void setModelName(String modelName) {
        this.modelName = modelName;
    }
    public final void setModelVariant(String modelVariant) {
        this.modelVariant = modelVariant;
    }
    /**
     * Like setGwFlx, this only switches the flag to true; otherwise the flag keeps its constructor
     * value.
     */
    public final void setRegisteredByOther() {
        this.isRegisteredByOther = true;
    }

    public final void setWifiNameInSCR(String wifiNameInSCR) {
        Intrinsics.checkNotNullParameter(wifiNameInSCR, "<set-?>");
        this.wifiNameInSCR = wifiNameInSCR;
    }

    public final void setWifiPwdInSCR(String wifiPwdInSCR) {
        Intrinsics.checkNotNullParameter(wifiPwdInSCR, "<set-?>");
        this.wifiPwdInSCR = wifiPwdInSCR;
    }

    /**
     * The text shown for a device's register error: the server's message, or nothing when it sent none.
     */
    public static String getErrorMessage(String errMsg) {
        return errMsg != null ? errMsg : "";
    }
}
