/*
 * Holds one client entry with host info, MAC address, client info and usage, read through the Gson
 * names "os_hostname", "mac_address", "client_info" and "aggr_usage". getDisplayName builds a
 * label from these: it tries the client name first, then the host name, then the MAC address. A
 * null name and an empty name are treated the same way. All four fields take part in equals and
 * hashCode, and there are no setters.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import text.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopClientsInfo {
    @SerializedName("client_info")
    private ClientInfoBean clientInfo;
    @SerializedName("os_hostname")
    private HostInfo hostInfo;
    @SerializedName("aggr_usage")
    private ClientUsage usage;
    @SerializedName("mac_address")
    private String macAddress;

    public TopClientsInfo() {
        this((HostInfo) null, (String) null, (ClientInfoBean) null, (ClientUsage) null, 15, (DefaultConstructorMarker) null);
    }

    public TopClientsInfo(HostInfo hostInfo, String macAddress, ClientInfoBean clientInfo, ClientUsage usage) {
        this.hostInfo = hostInfo;
        this.macAddress = macAddress;
        this.clientInfo = clientInfo;
        this.usage = usage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopClientsInfo)) {
            return false;
        }
        TopClientsInfo topClientsInfo = (TopClientsInfo) obj;
        if (!Intrinsics.areEqual(this.hostInfo, topClientsInfo.hostInfo) || !Intrinsics.areEqual(this.macAddress, topClientsInfo.macAddress) || !Intrinsics.areEqual(this.clientInfo, topClientsInfo.clientInfo) || !Intrinsics.areEqual(this.usage, topClientsInfo.usage)) {
            return false;
        }
        return true;
    }

    public final ClientInfoBean getClientInfo() {
        return this.clientInfo;
    }

    // Prefers the client name, then the host name, then the MAC address.
    public final String getDisplayName() {
        String displayName = null;
        String hostName;
        boolean hostNameEmpty;
        String clientName;
        boolean clientNameEmpty;
        // The client name is null when clientInfo itself is null, so a missing bean falls through
        // to the host-name check just as an empty name does.
        ClientInfoBean currentClientInfo = this.clientInfo;
        if (currentClientInfo != null) {
            clientName = currentClientInfo.getClientName();
        } else {
            clientName = null;
        }
        if (clientName == null || clientName.length() == 0) {
            clientNameEmpty = true;
        } else {
            clientNameEmpty = false;
        }
        if (!clientNameEmpty) {
            // The name is read a second time through the getter rather than reused from
            // clientName.
            ClientInfoBean namedClientInfo = this.clientInfo;
            if (namedClientInfo != null) {
                displayName = namedClientInfo.getClientName();
            }
        } else {
            HostInfo currentHostInfo = this.hostInfo;
            if (currentHostInfo != null) {
                hostName = currentHostInfo.getHostName();
            } else {
                hostName = null;
            }
            // A host name counts as missing when it is null or empty, for example when hostInfo is
            // null.
            if (hostName == null || hostName.length() == 0) {
                hostNameEmpty = true;
            } else {
                hostNameEmpty = false;
            }
            // Reached only when both names are missing. A null MAC address becomes "", so this
            // branch never returns null: a client with no names and no MAC is labelled "".
            if (hostNameEmpty) {
                displayName = this.macAddress;
                if (displayName == null) {
                    displayName = "";
                }
                return displayName;
            }
            HostInfo namedHostInfo = this.hostInfo;
            if (namedHostInfo != null) {
                displayName = namedHostInfo.getHostName();
            }
        }
        // Reached only after a non-empty name was found. Because that name is read again from its
        // getter, this check relies on the getter returning the same value both times. Example:
        // client name "" and host name "laptop" give "laptop".
        Intrinsics.checkNotNull(displayName);
        return displayName;
    }

    public final HostInfo getHostInfo() {
        return this.hostInfo;
    }

    public final ClientUsage getUsage() {
        return this.usage;
    }

    @Override
    public final int hashCode() {
        HostInfo hostInfo = this.hostInfo;
        int usageHash = 0;
        // This is a 31-multiplier chain over hostInfo, macAddress and clientInfo, with null
        // counted as 0; usage is added last without a multiply.
        int afterHostInfo = (hostInfo == null ? 0 : hostInfo.hashCode()) * 31;
        String macAddress = this.macAddress;
        int afterMacAddress = (afterHostInfo + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        ClientInfoBean clientInfo = this.clientInfo;
        int afterClientInfo = (afterMacAddress + (clientInfo == null ? 0 : clientInfo.hashCode())) * 31;
        ClientUsage usage = this.usage;
        if (usage != null) {
            usageHash = usage.hashCode();
        }
        return afterClientInfo + usageHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builderOf("TopClientsInfo(hostInfo=");
        builder.append(this.hostInfo);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(", clientInfo=");
        builder.append(this.clientInfo);
        builder.append(", usage=");
        builder.append(this.usage);
        builder.append(')');
        return builder.toString();
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public TopClientsInfo(HostInfo hostInfo, String macAddress, ClientInfoBean clientInfo, ClientUsage usage, int mask, DefaultConstructorMarker marker) {
        // Mask 15 sets all four bits: hostInfo becomes null, the MAC address becomes "", and
        // clientInfo and usage become new beans built through their own mask constructors, with
        // masks 1 and 7.
        this((mask & 1) != 0 ? null : hostInfo, (mask & 2) != 0 ? "" : macAddress, (mask & 4) != 0 ? new ClientInfoBean((String) null, 1, (DefaultConstructorMarker) null) : clientInfo, (mask & 8) != 0 ? new ClientUsage((Double) null, (Double) null, (Double) null, 7, (DefaultConstructorMarker) null) : usage);
    }
}
