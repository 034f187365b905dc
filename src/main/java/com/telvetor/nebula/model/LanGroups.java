/*
 * Describes a LAN group by subnet index, display name and display order. Gson reads it from JSON
 * and Android passes it between components as a Parcelable. writeToParcel writes subnetIdx,
 * displayName and displayOrder in that order, and Creator.createFromParcel reads them back in that
 * order, so the two methods must change together. The no-argument constructor fills the fields
 * with -1, "" and -1.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LanGroups implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<LanGroups> CREATOR = new Creator();

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("display_order")
    private int displayOrder;

    @SerializedName("subnet_idx")
    private int subnetIdx;

    public LanGroups() {
        // Mask 7 sets bits 1, 2 and 4, so the three values passed here never reach the fields. The
        // fields become subnetIdx -1, displayName "" and displayOrder -1.
        this(0, (String) null, 0, 7, (DefaultConstructorMarker) null);
    }

    public int describeContents() {
        // Returns 0 because only ints and a string are written, with no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LanGroups)) return false;
        LanGroups lanGroups = (LanGroups) obj;
        return this.subnetIdx == lanGroups.subnetIdx && Intrinsics.areEqual(this.displayName, lanGroups.displayName) && this.displayOrder == lanGroups.displayOrder;
    }

    public int hashCode() {
        // displayName is dereferenced directly because the full constructor rejects null. Example:
        // subnetIdx 2, a name whose hash is h, and order 1 give (2*31 + h)*31 + 1.
        return (((Integer.hashCode(this.subnetIdx) * 31) + this.displayName.hashCode()) * 31) + Integer.hashCode(this.displayOrder);
    }

    public String toString() {
        return "LanGroups(subnetIdx=" + this.subnetIdx + ", displayName=" + this.displayName + ", displayOrder=" + this.displayOrder + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Throws if parcel is null; the "out" label only appears in that exception's message.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.subnetIdx);
        parcel.writeString(this.displayName);
        parcel.writeInt(this.displayOrder);
    }

    public LanGroups(int subnetIdx, String displayName, int displayOrder) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.subnetIdx = subnetIdx;
        this.displayName = displayName;
        this.displayOrder = displayOrder;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public LanGroups(int subnetIdx, String displayName, int displayOrder, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : subnetIdx, (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? -1 : displayOrder);
    }

    public static final class Creator implements Parcelable.Creator<LanGroups> {
        public LanGroups createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads int, string, int in exactly the order writeToParcel wrote them. The string
            // goes through the full constructor, which checks it for null.
            return new LanGroups(parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        public LanGroups[] newArray(int size) {
            // The platform calls this to allocate typed arrays; every slot starts as null.
            return new LanGroups[size];
        }
    }
}
