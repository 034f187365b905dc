/*
 * Groups a gateway interface's numeric port group, VLAN and MAC override string, each read from
 * its own JSON key and all compared in equals. Here the port group is an int read from
 * "port_group". L2Conf instead keeps a string id under a different key, so the two classes are not
 * interchangeable. The no-argument constructor passes mask 7, which leaves both numbers at 0 and
 * the MAC as an empty string.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Layer-2 settings of a gateway interface: port group, VLAN and MAC override.
 */
public final class L2ConfBean {
    @SerializedName("port_group")
    private int portGroup;
    @SerializedName("vlan")
    private int vlan;
    @SerializedName("overwrite_mac_address")
    private String overwriteMacAddress;

    public L2ConfBean() {
        this(0, 0, (String) null, 7, null);
    }

    public L2ConfBean(int portGroup, int vlan, String overwriteMacAddress) {
        this.portGroup = portGroup;
        this.vlan = vlan;
        this.overwriteMacAddress = overwriteMacAddress;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public L2ConfBean(int portGroup, int vlan, String overwriteMacAddress, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 map to portGroup, vlan and overwriteMacAddress in that order. For
        // example, mask 4 keeps the port group and VLAN as passed and replaces the MAC with an
        // empty string.
        this((mask & 1) != 0 ? 0 : portGroup, (mask & 2) != 0 ? 0 : vlan, (mask & 4) != 0 ? "" : overwriteMacAddress);
    }

    public final int getPortGroup() {
        return this.portGroup;
    }

    public final int getVlan() {
        return this.vlan;
    }

    public final String getOverwriteMacAddress() {
        return this.overwriteMacAddress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof L2ConfBean)) {
            return false;
        }
        L2ConfBean o = (L2ConfBean) other;
        return this.portGroup == o.portGroup
                && this.vlan == o.vlan
                && Intrinsics.areEqual(this.overwriteMacAddress, o.overwriteMacAddress);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For example, port group 2, VLAN 10 and a null MAC give (2*31+10)*31 + 0 = 2232.
        result = this.portGroup;
        result = result * 31 + this.vlan;
        result = result * 31 + (this.overwriteMacAddress == null ? 0 : this.overwriteMacAddress.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "L2ConfBean(portGroup=" + this.portGroup
                + ", vlan=" + this.vlan
                + ", overwriteMacAddress=" + this.overwriteMacAddress + ")";
    }
}
