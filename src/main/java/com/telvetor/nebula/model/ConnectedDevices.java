/*
 * Holds counts of online and offline devices, read by Gson from the online and offline keys, with
 * equality and hashing over both counts. The no-argument constructor passes mask 3, so both counts
 * start at 0.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderUtils;

import text.StringUtils;

public final class ConnectedDevices {
    @SerializedName("offline")
    private Integer offline;
    @SerializedName("online")
    private Integer online;

    public ConnectedDevices() {
        this((Integer) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * online comes first and matches mask bit 1; offline matches bit 2.
     */
    public ConnectedDevices(Integer online, Integer offline) {
        this.online = online;
        this.offline = offline;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ConnectedDevices(Integer online, Integer offline, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : online, (mask & 2) != 0 ? Integer.valueOf(0) : offline);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedDevices)) {
            return false;
        }
        ConnectedDevices connectedDevices = (ConnectedDevices) obj;
        // Intrinsics.areEqual treats two null counts as equal, so two instances built with null in
        // the same slot compare equal.
        return Intrinsics.areEqual(this.online, connectedDevices.online) && Intrinsics.areEqual(this.offline, connectedDevices.offline);
    }

    public final Integer getOnline() {
        return this.online;
    }

    @Override
    public int hashCode() {
        // Example: online 2 and offline 5 hash to 2*31 + 5 = 67. A null online leaves only
        // offline's hash.
        Integer online = this.online;
        int offlineHash = 0;
        int onlineHash = (online == null ? 0 : online.hashCode()) * 31;
        Integer offline = this.offline;
        if (offline != null) {
            offlineHash = offline.hashCode();
        }
        return onlineHash + offlineHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("ConnectedDevices(online=");
        builder.append(this.online);
        builder.append(", offline=");
        // The offline count and the closing parenthesis go through StringBuilderUtils.finish,
        // whose result is the returned text.
        return StringBuilderUtils.finish(builder, this.offline, ')');
    }
}
