/*
 * Holds a user's account profile from JSON: address, country code, email, first and last name, an
 * identifier stored under _id, a support-account flag and an MFA flag. Every field is final and
 * nullable, so an instance cannot change after construction. equals, hashCode and toString each
 * cover all eight fields in the same order. Only the MFA flag has a getter; the other private
 * values are read only inside this class.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class UserProfile {
    @SerializedName("address")
    private final String address;
    @SerializedName("country_code")
    private final String countryCode;
    @SerializedName("email")
    private final String email;
    @SerializedName("first_name")
    private final String firstName;
    /**
     * Unlike the other snake_case keys, this JSON key has a leading underscore. The annotation
     * must keep it for Gson to fill the identifier.
     */
    @SerializedName("_id")
    private final String id;
    @SerializedName("is_telvetor_support_account")
    private final Boolean isTelvetorSupportAccount;
    @SerializedName("last_name")
    private final String lastName;
    @SerializedName("mfa_enabled")
    private final Boolean mfaEnabled;

    /**
     * No argument is checked, so any field may be null when the object is built directly. Only the
     * mask constructor substitutes empty strings and FALSE.
     */
    public UserProfile(String address, String countryCode, String email, String firstName, String id, Boolean isTelvetorSupportAccount, String lastName, Boolean mfaEnabled) {
        this.address = address;
        this.countryCode = countryCode;
        this.email = email;
        this.firstName = firstName;
        this.id = id;
        this.isTelvetorSupportAccount = isTelvetorSupportAccount;
        this.lastName = lastName;
        this.mfaEnabled = mfaEnabled;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public UserProfile(String address, String countryCode, String email, String firstName, String id, Boolean isTelvetorSupportAccount, String lastName, Boolean mfaEnabled, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 address, 2 countryCode, 4 email, 8 firstName, 16 id, 32
        // the support flag, 64 lastName, 128 mfaEnabled. String slots default to an empty string
        // and the two Boolean slots to Boolean.FALSE.
        this((mask & 1) != 0 ? "" : address, (mask & 2) != 0 ? "" : countryCode, (mask & 4) != 0 ? "" : email, (mask & 8) != 0 ? "" : firstName, (mask & 16) != 0 ? "" : id, (mask & 32) != 0 ? Boolean.FALSE : isTelvetorSupportAccount, (mask & 64) != 0 ? "" : lastName, (mask & 128) != 0 ? Boolean.FALSE : mfaEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        if (!Intrinsics.areEqual(this.address, userProfile.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, userProfile.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userProfile.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, userProfile.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, userProfile.id)) {
            return false;
        }
        // Boxed Booleans compare by value through equals, so null and FALSE are not equal here.
        if (!Intrinsics.areEqual(this.isTelvetorSupportAccount, userProfile.isTelvetorSupportAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userProfile.lastName)) {
            return false;
        }
        return Intrinsics.areEqual(this.mfaEnabled, userProfile.mfaEnabled);
    }

    public final Boolean getMfaEnabled() {
        return this.mfaEnabled;
    }

    @Override
    public final int hashCode() {
        // Built as a base-31 polynomial over the eight fields, with null counting as 0. With the
        // no-argument defaults every empty string hashes to 0 and each Boolean.FALSE to 1237. The
        // result is 1237 times 961 plus 1237, which is 1189994.
        int mfaEnabledHash = 0;
        int afterAddress = (this.address == null ? 0 : this.address.hashCode()) * 31;
        int afterCountryCode = (afterAddress + (this.countryCode == null ? 0 : this.countryCode.hashCode())) * 31;
        int afterEmail = (afterCountryCode + (this.email == null ? 0 : this.email.hashCode())) * 31;
        int afterFirstName = (afterEmail + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        int afterId = (afterFirstName + (this.id == null ? 0 : this.id.hashCode())) * 31;
        int afterSupportAccount = (afterId + (this.isTelvetorSupportAccount == null ? 0 : this.isTelvetorSupportAccount.hashCode())) * 31;
        String lastName = this.lastName;
        int afterLastName = (afterSupportAccount + (lastName == null ? 0 : lastName.hashCode())) * 31;
        Boolean mfaEnabled = this.mfaEnabled;
        if (mfaEnabled != null) {
            mfaEnabledHash = mfaEnabled.hashCode();
        }
        return afterLastName + mfaEnabledHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("UserProfile(address=");
        builder.append(this.address);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", isTelvetorSupportAccount=");
        builder.append(this.isTelvetorSupportAccount);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", mfaEnabled=");
        builder.append(this.mfaEnabled);
        builder.append(')');
        return builder.toString();
    }

    public UserProfile() {
        // Mask 255 sets all eight bits, so every string starts empty and both flags start as
        // FALSE.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (Boolean) null, (String) null, (Boolean) null, 255, (DefaultConstructorMarker) null);
    }
}
