/*
 * Extends ClientsForType with a HostInfo read from the JSON key os_hostname and an interface
 * string read from the key interface. Construction always defaults every inherited field. equals,
 * hashCode and toString use only these two fields, so instances that differ only in inherited
 * state compare equal.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwClient extends ClientsForType {
    @SerializedName("os_hostname")
    private HostInfo hostInfo;
    @SerializedName("interface")
    private String gwInterface;

    public GwClient() {
        // Mask 3 sets both bits, so hostInfo stays null and gwInterface becomes "".
        this((HostInfo) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public GwClient(HostInfo hostInfo, String gwInterface) {
        // Six arguments are passed with mask 63, which is binary 111111, so all six inherited
        // values take the superclass defaults.
        super(null, null, null, null, null, null, 63, null);
        this.hostInfo = hostInfo;
        this.gwInterface = gwInterface;
    }

    public final String getGwInterface() {
        return this.gwInterface;
    }

    public final HostInfo getHostInfo() {
        return this.hostInfo;
    }

    public int hashCode() {
        HostInfo hostInfo = this.hostInfo;
        int interfaceHash = 0;
        // The result is the hostInfo hash times 31 plus the gwInterface hash, with null counting
        // as 0. A default instance gives 0 * 31 + "".hashCode() = 0.
        int hashCode = (hostInfo == null ? 0 : hostInfo.hashCode()) * 31;
        String gwInterface = this.gwInterface;
        if (gwInterface != null) {
            interfaceHash = gwInterface.hashCode();
        }
        return hashCode + interfaceHash;
    }

    public String toString() {
        StringBuilder builder = StringUtils.builderOf("GwClient(hostInfo=");
        builder.append(this.hostInfo);
        builder.append(", gwInterface=");
        builder.append(this.gwInterface);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GwClient) {
                GwClient gwClient = (GwClient) obj;
                if (Intrinsics.areEqual(this.hostInfo, gwClient.hostInfo)
                        && Intrinsics.areEqual(this.gwInterface, gwClient.gwInterface)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public GwClient(HostInfo hostInfo, String gwInterface, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : hostInfo, (mask & 2) != 0 ? "" : gwInterface);
    }
}
