/*
 * Extends ClientsForType with a HostInfo from the JSON key os_hostname, an interface string from
 * the key interface and a WifiInfo from the key sta_mgnt. Every inherited field is defaulted on
 * construction. equals, hashCode and toString use only the three declared fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwFlexClient extends ClientsForType {
    @SerializedName("os_hostname")
    private HostInfo hostInfo;
    @SerializedName("interface")
    private String gwInterface;
    @SerializedName("sta_mgnt")
    private WifiInfo gwWifiInfo;

    public GwFlexClient() {
        // Mask 7 sets all three bits, so hostInfo and gwWifiInfo stay null and gwInterface becomes
        // "".
        this((HostInfo) null, (String) null, (WifiInfo) null, 7, (DefaultConstructorMarker) null);
    }

    public GwFlexClient(HostInfo hostInfo, String gwInterface, WifiInfo gwWifiInfo) {
        // Mask 63 marks all six inherited arguments as defaulted.
        super(null, null, null, null, null, null, 63, null);
        this.hostInfo = hostInfo;
        this.gwInterface = gwInterface;
        this.gwWifiInfo = gwWifiInfo;
    }

    public final String getGwInterface() {
        return this.gwInterface;
    }

    public final WifiInfo getGwWifiInfo() {
        return this.gwWifiInfo;
    }

    public final HostInfo getHostInfo() {
        return this.hostInfo;
    }

    public int hashCode() {
        HostInfo hostInfo = this.hostInfo;
        int wifiHash = 0;
        int hashCode = (hostInfo == null ? 0 : hostInfo.hashCode()) * 31;
        String gwInterface = this.gwInterface;
        // The running hash is the hostInfo hash times 31 plus the gwInterface hash, times 31
        // again, plus the gwWifiInfo hash. Each null counts as 0, so a default instance hashes to
        // (0 + 0) * 31 + 0 = 0.
        int partialHash = (hashCode + (gwInterface == null ? 0 : gwInterface.hashCode())) * 31;
        WifiInfo gwWifiInfo = this.gwWifiInfo;
        if (gwWifiInfo != null) {
            wifiHash = gwWifiInfo.hashCode();
        }
        return partialHash + wifiHash;
    }

    public String toString() {
        StringBuilder builder = StringUtils.builderOf("GwFlexClient(hostInfo=");
        builder.append(this.hostInfo);
        builder.append(", gwInterface=");
        builder.append(this.gwInterface);
        builder.append(", gwWifiInfo=");
        builder.append(this.gwWifiInfo);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GwFlexClient) {
                GwFlexClient gwFlexClient = (GwFlexClient) obj;
                // hostInfo is checked first, and a mismatch there falls through to return false.
                // Otherwise gwInterface and then gwWifiInfo must both match.
                if (Intrinsics.areEqual(this.hostInfo, gwFlexClient.hostInfo)) {
                    if (!Intrinsics.areEqual(this.gwInterface, gwFlexClient.gwInterface)) {
                        return false;
                    }
                    return Intrinsics.areEqual(this.gwWifiInfo, gwFlexClient.gwWifiInfo);
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public GwFlexClient(HostInfo hostInfo, String gwInterface, WifiInfo gwWifiInfo, int mask, DefaultConstructorMarker marker) {
        // The bit-4 test is written the other way round from the others, but the effect is the
        // same: a set bit yields the default, which here is null.
        this((mask & 1) != 0 ? null : hostInfo, (mask & 2) != 0 ? "" : gwInterface, (mask & 4) == 0 ? gwWifiInfo : null);
    }
}
