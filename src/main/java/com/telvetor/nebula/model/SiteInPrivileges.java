/*
 * Holds one site's access level, name and optional tier under a site id, and passes it between
 * Android components as a Parcelable. Gson maps the JSON key site_id onto siteId; the other three
 * fields carry no @SerializedName. writeToParcel and the nested Creator must stay in step. Both
 * handle siteId, then access as its enum name, then siteName, then a 0/1 int flag that tells
 * whether a tier name follows. equals, hashCode and toString cover all four fields.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import util.ModelUtils;

public final class SiteInPrivileges implements Parcelable {
   /**
    * Android looks up a public static field with exactly this name to rebuild instances from a
    * Parcel.
    */
   public static final Parcelable.Creator<SiteInPrivileges> CREATOR = new SiteInPrivileges.Creator();
   @SerializedName("site_id")
   private String siteId;
   private Site.Privileges access;
   private String siteName;
   private Administrator.Tier tier;

   public SiteInPrivileges() {
      // Mask 15 sets bits 1, 2, 4 and 8, so this yields siteId "", access GUEST, siteName "" and a
      // null tier.
      this((String)null, (Site.Privileges)null, (String)null, (Administrator.Tier)null, 15, null);
   }

   public SiteInPrivileges(String siteId, Site.Privileges access, String siteName, Administrator.Tier tier) {
      // Kotlin's checkNotNullParameter throws for a null argument, so only tier may be null.
      Intrinsics.checkNotNullParameter(siteId, "siteId");
      Intrinsics.checkNotNullParameter(access, "access");
      Intrinsics.checkNotNullParameter(siteName, "siteName");
      this.siteId = siteId;
      this.access = access;
      this.siteName = siteName;
      this.tier = tier;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public SiteInPrivileges(String siteId, Site.Privileges access, String siteName, Administrator.Tier tier, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : siteId, (mask & 2) != 0 ? Site.Privileges.GUEST : access, (mask & 4) != 0 ? "" : siteName,
            (mask & 8) != 0 ? null : tier);
   }

   public final Site.Privileges getAccess() {
      return this.access;
   }

   public final String getSiteId() {
      return this.siteId;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final String getSiteName() {
      return this.siteName;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof SiteInPrivileges)) {
         return false;
      }
      SiteInPrivileges privileges = (SiteInPrivileges) o;
      if(!Intrinsics.areEqual(this.siteId, privileges.siteId)) {
         return false;
      }
      if(this.access != privileges.access) {
         return false;
      }
      if(!Intrinsics.areEqual(this.siteName, privileges.siteName)) {
         return false;
      }
      return this.tier == privileges.tier;
   }

   @Override
   public final int hashCode() {
      // The constructor checks siteId and access for null and no setter replaces them, so hashCode
      // is called on both without a null test.
      int hash = this.siteId.hashCode() * 31;
      int hash1 = (this.access.hashCode() + hash) * 31;
      int hash2 = ModelUtils.hashWith(this.siteName, hash1, 31);
      Administrator.Tier tier = this.tier;
      // A null tier adds 0, and equals treats two null tiers as equal, so equal objects still hash
      // alike. Enum hashCode is identity-based, so this value can differ between processes.
      return hash2 + (tier == null ? 0 : tier.hashCode());
   }

   public final Administrator.Tier getTier() {
      return this.tier;
   }

   public final void setSiteName(String siteName) {
      Intrinsics.checkNotNullParameter(siteName, "<set-?>");
      this.siteName = siteName;
   }

   public final void setTier(Administrator.Tier tier) {
      this.tier = tier;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringUtils.builderOf("SiteInPrivileges(siteId=");
      builder.append(this.siteId);
      builder.append(", access=");
      builder.append(this.access);
      builder.append(", siteName=");
      builder.append(this.siteName);
      builder.append(", tier=");
      builder.append(this.tier);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.siteId);
      // The enum is stored by name, so renaming a Site.Privileges constant makes valueOf fail when
      // such a parcel is read back.
      out.writeString(this.access.name());
      out.writeString(this.siteName);
      Administrator.Tier tier = this.tier;
      if(tier == null) {
         // 0 marks a missing tier. createFromParcel reads this int first and only reads a name
         // string when it is nonzero.
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(tier.name());
      }
   }

   public static final class Creator implements android.os.Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String siteId = parcel.readString();
         // Enum valueOf throws IllegalArgumentException if the string names no constant.
         Site.Privileges access = Site.Privileges.valueOf(parcel.readString());
         String siteName = parcel.readString();
         Administrator.Tier tier;
         if(parcel.readInt() == 0) {
            tier = null;
         } else {
            tier = Administrator.Tier.valueOf(parcel.readString());
         }

         // Goes through the checking constructor, so a null siteId or siteName read from the
         // parcel throws here.
         return new SiteInPrivileges(siteId, access, siteName, tier);
      }

      @Override
      public final Object[] newArray(int size) {
         return new SiteInPrivileges[size];
      }
   }
}
