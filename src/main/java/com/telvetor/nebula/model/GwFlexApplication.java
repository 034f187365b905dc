/*
 * Holds a category id, a list of application type ids, an action string, an enabled flag and a
 * list of application titles, with Gson names for the snake_case JSON keys. The no-argument
 * constructor passes mask 31, so all five fields get defaults. The full constructor accepts null
 * for any field, and equals, hashCode and toString handle nulls across all five fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwFlexApplication {
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("application_types")
    private List<Long> applicationType;
    private String action;
    private Boolean enabled;
    @SerializedName("application_titles")
    private List<String> applicationTitle;

    public GwFlexApplication() {
        this((Integer) null, (List) null, (String) null, (Boolean) null, (List) null, 31, (DefaultConstructorMarker) null);
    }

    public GwFlexApplication(Integer categoryId, List<Long> applicationType, String action, Boolean enabled, List<String> applicationTitle) {
        this.categoryId = categoryId;
        this.applicationType = applicationType;
        this.action = action;
        this.enabled = enabled;
        this.applicationTitle = applicationTitle;
    }

    public final String getAction() {
        return this.action;
    }

    public final List<Long> getApplicationType() {
        return this.applicationType;
    }

    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public int hashCode() {
        Integer categoryId = this.categoryId;
        int titleHash = 0;
        // At each step the running value is multiplied by 31 and the next field's hash is added,
        // with null counting as 0. The field order is categoryId, applicationType, action,
        // enabled, applicationTitle.
        int hashCode = ((categoryId == null ? 0 : categoryId.hashCode()) * 31) + (this.applicationType == null ? 0 : this.applicationType.hashCode());
        String action = this.action;
        int partialHash = ((((hashCode * 31) + (action == null ? 0 : action.hashCode())) * 31) + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31;
        List<String> applicationTitle = this.applicationTitle;
        if (applicationTitle != null) {
            titleHash = applicationTitle.hashCode();
        }
        // Worked example for a default instance: -1 * 31 + 1 (empty list) = -30, then -30 * 31 + 0
        // ("") = -930, then -930 * 31 + 1237 (Boolean.FALSE) = -27593. Multiplying by 31 gives
        // -855383, and adding 1 for the empty title list gives -855382.
        return partialHash + titleHash;
    }

    public String toString() {
        StringBuilder builder = text.StringUtils.builderOf("GwFlexApplication(categoryId=");
        builder.append(this.categoryId);
        builder.append(", applicationType=");
        builder.append(this.applicationType);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", applicationTitle=");
        return StringUtils.appendAndClose(builder, this.applicationTitle, ')');
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GwFlexApplication) {
                GwFlexApplication gwFlexApplication = (GwFlexApplication) obj;
                if (!Intrinsics.areEqual(this.categoryId, gwFlexApplication.categoryId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.applicationType, gwFlexApplication.applicationType)) {
                    return false;
                }
                // Once categoryId and applicationType match, action and enabled must also match
                // before applicationTitle decides the result. Any mismatch falls through to return
                // false.
                if (Intrinsics.areEqual(this.action, gwFlexApplication.action)) {
                    if (Intrinsics.areEqual(this.enabled, gwFlexApplication.enabled)) {
                        return Intrinsics.areEqual(this.applicationTitle, gwFlexApplication.applicationTitle);
                    }
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public GwFlexApplication(Integer categoryId, List applicationType, String action, Boolean enabled, List applicationTitle, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets categoryId to -1, bit 2 sets applicationType to a new ArrayList, bit 4 sets
        // action to "", bit 8 sets enabled to FALSE, and bit 16 sets applicationTitle to a
        // separate new ArrayList. As a result, defaulted instances never share a list.
        this((mask & 1) != 0 ? Integer.valueOf(-1) : categoryId, (mask & 2) != 0 ? new ArrayList() : applicationType, (mask & 4) != 0 ? "" : action, (mask & 8) != 0 ? Boolean.FALSE : enabled, (mask & 16) != 0 ? new ArrayList() : applicationTitle);
    }
}
