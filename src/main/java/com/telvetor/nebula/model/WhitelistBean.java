/*
 * Pairs a description and a MAC address (JSON key mac_address) with an integer order, and
 * compares, hashes and prints all three fields.
 */
package com.telvetor.nebula.model;

import builder.StringUtilsHolder;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class WhitelistBean {
  private String description;

  @SerializedName("mac_address")
  private String macAddress;
  private int order;

  public WhitelistBean() {
    // Mask 7 covers all three bits, so the defaults are "", "" and 0.
    this(null, null, 0, 7, null);
  }

  public WhitelistBean(String description, String macAddress, int order) {
    this.description = description;
    this.macAddress = macAddress;
    this.order = order;
  }

  // Uses the default for each argument whose bit is set in mask.
  public WhitelistBean(String description, String macAddress, int order, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? "" : macAddress, (mask & 4) != 0 ? 0 : order);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WhitelistBean)) {
      return false;
    }
    WhitelistBean whitelistBean = (WhitelistBean) obj;
    if (!Intrinsics.areEqual(this.description, whitelistBean.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.macAddress, whitelistBean.macAddress)) {
      return false;
    }
    // order is a primitive, compared by value after the two null-safe string checks.
    return this.order == whitelistBean.order;
  }

  @Override
  public final int hashCode() {
    String description = this.description;
    int descriptionHash = (description == null ? 0 : description.hashCode()) * 31;
    String macAddress = this.macAddress;
    // order enters last through Integer.hashCode, which is the value itself. For the default
    // instance ("", "", 0) both strings hash to 0, so the result is 0; the same instance with
    // order 5 would give 5.
    return Integer.hashCode(this.order) + ((descriptionHash + (macAddress != null ? macAddress.hashCode() : 0)) * 31);
  }

  @Override
  public final String toString() {
    return StringUtils.appendInt(StringUtilsHolder.builder("WhitelistBean(description=").append(this.description).append(", macAddress=").append(this.macAddress).append(", order="), this.order, ')');
  }
}
