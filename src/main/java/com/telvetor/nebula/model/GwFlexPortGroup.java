/*
 * Holds a name, a GwFlexPortInfo.PortType and a list of PortSettingBean read from the JSON key
 * port_settings, with equality, hashing and a text form over all three. The no-argument
 * constructor passes mask 7, which gives name "", type PortType.NONE and the shared
 * EmptyList.INSTANCE. The three-argument constructor keeps its arguments as given, null included.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwFlexPortGroup {
    private String name;
    private GwFlexPortInfo.PortType type;
    @SerializedName("port_settings")
    private List<PortSettingBean> portSetting;

    public GwFlexPortGroup() {
        this((String) null, (GwFlexPortInfo.PortType) null, (List) null, 7, (DefaultConstructorMarker) null);
    }

    public GwFlexPortGroup(String name, GwFlexPortInfo.PortType type, List<PortSettingBean> portSetting) {
        this.name = name;
        this.type = type;
        this.portSetting = portSetting;
    }

    public final List<PortSettingBean> getPortSetting() {
        return this.portSetting;
    }

    public final GwFlexPortInfo.PortType getType() {
        return this.type;
    }

    public int hashCode() {
        String name = this.name;
        int portSettingHash = 0;
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        GwFlexPortInfo.PortType type = this.type;
        // An enum's hashCode is identity-based, so this value can differ between JVM runs even for
        // equal groups. It stays stable within a run, which is all equals and hash-based
        // collections require. A null type counts as 0.
        int partialHash = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        List<PortSettingBean> portSetting = this.portSetting;
        if (portSetting != null) {
            portSettingHash = portSetting.hashCode();
        }
        return partialHash + portSettingHash;
    }

    public String toString() {
        StringBuilder builder = text.StringUtils.builderOf("GwFlexPortGroup(name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", portSetting=");
        return StringUtils.appendAndClose(builder, this.portSetting, ')');
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GwFlexPortGroup) {
                GwFlexPortGroup gwFlexPortGroup = (GwFlexPortGroup) obj;
                if (Intrinsics.areEqual(this.name, gwFlexPortGroup.name)) {
                    // Enum constants are singletons, so comparing type by reference agrees with
                    // equals and also treats two null types as equal.
                    if (this.type != gwFlexPortGroup.type) {
                        return false;
                    }
                    return Intrinsics.areEqual(this.portSetting, gwFlexPortGroup.portSetting);
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public GwFlexPortGroup(String name, GwFlexPortInfo.PortType type, List portSetting, int mask, DefaultConstructorMarker marker) {
        // Every defaulted instance gets the same EmptyList.INSTANCE object, so changing one
        // group's list through getPortSetting would show in all of them.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? GwFlexPortInfo.PortType.NONE : type, (mask & 4) != 0 ? EmptyList.INSTANCE : portSetting);
    }
}
