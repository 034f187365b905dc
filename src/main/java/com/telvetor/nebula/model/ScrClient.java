/*
 * Carries a client's host, Wi-Fi station, SSID and gateway interface details, read from keys such
 * as "os_hostname" and "wifi_sta", on top of a ClientsForType parent. All four of its own fields
 * may be null, except that the defaulting constructor turns an omitted gwInterface into "". equals
 * and hashCode look only at these four fields, so inherited state plays no part in either.
 */
package com.telvetor.nebula.model;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class ScrClient extends ClientsForType {
    @SerializedName("os_hostname")
    private HostInfo hostInfo;
    @SerializedName("wifi_sta")
    private WifiInfo wifiInfo;
    private SSID ssid;
    @SerializedName("interface")
    private String gwInterface;

    public ScrClient() {
        // Mask 15 sets the four low bits, so hostInfo, wifiInfo and ssid become null and
        // gwInterface becomes "".
        this(null, null, null, null, 15, null);
    }

    public ScrClient(HostInfo hostInfo, WifiInfo wifiInfo, SSID ssid, String gwInterface) {
        // Every parent argument is passed as null with mask 63, the six low bits, so none of this
        // constructor's arguments reach the parent.
        super(null, null, null, null, null, null, 63, null);
        this.hostInfo = hostInfo;
        this.wifiInfo = wifiInfo;
        this.ssid = ssid;
        this.gwInterface = gwInterface;
    }

    // Bits of mask mark the arguments that take their default values
    public ScrClient(HostInfo hostInfo, WifiInfo wifiInfo, SSID ssid, String gwInterface, int mask, DefaultConstructorMarker marker) {
        // Unlike the other defaults, gwInterface falls back to an empty string rather than null.
        // Mask 9 (1 + 8), for example, gives a null hostInfo and a gwInterface of "".
        this((mask & 1) != 0 ? null : hostInfo, (mask & 2) != 0 ? null : wifiInfo, (mask & 4) != 0 ? null : ssid, (mask & 8) != 0 ? "" : gwInterface);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScrClient)) {
                return false;
            }
            ScrClient scrClient = (ScrClient) obj;
            if (!Intrinsics.areEqual(this.hostInfo, scrClient.hostInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wifiInfo, scrClient.wifiInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ssid, scrClient.ssid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gwInterface, scrClient.gwInterface)) {
                return false;
            }
        }
        return true;
    }

    public final String getGwInterface() {
        return this.gwInterface;
    }

    public final HostInfo getHostInfo() {
        return this.hostInfo;
    }

    public final SSID getSsid() {
        return this.ssid;
    }

    public final WifiInfo getWifiInfo() {
        return this.wifiInfo;
    }

    @Override
    public final int hashCode() {
        HostInfo hostInfo = this.hostInfo;
        int interfaceHash = 0;
        // A null field counts as 0, and the running value is multiplied by 31 before the next
        // field is added. A client with all four fields null therefore hashes to 0: 0*31, then
        // (0+0)*31 twice, then +0.
        int hashCode = (hostInfo == null ? 0 : hostInfo.hashCode()) * 31;
        WifiInfo wifiInfo = this.wifiInfo;
        int hashCode2 = (hashCode + (wifiInfo == null ? 0 : wifiInfo.hashCode())) * 31;
        SSID ssid = this.ssid;
        int hashCode3 = (hashCode2 + (ssid == null ? 0 : ssid.hashCode())) * 31;
        String gwInterface = this.gwInterface;
        if (gwInterface != null) {
            interfaceHash = gwInterface.hashCode();
        }
        return hashCode3 + interfaceHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ScrClient(hostInfo=");
        builder.append(this.hostInfo);
        builder.append(", wifiInfo=");
        builder.append(this.wifiInfo);
        builder.append(", ssid=");
        builder.append(this.ssid);
        builder.append(", gwInterface=");
        return BusRegistrar.appendStringAndClose(builder, this.gwInterface, ')');
    }
}
