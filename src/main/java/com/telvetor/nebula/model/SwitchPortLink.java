/*
 * Carries a port link's id, display name and speed, with value equality and Parcel support. The
 * main constructor checks that both strings are non-null, and the defaulting constructor
 * substitutes empty strings and 0 for omitted arguments. writeToParcel writes id, name and speed,
 * and the Creator reads them back in that order through the main constructor.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchPortLink implements Parcelable {
    private String LinkId;
    private String LinkDisplayName;
    private int speed;

    public static final Parcelable.Creator<SwitchPortLink> CREATOR = new Creator();

    public SwitchPortLink() {
        // Mask 7 sets bits 1, 2 and 4, so the result has an empty id, an empty name and speed 0.
        this(null, null, 0, 7, null);
    }

    public SwitchPortLink(String LinkId, String LinkDisplayName, int speed) {
        // Throws if either string is null; the other constructors delegate here, so hashCode can
        // call the strings' hashCode without null checks.
        Intrinsics.checkNotNullParameter(LinkId, "LinkId");
        Intrinsics.checkNotNullParameter(LinkDisplayName, "LinkDisplayName");
        this.LinkId = LinkId;
        this.LinkDisplayName = LinkDisplayName;
        this.speed = speed;
    }

    public SwitchPortLink(String LinkId, String LinkDisplayName, int speed, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 replace the strings with "" and bit 4 replaces speed with 0. Mask 4 alone
        // keeps both strings but zeroes speed.
        this((mask & 1) != 0 ? "" : LinkId, (mask & 2) != 0 ? "" : LinkDisplayName, (mask & 4) != 0 ? 0 : speed);
    }

    public final String getLinkDisplayName() {
        return this.LinkDisplayName;
    }

    public final String getLinkId() {
        return this.LinkId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getSpeed() {
        return this.speed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchPortLink)) {
            return false;
        }
        SwitchPortLink other = (SwitchPortLink)obj;
        if (!Intrinsics.areEqual(this.LinkId, other.LinkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.LinkDisplayName, other.LinkDisplayName)) {
            return false;
        }
        return this.speed == other.speed;
    }

    @Override
    public final int hashCode() {
        // Follows the same field order as equals, computing (idHash * 31 + nameHash) * 31 + speed.
        return Integer.hashCode(this.speed) + (this.LinkDisplayName.hashCode() + this.LinkId.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "SwitchPortLink(LinkId=" + this.LinkId + ", LinkDisplayName=" + this.LinkDisplayName + ", speed=" + this.speed + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.LinkId);
        out.writeString(this.LinkDisplayName);
        out.writeInt(this.speed);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order and passes the strings straight to the main constructor, which
            // throws if either read returns null.
            return new SwitchPortLink(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SwitchPortLink[size];
        }
    }

}
