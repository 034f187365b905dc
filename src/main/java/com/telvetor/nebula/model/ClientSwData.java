/*
 * Holds a client record read from JSON by Gson, with first and last seen times, a status string,
 * l2_info and l3_info details, the last reported data and the connection point. Timestamps,
 * strings and most nested objects start with non-null defaults, while lastData and radio start as
 * null. equals, hashCode and toString cover the same nine fields in the same order, so a new field
 * must join all three to keep equality and hashing in step.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * @FileName com.telvetor.nebula.model.ClientSwData.java
 * @Deception 客户端data模型
 */
public final class ClientSwData {
    @SerializedName("last_seen")
    public Long lastSeen = 0L;
    @SerializedName("first_seen")
    public Long firstSeen = 0L;
    public String status = "";
    @SerializedName("l2_info")
    public SwL2Info detailInfo = new SwL2Info(null, null, null, null, null, null, null, 127);
    @SerializedName("l3_info")
    public IP ipInfo = new IP(null, null, 3);
    @SerializedName("last_data")
    public HostInfo lastData = null;
    /**
     * Mask 3 makes Connect fill in an empty id and DeviceType.NONE instead of the nulls.
     */
    @SerializedName("connect_to")
    public Connect connectTo = new Connect(null, null, 3);
    /**
     * Has no annotation, so Gson reads it from the key manufacturer; radio likewise uses its own
     * name.
     */
    public String manufacturer = "";
    public Radio radio = null;

    public ClientSwData() {
        super();
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClientSwData)) {
            return false;
        } else {
            ClientSwData data = (ClientSwData) other;
            if (!Intrinsics.areEqual(this.lastSeen, data.lastSeen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstSeen, data.firstSeen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, data.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.detailInfo, data.detailInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ipInfo, data.ipInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastData, data.lastData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.connectTo, data.connectTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.manufacturer, data.manufacturer)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.radio, data.radio);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each field into a 31-based polynomial in declaration order, with null as 0. For
        // example, lastSeen and firstSeen both 0L give (0 * 31 + 0) * 31 = 0 before status is
        // added, since the hash of a Long 0 is 0.
        Long lastSeen = this.lastSeen;
        int first = (lastSeen != null ? lastSeen.hashCode() : 0) * 31;
        Long firstSeen = this.firstSeen;
        int result = (first + (firstSeen != null ? firstSeen.hashCode() : 0)) * 31;
        String status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        SwL2Info detailInfo = this.detailInfo;
        result = (result + (detailInfo != null ? detailInfo.hashCode() : 0)) * 31;
        IP ipInfo = this.ipInfo;
        result = (result + (ipInfo != null ? ipInfo.hashCode() : 0)) * 31;
        HostInfo lastData = this.lastData;
        result = (result + (lastData != null ? lastData.hashCode() : 0)) * 31;
        Connect connectTo = this.connectTo;
        // connectTo is added without multiplying, because the multiply by 31 moves to the
        // manufacturer step below, which keeps the same polynomial.
        result += connectTo != null ? connectTo.hashCode() : 0;


        String manufacturer = this.manufacturer;
        result = result * 31 + (manufacturer != null ? manufacturer.hashCode() : 0);

        Radio radio = this.radio;
        int hash = result * 31 + (radio != null ? radio.hashCode() : 0);

        return hash;
    }

    @Override
    public String toString() {
        return "ClientSwData(lastSeen=" + this.lastSeen + ", firstSeen=" + this.firstSeen + ", status=" + this.status + ", detailInfo=" + this.detailInfo + ", ipInfo=" + this.ipInfo + ", lastData=" + this.lastData + ", connectTo=" + this.connectTo + ", manufacturer=" + this.manufacturer + ", radio=" + this.radio + ")";
    }
}
