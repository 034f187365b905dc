/*
 * Holds one online client record read from JSON by Gson, whose annotations map snake_case keys
 * such as connect_to and l3_info onto the fields. Most fields start with non-null defaults, so a
 * record built by the no-argument constructor already has values before any key is filled in,
 * while radio and ssidInfo start as null. equals, hashCode and toString all walk the same nine
 * fields in declaration order. A new field must join all three so that equality and hashing keep
 * agreeing.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * @FileName com.telvetor.nebula.model.ClientOnlineData.java
 * @Deception 在线客户端data模型
 */
public final class ClientOnlineData {
    @SerializedName("connect_to")
    public Connect connectTo = new Connect(null, null, 3);
    @SerializedName("host_info")
    public Host hostInfo = new Host(null, null, null, 7);
    @SerializedName("l2_info")
    public L2Info detailInfo = new L2Info(null, null, null, null, null, null, 63);
    @SerializedName("l3_info")
    public IP ipInfo = new IP(null, null, 3);
    /**
     * Has no annotation, so Gson reads it from the key manufacturer itself; radio likewise uses
     * its own name.
     */
    public String manufacturer = "";
    @SerializedName("last_seen")
    public Long lastSeen = 0L;
    @SerializedName("updated_time")
    public Long updatedTime = 0L;
    /**
     * Starts as null, unlike the nested objects above, so callers of getRadio and getSsidInfo must
     * handle null.
     */
    public Radio radio = null;
    @SerializedName("ssid")
    public SSID ssidInfo = null;

    public ClientOnlineData() {
        super();
    }

    public final L2Info getDetailInfo() {
        return detailInfo;
    }


    public final IP getIpInfo() {
        return ipInfo;
    }

    public final Radio getRadio() {
        return radio;
    }

    public final SSID getSsidInfo() {
        return ssidInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClientOnlineData)) {
            return false;
        } else {
            ClientOnlineData data = (ClientOnlineData) other;
            if (!Intrinsics.areEqual(this.connectTo, data.connectTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hostInfo, data.hostInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.detailInfo, data.detailInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ipInfo, data.ipInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.manufacturer, data.manufacturer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastSeen, data.lastSeen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedTime, data.updatedTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.radio, data.radio)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ssidInfo, data.ssidInfo);
            }
        }
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-based polynomial over the nine fields in declaration order, with a
        // null field counting as 0; the locals result and next just take turns holding the running
        // total. For example, after hostInfo is added the total is 31 * hash(connectTo) +
        // hash(hostInfo), and each later field multiplies it by 31 again.
        Connect connectTo = this.connectTo;
        int result = connectTo != null ? connectTo.hashCode() : 0;
        int next = 31 * result;
        Host hostInfo = this.hostInfo;
        if (hostInfo != null) {
            next += hostInfo.hashCode();
        }

        result = 31 * next;
        L2Info detailInfo = this.detailInfo;
        if (detailInfo != null) {
            result += detailInfo.hashCode();
        }

        next = 31 * result;
        IP ipInfo = this.ipInfo;
        if (ipInfo != null) {
            next += ipInfo.hashCode();
        }

        result = 31 * next;
        String manufacturer = this.manufacturer;
        result = (result + (manufacturer != null ? manufacturer.hashCode() : 0)) * 31;
        Long lastSeen = this.lastSeen;
        result = (result + (lastSeen != null ? lastSeen.hashCode() : 0)) * 31;
        Long updatedTime = this.updatedTime;
        result = (result + (updatedTime != null ? updatedTime.hashCode() : 0)) * 31;
        Radio radio = this.radio;
        result = 31 * (result + (radio != null ? radio.hashCode() : 0));
        SSID ssidInfo = this.ssidInfo;
        result += ssidInfo != null ? ssidInfo.hashCode() : 0;

        return result;
    }

    @Override
    public String toString() {
        return "ClientOnlineData(connectTo=" + this.connectTo + ", hostInfo=" + this.hostInfo + ", detailInfo=" + this.detailInfo + ", ipInfo=" + this.ipInfo + ", manufacturer=" + this.manufacturer + ", lastSeen=" + this.lastSeen + ", updatedTime=" + this.updatedTime + ", radio=" + this.radio + ", ssidInfo=" + this.ssidInfo + ")";
    }
}
