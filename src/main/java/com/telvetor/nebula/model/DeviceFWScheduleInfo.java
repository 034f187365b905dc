/*
 * Groups three maps keyed by device type, named periodical, reschedule and critical, with
 * value-based equals, hashCode and toString over all three. Only the reschedule map has a getter
 * here; the other two are set through the constructors and read only by equals, hashCode and
 * toString.
 */
package com.telvetor.nebula.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DeviceFWScheduleInfo {
  private Map<DeviceCommonInfo.DeviceType, PeriodicalBean> periodical;
  private Map<DeviceCommonInfo.DeviceType, ScheduleBean> reschedule;
  private Map<DeviceCommonInfo.DeviceType, List<Integer>> critical;

  public enum Status {
    LATEST,
    STABLE,
    NONE
  }

  public DeviceFWScheduleInfo() {
    // The mask 7 sets all three bits, so each new instance gets its own three empty LinkedHashMaps
    // rather than null maps.
    this(null, null, null, 7, null);
  }

  public DeviceFWScheduleInfo(Map<DeviceCommonInfo.DeviceType, PeriodicalBean> periodical,
                              Map<DeviceCommonInfo.DeviceType, ScheduleBean> reschedule,
                              Map<DeviceCommonInfo.DeviceType, List<Integer>> critical) {
    this.periodical = periodical;
    this.reschedule = reschedule;
    this.critical = critical;
  }

  // Each set bit in i replaces the matching argument with an empty map.
  public DeviceFWScheduleInfo(Map<DeviceCommonInfo.DeviceType, PeriodicalBean> periodical,
                              Map<DeviceCommonInfo.DeviceType, ScheduleBean> reschedule,
                              Map<DeviceCommonInfo.DeviceType, List<Integer>> critical,
                              int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? new LinkedHashMap() : periodical,
            (i & 2) != 0 ? new LinkedHashMap() : reschedule,
            (i & 4) != 0 ? new LinkedHashMap() : critical);
  }

  /**
   * Returns the stored map itself, so changes a caller makes to it are seen by this object,
   * including its equals and hashCode.
   */
  public final Map<DeviceCommonInfo.DeviceType, ScheduleBean> getReschedule() {
    return this.reschedule;
  }

  /**
   * Map equality ignores entry order, so two instances holding the same entries added in a
   * different order are equal.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceFWScheduleInfo)) {
      return false;
    }
    DeviceFWScheduleInfo deviceFWScheduleInfo = (DeviceFWScheduleInfo) other;
    if (!Intrinsics.areEqual(this.periodical, deviceFWScheduleInfo.periodical)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.reschedule, deviceFWScheduleInfo.reschedule)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.critical, deviceFWScheduleInfo.critical)) {
      return false;
    }
    return true;
  }

  /**
   * A map's hash code is a sum over its entries, so this result, like equals, does not depend on
   * insertion order; a null map adds 0.
   */
  @Override
  public final int hashCode() {
    Map<DeviceCommonInfo.DeviceType,
            PeriodicalBean> periodical = this.periodical;
    int i = 0;
    int result = (periodical == null ? 0 : periodical.hashCode()) * 31;
    Map<DeviceCommonInfo.DeviceType, ScheduleBean> reschedule = this.reschedule;
    result = (result + (reschedule == null ? 0 : reschedule.hashCode())) * 31;
    Map<DeviceCommonInfo.DeviceType, List<Integer>> critical = this.critical;
    if (critical != null) {
      i = critical.hashCode();
    }
    return result + i;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("DeviceFWScheduleInfo(periodical=");
    sb.append(this.periodical);
    sb.append(", reschedule=");
    sb.append(this.reschedule);
    sb.append(", critical=");
    sb.append(this.critical);
    sb.append(')');
    return sb.toString();
  }
}
