/*
 * Holds one administrator record as Gson reads it from JSON and as Android carries it in a Parcel.
 * Gson builds it through the no-arg constructor, which defaults every field, and then writes each
 * JSON key it finds into the matching field. writeToParcel and CREATOR encode the same fields in
 * the same order, with presence flags before expiredTime and tier. equals, hashCode and toString
 * walk the same field list, so a new field must be added in all five and in the constructors.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One organization administrator as the admins API returns it, passed between the admin screens as a
 * Parcelable. The constructor follows the 22-field default call in AdminsDetailFrag; createdAt,
 * updatedAt and accountId fill the slots no screen reads. The three currentUser flags are set by the app.
 */
public final class Administrator implements Parcelable {
    /**
     * Gson fills these fields from the JSON keys in the annotations. A missing key keeps the
     * no-arg constructor's default, but an explicit JSON null overwrites an object field with
     * null.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("admin_name")
    private String name;
    @SerializedName("admin_email")
    private String email;
    /**
     * Primitive, so a missing or null JSON value leaves 0.
     */
    @SerializedName("admin_last_active")
    private long lastActive;
    @SerializedName("description")
    private String description;
    /**
     * Boxed so that having no value stays apart from 0, and both the masked constructor and the
     * parcel code keep it null when unset.
     */
    @SerializedName("expired_time")
    private Long expiredTime;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("activated")
    private boolean activated;
    @SerializedName("verified")
    private boolean verified;
    @SerializedName("delegated")
    private boolean delegated;
    @SerializedName("owner")
    private boolean owner;
    @SerializedName("org_priv")
    private OrgPrivilege orgPrivilege;
    /**
     * Defaults to an empty LinkedHashMap. The getters hand out this same map, so changes made
     * through them change this object.
     */
    @SerializedName("site_priv")
    private Map<String, SitePrivilege> sitePrivileges;
    @SerializedName("sitetag_priv")
    private Map<String, SitePrivilege> siteTagPrivileges;
    @SerializedName("updated_at")
    private long updatedAt;
    @SerializedName("expire_action")
    private String expireAction;
    /**
     * Defaults to Kotlin's read-only EmptyList, so it has to be replaced through setPrivileges
     * rather than added to. A parcel round trip turns it into an ArrayList.
     */
    @SerializedName("privileges")
    private List<Privileges> privileges;
    /**
     * Gson maps a tier string with no matching constant to null, so tier can be null despite the
     * NONE default, and writeToParcel allows for that.
     */
    @SerializedName("tier")
    private Tier tier;
    @SerializedName("account_id")
    private String accountId;
    /**
     * These carry no SerializedName, so Gson would match them under their field names, and without
     * such keys they stay false until the setters run.
     */
    private boolean currentUser;
    private boolean currentUserOwner;
    private boolean currentUserDelegated;

    /**
     * All 22 bits are set (4194303 is 2^22 - 1), so every null passed here is replaced by its
     * default: empty strings, zeros, false, a null expiredTime, a new OrgPrivilege, empty maps,
     * EmptyList and Tier.NONE.
     */
    public Administrator() {
        this((String) null, (String) null, (String) null, 0L, (String) null, (Long) null, 0L, false, false, false, false, (OrgPrivilege) null, (Map) null, (Map) null, 0L, (String) null, (List) null, (Tier) null, (String) null, false, false, false, 4194303, null);
    }

