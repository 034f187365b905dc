/*
 * Holds one LAN port's index, enabled flag and port group. Gson maps the group from "port_group"
 * and matches the other two fields by their own names. Value equality covers all three fields. The
 * no-argument constructor gives portGroup -1, idx -1 and enabled false.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class LanPortSetting {

    private int idx;

    private boolean enabled;

    @SerializedName("port_group")
    private int portGroup;

    public LanPortSetting() {
        // The full constructor takes portGroup first, then idx. Mask 7 replaces all three
        // arguments, so the zeros passed here never reach the fields.
        this(0, 0, false, 7, (DefaultConstructorMarker) null);
    }

    public final int getIdx() {
        return this.idx;
    }

    public final int getPortGroup() {
        return this.portGroup;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LanPortSetting)) return false;
        LanPortSetting lanPortSetting = (LanPortSetting) obj;
        return this.portGroup == lanPortSetting.portGroup && this.idx == lanPortSetting.idx && this.enabled == lanPortSetting.enabled;
    }

    public int hashCode() {
        // Example: portGroup 1, idx 2 and enabled true give (1*31 + 2)*31 + 1 = 1024.
        return (((Integer.hashCode(this.portGroup) * 31) + Integer.hashCode(this.idx)) * 31) + (this.enabled ? 1 : 0);
    }

    public String toString() {
        return "LanPortSetting(portGroup=" + this.portGroup + ", idx=" + this.idx + ", enabled=" + this.enabled + ')';
    }

    public LanPortSetting(int portGroup, int idx, boolean enabled) {
        this.portGroup = portGroup;
        this.idx = idx;
        this.enabled = enabled;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public LanPortSetting(int portGroup, int idx, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets portGroup to -1, bit 2 sets idx to -1 and bit 4 sets enabled to false.
        this((mask & 1) != 0 ? -1 : portGroup, (mask & 2) != 0 ? -1 : idx, (mask & 4) != 0 ? false : enabled);
    }
}
