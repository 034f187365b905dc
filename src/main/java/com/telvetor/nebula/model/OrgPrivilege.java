/*
 * Pairs a grant time with an Organization.Privileges level, read from JSON by Gson and passed
 * between Android components as a Parcelable. The nested Creator rebuilds an instance by reading
 * the long and then the enum name, in the order writeToParcel writes them, so those two methods
 * must change together. The constructor rejects a null access, and the no-arg path sets
 * grantedTime to 0 and access to Privileges.NONE.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import com.google.gson.annotations.SerializedName;

public final class OrgPrivilege implements Parcelable {
    public static final android.os.Parcelable.Creator<OrgPrivilege> CREATOR = new OrgPrivilege.Creator();
    @SerializedName("granted_time")
    private long grantedTime;
    private Organization.Privileges access;

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order: the long first, then the string. Enum.valueOf throws
            // IllegalArgumentException if the name matches no Privileges constant, and
            // NullPointerException if the string read is null. Renaming a constant breaks parcels
            // that carry the old name.
            return new OrgPrivilege(parcel.readLong(), Enum.valueOf(Organization.Privileges.class, parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            // The Parcelable contract requires this so that Parcel can build typed arrays; the
            // array slots start as null.
            return new OrgPrivilege[size];
        }
    }

    public OrgPrivilege() {
        // Mask 3 sets both bits, giving grantedTime 0 and access Privileges.NONE.
        this(0, null, 3, null);
    }

    public OrgPrivilege(long grantedTime, Organization.Privileges privileges) {
        // Throws on null before any field is assigned, so an instance built through the
        // constructors has a non-null access. hashCode and writeToParcel dereference access
        // without a null check.
        Intrinsics.checkNotNullParameter(privileges, "access");
        this.grantedTime = grantedTime;
        this.access = privileges;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public OrgPrivilege(long grantedTime, Organization.Privileges privileges, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : grantedTime, (mask & 2) != 0 ? Organization.Privileges.NONE : privileges);
    }

    public final Organization.Privileges getAccess() {
        return this.access;
    }

    @Override
    public final int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrgPrivilege)) {
            return false;
        }
        OrgPrivilege orgPrivilege = (OrgPrivilege) obj;
        if (this.grantedTime != orgPrivilege.grantedTime) {
            return false;
        }
        if (this.access != orgPrivilege.access) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the grantedTime hash times 31 plus the access hash. Enum.hashCode is
        // identity-based, so the value can differ between runs even for equal objects.
        return this.access.hashCode() + ((Long.hashCode(this.grantedTime) + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("OrgPrivilege(grantedTime=");
        builder.append(this.grantedTime);
        builder.append(", access=");
        builder.append(this.access);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.grantedTime);
        // Writes the constant's name rather than its ordinal, so reading depends on constant
        // names, not on their declaration order.
        parcel.writeString(this.access.name());
    }
}
