/*
 * Gson-mapped username, password and authentication type, the last read from the
 * authentication_type key into an AuthType constant. Nothing here checks for null: the
 * three-argument constructor stores whatever it gets, while the no-argument path through the
 * defaults constructor gives two empty strings and AuthType.NONE. equals and hashCode both use the
 * three fields in the order username, password, authType.
 */
package com.telvetor.nebula.model;

import text.StringBuilders;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PppoeBean {
    @SerializedName("authentication_type")
    private AuthType authType;
    private String password;
    private String username;

    /**
     * Gson matches JSON values to these constants by name, so renaming a constant changes which
     * string it accepts.
     */
    public enum AuthType {
        CHAP_PAP,
        CHAP,
        PAP,
        MSCHAP,
        MSCHAP_V2,
        NONE
    }

    public PppoeBean() {
        // Mask 7 sets bits 1, 2 and 4, giving an empty username and password and AuthType.NONE
        // instead of nulls.
        this(null, null, null, 7, null);
    }

    public PppoeBean(String username, String password, AuthType authType) {
        this.username = username;
        this.password = password;
        this.authType = authType;
    }

    // Defaults constructor: each set bit in mask replaces the matching argument with its default value
    public PppoeBean(String username, String password, AuthType authType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : username, (mask & 2) != 0 ? "" : password, (mask & 4) != 0 ? AuthType.NONE : authType);
    }

    public final AuthType getAuthType() {
        return this.authType;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PppoeBean)) {
            return false;
        }
        PppoeBean pppoeBean = (PppoeBean) other;
        if (!Intrinsics.areEqual(this.username, pppoeBean.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, pppoeBean.password)) {
            return false;
        }
        // Enum constants are singletons, so == is enough here; a null authType matches only
        // another null.
        if (this.authType == pppoeBean.authType) {
            return true;
        }
        return false;
    }

    /**
     * The hash is (h(username)*31 + h(password))*31 + h(authType), with nulls counting 0; the enum
     * part comes from Object identity hashing, so it can differ between runs and should not be
     * stored.
     */
    @Override
    public final int hashCode() {
        int usernameHash;
        int passwordHash;
        String username = this.username;
        int authTypeHash = 0;
        if (username == null) {
            usernameHash = 0;
        } else {
            usernameHash = username.hashCode();
        }
        int result = usernameHash * 31;
        String password = this.password;
        if (password == null) {
            passwordHash = 0;
        } else {
            passwordHash = password.hashCode();
        }
        result = (result + passwordHash) * 31;
        AuthType authType = this.authType;
        if (authType != null) {
            authTypeHash = authType.hashCode();
        }
        return result + authTypeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("PppoeBean(username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", authType=");
        sb.append(this.authType);
        sb.append(')');
        return sb.toString();
    }
}
