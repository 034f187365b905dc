/*
 * Carries an account's auth token, first and last name, email and country code, mapped to the JSON
 * keys authtoken, first_name, last_name, email and country_code. The five-argument constructor
 * rejects null for every field. The no-argument constructor routes through the mask constructor,
 * so each field starts as an empty string. Only getters are offered, and equality, hashing and the
 * text form all cover the same five fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import bus.BusRegistrar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountInfo {
    @SerializedName("authtoken")
    private String authToken;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;

    public AccountInfo() {
        // 31 is binary 11111, one bit per field, so every argument is replaced by "" before the
        // checking constructor runs.
        this(null, null, null, null, null, 31, null);
    }

    public AccountInfo(String authToken, String firstName, String lastName, String email, String countryCode) {
        // These checks throw as soon as a null argument arrives, before any field is assigned.
        // hashCode relies on this by calling hashCode on each field without a null test.
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.authToken = authToken;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.countryCode = countryCode;
    }

    public AccountInfo(String authToken, String firstName, String lastName, String email, String countryCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 select the defaults for authToken, firstName, lastName, email and
        // countryCode, in that order. A mask of 3 replaces only the token and the first name with
        // "".
        this((mask & 1) != 0 ? "" : authToken, (mask & 2) != 0 ? "" : firstName, (mask & 4) != 0 ? "" : lastName, (mask & 8) != 0 ? "" : email, (mask & 16) != 0 ? "" : countryCode);
    }

    public final String getAuthToken() {
        return this.authToken;
    }
    public final String getCountryCode() {
        return this.countryCode;
    }
    public final String getEmail() {
        return this.email;
    }
    public final String getFirstName() {
        return this.firstName;
    }
    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        if (!Intrinsics.areEqual(this.authToken, accountInfo.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, accountInfo.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, accountInfo.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, accountInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, accountInfo.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.authToken.hashCode();
        // The running hash starts from authToken's hash times 31, then passes through
        // StringUtils.hashCombine for firstName, lastName and email in turn, with each call also
        // given 31. countryCode's hash is added last, with no further multiplier. Changing this
        // nesting order changes every hash value, so it must keep covering the same fields that
        // equals compares.
        return this.countryCode.hashCode() + StringUtils.hashCombine(this.email, StringUtils.hashCombine(this.lastName, StringUtils.hashCombine(this.firstName, hashCode * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = text.StringUtils.newBuilder("AccountInfo(authToken=");
        newBuilder.append(this.authToken);
        newBuilder.append(", firstName=");
        newBuilder.append(this.firstName);
        newBuilder.append(", lastName=");
        newBuilder.append(this.lastName);
        newBuilder.append(", email=");
        newBuilder.append(this.email);
        newBuilder.append(", countryCode=");
        return BusRegistrar.appendValue(newBuilder, this.countryCode, ')');
    }
}
