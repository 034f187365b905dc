/*
 * Extends ApplicationUsageData with an id, an application type and a category read from JSON.
 * Equality, hashing and text form use those three fields alone and ignore superclass state.
 */
package com.telvetor.nebula.model;

import bus.BusRegistrar;

import support.ModelHelpers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ScrAppUsageData extends ApplicationUsageData {

    @SerializedName("application_type")
    private String appType;
    private String category;
    private Long sid;

    public ScrAppUsageData() {
        // Mask 7 defaults all three fields: sid becomes Long 0, and appType and category become
        // "".
        this(null, null, null, 7, null);
    }

    public ScrAppUsageData(Long sid, String appType, String category) {
        // Calls the superclass constructor with five null values, mask 31 and a null marker. None
        // of this class's arguments reach the superclass.
        super(null, null, null, null, null, 31, null);
        this.sid = sid;
        this.appType = appType;
        this.category = category;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ScrAppUsageData(Long sid, String appType, String category, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Long.valueOf(0L) : sid, (mask & 2) != 0 ? "" : appType, (mask & 4) != 0 ? "" : category);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrAppUsageData)) {
            return false;
        }
        ScrAppUsageData other = (ScrAppUsageData) obj;
        // Only sid, appType and category count, so two objects whose superclass fields differ
        // still compare equal.
        if (!Intrinsics.areEqual(this.sid, other.sid) || !Intrinsics.areEqual(this.appType, other.appType) || !Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        return true;
    }

    public final Long getSid() {
        return this.sid;
    }

    @Override
    public final int hashCode() {
        Long sidValue = this.sid;
        int result = (sidValue == null ? 0 : sidValue.hashCode()) * 31;
        String type = this.appType;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String categoryValue = this.category;
        return result + (categoryValue != null ? categoryValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ModelHelpers.newBuilder("ScrAppUsageData(sid=");
        builder.append(this.sid);
        builder.append(", appType=");
        builder.append(this.appType);
        builder.append(", category=");
        // Ends the text with category and ')' through BusRegistrar.finishString.
        return BusRegistrar.finishString(builder, this.category, ')');
    }
}
