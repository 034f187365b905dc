/*
 * Gson fills it from the interfaces and public_ip keys. Equality, hashing and toString cover both
 * fields, and the interface list is compared element by element through WanInterface.equals.
 */
package com.telvetor.nebula.model;

import builder.StringUtilsHolder;

import bus.BusRegistrar;

import kotlin.collections.EmptyList;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * Top-level WAN summary: a list of WanInterface entries plus the public address; unlike the interface
 * models it is not Serializable.
 */
public final class WanStatus {

  @SerializedName("interfaces")
  private List<WanInterface> interfaces;

  @SerializedName("public_ip")
  private String publicIp;

  public WanStatus() {
    // Mask 3 sets both bits, so a fresh instance starts with an empty interface list and an empty
    // public address instead of nulls.
    this(null, null, 3, null);
  }

  public WanStatus(List<WanInterface> interfaces, String publicIp) {
    this.interfaces = interfaces;
    this.publicIp = publicIp;
  }

  // Uses the default for each argument whose bit is set in mask.
  public WanStatus(List interfaces, String publicIp, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? EmptyList.INSTANCE : interfaces, (mask & 2) != 0 ? "" : publicIp);
  }

  public final List<WanInterface> getInterfaces() {
    return this.interfaces;
  }

  public final String getPublicIp() {
    return this.publicIp;
  }

  @Override
  public final int hashCode() {
    List<WanInterface> interfaces = this.interfaces;
    // Two-field hash with multiplier 31. With the defaults, the empty list hashes to 1 and "" to
    // 0, giving 1 × 31 + 0 = 31.
    int interfacesHash = (interfaces == null ? 0 : interfaces.hashCode()) * 31;
    String publicIp = this.publicIp;
    return interfacesHash + (publicIp != null ? publicIp.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Produces WanStatus(interfaces=…, publicIp=…). The list prints via its own toString, and
    // BusRegistrar.appendString receives the builder, publicIp and the closing ')' and supplies
    // the returned string.
    return BusRegistrar.appendString(StringUtilsHolder.builder("WanStatus(interfaces=").append(this.interfaces).append(", publicIp="), this.publicIp, ')');
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WanStatus)) {
      return false;
    }
    WanStatus wanStatus = (WanStatus) obj;
    if (!Intrinsics.areEqual(this.interfaces, wanStatus.interfaces)) {
      return false;
    }
    return Intrinsics.areEqual(this.publicIp, wanStatus.publicIp);
  }
}
