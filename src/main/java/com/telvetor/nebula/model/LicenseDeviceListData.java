/*
 * One row of per-device license data: device and site names, expiry, identifiers, license status
 * and type info, model, device type, remaining amount, and active and selected flags. The full
 * constructor rejects null for every reference field except expiredTime and licenseInfo, and
 * hashCode relies on that split when it decides which fields to guard. The class is Serializable,
 * and only the selection flag can change after construction.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LicenseDeviceListData implements Serializable {

    /**
     * Checked non-null in the full constructor; the default path gives DeviceType.NONE.
     */
    private DeviceCommonInfo.DeviceType deviceType;
    private String deviceId;
    private String deviceName;
    /**
     * Nullable, and null on the default path; both equals and hashCode treat null as a valid
     * value.
     */
    private Long expiredTime;
    private LicenseTypeInfo licenseInfo;
    /**
     * Checked non-null; the default path gives LicenseStatus.NONE.
     */
    private LicensesInfo.LicenseStatus licenseStatus;
    private String macAddress;
    private String modelName;
    private String serialNumber;
    private String siteName;
    /**
     * Defaults to true on the default path, unlike isSelected, which defaults to false.
     */
    private boolean isActive;
    private boolean isSelected;
    private int remainAmount;

    public LicenseDeviceListData() {
        // Mask 8191 is 2^13 - 1, which sets all thirteen bits. Strings become "", expiredTime and
        // licenseInfo become null, status and type become NONE, isSelected false, isActive true
        // and remainAmount 0.
        this((String) null, (String) null, (Long) null, (String) null, (String) null, (String) null, (LicensesInfo.LicenseStatus) null, (LicenseTypeInfo) null, false, false, (String) null, (DeviceCommonInfo.DeviceType) null, 0, 8191, (DefaultConstructorMarker) null);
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

    public final Long getExpiredTime() {
        return this.expiredTime;
    }

    public final LicenseTypeInfo getLicenseInfo() {
        return this.licenseInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LicenseDeviceListData)) return false;
        LicenseDeviceListData licenseDeviceListData = (LicenseDeviceListData) obj;
        // Enum fields are compared with ==, booleans and the int directly, and the remaining
        // references with Intrinsics.areEqual. The comparison order matches the hashCode order.
        return Intrinsics.areEqual(this.deviceName, licenseDeviceListData.deviceName) && Intrinsics.areEqual(this.siteName, licenseDeviceListData.siteName) && Intrinsics.areEqual(this.expiredTime, licenseDeviceListData.expiredTime) && Intrinsics.areEqual(this.deviceId, licenseDeviceListData.deviceId) && Intrinsics.areEqual(this.macAddress, licenseDeviceListData.macAddress) && Intrinsics.areEqual(this.serialNumber, licenseDeviceListData.serialNumber) && this.licenseStatus == licenseDeviceListData.licenseStatus && Intrinsics.areEqual(this.licenseInfo, licenseDeviceListData.licenseInfo) && this.isSelected == licenseDeviceListData.isSelected && this.isActive == licenseDeviceListData.isActive && Intrinsics.areEqual(this.modelName, licenseDeviceListData.modelName) && this.deviceType == licenseDeviceListData.deviceType && this.remainAmount == licenseDeviceListData.remainAmount;
    }

    public final LicensesInfo.LicenseStatus getLicenseStatus() {
        return this.licenseStatus;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public int hashCode() {
        // deviceName and siteName are hashed without a guard because the constructor already
        // rejected null for them.
        int hashCode = ((this.deviceName.hashCode() * 31) + this.siteName.hashCode()) * 31;
        Long expiredTime = this.expiredTime;
        int licenseInfoHash = 0;
        // Only expiredTime needs a null guard in this chain; deviceId, macAddress and serialNumber
        // were checked in the constructor.
        int hashCode2 = (((((((hashCode + (expiredTime == null ? 0 : expiredTime.hashCode())) * 31) + this.deviceId.hashCode()) * 31) + this.macAddress.hashCode()) * 31) + this.serialNumber.hashCode()) * 31;
        // Enum hashCode is identity based, so this result differs between JVM runs.
        int hashCode3 = (hashCode2 + this.licenseStatus.hashCode()) * 31;
        LicenseTypeInfo licenseTypeInfo = this.licenseInfo;
        if (licenseTypeInfo != null) {
            licenseInfoHash = licenseTypeInfo.hashCode();
        }
        int hashCode4 = (hashCode3 + licenseInfoHash) * 31;
        // Each boolean adds 1 or 0. Example: isSelected true gives (hashCode4 + 1)*31, and
        // isActive false then adds 0.
        int hashCode5 = (hashCode4 + (this.isSelected ? 1 : 0)) * 31;
        // remainAmount is added as-is, which is the same value Integer.hashCode would return.
        return ((((((hashCode5 + (this.isActive ? 1 : 0)) * 31) + this.modelName.hashCode()) * 31) + this.deviceType.hashCode()) * 31) + this.remainAmount;
    }

    public final int getRemainAmount() {
        return this.remainAmount;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        // isSelected takes part in equals and hashCode, so toggling it changes both. An instance
        // held in a HashSet or used as a HashMap key cannot be found after this call until the
        // flag is restored.
        this.isSelected = selected;
    }

    public String toString() {
        return "LicenseDeviceListData(deviceName=" + this.deviceName + ", siteName=" + this.siteName + ", expiredTime=" + this.expiredTime + ", deviceId=" + this.deviceId + ", macAddress=" + this.macAddress + ", serialNumber=" + this.serialNumber + ", licenseStatus=" + this.licenseStatus + ", licenseInfo=" + this.licenseInfo + ", isSelected=" + this.isSelected + ", isActive=" + this.isActive + ", modelName=" + this.modelName + ", deviceType=" + this.deviceType + ", remainAmount=" + this.remainAmount + ')';
    }

    public LicenseDeviceListData(String deviceName, String siteName, Long expiredTime, String deviceId, String macAddress, String serialNumber, LicensesInfo.LicenseStatus licenseStatus, LicenseTypeInfo licenseInfo, boolean isSelected, boolean isActive, String modelName, DeviceCommonInfo.DeviceType deviceType, int remainAmount) {
        // Checks run in parameter order and stop at the first null. expiredTime and licenseInfo
        // are not checked, and the three primitives cannot be null.
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(licenseStatus, "licenseStatus");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceName = deviceName;
        this.siteName = siteName;
        this.expiredTime = expiredTime;
        this.deviceId = deviceId;
        this.macAddress = macAddress;
        this.serialNumber = serialNumber;
        this.licenseStatus = licenseStatus;
        this.licenseInfo = licenseInfo;
        this.isSelected = isSelected;
        this.isActive = isActive;
        this.modelName = modelName;
        this.deviceType = deviceType;
        this.remainAmount = remainAmount;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public LicenseDeviceListData(String deviceName, String siteName, Long expiredTime, String deviceId, String macAddress, String serialNumber, LicensesInfo.LicenseStatus licenseStatus, LicenseTypeInfo licenseInfo, boolean isSelected, boolean isActive, String modelName, DeviceCommonInfo.DeviceType deviceType, int remainAmount, int mask, DefaultConstructorMarker marker) {
        // Each bit from 1 to 4096 resets the parameter at the same position to its default. Bit
        // 512 forces isActive to true, so mask 512 with isActive false still yields an active row.
        this((mask & 1) != 0 ? "" : deviceName, (mask & 2) != 0 ? "" : siteName, (mask & 4) != 0 ? null : expiredTime, (mask & 8) != 0 ? "" : deviceId, (mask & 16) != 0 ? "" : macAddress, (mask & 32) != 0 ? "" : serialNumber, (mask & 64) != 0 ? LicensesInfo.LicenseStatus.NONE : licenseStatus, (mask & 128) != 0 ? null : licenseInfo, (mask & 256) != 0 ? false : isSelected, (mask & 512) != 0 ? true : isActive, (mask & 1024) != 0 ? "" : modelName, (mask & 2048) != 0 ? DeviceCommonInfo.DeviceType.NONE : deviceType, (mask & 4096) != 0 ? 0 : remainAmount);
    }
}
