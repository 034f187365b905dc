/*
 * Abstract base for typed client lists. It holds the fields they share: last-seen time, connected
 * device, manufacturer, addresses and client info, mapped from JSON by Gson where annotated.
 * Subclasses get read access through final getters. No setter is declared, so the values come only
 * from a constructor or from deserialization.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class ClientsForType {
    @SerializedName("client_info")
    private ClientInfoBean clientInfo;
    @SerializedName("connected_device_id")
    private String connectToDeviceId;
    @SerializedName("ipv4")
    private String ipAddress;
    @SerializedName("last_seen")
    private Long lastSeen;
    @SerializedName("mac_address")
    private String macAddress;
    private String manufacturer;

    /**
     * Mask 63 sets all six bits. A default instance has lastSeen 0, empty strings for
     * connectToDeviceId, manufacturer, macAddress and ipAddress, and a ClientInfoBean built with
     * its own default.
     */
    public ClientsForType() {
        this((Long) null, (String) null, (String) null, (String) null, (String) null, (ClientInfoBean) null, 63, (DefaultConstructorMarker) null);
    }

    public ClientsForType(Long lastSeen, String connectToDeviceId, String manufacturer, String macAddress, String ipAddress, ClientInfoBean clientInfo) {
        this.lastSeen = lastSeen;
        this.connectToDeviceId = connectToDeviceId;
        this.manufacturer = manufacturer;
        this.macAddress = macAddress;
        this.ipAddress = ipAddress;
        this.clientInfo = clientInfo;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ClientsForType(Long lastSeen, String connectToDeviceId, String manufacturer, String macAddress, String ipAddress, ClientInfoBean clientInfo, int mask, DefaultConstructorMarker marker) {
        // The ipAddress test is written the other way round, ((mask & 16) == 0 ? value : ""), but
        // it acts like the other slots: with bit 16 set, ipAddress becomes an empty string.
        this((mask & 1) != 0 ? Long.valueOf(0L) : lastSeen, (mask & 2) != 0 ? "" : connectToDeviceId, (mask & 4) != 0 ? "" : manufacturer, (mask & 8) != 0 ? "" : macAddress, (mask & 16) == 0 ? ipAddress : "", (mask & 32) != 0 ? new ClientInfoBean((String) null, 1, (DefaultConstructorMarker) null) : clientInfo);
    }

    public final String getConnectToDeviceId() {
        return this.connectToDeviceId;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final Long getLastSeen() {
        return this.lastSeen;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }
}
