/*
 * Describes one link between a local and a remote port (system name, slot, port number, address)
 * plus an LLDP flag, read by Gson from snake_case JSON keys and passed between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the eleven fields in the
 * same order and with the same encoding: booleans as ints, Strings through writeString, and each
 * nullable Integer as a 0/1 presence int followed by its value only when present. Changing the
 * order or encoding on one side alone would shift every later read. equals and hashCode cover all
 * eleven fields.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwNeighborsData implements Parcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel, so
     * this field's name and type must stay as they are.
     */
    public static final Parcelable.Creator<SwNeighborsData> CREATOR = new Creator();
    @SerializedName("lldp_enabled")
    private boolean lldpEnabled;
    @SerializedName("local_address")
    private String localAddress;
    @SerializedName("local_port_num")
    private Integer localPortNum;
    @SerializedName("local_slot_num")
    private Integer localSlotNum;
    @SerializedName("local_sysname")
    private String localSysname;
    @SerializedName("remote_address")
    private String remoteAddress;
    @SerializedName("remote_is_telvetor")
    private boolean remoteIsTelvetor;
    @SerializedName("remote_mac")
    private String remoteMac;
    @SerializedName("remote_port_num")
    private Integer remotePortNum;
    @SerializedName("remote_slot_num")
    private Integer remoteSlotNum;
    @SerializedName("remote_sysname")
    private String remoteSysname;

    public SwNeighborsData() {
        // Mask 2047 is eleven set bits, so every argument is replaced: false for both booleans, ""
        // for the five strings and 0 for the four Integers.
        this(false, null, null, null, null, null, null, null, null, null, false, 2047, null);
    }

    public SwNeighborsData(boolean lldpEnabled, String localSysname, Integer localSlotNum, Integer localPortNum, String localAddress, String remoteSysname, Integer remoteSlotNum, Integer remotePortNum, String remoteAddress, String remoteMac, boolean remoteIsTelvetor) {
        this.lldpEnabled = lldpEnabled;
        this.localSysname = localSysname;
        this.localSlotNum = localSlotNum;
        this.localPortNum = localPortNum;
        this.localAddress = localAddress;
        this.remoteSysname = remoteSysname;
        this.remoteSlotNum = remoteSlotNum;
        this.remotePortNum = remotePortNum;
        this.remoteAddress = remoteAddress;
        this.remoteMac = remoteMac;
        this.remoteIsTelvetor = remoteIsTelvetor;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SwNeighborsData(boolean lldpEnabled, String localSysname, Integer localSlotNum, Integer localPortNum, String localAddress, String remoteSysname, Integer remoteSlotNum, Integer remotePortNum, String remoteAddress, String remoteMac, boolean remoteIsTelvetor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : lldpEnabled, (mask & 2) != 0 ? "" : localSysname, (mask & 4) != 0 ? Integer.valueOf(0) : localSlotNum, (mask & 8) != 0 ? Integer.valueOf(0) : localPortNum, (mask & 16) != 0 ? "" : localAddress, (mask & 32) != 0 ? "" : remoteSysname, (mask & 64) != 0 ? Integer.valueOf(0) : remoteSlotNum, (mask & 128) != 0 ? Integer.valueOf(0) : remotePortNum, (mask & 256) != 0 ? "" : remoteAddress, (mask & 512) != 0 ? "" : remoteMac, (mask & 1024) != 0 ? false : remoteIsTelvetor);
    }

    public final Integer getLocalPortNum() {
        return this.localPortNum;
    }

    public final Integer getLocalSlotNum() {
        return this.localSlotNum;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that the Parcel would need to flag.
        return 0;
    }

    public final String getRemoteSysname() {
        return this.remoteSysname;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwNeighborsData)) {
            return false;
        }
        SwNeighborsData swNeighborsData = (SwNeighborsData) other;
        return this.lldpEnabled == swNeighborsData.lldpEnabled && Intrinsics.areEqual(this.localSysname, swNeighborsData.localSysname) && Intrinsics.areEqual(this.localSlotNum, swNeighborsData.localSlotNum) && Intrinsics.areEqual(this.localPortNum, swNeighborsData.localPortNum) && Intrinsics.areEqual(this.localAddress, swNeighborsData.localAddress) && Intrinsics.areEqual(this.remoteSysname, swNeighborsData.remoteSysname) && Intrinsics.areEqual(this.remoteSlotNum, swNeighborsData.remoteSlotNum) && Intrinsics.areEqual(this.remotePortNum, swNeighborsData.remotePortNum) && Intrinsics.areEqual(this.remoteAddress, swNeighborsData.remoteAddress) && Intrinsics.areEqual(this.remoteMac, swNeighborsData.remoteMac) && this.remoteIsTelvetor == swNeighborsData.remoteIsTelvetor;
    }

    @Override
    public int hashCode() {
        // Booleans add 1 or 0 and null fields add 0, folded with 31 in the same field order that
        // equals uses.
        int hashCode = ((this.lldpEnabled ? 1 : 0) * 31) + (this.localSysname == null ? 0 : this.localSysname.hashCode());
        int hashCode2 = (hashCode * 31) + (this.localSlotNum == null ? 0 : this.localSlotNum.hashCode());
        int hashCode3 = (hashCode2 * 31) + (this.localPortNum == null ? 0 : this.localPortNum.hashCode());
        int hashCode4 = (hashCode3 * 31) + (this.localAddress == null ? 0 : this.localAddress.hashCode());
        int hashCode5 = (hashCode4 * 31) + (this.remoteSysname == null ? 0 : this.remoteSysname.hashCode());
        int hashCode6 = (hashCode5 * 31) + (this.remoteSlotNum == null ? 0 : this.remoteSlotNum.hashCode());
        int hashCode7 = (hashCode6 * 31) + (this.remotePortNum == null ? 0 : this.remotePortNum.hashCode());
        int hashCode8 = (hashCode7 * 31) + (this.remoteAddress == null ? 0 : this.remoteAddress.hashCode());
        int hashCode9 = (hashCode8 * 31) + (this.remoteMac != null ? this.remoteMac.hashCode() : 0);
        return (hashCode9 * 31) + (this.remoteIsTelvetor ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SwNeighborsData(lldpEnabled=" + this.lldpEnabled + ", localSysname=" + this.localSysname + ", localSlotNum=" + this.localSlotNum + ", localPortNum=" + this.localPortNum + ", localAddress=" + this.localAddress + ", remoteSysname=" + this.remoteSysname + ", remoteSlotNum=" + this.remoteSlotNum + ", remotePortNum=" + this.remotePortNum + ", remoteAddress=" + this.remoteAddress + ", remoteMac=" + this.remoteMac + ", remoteIsTelvetor=" + this.remoteIsTelvetor + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as 1 or 0; the reader turns any nonzero int back into true.
        out.writeInt(this.lldpEnabled ? 1 : 0);
        // writeString accepts null and readString gives it back as null, so String fields need no
        // presence flag.
        out.writeString(this.localSysname);
        // Nullable integers are written as a presence flag followed by the value.
        Integer localSlotNum = this.localSlotNum;
        if (localSlotNum == null) {
            // A lone 0 marks null and no value follows; e.g. localSlotNum 3 writes 1 then 3, while
            // null writes only 0, so the reader must check the flag before reading a value.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(localSlotNum.intValue());
        }
        Integer localPortNum = this.localPortNum;
        if (localPortNum == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(localPortNum.intValue());
        }
        out.writeString(this.localAddress);
        out.writeString(this.remoteSysname);
        Integer remoteSlotNum = this.remoteSlotNum;
        if (remoteSlotNum == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(remoteSlotNum.intValue());
        }
        Integer remotePortNum = this.remotePortNum;
        if (remotePortNum == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(remotePortNum.intValue());
        }
        // remoteAddress and remoteMac come after the last Integer pair and must be read back in
        // this same order.
        out.writeString(this.remoteAddress);
        out.writeString(this.remoteMac);
        out.writeInt(this.remoteIsTelvetor ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<SwNeighborsData> {
        @Override // android.os.Parcelable.Creator
        public SwNeighborsData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads run in the order
            // writeToParcel wrote them; for each nullable Integer the first readInt is the
            // presence flag and the second runs only when the flag is nonzero, e.g. flags 1,3 give
            // 3 and a lone 0 gives null.
            return new SwNeighborsData(parcel.readInt() == 0 ? false : true, parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? false : true);
        }

        @Override // android.os.Parcelable.Creator
        public SwNeighborsData[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel code that
            // reads typed arrays.
            return new SwNeighborsData[size];
        }
    }
}
