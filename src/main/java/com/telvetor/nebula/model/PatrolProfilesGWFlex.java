/*
 * PatrolProfilesGWFlex mirrors PatrolProfilesGW for profiles whose entries are GwFlexApplication.
 * Its JSON keys are id, name, description and applications by field name, plus log_enabled and
 * profile_type. The no-argument constructor passes mask 63, so every field starts from a default,
 * and equals, hashCode and toString all cover the same six fields.
 */
package com.telvetor.nebula.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PatrolProfilesGWFlex {
   private String id;
   private String name;
   private String description;
   @SerializedName("log_enabled")
	private Boolean enableLog;
   private List<GwFlexApplication> applications;
   @SerializedName("profile_type")
   private Integer profileType;

   /**
    * All six bits of 63 are set, giving "" for id, name and description, FALSE for logging, a new
    * empty ArrayList and profile type -1.
    */
   public PatrolProfilesGWFlex() {
      this((String)null, (String)null, (String)null, (Boolean)null, (List)null, (Integer)null, 63, (DefaultConstructorMarker)null);
   }

   public PatrolProfilesGWFlex(String id, String name, String description, Boolean enableLog, List<GwFlexApplication> applications, Integer profileType) {
      super();
      this.id = id;
      this.name = name;
      this.description = description;
      this.enableLog = enableLog;
      this.applications = applications;
      this.profileType = profileType;
   }

   /**
    * Bits 1, 2, 4, 8, 16 and 32 select the defaults for id, name, description, enableLog,
    * applications and profileType in that order. For example, mask 1 | 16 = 17 resets only the id
    * and the list. The list default is built per call, not shared.
    */
   public PatrolProfilesGWFlex(String id, String name, String description, Boolean enableLog, List applications, Integer profileType, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? Boolean.FALSE : enableLog, (mask & 16) != 0 ? (List)(new ArrayList()) : applications, (mask & 32) != 0 ? Integer.valueOf(-1) : profileType);
   }

   public final List<GwFlexApplication> getApplications() {
      return this.applications;
   }

   public final String getId() {
      return this.id;
   }

   public final Integer getProfileType() {
      return this.profileType;
   }

   /**
    * Keeps the caller's ArrayList as is, without copying, so edits made to it later change
    * getApplications results and the hash.
    */
   public final void setApplications(ArrayList applications) {
      this.applications = (List)applications;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PatrolProfilesGWFlex)) {
         return false;
      } else {
         PatrolProfilesGWFlex flex = (PatrolProfilesGWFlex)other;
         if (!Intrinsics.areEqual(this.id, ((PatrolProfilesGWFlex)other).id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, flex.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, flex.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.enableLog, flex.enableLog)) {
            return false;
         } else if (!Intrinsics.areEqual(this.applications, flex.applications)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.profileType, flex.profileType);
         }
      }
   }

   @Override
   public final int hashCode() {
      String text = this.id;
      int idHash = text != null ? text.hashCode() : 0;
      text = this.name;
      int nameHash = text != null ? text.hashCode() : 0;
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
      return (((((idHash * 31 + nameHash) * 31 + descriptionHash) * 31 + enableLogHash) * 31 + applicationsHash) * 31) + profileTypeHash;
   }

   @Override
   public final String toString() {
      return "PatrolProfilesGWFlex(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", enableLog=" + this.enableLog + ", applications=" + this.applications + ", profileType=" + this.profileType + ')';
   }
}
