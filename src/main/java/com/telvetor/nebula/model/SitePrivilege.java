/*
 * Records a site name, a granted time as a long and a Site.Privileges level. Gson fills it from
 * site_name and granted_time, and it passes between Android components as a Parcelable. siteName
 * and access are never null: the constructor checks both, setSiteName checks its argument, and no
 * setter exists for access. writeToParcel writes siteName, grantedTime and the access name in that
 * order, and Creator reads them back in the same order.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class SitePrivilege implements Parcelable {
   public static final Parcelable.Creator<SitePrivilege> CREATOR = new SitePrivilege.Creator();
   @SerializedName("site_name")
   private String siteName;
   @SerializedName("granted_time")
   private long grantedTime;
   private Site.Privileges access;

   public SitePrivilege() {
      // Mask 7 sets all three bits: siteName "", grantedTime 0 and access GUEST.
      this((String)null, 0L, (Site.Privileges)null, 7, null);
   }

   public SitePrivilege(String siteName, long grantedTime, Site.Privileges access) {
      Intrinsics.checkNotNullParameter(siteName, "siteName");
      Intrinsics.checkNotNullParameter(access, "access");
      this.siteName = siteName;
      this.grantedTime = grantedTime;
      this.access = access;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public SitePrivilege(String siteName, long grantedTime, Site.Privileges access, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : siteName, (mask & 2) != 0 ? 0L : grantedTime, (mask & 4) != 0 ? Site.Privileges.GUEST : access);
   }

   public final Site.Privileges getAccess() {
      return this.access;
   }

   public final String getSiteName() {
      return this.siteName;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final void setSiteName(String siteName) {
      Intrinsics.checkNotNullParameter(siteName, "<set-?>");
      this.siteName = siteName;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof SitePrivilege)) {
         return false;
      }
      SitePrivilege privilege = (SitePrivilege) o;
      if(!Intrinsics.areEqual(this.siteName, privilege.siteName)) {
         return false;
      }
      if(this.grantedTime != privilege.grantedTime) {
         return false;
      }
      return this.access == privilege.access;
   }

   @Override
   public final int hashCode() {
      int hash = this.siteName.hashCode() * 31;
      // Long.hashCode XORs the high and low 32 bits. For example, with siteName "" and grantedTime
      // 0, both hash and hash1 are 0 and the result is just access.hashCode(), which is
      // identity-based for an enum.
      int hash1 = (Long.hashCode(this.grantedTime) + hash) * 31;
      return this.access.hashCode() + hash1;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringUtils.builderOf("SitePrivilege(siteName=");
      builder.append(this.siteName);
      builder.append(", grantedTime=");
      builder.append(this.grantedTime);
      builder.append(", access=");
      builder.append(this.access);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.siteName);
      out.writeLong(this.grantedTime);
      // Stored by name, like the parcel read in Creator, so renaming a constant breaks reading
      // older parcels.
      out.writeString(this.access.name());
   }

   public static final class Creator implements android.os.Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the three reads happen in the order
         // writeToParcel wrote them, and reordering the arguments would misread the parcel. A null
         // siteName read back fails the constructor's check.
         return new SitePrivilege(parcel.readString(), parcel.readLong(), Site.Privileges.valueOf(parcel.readString()));
      }

      @Override
      public final Object[] newArray(int size) {
         return new SitePrivilege[size];
      }
   }
}
