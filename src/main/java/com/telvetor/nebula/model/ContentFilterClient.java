/*
 * Holds one client in a content-filter report: description, hit count, IPv4 and MAC address from
 * JSON, plus os, hostName and a ClientsData.StatusType status. The last three carry no
 * SerializedName and are set through setters. Only the first four fields take part in equals,
 * hashCode and toString, so two clients that differ only in os, hostName or status are equal and
 * hash alike. The full constructor rejects a null description, ipv4 or macAddress, starts os as an
 * empty string, and leaves hostName and status null.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ContentFilterClient {
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "hits")
    private int hits;
    @SerializedName(value = "ipv4")
    private String ipv4;
    @SerializedName(value = "mac_address")
    private String macAddress;
    private String os;
    private String hostName;
    private ClientsData.StatusType status;

    public ContentFilterClient() {
        // Mask 15 replaces all four arguments, giving empty strings and 0 hits, so the null checks
        // in the full constructor pass.
        this((String) null, 0, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFilterClient)) {
            return false;
        }
        ContentFilterClient contentFilterClient = (ContentFilterClient) obj;
        return Intrinsics.areEqual(this.description, contentFilterClient.description) && this.hits == contentFilterClient.hits && Intrinsics.areEqual(this.ipv4, contentFilterClient.ipv4) && Intrinsics.areEqual(this.macAddress, contentFilterClient.macAddress);
    }

    @Override
    public final int hashCode() {
        // Chains description, hits, ipv4 and macAddress with no null tests. For example, empty
        // strings with hits 7 give ((0*31 + 7)*31 + 0)*31 + 0 = 6727.
        return (((((this.description.hashCode() * 31) + Integer.hashCode(this.hits)) * 31) + this.ipv4.hashCode()) * 31) + this.macAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentFilterClient(description=" + this.description + ", hits=" + this.hits + ", ipv4=" + this.ipv4 + ", macAddress=" + this.macAddress + ')';
    }

    public ContentFilterClient(String description, int hits, String ipv4, String macAddress) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(ipv4, "ipv4");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.description = description;
        this.hits = hits;
        this.ipv4 = ipv4;
        this.macAddress = macAddress;
        this.os = "";
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ContentFilterClient(String description, int hits, String ipv4, String macAddress, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? 0 : hits, (mask & 4) != 0 ? "" : ipv4, (mask & 8) != 0 ? "" : macAddress);
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getHits() {
        return this.hits;
    }

    public final String getIpv4() {
        return this.ipv4;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getOs() {
        return this.os;
    }

    /**
     * description feeds equals and hashCode. An instance held in a hash-based collection must
     * therefore be removed before this call and re-added after it, or it can no longer be found.
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setOs(String os) {
        this.os = os;
    }

    public final void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public final void setStatus(ClientsData.StatusType status) {
        this.status = status;
    }
}
