/*
 * Holds one switch port profile read from JSON through Gson field names, with equality, hashing
 * and text form over all seven fields. Gson builds it through the no-argument constructor, which
 * goes through the masked constructor with every bit set, so fields whose keys the JSON omits keep
 * non-null defaults. Direct construction goes through the seven-argument constructor, which
 * rejects a null list, name or profile id.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import support.ModelHelpers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SWPortProfile {

    @SerializedName("accept_vid_list")
    private List<? extends Object> acceptVidList;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("name")
    private String name;

    @SerializedName("port_profile_id")
    private String portProfileId;

    @SerializedName("port_vid")
    private int portVid;

    @SerializedName("power_on_ethernet")
    private PowerOnEthernetBean powerOnEthernet;

    @SerializedName("trunk_port")
    private boolean trunkPort;

    public SWPortProfile() {
        // Mask 127 sets the seven low bits, so every argument here is ignored. The list becomes
        // EmptyList.INSTANCE, the strings become "", the number and flags become zero or false,
        // and powerOnEthernet becomes a new PowerOnEthernetBean rather than null.
        this(null, false, null, null, 0, null, false, 127, null);
    }

    public SWPortProfile(List<? extends Object> acceptVidList, boolean enabled, String name, String portProfileId, int portVid, PowerOnEthernetBean powerOnEthernet, boolean trunkPort) {
        // These three checks throw on null, which is what lets hashCode call
        // acceptVidList.hashCode() without a guard. powerOnEthernet is left unchecked and may be
        // null.
        Intrinsics.checkNotNullParameter(acceptVidList, "acceptVidList");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(portProfileId, "portProfileId");
        this.acceptVidList = acceptVidList;
        this.enabled = enabled;
        this.name = name;
        this.portProfileId = portProfileId;
        this.portVid = portVid;
        this.powerOnEthernet = powerOnEthernet;
        this.trunkPort = trunkPort;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SWPortProfile(List acceptVidList, boolean enabled, String name, String portProfileId, int portVid, PowerOnEthernetBean powerOnEthernet, boolean trunkPort, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order, from 1 for acceptVidList to 64 for trunkPort. For
        // example, mask 36 (4 + 32) replaces name with "" and powerOnEthernet with a new bean, and
        // keeps the other five arguments.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : acceptVidList, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : portProfileId, (mask & 16) != 0 ? 0 : portVid, (mask & 32) != 0 ? new PowerOnEthernetBean(false, null, null, null, null, 31, null) : powerOnEthernet, (mask & 64) != 0 ? false : trunkPort);
    }

    public final String getName() {
        return this.name;
    }

    public final String getPortProfileId() {
        return this.portProfileId;
    }

    public final PowerOnEthernetBean getPowerOnEthernet() {
        return this.powerOnEthernet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SWPortProfile)) {
            return false;
        }
        SWPortProfile profile = (SWPortProfile) obj;
        // Compares all seven fields. Intrinsics.areEqual treats two nulls as equal, so a null
        // powerOnEthernet on both sides still matches.
        if (!Intrinsics.areEqual(this.acceptVidList, profile.acceptVidList) || this.enabled != profile.enabled || !Intrinsics.areEqual(this.name, profile.name) || !Intrinsics.areEqual(this.portProfileId, profile.portProfileId) || this.portVid != profile.portVid || !Intrinsics.areEqual(this.powerOnEthernet, profile.powerOnEthernet) || this.trunkPort != profile.trunkPort) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields as equals, in constructor order, multiplying by 31 between
        // steps. name, portProfileId and portVid go through the StringUtils and ModelHelpers
        // helpers, each given the running value and the multiplier 31. A null powerOnEthernet adds
        // 0.
        int result = this.acceptVidList.hashCode() * 31;
        int enabledHash = this.enabled ? 1 : 0;
        result = ModelHelpers.hashInt(this.portVid, StringUtils.hashString(this.portProfileId, StringUtils.hashString(this.name, (result + enabledHash) * 31, 31), 31), 31);
        PowerOnEthernetBean powerOnEthernetBean = this.powerOnEthernet;
        result = (result + (powerOnEthernetBean == null ? 0 : powerOnEthernetBean.hashCode())) * 31;
        int trunkPortHash = this.trunkPort ? 1 : 0;
        return result + trunkPortHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ModelHelpers.newBuilder("SWPortProfile(acceptVidList=");
        builder.append(this.acceptVidList);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", portProfileId=");
        builder.append(this.portProfileId);
        builder.append(", portVid=");
        builder.append(this.portVid);
        builder.append(", powerOnEthernet=");
        builder.append(this.powerOnEthernet);
        builder.append(", trunkPort=");
        return StringUtils.finishBoolean(builder, this.trunkPort, ')');
    }
}
