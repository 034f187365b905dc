/*
 * Holds a LAN interface's port group id, a string read from "port_group_id", and its VLAN number,
 * and equals compares both. The no-argument constructor passes mask 3, which gives an empty id and
 * VLAN 0 until Gson fills the fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Layer-2 settings of a firewall LAN interface: port group and VLAN.
 */
public final class L2Conf {
    @SerializedName("port_group_id")
    private String portGroupId;
    /**
     * The VLAN is kept as a plain int, so after parsing a missing "vlan" key and an explicit 0
     * cannot be told apart.
     */
    @SerializedName("vlan")
    private int vlan;

    public L2Conf() {
        this((String) null, 0, 3, null);
    }

    public L2Conf(String portGroupId, int vlan) {
        this.portGroupId = portGroupId;
        this.vlan = vlan;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public L2Conf(String portGroupId, int vlan, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : portGroupId, (mask & 2) != 0 ? 0 : vlan);
    }

    public final String getPortGroupId() {
        return this.portGroupId;
    }

    public final int getVlan() {
        return this.vlan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof L2Conf)) {
            return false;
        }
        L2Conf o = (L2Conf) other;
        return Intrinsics.areEqual(this.portGroupId, o.portGroupId)
                && this.vlan == o.vlan;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (this.portGroupId == null ? 0 : this.portGroupId.hashCode());
        // For example, a null id with VLAN 10 hashes to 0*31 + 10 = 10.
        result = result * 31 + this.vlan;
        return result;
    }

    @Override
    public String toString() {
        return "L2Conf(portGroupId=" + this.portGroupId
                + ", vlan=" + this.vlan + ")";
    }
}
