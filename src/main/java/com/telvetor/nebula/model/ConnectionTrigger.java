/*
 * Holds an always-on flag and an idle disconnect time read from JSON keys always_on and
 * idle_disconnect_time, with value equality over both fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ConnectionTrigger {
    @SerializedName("always_on")
    private boolean alwaysOn;
    @SerializedName("idle_disconnect_time")
    private int idleDisconnectTime;

    public ConnectionTrigger() {
        // Mask 3 replaces both arguments, giving alwaysOn false and idleDisconnectTime 0.
        this(false, 0, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionTrigger)) {
            return false;
        }
        ConnectionTrigger connectionTrigger = (ConnectionTrigger) obj;
        return this.alwaysOn == connectionTrigger.alwaysOn && this.idleDisconnectTime == connectionTrigger.idleDisconnectTime;
    }

    @Override
    public final int hashCode() {
        // The flag counts as 1 or 0 and the int hashes to itself. For example, alwaysOn true with
        // 30 gives 1*31 + 30 = 61, while false with 30 gives 30.
        return ((this.alwaysOn ? 1 : 0) * 31) + Integer.hashCode(this.idleDisconnectTime);
    }

    @Override
    public final String toString() {
        return "ConnectionTrigger(alwaysOn=" + this.alwaysOn + ", idleDisconnectTime=" + this.idleDisconnectTime + ')';
    }

    public ConnectionTrigger(boolean alwaysOn, int idleDisconnectTime) {
        this.alwaysOn = alwaysOn;
        this.idleDisconnectTime = idleDisconnectTime;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ConnectionTrigger(boolean alwaysOn, int idleDisconnectTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : alwaysOn, (mask & 2) != 0 ? 0 : idleDisconnectTime);
    }
}
