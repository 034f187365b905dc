/*
 * Holds the single connection record that Gson reads from the "connection" key, and two instances
 * are equal when their connections are equal. The no-argument constructor goes through the mask
 * constructor with bit 1 set, so a fresh instance starts with a new Connection rather than null.
 * JSON that lacks the key leaves that default in place.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a Wi-Fi aid finding affects: the connection counts.
 */
public final class AffectedBy {
    @SerializedName("connection")
    private Connection connection;

    public AffectedBy() {
        // Mask 1 discards the null passed here, so the connection field starts non-null.
        this((Connection) null, 1, null);
    }

    public AffectedBy(Connection connection) {
        this.connection = connection;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public AffectedBy(Connection connection, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new Connection() : connection);
    }

    public final Connection getConnection() {
        return this.connection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AffectedBy)) {
            return false;
        }
        AffectedBy o = (AffectedBy) other;
        return Intrinsics.areEqual(this.connection, o.connection);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The hash is the connection's own hash, or 0 when it is null, which keeps it consistent
        // with equals.
        result = (this.connection == null ? 0 : this.connection.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AffectedBy(connection=" + this.connection + ")";
    }
}
