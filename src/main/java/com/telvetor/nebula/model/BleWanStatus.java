/*
 * Reports a WAN port's name and whether it has internet access, both nullable, which Gson reads
 * from "_port" and "_internet". The no-arg constructor yields port "" and internet Boolean.FALSE,
 * and equals and hashCode compare both fields, with null counted as a value.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class BleWanStatus {

    @SerializedName("_internet")
    private Boolean internet;

    @SerializedName("_port")
    private String port;

    public BleWanStatus() {
        // Mask 3 sets both bits, giving port "" and internet Boolean.FALSE.
        this(null, null, 3, null);
    }

    public BleWanStatus(String port, Boolean internet) {
        this.port = port;
        this.internet = internet;
    }

    /**
     * Returns the boxed value, so callers must handle null when the JSON or the two-argument
     * constructor left it unset.
     */
    public final Boolean getInternet() {
        return this.internet;
    }

    public final String getPort() {
        return this.port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleWanStatus)) {
            return false;
        }
        BleWanStatus bleWanStatus = (BleWanStatus) obj;
        if (!Intrinsics.areEqual(this.port, bleWanStatus.port)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internet, bleWanStatus.internet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String port = this.port;
        int internetHash = 0;
        // For the default instance, "".hashCode() is 0 and Boolean.FALSE.hashCode() is 1237, so
        // the result is 0 * 31 + 1237 = 1237.
        int hashCode = (port == null ? 0 : port.hashCode()) * 31;
        Boolean internet = this.internet;
        if (internet != null) {
            internetHash = internet.hashCode();
        }
        return hashCode + internetHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.newBuilder("BleWanStatus(port=");
        sb.append(this.port);
        sb.append(", internet=");
        sb.append(this.internet);
        sb.append(')');
        return sb.toString();
    }

    // Each bit set in mask replaces the matching argument with its default.
    public BleWanStatus(String port, Boolean internet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : port, (mask & 2) != 0 ? Boolean.FALSE : internet);
    }
}
