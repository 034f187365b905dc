/*
 * Holds a message string and two Boolean flags, with equality, hashing and a text form over all
 * three. Only message and eits have getters, so invite is reachable only through equals, hashCode
 * and toString.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MSPCustomizedInfo {
    private String message;
    private Boolean eits;
    private Boolean invite;

    public MSPCustomizedInfo() {
        // 7 sets all three mask bits, which gives a null message and FALSE for both flags, so
        // message is the one field that is still null by default.
        this(null, null, null, 7, null);
    }

    /**
     * Stores its arguments unchecked, so any of the three fields may be null.
     */
    public MSPCustomizedInfo(String message, Boolean eits, Boolean invite) {
        this.message = message;
        this.eits = eits;
        this.invite = invite;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MSPCustomizedInfo(String message, Boolean eits, Boolean invite, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? Boolean.FALSE : eits, (mask & 4) != 0 ? Boolean.FALSE : invite);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MSPCustomizedInfo)) {
            return false;
        }
        MSPCustomizedInfo mSPCustomizedInfo = (MSPCustomizedInfo) obj;
        return Intrinsics.areEqual(this.message, mSPCustomizedInfo.message) &&
                Intrinsics.areEqual(this.eits, mSPCustomizedInfo.eits) &&
                Intrinsics.areEqual(this.invite, mSPCustomizedInfo.invite);
    }

    public final Boolean getEits() {
        return this.eits;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode (1231 for true, 1237 for false); the default instance hashes to (0
        // * 31 + 1237) * 31 + 1237 = 39584.
        String message = this.message;
        int inviteHash = 0;
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        Boolean eits = this.eits;
        int hashCode2 = (hashCode + (eits == null ? 0 : eits.hashCode())) * 31;
        Boolean invite = this.invite;
        if (invite != null) {
            inviteHash = invite.hashCode();
        }
        return hashCode2 + inviteHash;
    }

    @Override
    public final String toString() {
        return "MSPCustomizedInfo(message=" + this.message + ", eits=" + this.eits + ", invite=" + this.invite + ")";
    }
}