    /**
     * Stores every argument as given, nulls included, and CREATOR uses it so parceled values come
     * back unchanged.
     */
    public Administrator(String userId, String name, String email, long lastActive, String description, Long expiredTime, long createdAt, boolean activated, boolean verified, boolean delegated, boolean owner, OrgPrivilege orgPrivilege, Map<String, SitePrivilege> sitePrivileges, Map<String, SitePrivilege> siteTagPrivileges, long updatedAt, String expireAction, List<Privileges> privileges, Tier tier, String accountId, boolean currentUser, boolean currentUserOwner, boolean currentUserDelegated) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.lastActive = lastActive;
        this.description = description;
        this.expiredTime = expiredTime;
        this.createdAt = createdAt;
        this.activated = activated;
        this.verified = verified;
        this.delegated = delegated;
        this.owner = owner;
        this.orgPrivilege = orgPrivilege;
        this.sitePrivileges = sitePrivileges;
        this.siteTagPrivileges = siteTagPrivileges;
        this.updatedAt = updatedAt;
        this.expireAction = expireAction;
        this.privileges = privileges;
        this.tier = tier;
        this.accountId = accountId;
        this.currentUser = currentUser;
        this.currentUserOwner = currentUserOwner;
        this.currentUserDelegated = currentUserDelegated;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public Administrator(String userId, String name, String email, long lastActive, String description, Long expiredTime, long createdAt, boolean activated, boolean verified, boolean delegated, boolean owner, OrgPrivilege orgPrivilege, Map<String, SitePrivilege> sitePrivileges, Map<String, SitePrivilege> siteTagPrivileges, long updatedAt, String expireAction, List<Privileges> privileges, Tier tier, String accountId, boolean currentUser, boolean currentUserOwner, boolean currentUserDelegated, int mask, DefaultConstructorMarker marker) {
        // The value 1 << i covers the parameter at zero-based position i, so 1 is userId and
        // 2097152 (1 << 21) is currentUserDelegated. Example: mask 5 sets 1 and 4, so userId and
        // email become empty strings and all other arguments pass through. marker is never read
        // and only keeps this signature apart from the other constructor.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : email, (mask & 8) != 0 ? 0L : lastActive, (mask & 16) != 0 ? "" : description, (mask & 32) != 0 ? null : expiredTime, (mask & 64) != 0 ? 0L : createdAt, (mask & 128) != 0 ? false : activated, (mask & 256) != 0 ? false : verified, (mask & 512) != 0 ? false : delegated, (mask & 1024) != 0 ? false : owner, (mask & 2048) != 0 ? new OrgPrivilege() : orgPrivilege, (mask & 4096) != 0 ? new LinkedHashMap() : sitePrivileges, (mask & 8192) != 0 ? new LinkedHashMap() : siteTagPrivileges, (mask & 16384) != 0 ? 0L : updatedAt, (mask & 32768) != 0 ? "" : expireAction, (mask & 65536) != 0 ? EmptyList.INSTANCE : privileges, (mask & 131072) != 0 ? Tier.NONE : tier, (mask & 262144) != 0 ? "" : accountId, (mask & 524288) != 0 ? false : currentUser, (mask & 1048576) != 0 ? false : currentUserOwner, (mask & 2097152) != 0 ? false : currentUserDelegated);
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getLastActive() {
        return this.lastActive;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getExpiredTime() {
        return this.expiredTime;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final boolean isActivated() {
        return this.activated;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final boolean isDelegated() {
        return this.delegated;
    }

    public final boolean isOwner() {
        return this.owner;
    }

    public final OrgPrivilege getOrgPrivilege() {
        return this.orgPrivilege;
    }

    public final Map<String, SitePrivilege> getSitePrivileges() {
        return this.sitePrivileges;
    }

    public final Map<String, SitePrivilege> getSiteTagPrivileges() {
        return this.siteTagPrivileges;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getExpireAction() {
        return this.expireAction;
    }

    public final List<Privileges> getPrivileges() {
        return this.privileges;
    }

    /**
     * This setter and the three flag setters change fields that equals and hashCode read, so an
     * instance must not be changed while it is a key in a hash map or a member of a hash set.
     */
    public final void setPrivileges(List<Privileges> privileges) {
        this.privileges = privileges;
    }

    public final Tier getTier() {
        return this.tier;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final boolean isCurrentUser() {
        return this.currentUser;
    }

    public final boolean isCurrentUserOwner() {
        return this.currentUserOwner;
    }

    public final boolean isCurrentUserDelegated() {
        return this.currentUserDelegated;
    }

    public final void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }

    public final void setCurrentUserOwner(boolean currentUserOwner) {
        this.currentUserOwner = currentUserOwner;
    }

    public final void setCurrentUserDelegated(boolean currentUserDelegated) {
        this.currentUserDelegated = currentUserDelegated;
    }

    /** Where an admin's rights come from: the organization itself, an MSP team or admin, or a group. */
    public enum Tier {
        /**
         * Each serialized name equals the constant's own name, which is also what writeToParcel
         * stores and valueOf reads back.
         */
        @SerializedName("ORGANIZATION")
        ORGANIZATION,
        @SerializedName("MSP_TEAM")
        MSP_TEAM,
        @SerializedName("MSP_ADMIN")
        MSP_ADMIN,
        @SerializedName("GROUP")
        GROUP,
        @SerializedName("NONE")
        NONE
    }

    /**
     * Android rebuilds parceled Administrators through this static CREATOR. A Parcel has no field
     * names, so one read out of step with writeToParcel shifts every read after it.
     */
    public static final Parcelable.Creator<Administrator> CREATOR = new Parcelable.Creator<Administrator>() {
        @Override
        public Administrator createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The class loader lets readParcelable, readHashMap and readArrayList rebuild the
            // app's own types such as OrgPrivilege and SitePrivilege.
            ClassLoader loader = Administrator.class.getClassLoader();
            // Read order matches writeToParcel field by field.
            String userId = parcel.readString();
            String name = parcel.readString();
            String email = parcel.readString();
            long lastActive = parcel.readLong();
            String description = parcel.readString();
            // A flag of 0 means expiredTime was null and no long follows.
            Long expiredTime = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            long createdAt = parcel.readLong();
            boolean activated = parcel.readInt() != 0;
            boolean verified = parcel.readInt() != 0;
            boolean delegated = parcel.readInt() != 0;
            boolean owner = parcel.readInt() != 0;
            OrgPrivilege orgPrivilege = parcel.readParcelable(loader);
            // readHashMap returns a HashMap, so a LinkedHashMap written out loses its entry order
            // on the way back.
            Map<String, SitePrivilege> sitePrivileges = parcel.readHashMap(loader);
            Map<String, SitePrivilege> siteTagPrivileges = parcel.readHashMap(loader);
            long updatedAt = parcel.readLong();
            String expireAction = parcel.readString();
            List<Privileges> privileges = parcel.readArrayList(loader);
            // A flag of 0 restores a null tier, and otherwise valueOf turns the stored name back
            // into the constant.
            Tier tier = parcel.readInt() == 0 ? null : Tier.valueOf(parcel.readString());
            String accountId = parcel.readString();
            boolean currentUser = parcel.readInt() != 0;
            boolean currentUserOwner = parcel.readInt() != 0;
            boolean currentUserDelegated = parcel.readInt() != 0;
            return new Administrator(userId, name, email, lastActive, description, expiredTime, createdAt, activated, verified, delegated, owner, orgPrivilege, sitePrivileges, siteTagPrivileges, updatedAt, expireAction, privileges, tier, accountId, currentUser, currentUserOwner, currentUserDelegated);
        }

        @Override
        public Administrator[] newArray(int size) {
            return new Administrator[size];
        }
    };

    /**
     * 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fails at once on a null parcel instead of at the first write.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.userId);
        out.writeString(this.name);
        out.writeString(this.email);
        out.writeLong(this.lastActive);
        out.writeString(this.description);
        // A 0 or 1 flag tells the reader whether a value follows.
        if (this.expiredTime == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.expiredTime);
        }
        out.writeLong(this.createdAt);
        out.writeInt(this.activated ? 1 : 0);
        out.writeInt(this.verified ? 1 : 0);
        out.writeInt(this.delegated ? 1 : 0);
        out.writeInt(this.owner ? 1 : 0);
        // A null orgPrivilege is written as null and read back as null.
        out.writeParcelable(this.orgPrivilege, flags);
        // Map values go through Parcel.writeValue, so each SitePrivilege must be a type Parcel can
        // write, or this throws.
        out.writeMap(this.sitePrivileges);
        out.writeMap(this.siteTagPrivileges);
        out.writeLong(this.updatedAt);
        out.writeString(this.expireAction);
        // writeList takes the read-only EmptyList like any List, and it is read back as an
        // ArrayList.
        out.writeList(this.privileges);
        if (this.tier == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.tier.name());
        }
        out.writeString(this.accountId);
        out.writeInt(this.currentUser ? 1 : 0);
        out.writeInt(this.currentUserOwner ? 1 : 0);
        out.writeInt(this.currentUserDelegated ? 1 : 0);
    }

    /**
     * Compares all 22 fields with null-safe equality, including the three app-set flags, so the
     * same record with a different currentUser value is not equal. Maps and lists compare by
     * content, so a HashMap from a parcel equals the LinkedHashMap it came from.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Administrator)) {
            return false;
        }
        Administrator o = (Administrator) other;
        return Intrinsics.areEqual(this.userId, o.userId)
                && Intrinsics.areEqual(this.name, o.name)
                && Intrinsics.areEqual(this.email, o.email)
                && this.lastActive == o.lastActive
                && Intrinsics.areEqual(this.description, o.description)
                && Intrinsics.areEqual(this.expiredTime, o.expiredTime)
                && this.createdAt == o.createdAt
                && this.activated == o.activated
                && this.verified == o.verified
                && this.delegated == o.delegated
                && this.owner == o.owner
                && Intrinsics.areEqual(this.orgPrivilege, o.orgPrivilege)
                && Intrinsics.areEqual(this.sitePrivileges, o.sitePrivileges)
                && Intrinsics.areEqual(this.siteTagPrivileges, o.siteTagPrivileges)
                && this.updatedAt == o.updatedAt
                && Intrinsics.areEqual(this.expireAction, o.expireAction)
                && Intrinsics.areEqual(this.privileges, o.privileges)
                && Intrinsics.areEqual(this.tier, o.tier)
                && Intrinsics.areEqual(this.accountId, o.accountId)
                && this.currentUser == o.currentUser
                && this.currentUserOwner == o.currentUserOwner
                && this.currentUserDelegated == o.currentUserDelegated;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from userId's hash and folds in each later field as result * 31 + hash, with the
        // same fields and order as equals. Nulls add 0, booleans add 1 or 0, and int overflow
        // simply wraps.
        result = (this.userId == null ? 0 : this.userId.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        // Long.hashCode folds a long into an int as the XOR of its upper and lower 32 bits.
        result = result * 31 + Long.hashCode(this.lastActive);
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.expiredTime == null ? 0 : this.expiredTime.hashCode());
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + (this.activated ? 1 : 0);
        result = result * 31 + (this.verified ? 1 : 0);
        result = result * 31 + (this.delegated ? 1 : 0);
        result = result * 31 + (this.owner ? 1 : 0);
        result = result * 31 + (this.orgPrivilege == null ? 0 : this.orgPrivilege.hashCode());
        result = result * 31 + (this.sitePrivileges == null ? 0 : this.sitePrivileges.hashCode());
        result = result * 31 + (this.siteTagPrivileges == null ? 0 : this.siteTagPrivileges.hashCode());
        result = result * 31 + Long.hashCode(this.updatedAt);
        result = result * 31 + (this.expireAction == null ? 0 : this.expireAction.hashCode());
        result = result * 31 + (this.privileges == null ? 0 : this.privileges.hashCode());
        result = result * 31 + (this.tier == null ? 0 : this.tier.hashCode());
        result = result * 31 + (this.accountId == null ? 0 : this.accountId.hashCode());
        result = result * 31 + (this.currentUser ? 1 : 0);
        result = result * 31 + (this.currentUserOwner ? 1 : 0);
        result = result * 31 + (this.currentUserDelegated ? 1 : 0);
        return result;
    }

    /**
     * Prints every field in declaration order as name=value, with maps, lists and OrgPrivilege
     * printed through their own toString and nulls shown as null.
     */
    @Override
    public String toString() {
        return "Administrator(userId=" + this.userId
                + ", name=" + this.name
                + ", email=" + this.email
                + ", lastActive=" + this.lastActive
                + ", description=" + this.description
                + ", expiredTime=" + this.expiredTime
                + ", createdAt=" + this.createdAt
                + ", activated=" + this.activated
                + ", verified=" + this.verified
                + ", delegated=" + this.delegated
                + ", owner=" + this.owner
                + ", orgPrivilege=" + this.orgPrivilege
                + ", sitePrivileges=" + this.sitePrivileges
                + ", siteTagPrivileges=" + this.siteTagPrivileges
                + ", updatedAt=" + this.updatedAt
                + ", expireAction=" + this.expireAction
                + ", privileges=" + this.privileges
                + ", tier=" + this.tier
                + ", accountId=" + this.accountId
                + ", currentUser=" + this.currentUser
                + ", currentUserOwner=" + this.currentUserOwner
                + ", currentUserDelegated=" + this.currentUserDelegated + ")";
    }
}
