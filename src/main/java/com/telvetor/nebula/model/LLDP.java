/*
 * Wraps one system name read from the "sysname" JSON key, and is compared, hashed and printed by
 * that name alone. It is Serializable, so it can be written into a Java serialization stream. The
 * no-argument constructor starts the name at "" rather than null.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LLDP implements Serializable {
    @SerializedName("sysname")
    private String sysName;

    public LLDP() {
        // Mask 1 sets bit 1, so the null passed here is replaced with "" before it reaches the
        // field.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public final String getSysName() {
        return this.sysName;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LLDP)) return false;
        return Intrinsics.areEqual(this.sysName, ((LLDP) obj).sysName);
    }

    public int hashCode() {
        String str = this.sysName;
        // A name set to null later hashes to 0. This matches equals, where Intrinsics.areEqual
        // treats two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "LLDP(sysName=" + this.sysName + ')';
    }

    public LLDP(String sysName) {
        this.sysName = sysName;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public LLDP(String sysName, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read; it only gives this overload its own signature.
        this((mask & 1) != 0 ? "" : sysName);
    }
}
