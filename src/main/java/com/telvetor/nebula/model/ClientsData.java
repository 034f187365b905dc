/*
 * Models one network client, or a device shown in a client list, as read by Gson: addresses,
 * connection type, status, client and host info, LLDP details and one policy object per device
 * kind. Callers fill deviceName, deviceMac, connectToDeviceType and settings through setters.
 * Calling markAsDevice switches getDisplayName from the client naming chain to the device naming
 * chain. equals, hashCode and toString cover only the sixteen constructor fields, so the
 * setter-only fields and the device flag never affect equality or hashing.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ClientsData implements Serializable {
    @SerializedName("connected_device_id")
    private String connectToDeviceId;
    /**
     * Not a constructor argument; it starts as DeviceType.NONE and changes only through
     * setConnectToDeviceType.
     */
    private DeviceCommonInfo.DeviceType connectToDeviceType;
    @SerializedName("connection_type")
    private ConnectType connectionType;
    @SerializedName("description")
    private String description;
    @SerializedName("device_id")
    private String deviceId;
    /**
     * Like deviceName below, it starts as an empty string and is read only by the device branch of
     * getDisplayName, where it is the last fallback.
     */
    private String deviceMac;
    private String deviceName;
    @SerializedName("client_info")
    private ClientInfoBean clientInfo;
    @SerializedName("os_hostname")
    private HostInfo hostInfo;
    /**
     * The JSON key interface is a Java reserved word and cannot be a field name, so the field is
     * named differently.
     */
    @SerializedName("interface")
    private String gwInterface;
    /**
     * Stays false until markAsDevice is called. Nothing in this class resets it, so a marked
     * instance keeps using the device naming chain.
     */
    private boolean isDevice;
    @SerializedName("ipv4")
    private String ipAddress;
    @SerializedName("lldp_info")
    private LLDP lldpInfo;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("policy_ap")
    private PolicyAP policyAp;
    /**
     * policy_nsg, policy_scr and policy_sw all map to PolicySWAndGw, while policy_usg has its own
     * PolicyGwFlex type.
     */
    @SerializedName("policy_nsg")
    private PolicySWAndGw policyGw;
    @SerializedName("policy_usg")
    private PolicyGwFlex policyGwFlex;
    @SerializedName("policy_scr")
    private PolicySWAndGw policySCR;
    @SerializedName("policy_sw")
    private PolicySWAndGw policySw;
    /**
     * The main constructor sets this to a ClientStaticData with all defaults (mask 31).
     * setSettings can replace it, even with null, which getDisplayName tolerates.
     */
    private ClientStaticData settings;
    private StatusType status;

    /**
     * value holds the lower-case text for each constant. WIRED is the constant the mask
     * constructor substitutes when bit 8 is set.
     */
    public enum ConnectType {
        WIRED("wired"),
        WIRELESS("wireless");
        
        private final String value;

        private ConnectType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * OFFLINE is the default chosen when mask bit 16 is set, so a default-built client reads as
     * offline.
     */
    public enum StatusType {
        ONLINE,
        OFFLINE
    }

    /**
     * 65535 sets all sixteen mask bits, so every argument takes its default. connectToDeviceId,
     * macAddress, ipAddress and gwInterface become empty strings; connectionType becomes WIRED and
     * status OFFLINE; the client-info and policy slots get fresh default objects; deviceId,
     * description, hostInfo and lldpInfo become null.
     */
    public ClientsData() {
        this((String) null, (String) null, (String) null, (ConnectType) null, (StatusType) null, (String) null, (String) null, (ClientInfoBean) null, (PolicyAP) null, (PolicySWAndGw) null, (PolicySWAndGw) null, (PolicyGwFlex) null, (PolicySWAndGw) null, (HostInfo) null, (String) null, (LLDP) null, 65535, (DefaultConstructorMarker) null);
    }

    /**
     * Every constructor path ends here, so settings, deviceName, deviceMac and connectToDeviceType
     * are set up the same way whichever constructor the caller uses.
     */
    public ClientsData(String connectToDeviceId, String macAddress, String ipAddress, ConnectType connectionType, StatusType status, String deviceId, String description, ClientInfoBean clientInfo, PolicyAP policyAp, PolicySWAndGw policySw, PolicySWAndGw policyGw, PolicyGwFlex policyGwFlex, PolicySWAndGw policySCR, HostInfo hostInfo, String gwInterface, LLDP lldpInfo) {
        this.connectToDeviceId = connectToDeviceId;
        this.macAddress = macAddress;
        this.ipAddress = ipAddress;
        this.connectionType = connectionType;
        this.status = status;
        this.deviceId = deviceId;
        this.description = description;
        this.clientInfo = clientInfo;
        this.policyAp = policyAp;
        this.policySw = policySw;
        this.policyGw = policyGw;
        this.policyGwFlex = policyGwFlex;
        this.policySCR = policySCR;
        this.hostInfo = hostInfo;
        this.gwInterface = gwInterface;
        this.lldpInfo = lldpInfo;
        // Mask 31 sets five bits, asking ClientStaticData for defaults in all five of its
        // arguments.
        this.settings = new ClientStaticData((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
        this.deviceName = "";
        this.deviceMac = "";
        this.connectToDeviceType = DeviceCommonInfo.DeviceType.NONE;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ClientsData(String connectToDeviceId, String macAddress, String ipAddress, ConnectType connectionType, StatusType status, String deviceId, String description, ClientInfoBean clientInfo, PolicyAP policyAp, PolicySWAndGw policySw, PolicySWAndGw policyGw, PolicyGwFlex policyGwFlex, PolicySWAndGw policySCR, HostInfo hostInfo, String gwInterface, LLDP lldpInfo, int mask, DefaultConstructorMarker marker) {
        // Each defaulted policy slot gets its own new object, so policySw, policyGw and policySCR
        // never share one instance when defaulted.
        this((mask & 1) != 0 ? "" : connectToDeviceId, (mask & 2) != 0 ? "" : macAddress, (mask & 4) != 0 ? "" : ipAddress, (mask & 8) != 0 ? ConnectType.WIRED : connectionType, (mask & 16) != 0 ? StatusType.OFFLINE : status, (mask & 32) != 0 ? null : deviceId, (mask & 64) != 0 ? null : description, (mask & 128) != 0 ? new ClientInfoBean((String) null, 1, (DefaultConstructorMarker) null) : clientInfo, (mask & 256) != 0 ? new PolicyAP((PolicyBean.Action) null, (String) null, (java.util.List) null, 7, (DefaultConstructorMarker) null) : policyAp, (mask & 512) != 0 ? new PolicySWAndGw((PolicyBean.Action) null, null, 3, (DefaultConstructorMarker) null) : policySw, (mask & 1024) != 0 ? new PolicySWAndGw((PolicyBean.Action) null, null, 3, (DefaultConstructorMarker) null) : policyGw, (mask & 2048) != 0 ? new PolicyGwFlex((PolicyBean.Action) null, (String) null, 3, (DefaultConstructorMarker) null) : policyGwFlex, (mask & 4096) != 0 ? new PolicySWAndGw((PolicyBean.Action) null, null, 3, (DefaultConstructorMarker) null) : policySCR, (mask & 8192) != 0 ? null : hostInfo, (mask & 16384) != 0 ? "" : gwInterface, (mask & 32768) != 0 ? null : lldpInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientsData)) {
            return false;
        }
        ClientsData clientsData = (ClientsData) obj;
        // connectionType and status are enums and are compared by identity; every other field goes
        // through null-safe Intrinsics.areEqual. Two clients that differ only in settings,
        // deviceName, deviceMac, connectToDeviceType or the device flag still compare equal.
        return Intrinsics.areEqual(this.connectToDeviceId, clientsData.connectToDeviceId) && Intrinsics.areEqual(this.macAddress, clientsData.macAddress) && Intrinsics.areEqual(this.ipAddress, clientsData.ipAddress) && this.connectionType == clientsData.connectionType && this.status == clientsData.status && Intrinsics.areEqual(this.deviceId, clientsData.deviceId) && Intrinsics.areEqual(this.description, clientsData.description) && Intrinsics.areEqual(this.clientInfo, clientsData.clientInfo) && Intrinsics.areEqual(this.policyAp, clientsData.policyAp) && Intrinsics.areEqual(this.policySw, clientsData.policySw) && Intrinsics.areEqual(this.policyGw, clientsData.policyGw) && Intrinsics.areEqual(this.policyGwFlex, clientsData.policyGwFlex) && Intrinsics.areEqual(this.policySCR, clientsData.policySCR) && Intrinsics.areEqual(this.hostInfo, clientsData.hostInfo) && Intrinsics.areEqual(this.gwInterface, clientsData.gwInterface) && Intrinsics.areEqual(this.lldpInfo, clientsData.lldpInfo);
    }

    public final String getConnectToDeviceId() {
        return this.connectToDeviceId;
    }

    public final DeviceCommonInfo.DeviceType getConnectToDeviceType() {
        return this.connectToDeviceType;
    }

    public final ConnectType getConnectionType() {
        return this.connectionType;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    // Picks the first non-empty name source; "N/A" values are skipped for host, LLDP and description.
    public final String getDisplayName() {
        // Device branch order is deviceName, then LLDP sysName, then deviceMac. Unlike the client
        // branch, it never looks at clientInfo, hostInfo, settings or description.
        if (this.isDevice) {
            CharSequence deviceName = this.deviceName;
            if (!(deviceName == null || deviceName.length() == 0)) {
                String name = this.deviceName;
                // The field is read a second time after the emptiness test, and checkNotNull
                // throws NullPointerException if that second read is null.
                Intrinsics.checkNotNull(name);
                return name;
            }
            LLDP lldp = this.lldpInfo;
            if (lldp != null) {
                Intrinsics.checkNotNull(lldp);
                CharSequence sysName = lldp.getSysName();
                if (!(sysName == null || sysName.length() == 0)) {
                    LLDP lldp2 = this.lldpInfo;
                    Intrinsics.checkNotNull(lldp2);
                    if (!Intrinsics.areEqual(lldp2.getSysName(), "N/A")) {
                        LLDP lldp3 = this.lldpInfo;
                        Intrinsics.checkNotNull(lldp3);
                        String name = lldp3.getSysName();
                        Intrinsics.checkNotNull(name);
                        return name;
                    }
                }
            }
            // A deviceMac set to null yields an empty string, so this branch never returns null.
            String mac = this.deviceMac;
            return mac == null ? "" : mac;
        } else {
            // Client branch order is clientInfo name, host name, LLDP sysName, settings name,
            // description, macAddress, then ipAddress. The clientInfo and settings names are
            // returned even when they read N/A. Example: an empty clientName, hostName N/A, null
            // lldpInfo, an empty settings name, description N/A and an empty macAddress together
            // give ipAddress.
            ClientInfoBean clientInfoBean = this.clientInfo;
            CharSequence clientName = clientInfoBean != null ? clientInfoBean.getClientName() : null;
            if (!(clientName == null || clientName.length() == 0)) {
                ClientInfoBean clientInfoBean2 = this.clientInfo;
                String name = clientInfoBean2 != null ? clientInfoBean2.getClientName() : null;
                Intrinsics.checkNotNull(name);
                return name;
            }
            HostInfo host = this.hostInfo;
            CharSequence hostName = host != null ? host.getHostName() : null;
            if (!(hostName == null || hostName.length() == 0)) {
                HostInfo host2 = this.hostInfo;
                if (!Intrinsics.areEqual(host2 != null ? host2.getHostName() : null, "N/A")) {
                    HostInfo host3 = this.hostInfo;
                    String name = host3 != null ? host3.getHostName() : null;
                    Intrinsics.checkNotNull(name);
                    return name;
                }
            }
            // Same LLDP test as in the device branch: a non-null lldpInfo with a non-empty sysName
            // other than N/A wins.
            LLDP lldp = this.lldpInfo;
            if (lldp != null) {
                Intrinsics.checkNotNull(lldp);
                CharSequence sysName = lldp.getSysName();
                if (!(sysName == null || sysName.length() == 0)) {
                    LLDP lldp2 = this.lldpInfo;
                    Intrinsics.checkNotNull(lldp2);
                    if (!Intrinsics.areEqual(lldp2.getSysName(), "N/A")) {
                        LLDP lldp3 = this.lldpInfo;
                        Intrinsics.checkNotNull(lldp3);
                        String name = lldp3.getSysName();
                        Intrinsics.checkNotNull(name);
                        return name;
                    }
                }
            }
            // settings may be null after setSettings(null); the null checks let the chain fall
            // through to description instead of throwing.
            ClientStaticData staticData = this.settings;
            CharSequence settingsName = staticData != null ? staticData.getClientName() : null;
            if (!(settingsName == null || settingsName.length() == 0)) {
                ClientStaticData staticData2 = this.settings;
                String name = staticData2 != null ? staticData2.getClientName() : null;
                Intrinsics.checkNotNull(name);
                return name;
            }
            CharSequence description = this.description;
            if (!(description == null || description.length() == 0) && !Intrinsics.areEqual(this.description, "N/A")) {
                String name = this.description;
                Intrinsics.checkNotNull(name);
                return name;
            }
            CharSequence mac = this.macAddress;
            if (!(mac == null || mac.length() == 0)) {
                String name = this.macAddress;
                Intrinsics.checkNotNull(name);
                return name;
            }
            String ip = this.ipAddress;
            // ipAddress is the last resort here, and a null ipAddress yields an empty string
            // rather than null.
            return ip == null ? "" : ip;
        }
    }

    public final String getGwInterface() {
        return this.gwInterface;
    }

    public final HostInfo getHostInfo() {
        return this.hostInfo;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final PolicyAP getPolicyAp() {
        return this.policyAp;
    }

    public final PolicySWAndGw getPolicyGw() {
        return this.policyGw;
    }

    public final PolicyGwFlex getPolicyGwFlex() {
        return this.policyGwFlex;
    }

    public final PolicySWAndGw getPolicySCR() {
        return this.policySCR;
    }

    public final PolicySWAndGw getPolicySw() {
        return this.policySw;
    }

    public final ClientStaticData getSettings() {
        return this.settings;
    }

    public final StatusType getStatus() {
        return this.status;
    }

    /**
     * Uses the same sixteen fields in the same order as equals, each folded as (result + hash) *
     * 31 with null counting as 0. Large values wrap around silently, as int arithmetic does.
     */
    @Override
    public int hashCode() {
        String connectToDeviceId = this.connectToDeviceId;
        int result = (connectToDeviceId == null ? 0 : connectToDeviceId.hashCode()) * 31;
        String macAddress = this.macAddress;
        result = (result + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String ipAddress = this.ipAddress;
        result = (result + (ipAddress == null ? 0 : ipAddress.hashCode())) * 31;
        ConnectType connectionType = this.connectionType;
        result = (result + (connectionType == null ? 0 : connectionType.hashCode())) * 31;
        StatusType status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String deviceId = this.deviceId;
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        ClientInfoBean clientInfo = this.clientInfo;
        result = (result + (clientInfo == null ? 0 : clientInfo.hashCode())) * 31;
        PolicyAP policyAp = this.policyAp;
        result = (result + (policyAp == null ? 0 : policyAp.hashCode())) * 31;
        PolicySWAndGw policySw = this.policySw;
        result = (result + (policySw == null ? 0 : policySw.hashCode())) * 31;
        PolicySWAndGw policyGw = this.policyGw;
        result = (result + (policyGw == null ? 0 : policyGw.hashCode())) * 31;
        PolicyGwFlex policyGwFlex = this.policyGwFlex;
        result = (result + (policyGwFlex == null ? 0 : policyGwFlex.hashCode())) * 31;
        PolicySWAndGw policySCR = this.policySCR;
        result = (result + (policySCR == null ? 0 : policySCR.hashCode())) * 31;
        HostInfo hostInfo = this.hostInfo;
        result = (result + (hostInfo == null ? 0 : hostInfo.hashCode())) * 31;
        String gwInterface = this.gwInterface;
        result = (result + (gwInterface == null ? 0 : gwInterface.hashCode())) * 31;
        LLDP lldpInfo = this.lldpInfo;
        return result + (lldpInfo != null ? lldpInfo.hashCode() : 0);
    }

    /**
     * One-way switch: nothing clears the flag again, and the flag does not take part in equals or
     * hashCode.
     */
    public final void markAsDevice() {
        this.isDevice = true;
    }

    public final void setConnectToDeviceType(DeviceCommonInfo.DeviceType connectToDeviceType) {
        this.connectToDeviceType = connectToDeviceType;
    }

    public final void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * ipAddress is part of equals and hashCode. Changing it on an instance already stored in a
     * HashSet, or used as a HashMap key, makes that entry unreachable.
     */
    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * macAddress is hashed as well, so the same HashSet and HashMap caution applies to this
     * setter.
     */
    public final void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public final void setSettings(ClientStaticData settings) {
        this.settings = settings;
    }

    /**
     * Prints the sixteen constructor fields in constructor order. settings, deviceName, deviceMac,
     * connectToDeviceType and the device flag are not shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("ClientsData(connectToDeviceId=");
        builder.append(this.connectToDeviceId);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(", ipAddress=");
        builder.append(this.ipAddress);
        builder.append(", connectionType=");
        builder.append(this.connectionType);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", clientInfo=");
        builder.append(this.clientInfo);
        builder.append(", policyAp=");
        builder.append(this.policyAp);
        builder.append(", policySw=");
        builder.append(this.policySw);
        builder.append(", policyGw=");
        builder.append(this.policyGw);
        builder.append(", policyGwFlex=");
        builder.append(this.policyGwFlex);
        builder.append(", policySCR=");
        builder.append(this.policySCR);
        builder.append(", hostInfo=");
        builder.append(this.hostInfo);
        builder.append(", gwInterface=");
        builder.append(this.gwInterface);
        builder.append(", lldpInfo=");
        builder.append(this.lldpInfo);
        builder.append(')');
        return builder.toString();
    }
}
