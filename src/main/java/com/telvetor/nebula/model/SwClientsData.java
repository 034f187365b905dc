/*
 * Holds one client entry, mapped by Gson from JSON keys such as mac_address, ipv4, last_seen and
 * connected_device_id, plus nested ClientInfoBean and PolicySWAndGw objects. The no-argument path
 * fills every field with a non-null default, while the eight-argument constructor stores whatever
 * it is given, nulls included. equals compares all eight fields null-safely and hashCode folds the
 * same eight in the same order, which keeps the two consistent. Only macAddress and vlan have
 * getters.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwClientsData {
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
    /**
     * manufacturer and vlan carry no SerializedName, so Gson reads them from keys named exactly
     * manufacturer and vlan.
     */
    private String manufacturer;
    @SerializedName("policy_sw")
    private PolicySWAndGw policySw;
    private Integer vlan;

    public SwClientsData() {
        // Mask 255 sets all eight low bits, so each argument takes its default: lastSeen 0, empty
        // strings for the four text fields, freshly built nested objects, and vlan 1.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public SwClientsData(Long lastSeen, String connectToDeviceId, String manufacturer, String macAddress, String ipAddress, ClientInfoBean clientInfoBean, PolicySWAndGw policySWAndGw, Integer vlan) {
        this.lastSeen = lastSeen;
        this.connectToDeviceId = connectToDeviceId;
        this.manufacturer = manufacturer;
        this.macAddress = macAddress;
        this.ipAddress = ipAddress;
        this.clientInfo = clientInfoBean;
        this.policySw = policySWAndGw;
        this.vlan = vlan;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SwClientsData(Long lastSeen, String connectToDeviceId, String manufacturer, String macAddress, String ipAddress, ClientInfoBean clientInfoBean, PolicySWAndGw policySWAndGw, Integer vlan, int mask, DefaultConstructorMarker marker) {
        // Bits 32 and 64 build a new nested object on every call, so two default instances never
        // share one ClientInfoBean or PolicySWAndGw and changing one cannot affect the other.
        this((mask & 1) != 0 ? Long.valueOf(0L) : lastSeen, (mask & 2) != 0 ? "" : connectToDeviceId, (mask & 4) != 0 ? "" : manufacturer, (mask & 8) != 0 ? "" : macAddress, (mask & 16) != 0 ? "" : ipAddress, (mask & 32) != 0 ? new ClientInfoBean(null, 1, null) : clientInfoBean, (mask & 64) != 0 ? new PolicySWAndGw(null, null, 3, null) : policySWAndGw, (mask & 128) != 0 ? Integer.valueOf(1) : vlan);
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final Integer getVlan() {
        return this.vlan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwClientsData)) {
            return false;
        }
        SwClientsData swClientsData = (SwClientsData) other;
        return Intrinsics.areEqual(this.lastSeen, swClientsData.lastSeen) && Intrinsics.areEqual(this.connectToDeviceId, swClientsData.connectToDeviceId) && Intrinsics.areEqual(this.manufacturer, swClientsData.manufacturer) && Intrinsics.areEqual(this.macAddress, swClientsData.macAddress) && Intrinsics.areEqual(this.ipAddress, swClientsData.ipAddress) && Intrinsics.areEqual(this.clientInfo, swClientsData.clientInfo) && Intrinsics.areEqual(this.policySw, swClientsData.policySw) && Intrinsics.areEqual(this.vlan, swClientsData.vlan);
    }

    @Override
    public int hashCode() {
        Long lastSeen = this.lastSeen;
        // Each step is the previous value times 31 plus the field's hash, with null counting as 0;
        // an instance whose eight fields are all null therefore hashes to 0.
        int hashCode = ((lastSeen == null ? 0 : lastSeen.hashCode()) * 31) + (this.connectToDeviceId == null ? 0 : this.connectToDeviceId.hashCode());
        int hashCode2 = (hashCode * 31) + (this.manufacturer == null ? 0 : this.manufacturer.hashCode());
        int hashCode3 = (hashCode2 * 31) + (this.macAddress == null ? 0 : this.macAddress.hashCode());
        int hashCode4 = (hashCode3 * 31) + (this.ipAddress == null ? 0 : this.ipAddress.hashCode());
        ClientInfoBean clientInfoBean = this.clientInfo;
        int hashCode5 = (hashCode4 * 31) + (clientInfoBean == null ? 0 : clientInfoBean.hashCode());
        PolicySWAndGw policySWAndGw = this.policySw;
        int hashCode6 = (hashCode5 * 31) + (policySWAndGw == null ? 0 : policySWAndGw.hashCode());
        Integer vlan = this.vlan;
        return (hashCode6 * 31) + (vlan != null ? vlan.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SwClientsData(lastSeen=" + this.lastSeen + ", connectToDeviceId=" + this.connectToDeviceId + ", manufacturer=" + this.manufacturer + ", macAddress=" + this.macAddress + ", ipAddress=" + this.ipAddress + ", clientInfo=" + this.clientInfo + ", policySw=" + this.policySw + ", vlan=" + this.vlan + ')';
    }
}
