/*
 * Holds a pair of device counts read from the JSON keys "online" and "total", with value-based
 * equals, hashCode and toString; both default to 0.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class DeviceCount {
  @SerializedName("online")
  private int online;
  @SerializedName("total")
  private int total;

  public DeviceCount(){
	  // The mask 3 sets both bits, so this is the same as DeviceCount(0, 0).
	  this(0, 0, 3, null);
  }
  
  /**
   * Does not check that online is at most total or that either is non-negative.
   */
  public DeviceCount(int online, int total){
	  this.online = online;
	  this.total = total;
  }
  
  // Each set bit in i replaces the matching argument with its default value.
  public DeviceCount(int online, int total, int i, DefaultConstructorMarker defaultConstructorMarker) {
	  this((i & 1) != 0 ? 0 : online, (i & 2) != 0 ? 0 : total);
  }
 
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceCount)) {
      return false;
    }
    DeviceCount deviceCount = (DeviceCount) other;
    if (this.online != deviceCount.online) {
      return false;
    }
    if (this.total != deviceCount.total) {
      return false;
    }
    return true;
  }

  public final int getOnline() {
    return this.online;
  }

  public final int getTotal() {
    return this.total;
  }

  @Override
  public final int hashCode() {
    // Equals online * 31 + total, because Integer.hashCode returns the value itself; for example,
    // online 2 and total 5 give 67.
    return Integer.hashCode(this.total) + (Integer.hashCode(this.online) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DeviceCount(online=");
    sb.append(this.online);
    sb.append(", total=");
    sb.append(this.total);
    sb.append(')');
    return sb.toString();
  }
}
