/*
 * Extends ApplicationUsageData with a single profileId string. equals, hashCode and toString are
 * based on profileId alone, so two instances with the same profileId are equal whatever state they
 * inherit.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class GwAppUsageData extends ApplicationUsageData {
    private String profileId;

    public GwAppUsageData() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public GwAppUsageData(String profileId) {
        // Mask 31 sets all five default bits, so every inherited field takes the superclass
        // default.
        super(null, null, null, null, null, 31, null);
        this.profileId = profileId;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public int hashCode() {
        String profileId = this.profileId;
        return profileId == null ? 0 : profileId.hashCode();
    }

    /**
     * profileId feeds hashCode, so changing it while the object is a key in a hash map or set
     * leaves the entry filed under the old hash.
     */
    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String toString() {
        StringBuilder builder = StringUtils.builderOf("GwAppUsageData(profileId=");
        builder.append(this.profileId);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof GwAppUsageData) && Intrinsics.areEqual(this.profileId, ((GwAppUsageData) obj).profileId));
    }

    // Each set bit of mask replaces the matching argument with its default value
    public GwAppUsageData(String profileId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : profileId);
    }
}
