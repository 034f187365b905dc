/*
 * Gson-mapped record of twenty fields: identifiers for the privilege, account, organization, team
 * and group with their owners, a raw tier string, verified, activated and delegated flags, an
 * Organization.Privileges access level, four nullable Long values for access update, creation,
 * update and expiry, and a list of SiteInPrivileges. The no-argument constructor fills every field
 * with a non-null default through the masked constructor, while the full constructor insists only
 * on a non-null site list. getTier turns the tier text into an Administrator.Tier. writeToParcel
 * and Creator.createFromParcel share one layout and must be changed together.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class Privileges implements Parcelable {
    /**
     * Android finds this by its exact name when rebuilding instances from a Parcel, so it has to
     * stay public, static and called CREATOR.
     */
    public static final Parcelable.Creator<Privileges> CREATOR = new Creator();
    /**
     * May be null; parcelling writes a 0 flag for that case and nothing after it.
     */
    private Organization.Privileges access;
    private boolean activated;
    @SerializedName("access_updated_at")
    private Long accessUpdatedAt;
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("created_at")
    private Long createdAt;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("deactivated_by")
    private String deactivatedBy;
    private boolean delegated;
    @SerializedName("expired_at")
    private Long expiredAt;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("group_owner")
    private String groupOwner;
    private String name;
    @SerializedName("organization_id")
    private String orgId;
    @SerializedName("organization_owner")
    private String orgOwner;
    @SerializedName("privilege_id")
    private String privilegeId;
    @SerializedName("site_privileges")
    private List<SiteInPrivileges> sitePrivileges;
    @SerializedName("team_id")
    private String teamId;
    /**
     * Stored as raw text and turned into an Administrator.Tier by getTier, which maps unknown or
     * empty text to NONE.
     */
    private String tier;
    @SerializedName("updated_at")
    private Long updatedAt;
    private boolean verified;

    public Privileges() {
        // 1048575 is 2^20 - 1, setting all twenty bits so every field takes its default: empty
        // strings, false flags, Organization.Privileges.NONE, Long 0 and a new empty ArrayList.
        this(null, null, null, null, null, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, 1048575, null);
    }

    public Privileges(String privilegeId, String tier, String accountId, String name, String orgId, String orgOwner, String teamId, String groupId, String groupOwner, boolean verified, boolean activated, String deactivatedBy, boolean delegated, Organization.Privileges access, Long accessUpdatedAt, String createdBy, Long createdAt, Long updatedAt, Long expiredAt, List<SiteInPrivileges> sitePrivileges) {
        // Only sitePrivileges is checked; every other reference may be null, and equals, hashCode
        // and writeToParcel each handle null for those fields.
        Intrinsics.checkNotNullParameter(sitePrivileges, "sitePrivileges");
        this.privilegeId = privilegeId;
        this.tier = tier;
        this.accountId = accountId;
        this.name = name;
        this.orgId = orgId;
        this.orgOwner = orgOwner;
        this.teamId = teamId;
        this.groupId = groupId;
        this.groupOwner = groupOwner;
        this.verified = verified;
        this.activated = activated;
        this.deactivatedBy = deactivatedBy;
        this.delegated = delegated;
        this.access = access;
        this.accessUpdatedAt = accessUpdatedAt;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiredAt = expiredAt;
        this.sitePrivileges = sitePrivileges;
    }

    // Defaults constructor: each set bit in mask replaces the matching argument with its default value
    public Privileges(String privilegeId, String tier, String accountId, String name, String orgId, String orgOwner, String teamId, String groupId, String groupOwner, boolean verified, boolean activated, String deactivatedBy, boolean delegated, Organization.Privileges access, Long accessUpdatedAt, String createdBy, Long createdAt, Long updatedAt, Long expiredAt, List sitePrivileges, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each defaulted instance gets its own new ArrayList, so adding sites to one never touches
        // another. Bits follow parameter order: mask 8192 alone replaces only access with NONE,
        // and 524288 alone only the site list.
        this((mask & 1) != 0 ? "" : privilegeId, (mask & 2) != 0 ? "" : tier, (mask & 4) != 0 ? "" : accountId, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : orgId, (mask & 32) != 0 ? "" : orgOwner, (mask & 64) != 0 ? "" : teamId, (mask & 128) != 0 ? "" : groupId, (mask & 256) != 0 ? "" : groupOwner, (mask & 512) != 0 ? false : verified, (mask & 1024) != 0 ? false : activated, (mask & 2048) != 0 ? "" : deactivatedBy, (mask & 4096) != 0 ? false : delegated, (mask & 8192) != 0 ? Organization.Privileges.NONE : access, (mask & 16384) != 0 ? Long.valueOf(0L) : accessUpdatedAt, (mask & 32768) != 0 ? "" : createdBy, (mask & 65536) != 0 ? Long.valueOf(0L) : createdAt, (mask & 131072) != 0 ? Long.valueOf(0L) : updatedAt, (mask & 262144) != 0 ? Long.valueOf(0L) : expiredAt, (mask & 524288) != 0 ? new ArrayList() : sitePrivileges);
    }

    public final Organization.Privileges getAccess() {
        return this.access;
    }

    public final boolean getActivated() {
        return this.activated;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list rather than a copy, so a caller adding or removing entries changes
     * equality, the hash and what writeToParcel sends.
     */
    public final List<SiteInPrivileges> getSitePrivileges() {
        return this.sitePrivileges;
    }

    /**
     * Checks all twenty fields in constructor order and returns at the first mismatch; the three
     * flags and the access enum use direct comparison, the rest Intrinsics.areEqual, and
     * sitePrivileges uses List.equals, which in turn depends on SiteInPrivileges.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Privileges)) {
            return false;
        }
        Privileges privileges = (Privileges) other;
        if (!Intrinsics.areEqual(this.privilegeId, privileges.privilegeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tier, privileges.tier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, privileges.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, privileges.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgId, privileges.orgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgOwner, privileges.orgOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamId, privileges.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, privileges.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupOwner, privileges.groupOwner)) {
            return false;
        }
        if (this.verified != privileges.verified) {
            return false;
        }
        if (this.activated != privileges.activated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deactivatedBy, privileges.deactivatedBy)) {
            return false;
        }
        if (this.delegated != privileges.delegated) {
            return false;
        }
        if (this.access != privileges.access) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessUpdatedAt, privileges.accessUpdatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdBy, privileges.createdBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, privileges.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, privileges.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiredAt, privileges.expiredAt)) {
            return false;
        }
        if (Intrinsics.areEqual(this.sitePrivileges, privileges.sitePrivileges)) {
            return true;
        }
        return false;
    }

    /**
     * Runs the multiply-by-31 chain over the same twenty fields in the same order as equals,
     * counting null as 0 and true as 1, and adds the site list's hash last without a further
     * multiply, so objects that equals calls equal hash alike.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        String privilegeId = this.privilegeId;
        if (privilegeId == null) {
            hashCode = 0;
        } else {
            hashCode = privilegeId.hashCode();
        }
        int result = hashCode * 31;
        String tier = this.tier;
        if (tier == null) {
            hashCode = 0;
        } else {
            hashCode = tier.hashCode();
        }
        result = (result + hashCode) * 31;
        String accountId = this.accountId;
        if (accountId == null) {
            hashCode = 0;
        } else {
            hashCode = accountId.hashCode();
        }
        result = (result + hashCode) * 31;
        String name = this.name;
        int expiredAtHash = 0;
        if (name == null) {
            hashCode = 0;
        } else {
            hashCode = name.hashCode();
        }
        result = (result + hashCode) * 31;
        String orgId = this.orgId;
        result = (result + (orgId == null ? 0 : orgId.hashCode())) * 31;
        String orgOwner = this.orgOwner;
        result = (result + (orgOwner == null ? 0 : orgOwner.hashCode())) * 31;
        String teamId = this.teamId;
        result = (result + (teamId == null ? 0 : teamId.hashCode())) * 31;
        String groupId = this.groupId;
        result = (result + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String groupOwner = this.groupOwner;
        result = (result + (groupOwner == null ? 0 : groupOwner.hashCode())) * 31;
        // Ten multiplies by 31 follow this addition, so flipping verified alone shifts the hash by
        // 31^10 in wrapping int arithmetic.
        result = (result + (this.verified ? 1 : 0)) * 31;
        result = (result + (this.activated ? 1 : 0)) * 31;
        String deactivatedBy = this.deactivatedBy;
        result = (result + (deactivatedBy == null ? 0 : deactivatedBy.hashCode())) * 31;
        result = (result + (this.delegated ? 1 : 0)) * 31;
        Organization.Privileges access = this.access;
        // An enum's hash comes from Object identity, so this part, and with it the whole hash, can
        // differ between processes and should not be persisted.
        result = (result + (access == null ? 0 : access.hashCode())) * 31;
        Long accessUpdatedAt = this.accessUpdatedAt;
        if (accessUpdatedAt == null) {
            hashCode = 0;
        } else {
            hashCode = accessUpdatedAt.hashCode();
        }
        result = (result + hashCode) * 31;
        String createdBy = this.createdBy;
        if (createdBy == null) {
            hashCode = 0;
        } else {
            hashCode = createdBy.hashCode();
        }
        result = (result + hashCode) * 31;
        Long createdAt = this.createdAt;
        if (createdAt == null) {
            hashCode = 0;
        } else {
            hashCode = createdAt.hashCode();
        }
        result = (result + hashCode) * 31;
        Long updatedAt = this.updatedAt;
        if (updatedAt == null) {
            hashCode = 0;
        } else {
            hashCode = updatedAt.hashCode();
        }
        result = (result + hashCode) * 31;
        Long expiredAt = this.expiredAt;
        if (expiredAt != null) {
            expiredAtHash = expiredAt.hashCode();
        }
        return this.sitePrivileges.hashCode() + ((result + expiredAtHash) * 31);
    }

    /**
     * Matches the stored text exactly and case-sensitively against four names; null, the default
     * empty string or anything else, such as organization in lower case, gives
     * Administrator.Tier.NONE.
     */
    public final Administrator.Tier getTier() {
        String tier = this.tier;
        if (tier != null) {
            switch (tier) {
                case "ORGANIZATION":
                    return Administrator.Tier.ORGANIZATION;
                case "MSP_TEAM":
                    return Administrator.Tier.MSP_TEAM;
                case "GROUP":
                    return Administrator.Tier.GROUP;
                case "MSP_ADMIN":
                    return Administrator.Tier.MSP_ADMIN;
                default:
                    break;
            }
        }
        return Administrator.Tier.NONE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("Privileges(privilegeId=");
        sb.append(this.privilegeId);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", orgId=");
        sb.append(this.orgId);
        sb.append(", orgOwner=");
        sb.append(this.orgOwner);
        sb.append(", teamId=");
        sb.append(this.teamId);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", groupOwner=");
        sb.append(this.groupOwner);
        sb.append(", verified=");
        sb.append(this.verified);
        sb.append(", activated=");
        sb.append(this.activated);
        sb.append(", deactivatedBy=");
        sb.append(this.deactivatedBy);
        sb.append(", delegated=");
        sb.append(this.delegated);
        sb.append(", access=");
        sb.append(this.access);
        sb.append(", accessUpdatedAt=");
        sb.append(this.accessUpdatedAt);
        sb.append(", createdBy=");
        sb.append(this.createdBy);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", expiredAt=");
        sb.append(this.expiredAt);
        sb.append(", sitePrivileges=");
        return StringUtils.appendValue(sb, this.sitePrivileges, ')');
    }

    /**
     * Writes in constructor order: strings as they are, since writeString accepts null; booleans
     * as int 1 or 0; access and the four Longs each behind an int flag, 0 for null with nothing
     * after it or 1 followed by the enum name or the long; and the site list last as its size
     * followed by each element's own output.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.privilegeId);
        out.writeString(this.tier);
        out.writeString(this.accountId);
        out.writeString(this.name);
        out.writeString(this.orgId);
        out.writeString(this.orgOwner);
        out.writeString(this.teamId);
        out.writeString(this.groupId);
        out.writeString(this.groupOwner);
        out.writeInt(this.verified ? 1 : 0);
        out.writeInt(this.activated ? 1 : 0);
        out.writeString(this.deactivatedBy);
        out.writeInt(this.delegated ? 1 : 0);
        Organization.Privileges access = this.access;
        if (access == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The enum goes out by name() so createFromParcel can restore it with valueOf;
            // renaming a constant means parcels carrying the old name can no longer be read.
            out.writeString(access.name());
        }
        Long accessUpdatedAt = this.accessUpdatedAt;
        if (accessUpdatedAt == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(accessUpdatedAt.longValue());
        }
        out.writeString(this.createdBy);
        Long createdAt = this.createdAt;
        if (createdAt == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(createdAt.longValue());
        }
        Long updatedAt = this.updatedAt;
        if (updatedAt == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(updatedAt.longValue());
        }
        Long expiredAt = this.expiredAt;
        if (expiredAt == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(expiredAt.longValue());
        }
        List<SiteInPrivileges> list = this.sitePrivileges;
        // The size goes first so the reader knows how many SiteInPrivileges to rebuild; each
        // element writes itself with the same flags.
        out.writeInt(list.size());
        for (SiteInPrivileges siteInPrivileges : list) {
            siteInPrivileges.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<Privileges> {
        /**
         * Reads in exactly the order writeToParcel writes: nine strings, then verified and
         * activated as ints, deactivatedBy, delegated, and for each nullable value an int presence
         * flag followed by the value only when the flag is non-zero.
         */
        @Override // android.os.Parcelable.Creator
        public final Privileges createFromParcel(Parcel parcel) {
            Organization.Privileges access;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String privilegeId = parcel.readString();
            String tier = parcel.readString();
            String accountId = parcel.readString();
            String name = parcel.readString();
            String orgId = parcel.readString();
            String orgOwner = parcel.readString();
            String teamId = parcel.readString();
            String groupId = parcel.readString();
            String groupOwner = parcel.readString();
            boolean verified = parcel.readInt() != 0;
            boolean activated = parcel.readInt() != 0;
            String deactivatedBy = parcel.readString();
            boolean delegated = parcel.readInt() != 0;
            if (parcel.readInt() == 0) {
                access = null;
            } else {
                // valueOf throws IllegalArgumentException when the name is not one of
                // Organization.Privileges' constants.
                access = Organization.Privileges.valueOf(parcel.readString());
            }
            Long expiredAt = null;
            // Each flag is read before its value; a 0 flag means no long follows, so reading one
            // anyway would shift every later field out of place.
            Long accessUpdatedAt = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String createdBy = parcel.readString();
            Long createdAt = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long updatedAt = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            if (parcel.readInt() != 0) {
                expiredAt = Long.valueOf(parcel.readLong());
            }
            // The list is rebuilt with capacity equal to the count and filled by
            // SiteInPrivileges.CREATOR, which consumes each element's data in turn; the result is
            // always a fresh ArrayList, whatever List type was written.
            int count = parcel.readInt();
            ArrayList<SiteInPrivileges> sitePrivileges = new ArrayList<>(count);
            for (int index = 0; index != count; index++) {
                sitePrivileges.add(SiteInPrivileges.CREATOR.createFromParcel(parcel));
            }
            return new Privileges(privilegeId, tier, accountId, name, orgId, orgOwner, teamId, groupId, groupOwner, verified, activated, deactivatedBy, delegated, access, accessUpdatedAt, createdBy, createdAt, updatedAt, expiredAt, sitePrivileges);
        }

        @Override // android.os.Parcelable.Creator
        public final Privileges[] newArray(int size) {
            return new Privileges[size];
        }
    }
}
