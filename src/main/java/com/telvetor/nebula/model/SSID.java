/*
 * A wireless network entry with a name and a security label, both strings read from the JSON keys
 * name and security. Either may be null through the two-string constructor, and equality and
 * hashing treat null as a value of its own.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SSID {
    @SerializedName("name")
    private String name;
    @SerializedName("security")
    private String security;

    public SSID() {
        // Mask 3 turns both nulls into empty strings.
        this(null, null, 3, null);
    }

    public SSID( String name,  String security) {
        this.name = name;
        this.security = security;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public SSID(String name, String security, int mask, DefaultConstructorMarker marker) {
        // Bit 1 empties the name and bit 2 the security label.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : security);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SSID)) {
            return false;
        }
        SSID other =  (SSID) obj;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.security, other.security);
    }

    public final  String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int securityHash = 0;
        // The name hash times 31 plus the security hash, with nulls as 0. For example, name "a"
        // with null security gives 97*31 = 3007.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String security = this.security;
        if (security != null) {
            securityHash = security.hashCode();
        }
        return hashCode + securityHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("SSID(name=");
        builder.append(this.name);
        builder.append(", security=");
        // The security label and the closing parenthesis go through a helper that returns the
        // final text.
        return BusRegistrar.appendStringAndClose(builder, this.security, ')');
    }
}
