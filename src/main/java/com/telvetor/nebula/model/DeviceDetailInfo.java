/*
 * Combines one device's identifier, basic info, connection, firmware and switch-stack status; id,
 * commonInfo and swStackStatus are mapped from the JSON keys "device_id", "basic" and
 * "stack_status". From these parts it derives a display name and a single status light color, each
 * through a fixed order of fallbacks between the stack status and the other parts. Two flags,
 * selected and monitor mode, are kept beside the data but left out of equals, hashCode and
 * toString, so two objects that differ only in those flags are equal.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DeviceDetailInfo implements Serializable {
  @SerializedName("device_id")
  private String id;
  @SerializedName("basic")
  private DeviceCommonInfo commonInfo;
  private ConnectionInfo connection;
  private Firmware firmware;
  @SerializedName("stack_status")
  private SwStackStatus swStackStatus;
  /**
   * Only enableMonitorMode changes this flag, and it can only set it to true; no method here
   * clears it.
   */
  private boolean isMonitorMode;
  private boolean isSelected;

  public final boolean isSelected() {
    return isSelected;
  }

  public final void setSelected(boolean selected) {
    isSelected = selected;
  }

  public DeviceDetailInfo(){
    // The mask 31 sets all five bits: id becomes "", commonInfo, connection and firmware each
    // become a new default object built through their own bit-mask constructors, and swStackStatus
    // stays null.
    this(null, null, null, null, null, 31, null);
  }

  public DeviceDetailInfo(String id, DeviceCommonInfo commonInfo, ConnectionInfo connection, Firmware firmware, SwStackStatus swStackStatus) {
    this.id = id;
    this.commonInfo = commonInfo;
    this.connection = connection;
    this.firmware = firmware;
    this.swStackStatus = swStackStatus;
  }

  // Each set bit in i replaces the matching argument with its default value.
  public DeviceDetailInfo(String id, DeviceCommonInfo commonInfo, ConnectionInfo connection,
                          Firmware firmware, SwStackStatus swStackStatus,
                          int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Defaults are created on each call, so no two instances share a default child object; for
    // example, i = 8 replaces only firmware with a new default Firmware.
    this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? new DeviceCommonInfo(null, null, null, null, null, null, null,
                    null, 255, null) : commonInfo, (i & 4) != 0 ? new ConnectionInfo(null,
            null, null, null, 15, null) : connection, (i & 8) != 0 ? new Firmware(null,
                    null, false, null, null, 31, null) : firmware,
            (i & 16) != 0 ? null : swStackStatus);
  }

  public final DeviceCommonInfo getCommonInfo() {
    return this.commonInfo;
  }

  public final ConnectionInfo getConnection() {
    return this.connection;
  }

  // Stack name first, then device name, then MAC address.
  public final String getDisplayName() {
    CharSequence name;
    String deviceName;
    String macAddress;
    // A name counts only when it is non-null and non-empty; for example, a stack name of "" with a
    // device name of "Lobby" gives "Lobby", and with no stack status, no device name and a MAC of
    // "" the result is "".
    SwStackStatus swStackStatus = this.swStackStatus;
    if (swStackStatus != null) {
      Intrinsics.checkNotNull(swStackStatus);
      CharSequence stackName = swStackStatus.getName();
      // The (... ? 1 : 0) == 0 test is true when the stack name is neither null nor empty.
      if ((stackName == null || stackName.length() == 0 ? 1 : 0) == 0) {
        SwStackStatus currentStackStatus = this.swStackStatus;
        Intrinsics.checkNotNull(currentStackStatus);
        String currentStackName = currentStackStatus.getName();
        Intrinsics.checkNotNull(currentStackName);
        return currentStackName;
      }
    }
    DeviceCommonInfo deviceCommonInfo = this.commonInfo;
    if (deviceCommonInfo != null) {
      name = deviceCommonInfo.getDeviceName();
    } else {
      name = null;
    }
    if ((name == null || name.length() == 0 ? 1 : 0) == 0) {
      DeviceCommonInfo nameInfo = this.commonInfo;
      if (nameInfo != null) {
        deviceName = nameInfo.getDeviceName();
      } else {
        deviceName = null;
      }
      Intrinsics.checkNotNull(deviceName);
      return deviceName;
    }
    DeviceCommonInfo macInfo = this.commonInfo;
    if (macInfo != null) {
      macAddress = macInfo.getMacAddress();
    } else {
      macAddress = null;
    }

    // Unlike the two names, the MAC address is returned even when empty, because only null is
    // checked here.
    if (macAddress != null) {
      return macAddress;
    }
    return "";
  }

  public final Firmware getFirmware() {
    return this.firmware;
  }

  public final String getId() {
    return this.id;
  }

  public final void setId(String id) {
    this.id = id;
  }

  // Gray from either source wins, then orange, then green; otherwise gray.
  public final ConnectionInfo.LightColor getStatusColor() {
    // A missing connection or stack status supplies null, which matches none of the colors
    // checked; for example, connection GREEN with no stack status gives GREEN, connection ORANGE
    // with stack GREEN gives ORANGE, and both missing gives GRAY.
    ConnectionInfo connectionInfo = this.connection;
    ConnectionInfo.LightColor connectionColor = connectionInfo != null ? connectionInfo.getLightColor() : null;
    ConnectionInfo.LightColor gray = ConnectionInfo.LightColor.GRAY;
    if (connectionColor != gray) {
      SwStackStatus stackStatus = this.swStackStatus;
      if ((stackStatus != null ? stackStatus.getLightColor() : null) != gray) {
        ConnectionInfo orangeConnection = this.connection;
        if ((orangeConnection != null ? orangeConnection.getLightColor() : null) == ConnectionInfo.LightColor.ORANGE) {
          return ConnectionInfo.LightColor.ORANGE;
        }
        SwStackStatus orangeStackStatus = this.swStackStatus;
        if ((orangeStackStatus != null ? orangeStackStatus.getLightColor() : null) == ConnectionInfo.LightColor.ORANGE) {
          return ConnectionInfo.LightColor.ORANGE;
        }
        ConnectionInfo greenConnection = this.connection;
        ConnectionInfo.LightColor greenConnectionColor = greenConnection != null ? greenConnection.getLightColor() : null;
        ConnectionInfo.LightColor green = ConnectionInfo.LightColor.GREEN;
        // Reached only when neither source is GRAY or ORANGE; if neither is GREEN either,
        // including when both are null, the result is GRAY.
        if (greenConnectionColor != green) {
          SwStackStatus greenStackStatus = this.swStackStatus;
          if ((greenStackStatus != null ? greenStackStatus.getLightColor() : null) != green) {
            return gray;
          }
        }
        return green;
      }
    }
    return gray;
  }

  public final SwStackStatus getSwStackStatus() {
    return this.swStackStatus;
  }

  public final boolean isMonitorMode() {
    return this.isMonitorMode;
  }

  /**
   * Compares the five data fields with null-safe equals, so equality of the nested objects rests
   * on their own equals methods.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceDetailInfo)) {
      return false;
    }
    DeviceDetailInfo deviceDetailInfo = (DeviceDetailInfo) other;
    if (!Intrinsics.areEqual(this.id, deviceDetailInfo.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.commonInfo, deviceDetailInfo.commonInfo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.connection, deviceDetailInfo.connection)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.firmware, deviceDetailInfo.firmware)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.swStackStatus, deviceDetailInfo.swStackStatus)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same 31-based fold over the same five fields as equals, with 0 for a null field.
   */
  @Override
  public final int hashCode() {
    String id = this.id;
    int result = (id == null ? 0 : id.hashCode()) * 31;
    DeviceCommonInfo commonInfo = this.commonInfo;
    result = (result + (commonInfo == null ? 0 : commonInfo.hashCode())) * 31;
    ConnectionInfo connection = this.connection;
    result = (result + (connection == null ? 0 : connection.hashCode())) * 31;
    Firmware firmware = this.firmware;
    result = (result + (firmware == null ? 0 : firmware.hashCode())) * 31;
    SwStackStatus swStackStatus = this.swStackStatus;
    return result + (swStackStatus == null ? 0 : swStackStatus.hashCode());
  }

  /**
   * Accepts null, in which case getDisplayName skips the device name and MAC address and returns
   * the stack name or "".
   */
  public final void setCommonInfo(DeviceCommonInfo commonInfo) {
    this.commonInfo = commonInfo;
  }

  public final void setConnection(ConnectionInfo connectionInfo) {
    this.connection = connectionInfo;
  }

  public final void setFirmware(Firmware firmware) {
    this.firmware = firmware;
  }

  public final void enableMonitorMode() {
    this.isMonitorMode = true;
  }

  /**
   * With null, getStatusColor relies on the connection alone and getDisplayName on the common info
   * alone.
   */
  public final void setSwStackStatus(SwStackStatus swStackStatus) {
    this.swStackStatus = swStackStatus;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("DeviceDetailInfo(id=");
    sb.append(this.id);
    sb.append(", commonInfo=");
    sb.append(this.commonInfo);
    sb.append(", connection=");
    sb.append(this.connection);
    sb.append(", firmware=");
    sb.append(this.firmware);
    sb.append(", swStackStatus=");
    sb.append(this.swStackStatus);
    sb.append(')');
    return sb.toString();
  }
}
