/*
 * Carries one application entry, made up of a category, a type, an action, an enabled flag and a
 * title, decoded from JSON by Gson, with @SerializedName keys on three of the fields. Every field
 * is a boxed type and may hold null. The no-arg constructor passes mask 31, which fills all five
 * with non-null defaults. Getters expose every field, and equals, hashCode and toString compare or
 * print the same five fields in declaration order.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class Application {

    @SerializedName("category_id")
    private Integer categoryId;

    @SerializedName("application_type")
    private Integer applicationType;

    private String action;
    private Boolean enabled;

    @SerializedName("application_title")
    private String applicationTitle;

    public Application() {
        this(null, null, null, null, null, 31, null);
    }

    public Application(Integer categoryId, Integer applicationType, String action, Boolean enabled, String applicationTitle) {
        this.categoryId = categoryId;
        this.applicationType = applicationType;
        this.action = action;
        this.enabled = enabled;
        this.applicationTitle = applicationTitle;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Application(Integer categoryId, Integer applicationType, String action, Boolean enabled, String applicationTitle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults: both Integer fields get -1, action and applicationTitle get empty strings, and
        // enabled gets Boolean.FALSE. Example: mask 3 replaces only categoryId and applicationType
        // with -1.
        this((mask & 1) != 0 ? Integer.valueOf(-1) : categoryId, (mask & 2) != 0 ? Integer.valueOf(-1) : applicationType, (mask & 4) != 0 ? "" : action, (mask & 8) != 0 ? Boolean.FALSE : enabled, (mask & 16) != 0 ? "" : applicationTitle);
    }

    public final String getAction() {
        return this.action;
    }

    public final String getApplicationTitle() {
        return this.applicationTitle;
    }

    public final Integer getApplicationType() {
        return this.applicationType;
    }

    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Application)) {
            return false;
        }
        Application application = (Application) other;
        // Integer and Boolean are compared by value through Intrinsics.areEqual, not by reference,
        // so two separately boxed equal numbers still match.
        if (!Intrinsics.areEqual(this.categoryId, application.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationType, application.applicationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, application.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabled, application.enabled)) {
            return false;
        }
        return Intrinsics.areEqual(this.applicationTitle, application.applicationTitle);
    }

    /**
     * Uses the same 31-based scheme, in the same field order as equals; a null in any boxed field
     * adds 0. Example: categoryId 2 with everything else null gives 2 * 31^4 = 1847042.
     */
    public int hashCode() {
        Integer categoryId = this.categoryId;
        int last = 0;
        int hash1 = (categoryId == null ? 0 : categoryId.hashCode()) * 31;
        Integer applicationType = this.applicationType;
        int hash2 = (hash1 + (applicationType == null ? 0 : applicationType.hashCode())) * 31;
        String action = this.action;
        int hash3 = (hash2 + (action == null ? 0 : action.hashCode())) * 31;
        Boolean enabled = this.enabled;
        int hash4 = (hash3 + (enabled == null ? 0 : enabled.hashCode())) * 31;
        String applicationTitle = this.applicationTitle;
        if (applicationTitle != null) {
            last = applicationTitle.hashCode();
        }
        return hash4 + last;
    }

    /**
     * Values are appended through StringBuilder.append, which writes a null as the text null; the
     * title and the closing parenthesis go through BusRegistrar.appendAndClose.
     */
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("Application(categoryId=");
        builder.append(this.categoryId);
        builder.append(", applicationType=");
        builder.append(this.applicationType);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", applicationTitle=");
        return BusRegistrar.appendAndClose(builder, this.applicationTitle, ')');
    }
}
