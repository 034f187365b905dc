/*
 * Holds a device's connection state as read from JSON through Gson: a Status, a list of
 * StatusDetail flags, and two address strings. The @SerializedName values map snake_case keys and
 * upper-case enum names onto these fields and constants. getLightColor derives a three-way color
 * from status alone. equals, hashCode and toString cover the four fields in the order status,
 * statusDetails, ipAddress, publicIp. The no-arg constructor fills in defaults through the masked
 * constructor, so an instance built that way starts OFFLINE with an empty mutable list and empty
 * strings.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ConnectionInfo implements Serializable {
    @SerializedName(value = "ip_address")
    private String ipAddress;

    @SerializedName(value = "public_ip")
    private String publicIp;

    private Status status;

    @SerializedName(value = "status_details")
    private List<StatusDetail> statusDetails;

    /**
     * Each color carries a fixed int: GRAY 1, GREEN 2, ORANGE 3. These numbers differ from
     * declaration order, so getValue and ordinal() give different results for GREEN and ORANGE.
     */
    public enum LightColor {
        GRAY(1),
        ORANGE(3),
        GREEN(2);

        private final int value;

        private LightColor(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Three constants take JSON names different from their own: ALERT_IP_INTF is read as ALERT_IP,
     * ALERT_ETH_LOW_LINK_SPEED as ALERT_LOW, and OFFLINE_FORCE_FIRMWARE_UPGRADING as UPGRADING.
     */
    public enum StatusDetail {
        @SerializedName(value = "ALERT_VLAN")
        ALERT_VLAN,
        @SerializedName(value = "ALERT_IP_INTF")
        ALERT_IP,
        @SerializedName(value = "ALERT_ETH_LOW_LINK_SPEED")
        ALERT_LOW,
        @SerializedName(value = "OFFLINE_FORCE_FIRMWARE_UPGRADING")
        UPGRADING
    }

    public enum Status {
        @SerializedName(value = "ONLINE")
        ONLINE,
        @SerializedName(value = "OFFLINE")
        OFFLINE,
        @SerializedName(value = "ALERT")
        ALERT,
        /**
         * The JSON value UNREACHABLE is read into DISCONNECT, so this constant's name and its wire
         * name differ.
         */
        @SerializedName(value = "UNREACHABLE")
        DISCONNECT
    }

    public ConnectionInfo() {
        // Mask 15 sets all four low bits, so every argument is replaced: status becomes OFFLINE,
        // statusDetails a new ArrayList per instance, and both addresses empty strings.
        this((Status) null, (List) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        // status is an enum, so identity is enough; the other three fields go through areEqual,
        // which lets two nulls match.
        return this.status == connectionInfo.status && Intrinsics.areEqual((Object) this.statusDetails, (Object) connectionInfo.statusDetails) && Intrinsics.areEqual((Object) this.ipAddress, (Object) connectionInfo.ipAddress) && Intrinsics.areEqual((Object) this.publicIp, (Object) connectionInfo.publicIp);
    }

    @Override
    public final int hashCode() {
        int detailsHash;
        Status status = this.status;
        int publicIpHash = 0;
        // Each null field counts as 0 in the chain ((status*31 + details)*31 + ip)*31 + publicIp.
        // With all four null the result is 0; with only status set it is status.hashCode() times
        // 31 cubed.
        int hashCode = (status == null ? 0 : status.hashCode()) * 31;
        List<StatusDetail> statusDetails = this.statusDetails;
        if (statusDetails == null) {
            detailsHash = 0;
        } else {
            detailsHash = statusDetails.hashCode();
        }
        int withDetails = (hashCode + detailsHash) * 31;
        String ipAddress = this.ipAddress;
        int withIp = (withDetails + (ipAddress == null ? 0 : ipAddress.hashCode())) * 31;
        String publicIp = this.publicIp;
        if (publicIp != null) {
            publicIpHash = publicIp.hashCode();
        }
        return withIp + publicIpHash;
    }

    @Override
    public final String toString() {
        return "ConnectionInfo(status=" + this.status + ", statusDetails=" + this.statusDetails + ", ipAddress=" + this.ipAddress + ", publicIp=" + this.publicIp + ')';
    }

    public ConnectionInfo(Status status, List<StatusDetail> statusDetails, String ipAddress, String publicIp) {
        this.status = status;
        this.statusDetails = statusDetails;
        this.ipAddress = ipAddress;
        this.publicIp = publicIp;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ConnectionInfo(Status status, List statusDetails, String ipAddress, String publicIp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Status.OFFLINE : status, (mask & 2) != 0 ? new ArrayList() : statusDetails, (mask & 4) != 0 ? "" : ipAddress, (mask & 8) != 0 ? "" : publicIp);
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final LightColor getLightColor() {
        Status status = this.status;
        // null, OFFLINE and DISCONNECT all yield GRAY. Only ONLINE gives GREEN and only ALERT
        // gives ORANGE. statusDetails plays no part in the color.
        return status == null ? LightColor.GRAY : status == Status.ONLINE ? LightColor.GREEN : status == Status.ALERT ? LightColor.ORANGE : LightColor.GRAY;
    }

    public final String getPublicIp() {
        return this.publicIp;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final List<StatusDetail> getStatusDetails() {
        return this.statusDetails;
    }
}
