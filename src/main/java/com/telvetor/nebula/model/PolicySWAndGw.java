/*
 * Holds a policy action paired with a message as a Serializable value, with equality, hashing and
 * a text form based on both fields. Either field may be null when set through the two-argument
 * constructor, while the no-argument constructor fills in Action.NONE and an empty message.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;

import text.StringUtils;

import bus.BusRegistrar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PolicySWAndGw implements Serializable {
    private PolicyBean.Action action;
    private String message;

    public PolicySWAndGw() {
        this(null, null, 3, null);
    }

    public PolicySWAndGw(PolicyBean.Action action, String message) {
        this.action = action;
        this.message = message;
    }

    /**
     * Each set bit in mask swaps an argument for its default: bit 1 gives Action.NONE and bit 2
     * gives an empty message, and the marker is not read. The no-argument constructor passes 3, so
     * both defaults apply.
     */
    public PolicySWAndGw(PolicyBean.Action action, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? PolicyBean.Action.NONE : action, (mask & 2) != 0 ? "" : message);
    }

    public final PolicyBean.Action getAction() {
        return this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicySWAndGw)) {
            return false;
        }
        PolicySWAndGw policySWAndGw = (PolicySWAndGw) obj;
        // Actions are compared by reference, and messages by null-aware equality.
        if (this.action != policySWAndGw.action) {
            return false;
        }
        return Intrinsics.areEqual(this.message, policySWAndGw.message);
    }

    @Override
    public final int hashCode() {
        PolicyBean.Action action = this.action;
        int hashCode = (action == null ? 0 : action.hashCode()) * 31;
        String message = this.message;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("PolicySWAndGw(action=");
        builder.append(this.action);
        builder.append(", message=");
        return BusRegistrar.appendEnd(builder, this.message, ')');
    }
}
