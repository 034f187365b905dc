/*
 * Holds one firewall port group as read from JSON: name, type and mode strings, three lag strings,
 * a port group id and a list of PortSettingsBean entries. The @SerializedName annotations map the
 * last five fields to snake_case keys, and the first three use their field names. Every
 * constructor path ends in the eight-argument constructor, which stores values without null
 * checks, so equals, hashCode and toString each guard every field against null. Only the id and
 * the port list have getters.
 */
package com.telvetor.nebula.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class FirewallPortGroup {
    private String name;
    private String type;
    private String mode;

    @SerializedName("lag_conf")
    private String lagConf;

    @SerializedName("lag_mii")
    private String lagMii;

    @SerializedName("lag_802_3_ad")
    private String lag8023Ad;

    @SerializedName("port_group_id")
    private String portGroupId;

    @SerializedName("port_settings")
    private List<PortSettingsBean> portSettings;

    public FirewallPortGroup() {
        // Passing 255 sets all eight mask bits (1 through 128), so every string becomes "" and
        // portSettings becomes null; the nulls passed here are never stored.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Stores each argument as given, with no checkNotNullParameter calls as in Firmware or
     * FulfillItem, so any field may be null.
     */
    public FirewallPortGroup(String name, String type, String mode, String lagConf, String lagMii, String lag8023Ad, String portGroupId, List<PortSettingsBean> portSettings) {
        this.name = name;
        this.type = type;
        this.mode = mode;
        this.lagConf = lagConf;
        this.lagMii = lagMii;
        this.lag8023Ad = lag8023Ad;
        this.portGroupId = portGroupId;
        this.portSettings = portSettings;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public FirewallPortGroup(String name, String type, String mode, String lagConf, String lagMii, String lag8023Ad, String portGroupId, List portSettings, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to parameters in order: 1 name, 2 type, 4 mode, 8 lagConf, 16 lagMii, 32
        // lag8023Ad, 64 portGroupId, 128 portSettings. For example, mask 64 keeps every argument
        // but resets the id to "". The marker argument is not read.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : mode, (mask & 8) != 0 ? "" : lagConf, (mask & 16) != 0 ? "" : lagMii, (mask & 32) != 0 ? "" : lag8023Ad, (mask & 64) != 0 ? "" : portGroupId, (mask & 128) != 0 ? null : portSettings);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FirewallPortGroup)) {
                return false;
            }
            FirewallPortGroup firewallPortGroup = (FirewallPortGroup) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // portSettings lists are compared through List.equals, element by element and in
            // order.
            if (!Intrinsics.areEqual(this.name, firewallPortGroup.name) || !Intrinsics.areEqual(this.type, firewallPortGroup.type) || !Intrinsics.areEqual(this.mode, firewallPortGroup.mode) || !Intrinsics.areEqual(this.lagConf, firewallPortGroup.lagConf) || !Intrinsics.areEqual(this.lagMii, firewallPortGroup.lagMii) || !Intrinsics.areEqual(this.lag8023Ad, firewallPortGroup.lag8023Ad) || !Intrinsics.areEqual(this.portGroupId, firewallPortGroup.portGroupId) || !Intrinsics.areEqual(this.portSettings, firewallPortGroup.portSettings)) {
                return false;
            }
        }
        return true;
    }

    public final String getPortGroupId() {
        return this.portGroupId;
    }

    public final List<PortSettingsBean> getPortSettings() {
        return this.portSettings;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int portSettingsHash = 0;
        // Each field's hash, or 0 for null, is added to the running total, which is then
        // multiplied by 31 before the next field; the sum wraps in int arithmetic. An instance
        // with all fields null hashes to 0.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.type;
        int typeHash = (nameHash + (type == null ? 0 : type.hashCode())) * 31;
        String mode = this.mode;
        int modeHash = (typeHash + (mode == null ? 0 : mode.hashCode())) * 31;
        String lagConf = this.lagConf;
        int lagConfHash = (modeHash + (lagConf == null ? 0 : lagConf.hashCode())) * 31;
        String lagMii = this.lagMii;
        int lagMiiHash = (lagConfHash + (lagMii == null ? 0 : lagMii.hashCode())) * 31;
        String lag8023Ad = this.lag8023Ad;
        int lag8023AdHash = (lagMiiHash + (lag8023Ad == null ? 0 : lag8023Ad.hashCode())) * 31;
        String portGroupId = this.portGroupId;
        int portGroupIdHash = (lag8023AdHash + (portGroupId == null ? 0 : portGroupId.hashCode())) * 31;
        List<PortSettingsBean> portSettings = this.portSettings;
        if (portSettings != null) {
            portSettingsHash = portSettings.hashCode();
        }
        // portSettings is added last with no further multiply by 31.
        return portGroupIdHash + portSettingsHash;
    }

    @Override
    public final String toString() {
        // Null fields append as the text null, and portSettings is printed through the list's own
        // toString.
        StringBuilder builder = StringUtils.newBuilder("FirewallPortGroup(name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", lagConf=");
        builder.append(this.lagConf);
        builder.append(", lagMii=");
        builder.append(this.lagMii);
        builder.append(", lag8023Ad=");
        builder.append(this.lag8023Ad);
        builder.append(", portGroupId=");
        builder.append(this.portGroupId);
        builder.append(", portSettings=");
        builder.append(this.portSettings);
        builder.append(')');
        return builder.toString();
    }
}
