/*
 * Holds layer-3 WAN settings: the addressing type, IPv4 address, subnet mask, gateway and DNS
 * server list, all exposed through getters. The no-argument constructor goes through mask 31,
 * which leaves ipType null but gives every string "" and the DNS list EmptyList.INSTANCE. The
 * five-argument constructor stores its arguments as given. equals, hashCode and toString walk the
 * five fields in declaration order.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import text.StringBuilders;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import text.StringUtils;

public final class FirewallL3Conf {

    @SerializedName("ip_type") private WANType ipType;
    @SerializedName("ipv4_address") private String ipv4Address;
    @SerializedName("ipv4_subnet_mask") private String ipv4SubnetMask;
    private String gateway;
    @SerializedName("dns_servers") private List<String> dnsServers;

    /**
     * Gson reads and writes these constants by their names, so the JSON ip_type value must match
     * one of the four names exactly; an unmatched value leaves the field null.
     */
    public enum WANType {
        DHCP,
        STATIC,
        PPPOE,
        PPPOE_WITH_STATIC_IP
    }

    public FirewallL3Conf() {
        this((WANType) null, (String) null, (String) null, (String) null, (List) null, 31, (DefaultConstructorMarker) null);
    }

    public FirewallL3Conf(WANType ipType, String ipv4Address, String ipv4SubnetMask, String gateway, List<String> dnsServers) {
        this.ipType = ipType;
        this.ipv4Address = ipv4Address;
        this.ipv4SubnetMask = ipv4SubnetMask;
        this.gateway = gateway;
        this.dnsServers = dnsServers;
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public FirewallL3Conf(WANType ipType, String ipv4Address, String ipv4SubnetMask, String gateway, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 also chooses null for ipType, so a set bit and a passed null end the same way for
        // that field. Bits 2, 4 and 8 pick "" for the strings, and bit 16 picks the empty list.
        this((i & 1) != 0 ? null : ipType, (i & 2) != 0 ? "" : ipv4Address, (i & 4) != 0 ? "" : ipv4SubnetMask, (i & 8) != 0 ? "" : gateway, (i & 16) != 0 ? EmptyList.INSTANCE : list);
    }

    public final List<String> getDnsServers() {
        return this.dnsServers;
    }

    public final String getGateway() {
        return this.gateway;
    }

    public final WANType getIpType() {
        return this.ipType;
    }

    public final String getIpv4Address() {
        return this.ipv4Address;
    }

    public final String getIpv4SubnetMask() {
        return this.ipv4SubnetMask;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirewallL3Conf)) {
            return false;
        }
        FirewallL3Conf firewallL3Conf = (FirewallL3Conf) o;
        // Enum constants are single instances, so reference comparison with != is enough for
        // ipType.
        if (this.ipType != firewallL3Conf.ipType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipv4Address, firewallL3Conf.ipv4Address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipv4SubnetMask, firewallL3Conf.ipv4SubnetMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateway, firewallL3Conf.gateway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsServers, firewallL3Conf.dnsServers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WANType ipType = this.ipType;
        int i = 0;
        // Enum hashCode is identity-based, so this value can differ between JVM runs even for
        // equal objects; it stays consistent within one run.
        int hashCode = (ipType == null ? 0 : ipType.hashCode()) * 31;
        String ipv4Address = this.ipv4Address;
        int hashCode2 = (hashCode + (ipv4Address == null ? 0 : ipv4Address.hashCode())) * 31;
        String ipv4SubnetMask = this.ipv4SubnetMask;
        int hashCode3 = (hashCode2 + (ipv4SubnetMask == null ? 0 : ipv4SubnetMask.hashCode())) * 31;
        String gateway = this.gateway;
        int hashCode4 = (hashCode3 + (gateway == null ? 0 : gateway.hashCode())) * 31;
        List<String> list = this.dnsServers;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("FirewallL3Conf(ipType=");
        builder.append(this.ipType);
        builder.append(", ipv4Address=");
        builder.append(this.ipv4Address);
        builder.append(", ipv4SubnetMask=");
        builder.append(this.ipv4SubnetMask);
        builder.append(", gateway=");
        builder.append(this.gateway);
        builder.append(", dnsServers=");
        // The DNS list and the closing ')' are passed to the helper that ends the string.
        return StringUtils.appendListAndClose(builder, this.dnsServers, ')');
    }
}
