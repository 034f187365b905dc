/*
 * Holds one RADIUS authentication server entry: an id, an order, a port, a primary address under
 * the Gson name primary_address, and a secret. The full constructor performs no null checks, so
 * any reference field may be null, and equals and hashCode treat null explicitly. The no-argument
 * constructor goes through the mask constructor with every bit set.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import text.BuilderUtils;

import text.StringUtils;

public final class RadiusAuthServersBean {
    private String id;
    private int order;
    private int port;
    @SerializedName("primary_address")
    private String primaryAddress;
    private String secret;

    public RadiusAuthServersBean() {
        this((String) null, 0, 0, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public RadiusAuthServersBean(String id, int order, int port, String primaryAddress, String secret) {
        this.id = id;
        this.order = order;
        this.port = port;
        this.primaryAddress = primaryAddress;
        this.secret = secret;
    }

    /**
     * All five fields take part in the comparison, and Intrinsics.areEqual lets null match only
     * null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadiusAuthServersBean)) {
            return false;
        }
        RadiusAuthServersBean radiusAuthServersBean = (RadiusAuthServersBean) obj;
        if (!Intrinsics.areEqual(this.id, radiusAuthServersBean.id)) {
            return false;
        }
        if (this.order != radiusAuthServersBean.order) {
            return false;
        }
        if (this.port != radiusAuthServersBean.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryAddress, radiusAuthServersBean.primaryAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, radiusAuthServersBean.secret)) {
            return false;
        }
        return true;
    }

    /**
     * A null string counts as 0. After idHash * 31, order and port are folded in through
     * StringUtils.addHash, then primaryAddress is added and the sum is multiplied by 31. The
     * secret's hash is added last without a further multiply, so the field order matches equals.
     */
    public final int hashCode() {
        int idHash;
        String id = this.id;
        int secretHash = 0;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }
        int partial = StringUtils.addHash(this.port, StringUtils.addHash(this.order, idHash * 31, 31), 31);
        String primaryAddress = this.primaryAddress;
        int withAddress = (partial + (primaryAddress == null ? 0 : primaryAddress.hashCode())) * 31;
        String secret = this.secret;
        if (secret != null) {
            secretHash = secret.hashCode();
        }
        return withAddress + secretHash;
    }

    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("RadiusAuthServersBean(id=");
        builder.append(this.id);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", primaryAddress=");
        builder.append(this.primaryAddress);
        builder.append(", secret=");
        return BuilderUtils.appendAndClose(builder, this.secret, ')');
    }

    public RadiusAuthServersBean(String id, int order, int port, String primaryAddress, String secret, int mask, DefaultConstructorMarker marker) {
        // Mask 31 from the no-argument constructor turns id into an empty string but sets
        // primaryAddress and secret to null, so a default instance has a non-null id and a null
        // address and secret.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : order, (mask & 4) != 0 ? 0 : port, (mask & 8) != 0 ? null : primaryAddress, (mask & 16) != 0 ? null : secret);
    }
}
