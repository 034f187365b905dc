/*
 * Holds a category string and a map of AppTypeContent values keyed by string, with equality,
 * hashing and a text form that all cover both fields. Callers either pass explicit values, which
 * may be null, or use the no-argument constructor. That constructor goes through the mask
 * constructor, so the category becomes an empty string and the map a new, empty LinkedHashMap.
 */
package com.telvetor.nebula.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class GWFlexCategoryProfile {
    private String category;
    private Map<String, AppTypeContent> applications;

    public GWFlexCategoryProfile() {
        // Mask 3 is binary 11, so bits 1 and 2 are both set and both arguments are replaced by
        // their defaults.
        this((String) null, (Map) null, 3, (DefaultConstructorMarker) null);
    }

    public GWFlexCategoryProfile(String category, Map<String, AppTypeContent> applications) {
        this.category = category;
        this.applications = applications;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public GWFlexCategoryProfile(String category, Map applications, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : category, (Map<String, AppTypeContent>) ((mask & 2) != 0 ? new LinkedHashMap() : applications));
    }

    public final Map<String, AppTypeContent> getApplications() {
        return this.applications;
    }

    public int hashCode() {
        String category = this.category;
        int applicationsHash = 0;
        // A null field counts as 0. Worked example: a default instance has category "" (hash 0)
        // and an empty map (hash 0), giving 0 * 31 + 0 = 0.
        int hashCode = (category == null ? 0 : category.hashCode()) * 31;
        Map<String, AppTypeContent> applications = this.applications;
        if (applications != null) {
            applicationsHash = applications.hashCode();
        }
        return hashCode + applicationsHash;
    }

    public String toString() {
        StringBuilder builder = StringUtils.builderOf("GWFlexCategoryProfile(category=");
        builder.append(this.category);
        builder.append(", applications=");
        builder.append(this.applications);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GWFlexCategoryProfile) {
                GWFlexCategoryProfile gWFlexCategoryProfile = (GWFlexCategoryProfile) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so the maps are compared by their entries, not by identity.
                if (Intrinsics.areEqual(this.category, gWFlexCategoryProfile.category)
                        && Intrinsics.areEqual(this.applications, gWFlexCategoryProfile.applications)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
