/*
 * Carries an organization id and a site id under the Gson names organization_id and site_id. It
 * has getters, setters, component1 and component2 for destructuring, and value-based equals,
 * hashCode and toString. The two-argument constructor rejects nulls, and the no-argument
 * constructor uses mask 3 so both ids start as empty strings.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import text.BuilderUtils;

import text.StringUtils;

public final class RetrieveNotificationData {
    @SerializedName("organization_id")
    private String organizationId;
    @SerializedName("site_id")
    private String siteId;

    public RetrieveNotificationData() {
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public RetrieveNotificationData(String organizationId, String siteId) {
        Intrinsics.checkNotNullParameter(organizationId, "organizationId");
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        this.organizationId = organizationId;
        this.siteId = siteId;
    }

    public final String component1() {
        return this.organizationId;
    }

    public final String component2() {
        return this.siteId;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    public final String getSiteId() {
        return this.siteId;
    }

    public final void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public final void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Two instances are equal only when both ids match, and Intrinsics.areEqual lets null match
     * only null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrieveNotificationData)) {
            return false;
        }
        RetrieveNotificationData retrieveNotificationData = (RetrieveNotificationData) obj;
        if (!Intrinsics.areEqual(this.organizationId, retrieveNotificationData.organizationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteId, retrieveNotificationData.siteId)) {
            return false;
        }
        return true;
    }

    /**
     * Example: organizationId "x" and siteId "y" give 120 * 31 + 121 = 3841.
     */
    public final int hashCode() {
        return this.siteId.hashCode() + (this.organizationId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("RetrieveNotificationData(organizationId=");
        builder.append(this.organizationId);
        builder.append(", siteId=");
        return BuilderUtils.appendAndClose(builder, this.siteId, ')');
    }

    public RetrieveNotificationData(String organizationId, String siteId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : organizationId, (mask & 2) != 0 ? "" : siteId);
    }
}
