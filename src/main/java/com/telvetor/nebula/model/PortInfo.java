/*
 * Describes one port for display: its number, icon, display name and flags for spacing, no-port
 * and WAN status. Gson fills the three annotated fields from port_num, port_icon and display_name.
 * The Parcelable support writes and reads all six fields in one fixed order so instances can be
 * passed inside Android parcels. Only the WAN flag can change after construction.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PortInfo implements Parcelable {

    public static final Parcelable.Creator<PortInfo> CREATOR = new Creator();

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("port_icon")
    private String portIcon;

    @SerializedName("port_num")
    private int portNum;
    /**
     * space, isNoPort and isWanPort carry no SerializedName, so Gson maps them by their field
     * names.
     */
    private boolean space;

    private boolean isNoPort;

    private boolean isWanPort;

    public static final class Creator implements Parcelable.Creator<PortInfo> {
        @Override // android.os.Parcelable.Creator
        public final PortInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the parcel in the exact order writeToParcel wrote it, which is also the
            // constructor's parameter order; any nonzero int reads back as true.
            return new PortInfo(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final PortInfo[] newArray(int size) {
            return new PortInfo[size];
        }
    }

    public PortInfo() {
        this(0, null, false, null, false, false, 63, null);
    }

    public PortInfo(int portNum, String portIcon, boolean space, String displayName, boolean isNoPort, boolean isWanPort) {
        this.portNum = portNum;
        this.portIcon = portIcon;
        this.space = space;
        this.displayName = displayName;
        this.isNoPort = isNoPort;
        this.isWanPort = isWanPort;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 of mask select the defaults 0, empty icon, false, empty name,
     * false and false for the six arguments in order. The no-argument constructor passes 63, so
     * all six apply, and the marker is not read.
     */
    public PortInfo(int portNum, String portIcon, boolean space, String displayName, boolean isNoPort, boolean isWanPort, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : portNum, (mask & 2) != 0 ? "" : portIcon, (mask & 4) != 0 ? false : space, (mask & 8) != 0 ? "" : displayName, (mask & 16) != 0 ? false : isNoPort, (mask & 32) != 0 ? false : isWanPort);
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
        if (!(obj instanceof PortInfo)) {
            return false;
        }
        PortInfo portInfo = (PortInfo) obj;
        if (this.portNum != portInfo.portNum || !Intrinsics.areEqual(this.portIcon, portInfo.portIcon) || this.space != portInfo.space || !Intrinsics.areEqual(this.displayName, portInfo.displayName) || this.isNoPort != portInfo.isNoPort || this.isWanPort != portInfo.isWanPort) {
            return false;
        }
        return true;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getPortIcon() {
        return this.portIcon;
    }

    public final int getPortNum() {
        return this.portNum;
    }

    /**
     * Folds the six fields in declaration order with multiplier 31, counting nulls as 0 and
     * booleans as 1 or 0. For portNum 1 with null strings and all flags false, this gives 31 to
     * the fifth power, 28629151.
     */
    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.portNum) * 31;
        String portIcon = this.portIcon;
        int withIcon = (hashCode + (portIcon == null ? 0 : portIcon.hashCode())) * 31;
        int withSpace = (withIcon + (this.space ? 1 : 0)) * 31;
        String displayName = this.displayName;
        int withName = (withSpace + (displayName != null ? displayName.hashCode() : 0)) * 31;
        int withNoPort = (withName + (this.isNoPort ? 1 : 0)) * 31;
        return withNoPort + (this.isWanPort ? 1 : 0);
    }

    public final boolean isNoPort() {
        return this.isNoPort;
    }

    public final boolean isSpace() {
        return this.space;
    }

    public final boolean isWanPort() {
        return this.isWanPort;
    }

    /**
     * Changing this flag changes equals and hashCode, so avoid calling it on an instance held as a
     * key in a hashed collection.
     */
    public final void setWanPort(boolean isWanPort) {
        this.isWanPort = isWanPort;
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("PortInfo(portNum=");
        builder.append(this.portNum);
        builder.append(", portIcon=");
        builder.append(this.portIcon);
        builder.append(", space=");
        builder.append(this.space);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", isNoPort=");
        builder.append(this.isNoPort);
        builder.append(", isWanPort=");
        return StringUtils.appendEnd(builder, this.isWanPort, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.portNum);
        parcel.writeString(this.portIcon);
        parcel.writeInt(this.space ? 1 : 0);
        parcel.writeString(this.displayName);
        parcel.writeInt(this.isNoPort ? 1 : 0);
        parcel.writeInt(this.isWanPort ? 1 : 0);
    }
}
