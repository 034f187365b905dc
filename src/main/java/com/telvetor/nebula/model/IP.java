/*
 * Pairs a client's IPv4 and IPv6 address strings as Gson fills them, and compares two instances by
 * value over both. Unlike the neighbouring classes, its defaulting constructor takes only a mask
 * and no marker. The no-argument constructor passes 3, so both addresses start as empty strings.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Layer-3 (IP) details of a client, read from "l3_info".
 */
public final class IP {
    @SerializedName("ip_address")
    private String ipAddress;
    @SerializedName("ipv6_address")
    private String ipv6Address;

    public IP() {
        this((String) null, (String) null, 3);
    }

    public IP(String ipAddress, String ipv6Address) {
        this.ipAddress = ipAddress;
        this.ipv6Address = ipv6Address;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public IP(String ipAddress, String ipv6Address, int mask) {
        // Bit 1 resets the IPv4 address and bit 2 the IPv6 address; for example, mask 2 keeps
        // ipAddress as passed and blanks only ipv6Address.
        this((mask & 1) != 0 ? "" : ipAddress, (mask & 2) != 0 ? "" : ipv6Address);
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getIpv6Address() {
        return this.ipv6Address;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IP)) {
            return false;
        }
        IP o = (IP) other;
        return Intrinsics.areEqual(this.ipAddress, o.ipAddress)
                && Intrinsics.areEqual(this.ipv6Address, o.ipv6Address);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The result is h(ipAddress)*31 + h(ipv6Address), with each null field counting as 0.
        result = (this.ipAddress == null ? 0 : this.ipAddress.hashCode());
        result = result * 31 + (this.ipv6Address == null ? 0 : this.ipv6Address.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IP(ipAddress=" + this.ipAddress
                + ", ipv6Address=" + this.ipv6Address + ")";
    }
}
