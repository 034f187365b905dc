/*
 * Holds a static IPv4 setup as strings: a list of DNS servers, a gateway, an address and a subnet
 * mask, mapped by Gson from snake_case JSON keys. Values are stored as given, and nothing here
 * parses or checks address format. The constructor and the three string setters reject null.
 * equals and hashCode compare the DNS list by content and the strings by value.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

import text.BuilderUtils;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import util.ModelUtils;

public final class StaticIp {
   @SerializedName("dns_servers")
   private List<String> dnsServers;
   @SerializedName("gateway")
   private String gateway;
   @SerializedName("ipv4_address")
   private String ipv4Address;
   @SerializedName("ipv4_subnet_mask")
   private String ipv4SubnetMask;

   public StaticIp() {
      // Mask 15 yields EmptyList.INSTANCE for DNS and empty strings for the rest.
      this((List)null, (String)null, (String)null, (String)null, 15, null);
   }

   public StaticIp(List<String> dnsServers, String gateway, String ipv4Address, String ipv4SubnetMask) {
      Intrinsics.checkNotNullParameter(dnsServers, "dnsServers");
      Intrinsics.checkNotNullParameter(gateway, "gateway");
      Intrinsics.checkNotNullParameter(ipv4Address, "ipv4Address");
      Intrinsics.checkNotNullParameter(ipv4SubnetMask, "ipv4SubnetMask");
      this.dnsServers = dnsServers;
      this.gateway = gateway;
      this.ipv4Address = ipv4Address;
      this.ipv4SubnetMask = ipv4SubnetMask;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public StaticIp(List dnsServers, String gateway, String ipv4Address, String ipv4SubnetMask, int mask, DefaultConstructorMarker marker) {
      // Every object built through this path with bit 1 set shares the one
      // EmptyList.INSTANCE instance, so changing that list through one object changes it for
      // all of them.
      this((mask & 1) != 0 ? EmptyList.INSTANCE : dnsServers, (mask & 2) != 0 ? "" : gateway, (mask & 4) != 0 ? "" : ipv4Address,
            (mask & 8) != 0 ? "" : ipv4SubnetMask);
   }

   public final List<String> getDnsServers() {
      return this.dnsServers;
   }

   public final String getGateway() {
      return this.gateway;
   }

   public final String getIpv4Address() {
      return this.ipv4Address;
   }

   public final String getIpv4SubnetMask() {
      return this.ipv4SubnetMask;
   }

   public final void setDnsServers(List<String> dnsServers) {
      this.dnsServers = dnsServers;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof StaticIp)) {
         return false;
      }
      StaticIp ip = (StaticIp) o;
      // List.equals compares element by element in order, so the same servers listed in a
      // different order make two objects unequal.
      if(!Intrinsics.areEqual(this.dnsServers, ip.dnsServers)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.gateway, ip.gateway)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.ipv4Address, ip.ipv4Address)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.ipv4SubnetMask, ip.ipv4SubnetMask)) {
         return false;
      }
      return true;
   }

   public final void setGateway(String gateway) {
      Intrinsics.checkNotNullParameter(gateway, "<set-?>");
      this.gateway = gateway;
   }

   public final void setIpv4Address(String ipv4Address) {
      Intrinsics.checkNotNullParameter(ipv4Address, "<set-?>");
      this.ipv4Address = ipv4Address;
   }

   public final void setIpv4SubnetMask(String ipv4SubnetMask) {
      Intrinsics.checkNotNullParameter(ipv4SubnetMask, "<set-?>");
      this.ipv4SubnetMask = ipv4SubnetMask;
   }

   @Override
   public final int hashCode() {
      // List.hashCode depends on every element and its position, which matches the equality rule
      // above.
      int hash = this.dnsServers.hashCode() * 31;
      int hash1 = ModelUtils.hashWith(this.gateway, hash, 31);
      int hash2 = ModelUtils.hashWith(this.ipv4Address, hash1, 31);
      // The subnet mask hash is added last, without a further multiply by 31.
      return this.ipv4SubnetMask.hashCode() + hash2;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringUtils.builderOf("StaticIp(dnsServers=");
      // Appending the list calls its toString, which prints the elements in brackets.
      builder.append(this.dnsServers);
      builder.append(", gateway=");
      builder.append(this.gateway);
      builder.append(", ipv4Address=");
      builder.append(this.ipv4Address);
      builder.append(", ipv4SubnetMask=");
      return BuilderUtils.finishWith(builder, this.ipv4SubnetMask, ')');
   }
}
