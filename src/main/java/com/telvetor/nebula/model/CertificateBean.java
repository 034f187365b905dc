/*
 * Holds a certificate's id, enabled flag and name, all nullable, with no getters or setters, so
 * the values are visible only through equals, hashCode and toString. None of the fields carries
 * @SerializedName, so when Gson maps this class the JSON keys are the field names.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import bus.BusRegistrar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class CertificateBean {

    private Boolean enabled;

    private String id;
    private String name;

    public CertificateBean() {
        // Mask 7 gives id "", enabled Boolean.FALSE and name "".
        this(null, null, null, 7, null);
    }

    public CertificateBean(String id, Boolean enabled, String name) {
        this.id = id;
        this.enabled = enabled;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateBean)) {
            return false;
        }
        CertificateBean certificateBean = (CertificateBean) obj;
        if (!Intrinsics.areEqual(this.id, certificateBean.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabled, certificateBean.enabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, certificateBean.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int nameHash = 0;
        // For the default instance this gives (0 * 31 + 1237) * 31 + 0 = 38347, where 1237 is
        // Boolean.FALSE.hashCode() and both empty strings hash to 0.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        Boolean enabled = this.enabled;
        int hashCode2 = (hashCode + (enabled == null ? 0 : enabled.hashCode())) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return hashCode2 + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.newBuilder("CertificateBean(id=");
        sb.append(this.id);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", name=");
        return BusRegistrar.finish(sb, this.name, ')');
    }

    // Each bit set in mask replaces the matching argument with its default.
    public CertificateBean(String id, Boolean enabled, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 2 replaces only enabled, with Boolean.FALSE, and keeps id and name as passed, nulls
        // included.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? Boolean.FALSE : enabled, (mask & 4) != 0 ? "" : name);
    }
}
