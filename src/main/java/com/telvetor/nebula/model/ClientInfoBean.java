/*
 * Wraps a single client name under the client_name key; the class is Serializable and mutable
 * through its setter, and equals, hashCode and toString depend on that one field only.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import bus.BusRegistrar;

public final class ClientInfoBean implements Serializable {
    @SerializedName("client_name")
    private String clientName;

    public ClientInfoBean() {
        // Mask 1 replaces the null argument with "", so a default-built bean has an empty name,
        // not a null one.
        this(null, 1, null);
    }

    public ClientInfoBean(String clientName) {
        this.clientName = clientName;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ClientInfoBean(String clientName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : clientName);
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final void setClientName(String clientName) {
        this.clientName = clientName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientInfoBean)) {
            return false;
        }
        ClientInfoBean that = (ClientInfoBean) other;
        return Intrinsics.areEqual(this.clientName, that.clientName);
    }

    @Override
    public final int hashCode() {
        // This equals String.hashCode of the name, so "" and null both give 0, yet beans holding
        // those two values are not equal.
        return this.clientName == null ? 0 : this.clientName.hashCode();
    }

    @Override
    public final String toString() {
        return BusRegistrar.appendAndClose(new StringBuilder("ClientInfoBean(clientName="), this.clientName, ')');
    }
}
