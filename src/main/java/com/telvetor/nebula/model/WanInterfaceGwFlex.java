/*
 * Describes one WAN port with its port identifiers, VLAN, private IPv4 address and mask, two
 * gateway values, public IPv4 list and DNS servers, reusing WanInterface.Status for link state.
 * Through the Gson annotations, the ip and subnetMask fields hold the private_ipv4 values. gateway
 * and status have no annotation, so they are read from keys equal to their field names. The
 * no-argument constructor fills every field with a non-null default before Gson overwrites what
 * the JSON supplies, and equals, hashCode and toString cover all twelve fields in declaration
 * order.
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
public final class WanInterfaceGwFlex implements Serializable {
  private String name;

  @SerializedName("port_id")
  private String portId;

  /**
   * This is a primitive int, so a JSON document without port_num leaves it at 0 and it can never
   * be null.
   */
  @SerializedName("port_num")
  private int portNum;

  @SerializedName("ip_type")
  private String ipType;

  @SerializedName("private_ipv4")
  private String ip;

  @SerializedName("private_ipv4_subnet_mask")
  private String subnetMask;
  private String gateway;
  private WanInterface.Status status;

  @SerializedName("vlan_id")
  private String vlanId;

  /**
   * Kept apart from gateway: each is read from its own JSON key, gateway_ipv4 and gateway, and
   * neither is derived from the other.
   */
  @SerializedName("gateway_ipv4")
  private String gatewayIpv4;

  @SerializedName("public_ipv4s")
  private List<String> publicIpv4s;

  @SerializedName("dns_servers")
  private List<String> dnsServers;

  public WanInterfaceGwFlex() {
    // 4095 is 2^12 − 1, setting all twelve bits, so every argument takes its default: empty
    // strings, port 0, Status.NONE and empty lists.
    this(null, null, 0, null, null, null, null, null, null, null, null, null, 4095, null);
  }

  public WanInterfaceGwFlex(String name, String portId, int portNum, String ipType, String ip, String subnetMask, String gateway, WanInterface.Status status, String vlanId, String gatewayIpv4, List<String> publicIpv4s, List<String> dnsServers) {
    this.name = name;
    this.portId = portId;
    this.portNum = portNum;
    this.ipType = ipType;
    this.ip = ip;
    this.subnetMask = subnetMask;
    this.gateway = gateway;
    this.status = status;
    this.vlanId = vlanId;
    this.gatewayIpv4 = gatewayIpv4;
    this.publicIpv4s = publicIpv4s;
    this.dnsServers = dnsServers;
  }

  // Uses the default for each argument whose bit is set in mask.
  public WanInterfaceGwFlex(String name, String portId, int portNum, String ipType, String ip, String subnetMask, String gateway,
      WanInterface.Status status, String vlanId, String gatewayIpv4, List publicIpv4s, List dnsServers, int mask,
      DefaultConstructorMarker marker) {
    // Bits follow argument order, from name at 1 to dnsServers at 2048. For example, mask 130 (2 +
    // 128) replaces portId with "" and status with NONE, leaving the rest as passed. The marker is
    // not read.
    this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : portId, (mask & 4) != 0 ? 0 : portNum,
        (mask & 8) != 0 ? "" : ipType, (mask & 16) != 0 ? "" : ip, (mask & 32) != 0 ? "" : subnetMask,
        (mask & 64) != 0 ? "" : gateway, (mask & 128) != 0 ? WanInterface.Status.NONE : status,
        (mask & 256) != 0 ? "" : vlanId, (mask & 512) != 0 ? "" : gatewayIpv4,
        (mask & 1024) != 0 ? EmptyList.INSTANCE : publicIpv4s, (mask & 2048) != 0 ? EmptyList.INSTANCE : dnsServers);
  }

  public final List<String> getDnsServers() {
    return this.dnsServers;
  }

  public final String getGateway() {
    return this.gateway;
  }

  public final String getGatewayIpv4() {
    return this.gatewayIpv4;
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

  public final WanInterface.Status getStatus() {
    return this.status;
  }

  @Override
  public final int hashCode() {
    String name = this.name;
    int nameHash = (name == null ? 0 : name.hashCode()) * 31;
    String portId = this.portId;
    // portNum is folded in through StringUtilsHolder.combineHash, which is given the port number,
    // the running hash after name and portId, and 31. The result continues the same 31-multiplier
    // chain as the other fields.
    int portNumHash = StringUtilsHolder.combineHash(this.portNum, (nameHash + (portId == null ? 0 : portId.hashCode())) * 31, 31);
    String ipType = this.ipType;
    int ipTypeHash = (portNumHash + (ipType == null ? 0 : ipType.hashCode())) * 31;
    String ip = this.ip;
    int ipHash = (ipTypeHash + (ip == null ? 0 : ip.hashCode())) * 31;
    String subnetMask = this.subnetMask;
    int subnetMaskHash = (ipHash + (subnetMask == null ? 0 : subnetMask.hashCode())) * 31;
    String gateway = this.gateway;
    int gatewayHash = (subnetMaskHash + (gateway == null ? 0 : gateway.hashCode())) * 31;
    WanInterface.Status status = this.status;
    int statusHash = (gatewayHash + (status == null ? 0 : status.hashCode())) * 31;
    String vlanId = this.vlanId;
    int vlanIdHash = (statusHash + (vlanId == null ? 0 : vlanId.hashCode())) * 31;
    String gatewayIpv4 = this.gatewayIpv4;
    int gatewayIpv4Hash = (vlanIdHash + (gatewayIpv4 == null ? 0 : gatewayIpv4.hashCode())) * 31;
    List<String> publicIpv4s = this.publicIpv4s;
    int publicIpv4sHash = (gatewayIpv4Hash + (publicIpv4s == null ? 0 : publicIpv4s.hashCode())) * 31;
    List<String> dnsServers = this.dnsServers;
    return publicIpv4sHash + (dnsServers != null ? dnsServers.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringUtilsHolder.builder("WanInterfaceGwFlex(name=");
    sb.append(this.name);
    sb.append(", portId=");
    sb.append(this.portId);
    sb.append(", portNum=");
    sb.append(this.portNum);
    sb.append(", ipType=");
    sb.append(this.ipType);
    sb.append(", ip=");
    sb.append(this.ip);
    sb.append(", subnetMask=");
    sb.append(this.subnetMask);
    sb.append(", gateway=");
    sb.append(this.gateway);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", vlanId=");
    sb.append(this.vlanId);
    sb.append(", gatewayIpv4=");
    sb.append(this.gatewayIpv4);
    sb.append(", publicIpv4s=");
    // publicIpv4s is appended with the list's own toString. dnsServers goes through
    // StringUtils.appendList together with the closing parenthesis, and that call's result is
    // returned.
    sb.append(this.publicIpv4s);
    sb.append(", dnsServers=");
    return StringUtils.appendList(sb, this.dnsServers, ')');
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WanInterfaceGwFlex)) {
      return false;
    }
    WanInterfaceGwFlex wanInterfaceGwFlex = (WanInterfaceGwFlex) obj;
    if (!Intrinsics.areEqual(this.name, wanInterfaceGwFlex.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.portId, wanInterfaceGwFlex.portId)) {
      return false;
    }
    // portNum is a primitive and is compared by value; the reference fields use
    // Intrinsics.areEqual, which treats two nulls as equal.
    if (this.portNum != wanInterfaceGwFlex.portNum) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ipType, wanInterfaceGwFlex.ipType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ip, wanInterfaceGwFlex.ip)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subnetMask, wanInterfaceGwFlex.subnetMask)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.gateway, wanInterfaceGwFlex.gateway)) {
      return false;
    }
    // Statuses compare by reference because each enum constant exists once.
    if (this.status != wanInterfaceGwFlex.status) {
      return false;
    }
    if (!Intrinsics.areEqual(this.vlanId, wanInterfaceGwFlex.vlanId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.gatewayIpv4, wanInterfaceGwFlex.gatewayIpv4)) {
      return false;
    }
    // List equality is element by element in order, so the same public addresses in another order
    // make two instances unequal.
    if (!Intrinsics.areEqual(this.publicIpv4s, wanInterfaceGwFlex.publicIpv4s)) {
      return false;
    }
    return Intrinsics.areEqual(this.dnsServers, wanInterfaceGwFlex.dnsServers);
  }
}
