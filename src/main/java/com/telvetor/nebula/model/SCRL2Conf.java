/*
 * Holds a port's VLAN settings, an on/off flag and an optional numeric id, mapped to the JSON keys
 * vlan_enabled and vlan_id. Equality, hashing and text form all cover both fields, and setters let
 * callers change either one after construction.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SCRL2Conf {
    @SerializedName("vlan_enabled")
    private boolean vlanEnabled;
    @SerializedName("vlan_id")
    private Integer vlanId;

    public SCRL2Conf() {
        // Mask 3 sets both bits, so the passed values are ignored and the result is disabled with
        // no id.
        this(false, null, 3, null);
    }

    public SCRL2Conf(boolean vlanEnabled, Integer vlanId) {
        this.vlanEnabled = vlanEnabled;
        this.vlanId = vlanId;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public SCRL2Conf(boolean vlanEnabled, Integer vlanId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given flag but forces vlanId to null.
        this((mask & 1) != 0 ? false : vlanEnabled, (mask & 2) != 0 ? null : vlanId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SCRL2Conf)) {
            return false;
        }
        SCRL2Conf other = (SCRL2Conf) obj;
        return this.vlanEnabled == other.vlanEnabled && Intrinsics.areEqual(this.vlanId, other.vlanId);
    }

    public final boolean getVlanEnabled() {
        return this.vlanEnabled;
    }

    public final Integer getVlanId() {
        return this.vlanId;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.vlanEnabled;
        // Ends as 1 for true and 0 for false, because the branch only runs when the flag is false.
        // For example, enabled with id 100 gives 1*31+100 = 131.
        int enabledHash = 1;
        if (!enabled) {
            enabledHash = enabled ? 1 : 0;
        }
        int result = enabledHash * 31;
        Integer id = this.vlanId;
        // A null id contributes 0.
        return result + (id == null ? 0 : id.hashCode());
    }

    public final void setVlanEnabled(boolean vlanEnabled) {
        this.vlanEnabled = vlanEnabled;
    }

    public final void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("SCRL2Conf(vlanEnabled=");
        builder.append(this.vlanEnabled);
        builder.append(", vlanId=");
        return DataClassUtils.appendObjectAndClose(builder, this.vlanId, ')');
    }
}
