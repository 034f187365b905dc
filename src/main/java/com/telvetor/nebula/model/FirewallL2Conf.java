/*
 * Holds layer-2 settings for an interface: a MAC override string, a port group id and a VLAN
 * number, with value equality, hashing and toString. The no-argument constructor goes through mask
 * 7, so the strings start as "" and the VLAN as 0. The three-argument constructor accepts nulls,
 * which equals and hashCode tolerate.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import text.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class FirewallL2Conf {

    private String overwrite_mac_address;
    @SerializedName("port_group_id") private String portGroupId;
    private int vlan;

    public FirewallL2Conf() {
        this((String) null, (String) null, 0, 7, (DefaultConstructorMarker) null);
    }

    public FirewallL2Conf(String overwrite_mac_address, String portGroupId, int vlan) {
        this.overwrite_mac_address = overwrite_mac_address;
        this.portGroupId = portGroupId;
        this.vlan = vlan;
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public FirewallL2Conf(String overwrite_mac_address, String portGroupId, int vlan, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is the MAC string, bit 2 the port group and bit 4 the VLAN; a clear bit keeps the
        // caller's argument, null included.
        this((mask & 1) != 0 ? "" : overwrite_mac_address, (mask & 2) != 0 ? "" : portGroupId, (mask & 4) != 0 ? 0 : vlan);
    }

    public final String getPortGroupId() {
        return this.portGroupId;
    }

    public final int getVlan() {
        return this.vlan;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirewallL2Conf)) {
            return false;
        }
        FirewallL2Conf firewallL2Conf = (FirewallL2Conf) o;
        // Strings compare through the null-safe Intrinsics.areEqual, and the primitive VLAN with
        // !=.
        if (!Intrinsics.areEqual(this.overwrite_mac_address, firewallL2Conf.overwrite_mac_address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portGroupId, firewallL2Conf.portGroupId)) {
            return false;
        }
        if (this.vlan != firewallL2Conf.vlan) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String overwriteMacAddress = this.overwrite_mac_address;
        int i = 0;
        int hashCode = (overwriteMacAddress == null ? 0 : overwriteMacAddress.hashCode()) * 31;
        String portGroupId = this.portGroupId;
        if (portGroupId != null) {
            i = portGroupId.hashCode();
        }
        // The VLAN is added last without a further multiply. With overwrite_mac_address "",
        // portGroupId "" and vlan 10, the result is (0*31 + 0)*31 + 10 = 10.
        return Integer.hashCode(this.vlan) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("FirewallL2Conf(overwrite_mac_address=");
        builder.append(this.overwrite_mac_address);
        builder.append(", portGroupId=");
        builder.append(this.portGroupId);
        builder.append(", vlan=");
        return StringUtils.appendIntAndClose(builder, this.vlan, ')');
    }
}
