/*
 * Carries a port number and a port icon string between Android components as a Parcelable.
 * writeToParcel writes the int and then the string, and the nested Creator reads them back in that
 * same order to rebuild the object, so the two methods must change together. The icon may be null,
 * and Parcel's string write and read carry a null through.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SelectedInfo implements Parcelable {

    private int portNum;

    private String portIcon;

    public static final Parcelable.Creator<SelectedInfo> CREATOR = new Creator();

    public SelectedInfo() {
        // Mask 3 sets both bits, so the default object has port number 0 and an empty icon string
        // rather than null.
        this(0, null, 3, null);
    }

    public SelectedInfo(int portNum, String portIcon) {
        this.portNum = portNum;
        this.portIcon = portIcon;
    }

    public final String getPortIcon() {
        return this.portIcon;
    }

    public final int getPortNum() {
        return this.portNum;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public final void setPortIcon(String portIcon) {
        this.portIcon = portIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedInfo)) {
            return false;
        }
        SelectedInfo selectedInfo = (SelectedInfo) obj;
        return this.portNum == selectedInfo.portNum && Intrinsics.areEqual(this.portIcon, selectedInfo.portIcon);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.portNum) * 31;
        String icon = this.portIcon;
        // A null icon contributes 0 to the hash.
        return hashCode + (icon == null ? 0 : icon.hashCode());
    }

    public final void setPortNum(int portNum) {
        this.portNum = portNum;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectedInfo(portNum=");
        builder.append(this.portNum);
        builder.append(", portIcon=");
        return bus.BusRegistrar.appendAndClose(builder, this.portIcon, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order, int then string, must match the read order in Creator.createFromParcel.
        parcel.writeInt(this.portNum);
        parcel.writeString(this.portIcon);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SelectedInfo(int portNum, String portIcon, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : portNum, (mask & 2) != 0 ? "" : portIcon);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SelectedInfo(parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // The framework calls this to allocate typed arrays when it unparcels arrays of this
            // class.
            return new SelectedInfo[size];
        }
    }
}
