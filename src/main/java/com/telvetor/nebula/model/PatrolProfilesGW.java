/*
 * PatrolProfilesGW is a Gson-bound profile that carries a list of Application entries. profile_id,
 * profile_name, enable_log and profile_type come from snake_case keys, while description and
 * applications use their field names as keys. The no-argument constructor passes mask 63, which
 * sets all six bits, so each field starts from its default before JSON overwrites what is present.
 * equals, hashCode and toString all cover the same six fields.
 */
package com.telvetor.nebula.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PatrolProfilesGW {
   @SerializedName("profile_id")
   private String profileId;
   @SerializedName("profile_name")
   private String profileName;
   private String description;
   @SerializedName("enable_log")
	private Boolean enableLog;
   private List<Application> applications;
   @SerializedName("profile_type")
   private Integer profileType;

   /**
    * Because all six bits of 63 are set, the defaults are "" for the three strings, FALSE for
    * logging, a fresh empty ArrayList and a profile type of -1.
    */
   public PatrolProfilesGW() {
      this((String)null, (String)null, (String)null, (Boolean)null, (List)null, (Integer)null, 63, (DefaultConstructorMarker)null);
   }

   public PatrolProfilesGW(String profileId, String profileName, String description, Boolean enableLog, List<Application> applications, Integer profileType) {
      super();
      this.profileId = profileId;
      this.profileName = profileName;
      this.description = description;
      this.enableLog = enableLog;
      this.applications = applications;
      this.profileType = profileType;
   }

   /**
    * Bit 1 selects the profileId default, 2 profileName, 4 description, 8 enableLog, 16
    * applications and 32 profileType. For example, mask 48 defaults only the application list and
    * the profile type. Each call builds its own ArrayList, so defaulted instances never share a
    * list.
    */
   public PatrolProfilesGW(String profileId, String profileName, String description, Boolean enableLog, List applications, Integer profileType, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : profileId, (mask & 2) != 0 ? "" : profileName, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? Boolean.FALSE : enableLog, (mask & 16) != 0 ? (List)(new ArrayList()) : applications, (mask & 32) != 0 ? Integer.valueOf(-1) : profileType);
   }

   public final List<Application> getApplications() {
      return this.applications;
   }

   public final String getProfileId() {
      return this.profileId;
   }

   public final Integer getProfileType() {
      return this.profileType;
   }

   /**
    * Stores the given ArrayList itself, without copying, so later changes to that list show
    * through getApplications and change hashCode.
    */
   public final void setApplications(ArrayList applications) {
      this.applications = (List)applications;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PatrolProfilesGW)) {
         return false;
      } else {
         PatrolProfilesGW gw = (PatrolProfilesGW)other;
         if (!Intrinsics.areEqual(this.profileId, ((PatrolProfilesGW)other).profileId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profileName, gw.profileName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, gw.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.enableLog, gw.enableLog)) {
            return false;
         } else if (!Intrinsics.areEqual(this.applications, gw.applications)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.profileType, gw.profileType);
         }
      }
   }

   @Override
   public final int hashCode() {
      String text = this.profileId;
      int profileIdHash = text != null ? text.hashCode() : 0;
      text = this.profileName;
      int profileNameHash = text != null ? text.hashCode() : 0;
      text = this.description;
      int descriptionHash = text != null ? text.hashCode() : 0;
      Boolean enableLog = this.enableLog;
      int enableLogHash;
      if (enableLog != null) {
         enableLogHash = enableLog.hashCode();
      } else {
         enableLogHash = 0;
      }
      List applications = this.applications;
      int applicationsHash;
      if (applications != null) {
         applicationsHash = applications.hashCode();
      } else {
         applicationsHash = 0;
      }
      Integer profileType = this.profileType;
      int profileTypeHash = 0;
      if (profileType != null) {
         profileTypeHash = profileType.hashCode();
      }
      return (((((profileIdHash * 31 + profileNameHash) * 31 + descriptionHash) * 31 + enableLogHash) * 31 + applicationsHash) * 31) + profileTypeHash;
   }

   @Override
   public final String toString() {
      return "PatrolProfilesGW(profileId=" + this.profileId + ", profileName=" + this.profileName + ", description=" + this.description + ", enableLog=" + this.enableLog + ", applications=" + this.applications + ", profileType=" + this.profileType + ')';
   }
}
