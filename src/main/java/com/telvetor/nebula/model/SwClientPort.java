/*
 * Wraps a single port string with value equality: two instances are equal when their port strings
 * are equal or both null, and hashCode follows the same rule.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwClientPort {
    /**
     * No SerializedName, so Gson reads this from a JSON key named exactly port.
     */
    private String port;

    public SwClientPort() {
        // Mask 1 swaps the null argument for an empty string, so a no-argument instance has port
        // "" rather than null; only the one-argument constructor can store null.
        this(null, 1, null);
    }

    public SwClientPort(String port) {
        this.port = port;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SwClientPort(String port, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : port);
    }

    public final String getPort() {
        return this.port;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SwClientPort) && Intrinsics.areEqual(this.port, ((SwClientPort) other).port);
    }

    @Override
    public int hashCode() {
        String port = this.port;
        // A null port hashes to 0, matching equals, which treats two null ports as equal.
        if (port == null) {
            return 0;
        }
        return port.hashCode();
    }

    @Override
    public String toString() {
        return "SwClientPort(port=" + this.port + ')';
    }
}
