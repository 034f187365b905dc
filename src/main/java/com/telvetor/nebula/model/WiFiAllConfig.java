/*
 * Bundles the settings of one indexed SSID: its base setting, security, layer-2 isolation and
 * schedule objects, with l2Isolation read from the l2_isolation JSON key. The no-argument
 * constructor supplies default sub-objects, and idx is the only field with a setter. equals,
 * hashCode and toString use the nested objects' own implementations field by field.
 */
package com.telvetor.nebula.model;

import builder.StringUtilsHolder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class WiFiAllConfig {
  private int idx;
  private WiFiSetting ssid;
  private WiFiSettingSecurity security;

  @SerializedName("l2_isolation")
  private L2IsolationBean l2Isolation;
  private SSIDScheduleBean schedule;

  public WiFiAllConfig() {
    // Mask 31 sets all five bits, so idx becomes 0, the first three sub-objects are built with
    // their own defaults, and schedule stays null.
    this(0, null, null, null, null, 31, null);
  }

  public WiFiAllConfig(int idx, WiFiSetting ssid, WiFiSettingSecurity security, L2IsolationBean l2Isolation, SSIDScheduleBean schedule) {
    this.idx = idx;
    this.ssid = ssid;
    this.security = security;
    this.l2Isolation = l2Isolation;
    this.schedule = schedule;
  }

  // Uses the default for each argument whose bit is set in mask.
  public WiFiAllConfig(int idx, WiFiSetting ssid, WiFiSettingSecurity security, L2IsolationBean l2Isolation, SSIDScheduleBean schedule, int mask, DefaultConstructorMarker marker) {
    // Each default sub-object is a new instance per call, so two configs never share one. The
    // WiFiSetting, WiFiSettingSecurity and L2IsolationBean calls pass masks 131071, 65535 and 3,
    // each with a bit set for every one of its 17, 16 and 2 preceding arguments. schedule has no
    // constructed default, so its bit 16 still yields null.
    this((mask & 1) != 0 ? 0 : idx, (mask & 2) != 0 ? new WiFiSetting(false, false, false, null, null, null, false, 0, null, null, false, false, false, null, null, null, 0, 131071, null) : ssid, (mask & 4) != 0 ? new WiFiSettingSecurity(false, null, null, null, null, null, null, null, false, false, null, false, null, null, false, false, 65535, null) : security, (mask & 8) != 0 ? new L2IsolationBean(false, null, 3, null) : l2Isolation, (mask & 16) != 0 ? null : schedule);
  }

  public final int getIdx() {
    return this.idx;
  }

  public final SSIDScheduleBean getSchedule() {
    return this.schedule;
  }

  public final WiFiSettingSecurity getSecurity() {
    return this.security;
  }

  public final WiFiSetting getSsid() {
    return this.ssid;
  }

  /**
   * idx takes part in equals and hashCode, so changing it alters both; an instance used as a hash
   * key must not be re-indexed while it is stored.
   */
  public final void setIdx(int idx) {
    this.idx = idx;
  }

  @Override
  public final int hashCode() {
    // With the defaults, idx 0 contributes 0, and each nested object's hash is taken in field
    // order, with the null schedule adding 0.
    int idxHash = Integer.hashCode(this.idx) * 31;
    WiFiSetting ssid = this.ssid;
    int ssidHash = (idxHash + (ssid == null ? 0 : ssid.hashCode())) * 31;
    WiFiSettingSecurity security = this.security;
    int securityHash = (ssidHash + (security == null ? 0 : security.hashCode())) * 31;
    L2IsolationBean l2Isolation = this.l2Isolation;
    int l2IsolationHash = (securityHash + (l2Isolation == null ? 0 : l2Isolation.hashCode())) * 31;
    SSIDScheduleBean schedule = this.schedule;
    return l2IsolationHash + (schedule != null ? schedule.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringUtilsHolder.builder("WiFiAllConfig(idx=");
    sb.append(this.idx);
    sb.append(", ssid=");
    sb.append(this.ssid);
    sb.append(", security=");
    sb.append(this.security);
    sb.append(", l2Isolation=");
    sb.append(this.l2Isolation);
    sb.append(", schedule=");
    sb.append(this.schedule);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WiFiAllConfig)) {
      return false;
    }
    WiFiAllConfig wiFiAllConfig = (WiFiAllConfig) obj;
    if (this.idx != wiFiAllConfig.idx) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ssid, wiFiAllConfig.ssid)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.security, wiFiAllConfig.security)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.l2Isolation, wiFiAllConfig.l2Isolation)) {
      return false;
    }
    return Intrinsics.areEqual(this.schedule, wiFiAllConfig.schedule);
  }
}
