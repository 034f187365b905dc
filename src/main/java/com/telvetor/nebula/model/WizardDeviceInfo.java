/*
 * Carries the identifying and network details collected for one device in a setup flow. These are
 * its ids, serial number, MAC address, model, type and Wi-Fi flag, plus three SCR strings. The
 * no-argument constructor fills every string with an empty value, the type with NONE and the flag
 * with false. Only the three SCR strings have setters; the other fields are fixed once
 * constructed. Equality and hashing cover all nine fields in the same order.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable, so every field, including the three SCR strings, takes part in the serialized
 * form.
 */
public final class WizardDeviceInfo implements Serializable {
    private String deviceId;
    private String serialNumber;
    private String macAddress;
    private String modelName;
    private AddDeviceInfo.DeviceType deviceType;
    private boolean isHasWifi;
    private String wifiNameInSCR;
    private String wifiPwdInSCR;
    private String deviceLoginPwdInSCR;

    /**
     * Empty strings instead of nulls let hashCode, which calls hashCode on every string except
     * modelName, run on a default instance.
     */
    public WizardDeviceInfo() {
        this("", "", "", "", AddDeviceInfo.DeviceType.NONE, false, "", "", "");
    }

    /**
     * Stores each argument as given, with no null checks. A null string other than modelName, or a
     * null deviceType, makes hashCode throw NullPointerException.
     */
    public WizardDeviceInfo(String deviceId, String serialNumber, String macAddress, String modelName, AddDeviceInfo.DeviceType deviceType, boolean isHasWifi, String wifiNameInSCR, String wifiPwdInSCR, String deviceLoginPwdInSCR) {
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.deviceType = deviceType;
        this.isHasWifi = isHasWifi;
        this.wifiNameInSCR = wifiNameInSCR;
        this.wifiPwdInSCR = wifiPwdInSCR;
        this.deviceLoginPwdInSCR = deviceLoginPwdInSCR;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceLoginPwdInSCR() {
        return deviceLoginPwdInSCR;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getWifiNameInSCR() {
        return wifiNameInSCR;
    }

    public String getWifiPwdInSCR() {
        return wifiPwdInSCR;
    }

    public boolean isHasWifi() {
        return isHasWifi;
    }

    /**
     * These three setters are the only mutators, and each changes equals and hashCode. An instance
     * must not be changed while it is a key in a hash-based collection.
     */
    public void setDeviceLoginPwdInSCR(String deviceLoginPwdInSCR) {
        this.deviceLoginPwdInSCR = deviceLoginPwdInSCR;
    }

    public void setWifiNameInSCR(String wifiNameInSCR) {
        this.wifiNameInSCR = wifiNameInSCR;
    }

    public void setWifiPwdInSCR(String wifiPwdInSCR) {
        this.wifiPwdInSCR = wifiPwdInSCR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WizardDeviceInfo)) {
            return false;
        }
        WizardDeviceInfo info = (WizardDeviceInfo) o;
        // deviceType is compared by reference. The other objects use Objects.equals, which treats
        // two nulls as equal.
        return Objects.equals(deviceId, info.deviceId)
                && Objects.equals(serialNumber, info.serialNumber)
                && Objects.equals(macAddress, info.macAddress)
                && Objects.equals(modelName, info.modelName)
                && deviceType == info.deviceType
                && isHasWifi == info.isHasWifi
                && Objects.equals(wifiNameInSCR, info.wifiNameInSCR)
                && Objects.equals(wifiPwdInSCR, info.wifiPwdInSCR)
                && Objects.equals(deviceLoginPwdInSCR, info.deviceLoginPwdInSCR);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them, so equal
        // objects get equal hashes. For example, with only two fields hashing to 1 and 2, the
        // result is 31*1 + 2 = 33.
        int result = deviceId.hashCode();
        result = 31 * result + serialNumber.hashCode();
        result = 31 * result + macAddress.hashCode();
        // modelName is the only field that may be null
        result = 31 * result + (modelName == null ? 0 : modelName.hashCode());
        result = 31 * result + deviceType.hashCode();
        // The boolean contributes 1 when true and 0 when false.
        result = 31 * result + (isHasWifi ? 1 : 0);
        result = 31 * result + wifiNameInSCR.hashCode();
        result = 31 * result + wifiPwdInSCR.hashCode();
        result = 31 * result + deviceLoginPwdInSCR.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field verbatim, including the three SCR strings.
        return "WizardDeviceInfo(deviceId=" + deviceId + ", serialNumber=" + serialNumber
                + ", macAddress=" + macAddress + ", modelName=" + modelName + ", deviceType=" + deviceType
                + ", isHasWifi=" + isHasWifi + ", wifiNameInSCR=" + wifiNameInSCR
                + ", wifiPwdInSCR=" + wifiPwdInSCR + ", deviceLoginPwdInSCR=" + deviceLoginPwdInSCR + ')';
    }
}
