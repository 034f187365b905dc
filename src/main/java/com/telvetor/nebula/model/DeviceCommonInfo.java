/*
 * Holds the basic identity of one device (name, type, MAC address, model, serial number, labels,
 * provisioning status and variant), mapped to and from JSON keys through Gson's @SerializedName
 * annotations. Instances come from the no-argument constructor, which fills defaults through the
 * bit-mask constructor, or from the eight-argument constructor, which stores its arguments as
 * given. After construction only the device name and model name can change through setters.
 * equals, hashCode and toString all cover the same eight fields.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DeviceCommonInfo implements Serializable {

  @SerializedName("device_name")
  private String deviceName;
  @SerializedName("device_type")
  private DeviceType deviceType;
  @SerializedName("mac_address")
  private String macAddress;
  @SerializedName("model_name")
  private String modelName;
  @SerializedName("serial_number")
  private String serialNumber;
  @SerializedName("labels")
  private List<String> labels;
  @SerializedName("ztp_status")
  private ZTPStatus ztpStatus;
  @SerializedName("model_variant")
  private String modeVariant;

  public enum DeviceType {
    @SerializedName("AP")
    AP("AP"),
    @SerializedName("SW")
    SWITCH("SW"),
    @SerializedName("GW")
    GATEWAY("GW"),
    @SerializedName("GW_FLX")
    GW_FLX("GW_FLX"),
    @SerializedName("MGW")
    ROUTER("MGW"),
    @SerializedName("SCR")
    SCR("SCR"),
    @SerializedName("GWH")
    GWH("GWH"),
    @SerializedName("ACCS")
    ACCS("ACCS"),

    NONE("NONE");

    private final String value;

    DeviceType(String value) {
      this.value = value;
    }

    /**
     * Returns the wire code rather than the constant name; for example, ROUTER gives "MGW" and
     * SWITCH gives "SW".
     */
    public final String getValue() {
      return this.value;
    }
  }

  /**
   * Gson reads "PARKING" as WAITFORZTP and "MANAGED" as MANAGED; NONE is the value the bit-mask
   * constructor supplies as a default.
   */
  public enum ZTPStatus {
    @SerializedName("PARKING")
    WAITFORZTP,
    @SerializedName("MANAGED")
    MANAGED,
    NONE
  }

  /**
   * 255 sets all eight low bits, so every field takes its default: "" for the strings, NONE for
   * both enums, the EmptyList.INSTANCE value for labels and null for the variant.
   */
  public DeviceCommonInfo(){
    // When Gson builds an instance through this constructor, keys missing from the JSON keep these
    // defaults, while an explicit JSON null overwrites them with null.
    this(null, null, null, null, null, null, null, null, 255, null);
  }

  /**
   * Applies no defaults and no checks, so a caller that passes null labels gets null back from
   * getLabels.
   */
  public DeviceCommonInfo(String deviceName, DeviceType deviceType, String macAddress, String modelName, String serialNumber, List<String> labels, ZTPStatus ztpStatus, String modeVariant) {
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.macAddress = macAddress;
    this.modelName = modelName;
    this.serialNumber = serialNumber;
    this.labels = labels;
    this.ztpStatus = ztpStatus;
    this.modeVariant = modeVariant;
  }

  // Each set bit in i replaces the matching argument with its default value.
  public DeviceCommonInfo(String deviceName, DeviceType deviceType, String macAddress,
                          String modelName, String serialNumber, List<String> labels, ZTPStatus ztpStatus, String modelVariant,
                          int i, DefaultConstructorMarker defaultConstructorMarker) {
    // For example, i = 6 sets bits 2 and 4, so deviceType becomes NONE and macAddress becomes "",
    // while the other six arguments pass through; the marker argument is not read.
    this((i & 1) != 0 ? "" : deviceName, (i & 2) != 0 ? DeviceType.NONE : deviceType,
            (i & 4) != 0 ? "" : macAddress, (i & 8) != 0 ? "" : modelName, (i & 16) != 0 ? "" : serialNumber,
            (i & 32) != 0 ? EmptyList.INSTANCE : labels, (i & 64) != 0 ? ZTPStatus.NONE : ztpStatus,
            (i & 128) != 0 ? null : modelVariant);
  }

  public final String getDeviceName() {
    return this.deviceName;
  }

  public final DeviceType getDeviceType() {
    return this.deviceType;
  }

  public final List<String> getLabels() {
    return this.labels;
  }

  public final String getMacAddress() {
    return this.macAddress;
  }

  public final String getModelName() {
    return this.modelName;
  }

  public final String getModeVariant() { return this.modeVariant; }

  public final String getSerialNumber() {
    return this.serialNumber;
  }

  public final ZTPStatus getZtpStatus() { return this.ztpStatus;  }

  /**
   * Only deviceName and modelName have setters; the other fields change only through a constructor
   * or through deserialization.
   */
  public final void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public final void setModelName(String modelName) {
    this.modelName = modelName;
  }

  /**
   * The enums are compared by identity and the rest with Intrinsics.areEqual, which treats two
   * nulls as equal; labels therefore match only with the same elements in the same order.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceCommonInfo)) {
      return false;
    }
    DeviceCommonInfo deviceCommonInfo = (DeviceCommonInfo) other;
    if (!Intrinsics.areEqual(this.deviceName, deviceCommonInfo.deviceName)) {
      return false;
    }
    if (this.deviceType != deviceCommonInfo.deviceType) {
      return false;
    }
    if (!Intrinsics.areEqual(this.macAddress, deviceCommonInfo.macAddress)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.modelName, deviceCommonInfo.modelName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.serialNumber, deviceCommonInfo.serialNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.labels, deviceCommonInfo.labels)) {
      return false;
    }
    if (this.ztpStatus != deviceCommonInfo.ztpStatus) {
      return false;
    }
    if (!Intrinsics.areEqual(this.modeVariant, deviceCommonInfo.modeVariant)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in declaration order as ((h1 * 31 + h2) * 31 + ...) * 31 + h8, with 0 for a
   * null field; enum hashes are identity-based, so the result can differ between runs of the
   * program.
   */
  @Override
  public final int hashCode() {
    String deviceName = this.deviceName;
    int i = 0;
    int result = (deviceName == null ? 0 : deviceName.hashCode()) * 31;
    DeviceType deviceType = this.deviceType;
    result = (result + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
    String macAddress = this.macAddress;
    result = (result + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
    String modelName = this.modelName;
    result = (result + (modelName == null ? 0 : modelName.hashCode())) * 31;
    String serialNumber = this.serialNumber;
    result = (result + (serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
    List<String> labels = this.labels;
    result = (result + (labels == null ? 0 : labels.hashCode())) * 31;
    ZTPStatus ztpStatus = this.ztpStatus;
    result = (result + (ztpStatus == null ? 0 : ztpStatus.hashCode())) * 31;

    String modeVariant = this.modeVariant;
    if (modeVariant != null) {
      i = modeVariant.hashCode();
    }
    return result + i;
  }

  /**
   * Produces "DeviceCommonInfo(deviceName=..., ..., modeVariant=...)", printing null for unset
   * fields.
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("DeviceCommonInfo(deviceName=");
    sb.append(this.deviceName);
    sb.append(", deviceType=");
    sb.append(this.deviceType);
    sb.append(", macAddress=");
    sb.append(this.macAddress);
    sb.append(", modelName=");
    sb.append(this.modelName);
    sb.append(", serialNumber=");
    sb.append(this.serialNumber);
    sb.append(", labels=");
    sb.append(this.labels);
    sb.append(", ztpStatus=");
    sb.append(this.ztpStatus);
    sb.append(", modeVariant=");
    sb.append(this.modeVariant);
    sb.append(')');
    return sb.toString();
  }
}
