/*
 * Holds a name and a map of AppTypeContent values, which Gson reads from the JSON key
 * application_types; equality, hashing and the text form cover both fields. The no-argument
 * constructor passes mask 3, so name becomes "" and appType a new, empty LinkedHashMap. The
 * two-argument constructor keeps whatever it is given, null included.
 */
package com.telvetor.nebula.model;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwCategoryProfile {
    private String name;
    @SerializedName("application_types")
    private Map<String, AppTypeContent> appType;

    public GwCategoryProfile() {
        this((String) null, (Map) null, 3, (DefaultConstructorMarker) null);
    }

    public GwCategoryProfile(String name, Map<String, AppTypeContent> appType) {
        this.name = name;
        this.appType = appType;
    }

    public final Map<String, AppTypeContent> getAppType() {
        return this.appType;
    }

    public int hashCode() {
        String name = this.name;
        int appTypeHash = 0;
        // A null name or map counts as 0. A default instance hashes to 0 * 31 + 0 = 0, because
        // both "" and an empty map hash to 0.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        Map<String, AppTypeContent> appType = this.appType;
        if (appType != null) {
            appTypeHash = appType.hashCode();
        }
        return hashCode + appTypeHash;
    }

    public String toString() {
        StringBuilder builder = StringUtils.builderOf("GwCategoryProfile(name=");
        builder.append(this.name);
        builder.append(", appType=");
        builder.append(this.appType);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GwCategoryProfile) {
                GwCategoryProfile gwCategoryProfile = (GwCategoryProfile) obj;
                // Both fields must match under Intrinsics.areEqual, which treats two nulls as
                // equal and compares the maps by their entries.
                if (Intrinsics.areEqual(this.name, gwCategoryProfile.name)
                        && Intrinsics.areEqual(this.appType, gwCategoryProfile.appType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public GwCategoryProfile(String name, Map appType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (Map<String, AppTypeContent>) ((mask & 2) != 0 ? new LinkedHashMap() : appType));
    }
}
