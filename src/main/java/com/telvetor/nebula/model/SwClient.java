/*
 * Pairs a VLAN number with an optional port holder read from the JSON key sw_client, as a subtype
 * of ClientsForType. The constructor hands the parent nulls with mask 63, and equals and hashCode
 * look only at vlan and portInfo, not at any inherited state.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwClient extends ClientsForType {
    @SerializedName("sw_client")
    private SwClientPort portInfo;
    /**
     * No SerializedName here, so Gson uses the field name vlan as the JSON key.
     */
    private int vlan;

    public SwClient() {
        // Mask 3 replaces both arguments, giving vlan 1 and a null portInfo; the default VLAN is
        // 1, not 0.
        this(0, null, 3, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SwClient(int vlan, SwClientPort portInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : vlan, (mask & 2) != 0 ? null : portInfo);
    }

    public SwClient(int vlan, SwClientPort portInfo) {
        super(null, null, null, null, null, null, 63, null);
        this.vlan = vlan;
        this.portInfo = portInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwClient)) {
            return false;
        }
        SwClient swClient = (SwClient) other;
        return this.vlan == swClient.vlan && Intrinsics.areEqual(this.portInfo, swClient.portInfo);
    }

    public final SwClientPort getPortInfo() {
        return this.portInfo;
    }

    public final int getVlan() {
        return this.vlan;
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.vlan) * 31;
        SwClientPort swClientPort = this.portInfo;
        // A null portInfo adds 0, so an instance with vlan 1 and no port hashes to 31.
        return hashCode + (swClientPort == null ? 0 : swClientPort.hashCode());
    }

    @Override
    public String toString() {
        return "SwClient(vlan=" + this.vlan + ", portInfo=" + this.portInfo + ')';
    }
}
