/*
 * Holds one gateway port's link status, speed, port type, MAC address and PoE state as Gson reads
 * them, and passes them between Android components as a Parcelable. isActive turns the status text
 * into a single up-or-down answer and falls back to the speed text in only one case. The nested
 * Creator reads the Parcel back in the same order writeToParcel wrote it. The nullable PoE flag is
 * encoded as a presence marker followed by its value.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwPortStatus implements Parcelable {
    @SerializedName("link_status")
    private String linkStatus;
    @SerializedName("link_speed")
    private String linkSpeed;
    @SerializedName("port_type")
    private String portType;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("poe_status")
    private Boolean poeStatus;

    public static final Parcelable.Creator<GwPortStatus> CREATOR = new Creator();

    public GwPortStatus() {
        // Mask 31 sets all five bits: the four strings become empty and poeStatus stays null.
        this(null, null, null, null, null, 31, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GwPortStatus(String linkStatus, String linkSpeed, String portType, String macAddress, Boolean poeStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : linkStatus, (mask & 2) != 0 ? "" : linkSpeed, (mask & 4) != 0 ? "" : portType, (mask & 8) != 0 ? "" : macAddress, (mask & 16) != 0 ? null : poeStatus);
    }

    /**
     * No value is null-checked; any field may be null, and both isActive and the parcel code allow
     * for that.
     */
    public GwPortStatus(String linkStatus, String linkSpeed, String portType, String macAddress, Boolean poeStatus) {
        this.linkStatus = linkStatus;
        this.linkSpeed = linkSpeed;
        this.portType = portType;
        this.macAddress = macAddress;
        this.poeStatus = poeStatus;
    }

    public final String getLinkSpeed() {
        return this.linkSpeed;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Boolean getPoeStatus() {
        return this.poeStatus;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GwPortStatus)) {
            return false;
        }
        GwPortStatus gwPortStatus = (GwPortStatus) other;
        if (!Intrinsics.areEqual(this.linkStatus, gwPortStatus.linkStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkSpeed, gwPortStatus.linkSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portType, gwPortStatus.portType)) {
            return false;
        }
        return Intrinsics.areEqual(this.macAddress, gwPortStatus.macAddress) && Intrinsics.areEqual(this.poeStatus, gwPortStatus.poeStatus);
    }

    public int hashCode() {
        String status = this.linkStatus;
        int hashCode = (status == null ? 0 : status.hashCode()) * 31;
        String speed = this.linkSpeed;
        int hashCode2 = (hashCode + (speed == null ? 0 : speed.hashCode())) * 31;
        String type = this.portType;
        int hashCode3 = (hashCode2 + (type == null ? 0 : type.hashCode())) * 31;
        String mac = this.macAddress;
        int hashCode4 = (hashCode3 + (mac == null ? 0 : mac.hashCode())) * 31;
        Boolean poe = this.poeStatus;
        return hashCode4 + (poe != null ? poe.hashCode() : 0);
    }

    /**
     * Both texts are lowercased with the default locale before comparing. Examples: status "UP"
     * gives true; "down" or null gives false; "" with speed "1000" or null gives true; "" with
     * speed "offline" gives false.
     */
    public final boolean isActive() {
        String status = this.linkStatus;
        if (Intrinsics.areEqual(status == null ? null : status.toLowerCase(Locale.getDefault()), "up")) {
            return true;
        }
        // Only an empty status falls back to the link speed.
        if (status == null || status.length() != 0) {
            return false;
        }
        String speed = this.linkSpeed;
        return !Intrinsics.areEqual(speed != null ? speed.toLowerCase(Locale.getDefault()) : null, "offline");
    }

    public String toString() {
        return "GwPortStatus(linkStatus=" + ((Object) this.linkStatus) + ", linkSpeed=" + ((Object) this.linkSpeed) + ", portType=" + ((Object) this.portType) + ", macAddress=" + ((Object) this.macAddress) + ", poeStatus=" + this.poeStatus + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.linkStatus);
        out.writeString(this.linkSpeed);
        out.writeString(this.portType);
        out.writeString(this.macAddress);
        Boolean poe = this.poeStatus;
        // A null value writes a single 0 and returns; otherwise 1 is written, then the boolean as
        // 1 or 0, so the flag always comes before any value.
        if (poe == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(poe.booleanValue() ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<GwPortStatus> {
        @Override
        public GwPortStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right to match the write order. The first int read
            // is the presence flag; only a non-zero flag leads to a second read, and any non-zero
            // second value becomes true.
            return new GwPortStatus(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public GwPortStatus[] newArray(int size) {
            return new GwPortStatus[size];
        }
    }
}
