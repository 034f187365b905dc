/*
 * Describes one switch port's state: its type, uplink and power flags, power-up text, link speed,
 * spanning-tree text, and slot and port numbers. Gson parses it from snake_case keys, and it
 * travels between Android components as a Parcel. equals and hashCode both walk all eight fields
 * in declaration order. writeToParcel writes strings directly, booleans as 1 or 0, and the two
 * Integers as a presence flag plus an optional value; the Creator reads the same sequence back, so
 * the two must stay in step.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchPortStatus implements Parcelable {
    /**
     * The fields are non-final so Gson can assign them by reflection, and the class itself offers
     * no setters.
     */
    @SerializedName("port_type")
    private String portType;
    @SerializedName("is_uplink")
    private boolean isUplink;
    @SerializedName("is_providing_power")
    private boolean isProvidingPower;
    @SerializedName("power_up")
    private String powerUp;
    @SerializedName("link_speed")
    private String linkSpeed;
    @SerializedName("spanning_tree_status")
    private String spanningTreeStatus;
    @SerializedName("slot_num")
    private Integer slotNum;
    @SerializedName("port_num")
    private Integer portNum;

    public static final Parcelable.Creator<SwitchPortStatus> CREATOR = new Creator();

    public SwitchPortStatus() {
        // Mask 255 sets all eight low bits, so every argument is replaced: strings become "",
        // flags become false and numbers become null.
        this(null, false, false, null, null, null, null, null, 255, null);
    }

    public SwitchPortStatus(String portType, boolean isUplink, boolean isProvidingPower, String powerUp, String linkSpeed, String spanningTreeStatus, Integer slotNum, Integer portNum) {
        this.portType = portType;
        this.isUplink = isUplink;
        this.isProvidingPower = isProvidingPower;
        this.powerUp = powerUp;
        this.linkSpeed = linkSpeed;
        this.spanningTreeStatus = spanningTreeStatus;
        this.slotNum = slotNum;
        this.portNum = portNum;
    }

    public SwitchPortStatus(String portType, boolean isUplink, boolean isProvidingPower, String powerUp, String linkSpeed, String spanningTreeStatus, Integer slotNum, Integer portNum, int mask, DefaultConstructorMarker marker) {
        // The bits, by position, are 1 portType, 2 isUplink, 4 isProvidingPower, 8 powerUp, 16
        // linkSpeed, 32 spanningTreeStatus, 64 slotNum and 128 portNum. Defaults differ by type: a
        // defaulted string is "" while a defaulted Integer is null. For example, mask 65 gives
        // portType "" and slotNum null and keeps everything else.
        this((mask & 1) != 0 ? "" : portType, (mask & 2) != 0 ? false : isUplink, (mask & 4) != 0 ? false : isProvidingPower, (mask & 8) != 0 ? "" : powerUp, (mask & 16) != 0 ? "" : linkSpeed, (mask & 32) != 0 ? "" : spanningTreeStatus, (mask & 64) != 0 ? null : slotNum, (mask & 128) != 0 ? null : portNum);
    }

    public final String getLinkSpeed() {
        return this.linkSpeed;
    }

    public final Integer getPortNum() {
        return this.portNum;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getPortType() {
        return this.portType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchPortStatus)) {
            return false;
        }
        SwitchPortStatus other = (SwitchPortStatus)obj;
        if (!Intrinsics.areEqual(this.portType, other.portType)) {
            return false;
        }
        if (this.isUplink != other.isUplink) {
            return false;
        }
        if (this.isProvidingPower != other.isProvidingPower) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerUp, other.powerUp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkSpeed, other.linkSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spanningTreeStatus, other.spanningTreeStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotNum, other.slotNum)) {
            return false;
        }
        return Intrinsics.areEqual(this.portNum, other.portNum);
    }

    @Override
    public final int hashCode() {
        String portType = this.portType;
        int result = (portType == null ? 0 : portType.hashCode()) * 0x1F;
        // Each boolean contributes 1 or 0, so with every field null or false the running result
        // stays 0.
        result = (result + (this.isUplink ? 1 : 0)) * 0x1F;
        result = (result + (this.isProvidingPower ? 1 : 0)) * 0x1F;
        String powerUp = this.powerUp;
        result = (result + (powerUp == null ? 0 : powerUp.hashCode())) * 0x1F;
        String linkSpeed = this.linkSpeed;
        result = (result + (linkSpeed == null ? 0 : linkSpeed.hashCode())) * 0x1F;
        String spanningTreeStatus = this.spanningTreeStatus;
        result = (result + (spanningTreeStatus == null ? 0 : spanningTreeStatus.hashCode())) * 0x1F;
        Integer slotNum = this.slotNum;
        result = (result + (slotNum == null ? 0 : slotNum.hashCode())) * 0x1F;
        Integer portNum = this.portNum;
        return result + (portNum != null ? portNum.hashCode() : 0);
    }

    public final Integer getSlotNum() {
        return this.slotNum;
    }

    public final boolean isProvidingPower() {
        return this.isProvidingPower;
    }

    public final boolean isUplink() {
        return this.isUplink;
    }

    @Override
    public final String toString() {
        return "SwitchPortStatus(portType=" + this.portType + ", isUplink=" + this.isUplink + ", isProvidingPower=" + this.isProvidingPower + ", powerUp=" + this.powerUp + ", linkSpeed=" + this.linkSpeed + ", spanningTreeStatus=" + this.spanningTreeStatus + ", slotNum=" + this.slotNum + ", portNum=" + this.portNum + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, so null strings survive the round trip without a
        // separate flag.
        out.writeString(this.portType);
        // Booleans go out as the ints 1 or 0 and are read back as readInt() != 0.
        out.writeInt(this.isUplink ? 1 : 0);
        out.writeInt(this.isProvidingPower ? 1 : 0);
        out.writeString(this.powerUp);
        out.writeString(this.linkSpeed);
        out.writeString(this.spanningTreeStatus);
        Integer slotNum = this.slotNum;
        // Integers use a presence flag so that null and 0 stay distinct after unparceling.
        if (slotNum == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(slotNum);
        }
        Integer portNum = this.portNum;
        if (portNum == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(portNum);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order is evaluation order here, so the reads follow the write sequence
            // exactly: one string, two flag ints, three strings, then flag/value pairs for slotNum
            // and portNum.
            return new SwitchPortStatus(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), (parcel.readInt() == 0 ? null : parcel.readInt()), (parcel.readInt() == 0 ? null : parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new SwitchPortStatus[size];
        }
    }

}
