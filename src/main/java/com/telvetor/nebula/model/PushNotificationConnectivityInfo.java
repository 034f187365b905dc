/*
 * Carries a connectivity push notification: site, organization and device ids, a message and a
 * nullable VPN-connected flag, as read by Gson. All fields are final and no argument is
 * null-checked, so any field may hold null. equals, hashCode and toString each accept null fields.
 * Only deviceId, message and vpnConnect have getters.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PushNotificationConnectivityInfo {
    @SerializedName("device_id")
    private final String deviceId;
    private final String message;
    @SerializedName("org_id")
    private final String orgId;
    @SerializedName("site_id")
    private final String siteId;
    @SerializedName("vpn_connect")
    private final Boolean vpnConnect;

    public PushNotificationConnectivityInfo() {
        // Mask 31 marks all five arguments as defaulted. The four strings become empty, while
        // vpnConnect stays null, so getVpnConnect returns null, not false.
        this(null, null, null, null, null, 31, null);
    }

    public PushNotificationConnectivityInfo(String siteId, String orgId, String message, String deviceId, Boolean vpnConnect) {
        this.siteId = siteId;
        this.orgId = orgId;
        this.message = message;
        this.deviceId = deviceId;
        this.vpnConnect = vpnConnect;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public PushNotificationConnectivityInfo(String siteId, String orgId, String message, String deviceId, Boolean vpnConnect, int mask, DefaultConstructorMarker marker) {
        // The vpnConnect default is null, the same as passing null, so bit 16 only matters when a
        // non-null flag was supplied.
        this((mask & 1) != 0 ? "" : siteId, (mask & 2) != 0 ? "" : orgId, (mask & 4) != 0 ? "" : message,
                (mask & 8) != 0 ? "" : deviceId, (mask & 16) != 0 ? null : vpnConnect);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getVpnConnect() {
        // Returns the boxed flag as stored, which can be null, so unboxing it directly into a
        // boolean would throw.
        return this.vpnConnect;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PushNotificationConnectivityInfo)) {
            return false;
        } else {
            PushNotificationConnectivityInfo info = (PushNotificationConnectivityInfo)o;
            if (!Intrinsics.areEqual(siteId, info.siteId)) {
                return false;
            } else if (!Intrinsics.areEqual(orgId, info.orgId)) {
                return false;
            } else if (!Intrinsics.areEqual(message, info.message)) {
                return false;
            } else if (!Intrinsics.areEqual(deviceId, info.deviceId)) {
                return false;
            } else {
                return Intrinsics.areEqual(vpnConnect, info.vpnConnect);
            }
        }
    }

    @Override
    public final int hashCode() {
        String siteIdValue = siteId;
        // Starts at 0 so that a null vpnConnect contributes nothing; the four strings below follow
        // the same rule of mapping null to 0.
        int vpnConnectHash = 0;

        int siteIdHash;
        if (siteIdValue == null) {
            siteIdHash = 0;
        } else {
            siteIdHash = siteIdValue.hashCode();
        }

        String value = orgId;
        int orgIdHash;
        if (value == null) {
            orgIdHash = 0;
        } else {
            orgIdHash = value.hashCode();
        }

        value = message;
        int messageHash;
        if (value == null) {
            messageHash = 0;
        } else {
            messageHash = value.hashCode();
        }

        value = deviceId;
        int deviceIdHash;
        if (value == null) {
            deviceIdHash = 0;
        } else {
            deviceIdHash = value.hashCode();
        }

        Boolean vpnConnectValue = vpnConnect;
        if (vpnConnectValue != null) {
            vpnConnectHash = vpnConnectValue.hashCode();
        }

        // Combines the hashes with multiplier 31 in the same field order that equals uses. A null
        // field and a field whose hash is 0 contribute alike.
        return (((siteIdHash*31 + orgIdHash)*31 + messageHash)*31 + deviceIdHash)*31 + vpnConnectHash;
    }

    @Override
    public final String toString() {
        return "PushNotificationConnectivityInfo(siteId=" + siteId + ", orgId=" + orgId + ", " +
                "message=" + message + ", deviceId=" + deviceId + ", vpnConnect=" + vpnConnect + ')';
    }
}
