/*
 * Models one access-point client that Gson parses: the host record from "os_hostname", station
 * details from "wifi_sta", and the SSID. No constructor sets these three fields, so they stay null
 * until deserialization fills them, and every getter may return null. The constructor passes the
 * superclass a mask of 63, which has bits 1 through 32 set, so all six superclass arguments take
 * their defaults.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Client entry of an access point: host record, Wi-Fi station info and the SSID it joined. Like the
 * other typed client entries, only its own fields take part in equals and hashCode.
 */
public final class ApClient extends ClientsForType {
    @SerializedName("os_hostname")
    private HostInfo hostInfo;
    @SerializedName("wifi_sta")
    private WifiInfo wifiInfo;
    private SSID ssid;

    public ApClient() {
        super(null, null, null, null, null, null, 63, null);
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApClient)) {
            return false;
        }
        ApClient apClient = (ApClient) obj;
        return Intrinsics.areEqual(this.hostInfo, apClient.hostInfo)
                && Intrinsics.areEqual(this.wifiInfo, apClient.wifiInfo)
                && Intrinsics.areEqual(this.ssid, apClient.ssid);
    }

    @Override
    public final int hashCode() {
        // The hash is h(hostInfo)*961 + h(wifiInfo)*31 + h(ssid), with 0 for each null field, so
        // an entry with all three null hashes to 0.
        int hash = (this.hostInfo == null ? 0 : this.hostInfo.hashCode()) * 31;
        hash = (hash + (this.wifiInfo == null ? 0 : this.wifiInfo.hashCode())) * 31;
        return hash + (this.ssid == null ? 0 : this.ssid.hashCode());
    }

    @Override
    public final String toString() {
        return "ApClient(hostInfo=" + this.hostInfo + ", wifiInfo=" + this.wifiInfo + ", ssid=" + this.ssid + ')';
    }
}
