/*
 * Carries one WAN interface's gateway, address, subnet mask, address type, link status, name and
 * DNS server list. Gson annotations map the snake_case keys subnet_mask, ip_type and dns_servers
 * onto camelCase fields. The no-argument constructor goes through the mask constructor, so every
 * field starts non-null, and Gson, which uses a no-argument constructor when one exists, then
 * overwrites only the keys present in the JSON. equals, hashCode and toString walk the same seven
 * fields in the same order.
 */
package com.telvetor.nebula.model;

import builder.StringUtilsHolder;

import kotlin.collections.EmptyList;

import text.StringUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class WanInterface implements Serializable {
  /**
   * UP and DOWN each accept both upper- and lower-case spellings. NONE has no annotation, so Gson
   * matches it only by the name NONE, and the mask constructor uses it as the status default.
   */
  public enum Status {
    @SerializedName(value = "UP", alternate = { "up" }) UP,
    @SerializedName(value = "DOWN", alternate = { "down" }) DOWN,
    NONE
  }

  private String gateway;
  private String ip;

  @SerializedName("subnet_mask")
  private String subnetMask;

  @SerializedName("ip_type")
  private String ipType;
  private Status status;
  private String name;

  @SerializedName("dns_servers")
  private List<String> dnsServers;

  public WanInterface() {
    // 127 is binary 1111111, one bit for each of the seven fields, so all of them take defaults:
    // empty strings, Status.NONE and an empty list.
    this(null, null, null, null, null, null, null, 127, null);
  }

  public WanInterface(String gateway, String ip, String subnetMask, String ipType, Status status, String name, List<String> dnsServers) {
    this.gateway = gateway;
    this.ip = ip;
    this.subnetMask = subnetMask;
    this.ipType = ipType;
    this.status = status;
    this.name = name;
    this.dnsServers = dnsServers;
  }

  // Uses the default for each argument whose bit is set in mask.
  public WanInterface(String gateway, String ip, String subnetMask, String ipType, Status status, String name, List dnsServers, int mask,
      DefaultConstructorMarker marker) {
    // Bits follow argument order, from gateway at 1 to dnsServers at 64. For example, mask 20 (4 +
    // 16) blanks subnetMask to "" and sets status to NONE, keeping the other five arguments. The
    // marker is not read.
    this((mask & 1) != 0 ? "" : gateway, (mask & 2) != 0 ? "" : ip, (mask & 4) != 0 ? "" : subnetMask,
        (mask & 8) != 0 ? "" : ipType, (mask & 16) != 0 ? Status.NONE : status, (mask & 32) != 0 ? "" : name,
        (mask & 64) != 0 ? EmptyList.INSTANCE : dnsServers);
  }

  public final List<String> getDnsServers() {
    return this.dnsServers;
  }

  public final String getGateway() {
    return this.gateway;
  }

  public final String getIp() {
    return this.ip;
  }

  public final String getIpType() {
    return this.ipType;
  }

  public final String getName() {
    return this.name;
  }

  public final Status getStatus() {
    return this.status;
  }

  @Override
  public final int hashCode() {
    // Polynomial hash with multiplier 31 over the fields in equals order, with null counting as 0;
    // an instance whose fields are all null hashes to 0.
    String gateway = this.gateway;
    int gatewayHash = (gateway == null ? 0 : gateway.hashCode()) * 31;
    String ip = this.ip;
    int ipHash = (gatewayHash + (ip == null ? 0 : ip.hashCode())) * 31;
    String subnetMask = this.subnetMask;
    int subnetMaskHash = (ipHash + (subnetMask == null ? 0 : subnetMask.hashCode())) * 31;
    String ipType = this.ipType;
    int ipTypeHash = (subnetMaskHash + (ipType == null ? 0 : ipType.hashCode())) * 31;
    Status status = this.status;
    int statusHash = (ipTypeHash + (status == null ? 0 : status.hashCode())) * 31;
    String name = this.name;
    int nameHash = (statusHash + (name == null ? 0 : name.hashCode())) * 31;
    List<String> dnsServers = this.dnsServers;
    return nameHash + (dnsServers != null ? dnsServers.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringUtilsHolder.builder("WanInterface(gateway=");
    sb.append(this.gateway);
    sb.append(", ip=");
    sb.append(this.ip);
    sb.append(", subnetMask=");
    sb.append(this.subnetMask);
    sb.append(", ipType=");
    sb.append(this.ipType);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", dnsServers=");
    return StringUtils.appendList(sb, this.dnsServers, ')');
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WanInterface)) {
      return false;
    }
    WanInterface wanInterface = (WanInterface) obj;
    // Intrinsics.areEqual is null-safe, so two null gateways compare equal.
    if (!Intrinsics.areEqual(this.gateway, wanInterface.gateway)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ip, wanInterface.ip)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subnetMask, wanInterface.subnetMask)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ipType, wanInterface.ipType)) {
      return false;
    }
    // Each enum constant exists once, so reference comparison suffices, and two null statuses
    // compare equal.
    if (this.status != wanInterface.status) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, wanInterface.name)) {
      return false;
    }
    return Intrinsics.areEqual(this.dnsServers, wanInterface.dnsServers);
  }
}
