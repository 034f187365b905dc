/*
 * Holds one stacking-neighbor record as four nullable integers. Gson fills them from snake_case
 * JSON keys, and Android's Parcel mechanism can write and rebuild the record. equals, hashCode and
 * toString cover all four fields in the same order, so two records are equal when every field
 * matches or both values are null. writeToParcel and the nested Creator share one wire layout: for
 * each field in the order neighborSlot, portNum, slotNum, speed, a presence flag (0 or 1) is
 * followed by the value only when present, so the two methods must be changed together.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwStackingNeighborsData implements Parcelable {
    @SerializedName("neighbor_slot")
    private final Integer neighborSlot;
    @SerializedName("port_num")
    private final Integer portNum;
    @SerializedName("slot_num")
    private final Integer slotNum;
    @SerializedName("speed")
    private final Integer speed;

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SwStackingNeighborsData> CREATOR = new Creator();

    public SwStackingNeighborsData() {
        // Mask 15 is binary 1111, so all four bits are set and the defaulting constructor replaces
        // every argument with null.
        this(null, null, null, null, 15, null);
    }

    public SwStackingNeighborsData(Integer neighborSlot, Integer portNum, Integer slotNum, Integer speed) {
        this.neighborSlot = neighborSlot;
        this.portNum = portNum;
        this.slotNum = slotNum;
        this.speed = speed;
    }

    public SwStackingNeighborsData(Integer neighborSlot, Integer portNum, Integer slotNum, Integer speed, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask discards the matching argument and uses null instead: bit 1 for
        // neighborSlot, 2 for portNum, 4 for slotNum and 8 for speed. For example, mask 6 keeps
        // neighborSlot and speed but nulls portNum and slotNum. The marker argument is not read.
        this((mask & 1) != 0 ? null : neighborSlot, (mask & 2) != 0 ? null : portNum, (mask & 4) != 0 ? null : slotNum, (mask & 8) != 0 ? null : speed);
    }

    public final Integer getNeighborSlot() {
        return this.neighborSlot;
    }

    public final Integer getPortNum() {
        return this.portNum;
    }

    public final Integer getSlotNum() {
        return this.slotNum;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwStackingNeighborsData)) {
            return false;
        }
        SwStackingNeighborsData other = (SwStackingNeighborsData)obj;
        if (!Intrinsics.areEqual(this.neighborSlot, other.neighborSlot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portNum, other.portNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotNum, other.slotNum)) {
            return false;
        }
        return Intrinsics.areEqual(this.speed, other.speed);
    }

    @Override
    public final int hashCode() {
        Integer neighborSlot = this.neighborSlot;
        int speedHash = 0;
        // This is a multiply-by-31 hash over the fields in declaration order, with null counting
        // as 0. For example, neighborSlot 1 with the rest null gives ((1*31+0)*31+0)*31+0 = 29791.
        int result = (neighborSlot == null ? 0 : neighborSlot.hashCode()) * 0x1F;
        Integer portNum = this.portNum;
        result = (result + (portNum == null ? 0 : portNum.hashCode())) * 0x1F;
        Integer slotNum = this.slotNum;
        result = (result + (slotNum == null ? 0 : slotNum.hashCode())) * 0x1F;
        Integer speed = this.speed;
        if (speed != null) {
            speedHash = speed.hashCode();
        }
        return result + speedHash;
    }

    @Override
    public final String toString() {
        return "SwStackingNeighborsData(neighborSlot=" + this.neighborSlot + ", portNum=" + this.portNum + ", slotNum=" + this.slotNum + ", speed=" + this.speed + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws if out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        Integer neighborSlot = this.neighborSlot;
        // A null field becomes a single 0 int, while a present one becomes 1 followed by its
        // value, so a null costs one int and a value costs two.
        if (neighborSlot == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(neighborSlot);
        }
        Integer portNum = this.portNum;
        if (portNum == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(portNum);
        }
        Integer slotNum = this.slotNum;
        if (slotNum == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(slotNum);
        }
        Integer speed = this.speed;
        if (speed == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(speed);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each pair of readInt calls consumes one
            // field's flag and then, only if the flag is non-zero, its value. This must mirror the
            // write order exactly, or later fields read the wrong ints.
            return new SwStackingNeighborsData((parcel.readInt() == 0 ? null : parcel.readInt()), (parcel.readInt() == 0 ? null : parcel.readInt()), (parcel.readInt() == 0 ? null : parcel.readInt()), (parcel.readInt() == 0 ? null : parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new SwStackingNeighborsData[size];
        }
    }

}
