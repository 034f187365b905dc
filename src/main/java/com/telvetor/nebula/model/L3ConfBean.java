/*
 * Holds an interface's IPv4 address and subnet mask as two strings that Gson maps to and from the
 * snake_case JSON keys. equals, hashCode and toString all cover both fields. The no-argument
 * constructor goes through the masked constructor, so both fields start as empty strings rather
 * than null, and keys missing from the JSON keep those empty strings.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Layer-3 settings of a gateway interface: IPv4 address and subnet mask.
 */
public final class L3ConfBean {
    @SerializedName("ipv4_address")
    private String ipv4Address;
    @SerializedName("ipv4_subnet_mask")
    private String ipv4SubnetMask;

    public L3ConfBean() {
        // Mask 3 is binary 11, so both bits are set and both null arguments are replaced by "".
        this((String) null, (String) null, 3, null);
    }

    public L3ConfBean(String ipv4Address, String ipv4SubnetMask) {
        this.ipv4Address = ipv4Address;
        this.ipv4SubnetMask = ipv4SubnetMask;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public L3ConfBean(String ipv4Address, String ipv4SubnetMask, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : ipv4Address, (mask & 2) != 0 ? "" : ipv4SubnetMask);
    }

    public final String getIpv4Address() {
        return this.ipv4Address;
    }

    public final String getIpv4SubnetMask() {
        return this.ipv4SubnetMask;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof L3ConfBean)) {
            return false;
        }
        L3ConfBean o = (L3ConfBean) other;
        return Intrinsics.areEqual(this.ipv4Address, o.ipv4Address)
                && Intrinsics.areEqual(this.ipv4SubnetMask, o.ipv4SubnetMask);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field hashes as 0, and Intrinsics.areEqual treats two nulls as equal, so two
        // beans with null address and mask compare equal and hash alike.
        result = (this.ipv4Address == null ? 0 : this.ipv4Address.hashCode());
        result = result * 31 + (this.ipv4SubnetMask == null ? 0 : this.ipv4SubnetMask.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "L3ConfBean(ipv4Address=" + this.ipv4Address
                + ", ipv4SubnetMask=" + this.ipv4SubnetMask + ")";
    }
}
