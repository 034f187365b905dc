/*
 * Models a port's spanning-tree settings: an enabled flag, a long priority, a status string, and
 * optional slot and port numbers bound to snake_case JSON keys. It follows the same value-object
 * pattern as the other port models, with field-by-field equals and hashCode and a toString.
 * writeToParcel and the Creator produce and consume, in the same order, a Parcel layout of an int
 * flag, a long, a string and two presence-flagged Integers.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchPortStp implements Parcelable {
    private boolean enabled;
    private long priority;
    private String status;
    @SerializedName("slot_num")
    private Integer slotNum;
    @SerializedName("port_num")
    private Integer portNum;

    public static final Parcelable.Creator<SwitchPortStp> CREATOR = new Creator();

    public SwitchPortStp() {
        // Mask 31 (binary 11111) defaults all five arguments, giving false, 0L, "", null and null.
        this(false, 0L, null, null, null, 31, null);
    }

    public SwitchPortStp(boolean enabled, long priority, String status, Integer slotNum, Integer portNum) {
        this.enabled = enabled;
        this.priority = priority;
        this.status = status;
        this.slotNum = slotNum;
        this.portNum = portNum;
    }

    public SwitchPortStp(boolean enabled, long priority, String status, Integer slotNum, Integer portNum, int mask, DefaultConstructorMarker marker) {
        // Bit 0x10 is 16 in hex and guards portNum. Mask 3, for example, would reset only enabled
        // and priority.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? 0L : priority, (mask & 4) != 0 ? "" : status, (mask & 8) != 0 ? null : slotNum, (mask & 0x10) != 0 ? null : portNum);
    }

    public final Integer getPortNum() {
        return this.portNum;
    }

    public final Integer getSlotNum() {
        return this.slotNum;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchPortStp)) {
            return false;
        }
        SwitchPortStp other = (SwitchPortStp)obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotNum, other.slotNum)) {
            return false;
        }
        return Intrinsics.areEqual(this.portNum, other.portNum);
    }

    @Override
    public final int hashCode() {
        int portHash = 0;
        int result = (this.enabled ? 1 : 0) * 0x1F;
        // Long.hashCode folds the 64-bit priority into an int as (int)(p ^ (p >>> 32)), so a
        // priority of 4096 contributes just 4096.
        result = (Long.hashCode(this.priority) + result) * 0x1F;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 0x1F;
        Integer slotNum = this.slotNum;
        result = (result + (slotNum == null ? 0 : slotNum.hashCode())) * 0x1F;
        Integer portNum = this.portNum;
        if (portNum != null) {
            portHash = portNum.hashCode();
        }
        return result + portHash;
    }

    @Override
    public final String toString() {
        return "SwitchPortStp(enabled=" + this.enabled + ", priority=" + this.priority + ", status=" + this.status + ", slotNum=" + this.slotNum + ", portNum=" + this.portNum + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.enabled ? 1 : 0);
        // Priority must be written with writeLong and read with readLong as a pair; reading it
        // with readInt would shift every later field.
        out.writeLong(this.priority);
        out.writeString(this.status);
        Integer slotNum = this.slotNum;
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
            // Reads enabled, priority and status, then slotNum and portNum as flag-then-value
            // pairs, in the order writeToParcel wrote them.
            return new SwitchPortStp(parcel.readInt() != 0, parcel.readLong(), parcel.readString(), (parcel.readInt() == 0 ? null : parcel.readInt()), (parcel.readInt() == 0 ? null : parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new SwitchPortStp[size];
        }
    }

}
