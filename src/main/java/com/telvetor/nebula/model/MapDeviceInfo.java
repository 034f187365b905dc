/*
 * Carries one device's map entry: identity, type, a status color, MAC, model, client count, stack
 * and monitor flags, and a coordinate list that Gson reads under the geolocation key. Every field
 * has a getter and a setter, and equals, hashCode and toString read all ten fields in declaration
 * order. Only deviceId is guarded against null, by both the full constructor and its setter, which
 * lets hashCode call deviceId.hashCode() without a check. The no-argument and mask constructors
 * fill unset fields with empty strings, NONE, GRAY, zero, false and an empty list.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MapDeviceInfo implements Serializable {
    private String deviceId;
    private String deviceName;
    private DeviceCommonInfo.DeviceType deviceType;
    /**
     * Holds a LightColor value, not a connection status, and its default is GRAY.
     */
    private ConnectionInfo.LightColor status;
    private String macAddress;
    private String modelName;
    /**
     * Primitive fields cannot be null, so equals compares them with == and hashCode adds them
     * without a null check.
     */
    private int clientCount;
    private boolean isStackMode;
    private boolean isMonitorMode;

    /**
     * This is the only field that overrides its JSON key; the others use their Java names under
     * Gson's field naming.
     */
    @SerializedName("geolocation")
    private List<Double> latLng;

    public MapDeviceInfo() {
        // 1023 is ten set bits, one per field, so every argument is replaced and deviceId becomes
        // "", which passes the null check in the full constructor.
        this(null, null, null, null, null, null, 0, false, false, null, 1023, null);
    }

    public MapDeviceInfo(String deviceId, String deviceName, DeviceCommonInfo.DeviceType deviceType, ConnectionInfo.LightColor status, String mac, String modelName, int clientCount,  boolean isStackMode, boolean isMonitorMode, List<Double> latLng) {
        // Throws before any field is assigned when deviceId is null, so no instance can start with
        // a null deviceId.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.status = status;
        macAddress = mac;
        this.modelName = modelName;
        this.clientCount = clientCount;
        this.isStackMode = isStackMode;
        this.isMonitorMode = isMonitorMode;
        this.latLng = latLng;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MapDeviceInfo(String deviceId, String deviceName,DeviceCommonInfo.DeviceType deviceType, ConnectionInfo.LightColor lightColor, String macAddress, String modelName, int clientCount, boolean isStackMode, boolean isMonitorMode, List latLng, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 keeps every argument except the color, which becomes GRAY, and mask
        // 512 keeps everything but latLng, which becomes an empty list.
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? "" : deviceName, (mask & 4) != 0 ? DeviceCommonInfo.DeviceType.NONE : deviceType, (mask & 8) != 0 ? ConnectionInfo.LightColor.GRAY : lightColor, (mask & 16) != 0 ? "" : macAddress, (mask & 32) != 0 ? "" : modelName, (mask & 64) != 0 ? 0 : clientCount, (mask & 128) != 0 ? false : isStackMode, (mask & 256) != 0 ? false : isMonitorMode, (mask & 512) != 0 ? EmptyList.INSTANCE : latLng);
    }

    public final int getClientCount() {
        return this.clientCount;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final DeviceCommonInfo.DeviceType getDeviceType() {
        return this.deviceType;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public final List<Double> getLatLng() {
        return this.latLng;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDeviceInfo)) {
            return false;
        }
        MapDeviceInfo mapDeviceInfo = (MapDeviceInfo) obj;
        // Compares the same ten fields that hashCode folds. Because setters can change any of
        // them, an instance used as a hash key or set member must not be mutated while it is
        // stored.
        return Intrinsics.areEqual(this.deviceId, mapDeviceInfo.deviceId) &&
                Intrinsics.areEqual(this.deviceName, mapDeviceInfo.deviceName) &&
                this.deviceType == mapDeviceInfo.deviceType &&
                this.status == mapDeviceInfo.status &&
                Intrinsics.areEqual(this.macAddress, mapDeviceInfo.macAddress) &&
                Intrinsics.areEqual(this.modelName, mapDeviceInfo.modelName) &&
                this.clientCount == mapDeviceInfo.clientCount &&
                this.isStackMode == mapDeviceInfo.isStackMode &&
                this.isMonitorMode == mapDeviceInfo.isMonitorMode &&
                Intrinsics.areEqual(this.latLng, mapDeviceInfo.latLng);
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final ConnectionInfo.LightColor getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // Dereferences deviceId directly and relies on the non-null rule that the constructor and
        // setDeviceId keep.
        int hashCode = this.deviceId.hashCode() * 31;
        String deviceName = this.deviceName;
        int monitorHash = 0;
        int hashCode2 = (hashCode + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        DeviceCommonInfo.DeviceType deviceType = this.deviceType;
        int hashCode3 = (hashCode2 + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        ConnectionInfo.LightColor lightColor = this.status;
        int hashCode4 = (hashCode3 + (lightColor == null ? 0 : lightColor.hashCode())) * 31;
        String macAddress = this.macAddress;
        int hashCode5 = (hashCode4 + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String modelName = this.modelName;
        // clientCount is added as it is, and each flag adds 1 for true or 0 for false rather than
        // using Boolean.hashCode, with a multiply by 31 between fields.
        int hashCode6 = ((((hashCode5 + (modelName == null ? 0 : modelName.hashCode())) * 31 + this.clientCount) * 31)
                + (this.isStackMode ? 1 : 0)) * 31;
        if (this.isMonitorMode) {
            monitorHash = 1;
        }
        int hashCode7 = (hashCode6 + monitorHash) * 31;
        List<Double> latLng = this.latLng;
        return hashCode7 + (latLng != null ? latLng.hashCode() : 0);
    }

    public final boolean isMonitorMode() {
        return this.isMonitorMode;
    }

    public final boolean isStackMode() {
        return this.isStackMode;
    }

    public final void setClientCount(int clientCount) {
        this.clientCount = clientCount;
    }

    public final void setDeviceId(String deviceId) {
        // Keeps the non-null rule for deviceId that hashCode depends on.
        Intrinsics.checkNotNullParameter(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setDeviceType(DeviceCommonInfo.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Stores the reference as given and accepts null; in that case hashCode adds 0 and toString
     * prints null.
     */
    public final void setLatLng(List<Double> latLng) {
        this.latLng = latLng;
    }

    public final void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public final void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public final void setMonitorMode(boolean monitorMode) {
        this.isMonitorMode = monitorMode;
    }

    public final void setStackMode(boolean stackMode) {
        this.isStackMode = stackMode;
    }

    public final void setStatus(ConnectionInfo.LightColor lightColor) {
        this.status = lightColor;
    }

    @Override
    public final String toString() {
        // Copies each field to a local, then appends them in declaration order. For a default
        // instance the text starts MapDeviceInfo(deviceId=, deviceName=, deviceType=NONE,
        // status=GRAY.
        String deviceId = this.deviceId;
        String deviceName = this.deviceName;
        DeviceCommonInfo.DeviceType deviceType = this.deviceType;
        ConnectionInfo.LightColor lightColor = this.status;
        String macAddress = this.macAddress;
        String modelName = this.modelName;
        int clientCount = this.clientCount;
        boolean stackMode = this.isStackMode;
        boolean monitorMode = this.isMonitorMode;
        List<Double> latLng = this.latLng;
        StringBuilder sb = new StringBuilder();
        sb.append("MapDeviceInfo(deviceId=");
        sb.append(deviceId);
        sb.append(", deviceName=");
        sb.append(deviceName);
        sb.append(", deviceType=");
        sb.append(deviceType);
        sb.append(", status=");
        sb.append(lightColor);
        sb.append(", macAddress=");
        sb.append(macAddress);
        sb.append(", modelName=");
        sb.append(modelName);
        sb.append(", clientCount=");
        sb.append(clientCount);
        sb.append(", isStackMode=");
        sb.append(stackMode);
        sb.append(", isMonitorMode=");
        sb.append(monitorMode);
        sb.append(", latLng=");
        sb.append(latLng);
        sb.append(")");
        return sb.toString();
    }
}
