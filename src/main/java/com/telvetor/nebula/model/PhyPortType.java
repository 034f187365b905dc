/*
 * Wraps one string that Gson reads from the JSON key phy_port_connector, and equality and hashing
 * depend only on that string. A nested enum lists four connector kinds: COMBO, FIBER, COPPER and
 * NONE.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import bus.BusRegistrar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PhyPortType {
    @SerializedName("phy_port_connector")
    private String phyPortType;

    public static enum PortType {
        COMBO,
        FIBER,
        COPPER,
        NONE
    }

    public PhyPortType() {
        // Mask 1 selects the default for the only parameter, so the no-argument form holds an
        // empty string rather than null.
        this(null, 1, null);
    }

    public PhyPortType(String str) {
        this.phyPortType = str;
    }

    public PhyPortType(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhyPortType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phyPortType, ((PhyPortType) obj).phyPortType)) {
            return false;
        }
        return true;
    }

    /**
     * Null maps to 0 and any other string to its own hash, so equal strings give equal hashes.
     */
    @Override
    public final int hashCode() {
        String str = this.phyPortType;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("PhyPortType(phyPortType=");
        return BusRegistrar.appendStringAndClose(o, this.phyPortType, ')');
    }
}
