/*
 * Describes one entry made of a day and a time range: an availability flag, a day number, and
 * start and end times kept as strings. Gson maps it to JSON keys, and it is Serializable. Every
 * constructor ends in the four-argument one, which refuses null times, so both time strings are
 * non-null in any instance built through a constructor.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import helper.BuilderHelper;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

import text.StringUtils;

public final class Detail implements Serializable {
    @SerializedName("availability")
    private boolean availability;
    @SerializedName("day")
    private int day;
    @SerializedName("time_from")
    private String timeFrom;
    @SerializedName("time_to")
    private String timeTo;

    public Detail() {
        // Mask 15 covers all four arguments: availability becomes false, day becomes 0, and both
        // times become the empty string. This substitution happens before the null checks run.
        this(false, 0, null, null, 15, null);
    }

    public Detail(boolean availability, int day, String timeFrom, String timeTo) {
        // Both time strings must be non-null; a null here throws before any field is set.
        Intrinsics.checkNotNullParameter(timeFrom, "timeFrom");
        Intrinsics.checkNotNullParameter(timeTo, "timeTo");
        this.availability = availability;
        this.day = day;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Detail(boolean availability, int day, String timeFrom, String timeTo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : availability, (mask & 2) != 0 ? 0 : day, (mask & 4) != 0 ? "" : timeFrom, (mask & 8) != 0 ? "" : timeTo);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) obj;
        return this.availability == detail.availability && this.day == detail.day && Intrinsics.areEqual(this.timeFrom, detail.timeFrom) && Intrinsics.areEqual(this.timeTo, detail.timeTo);
    }

    public int hashCode() {
        boolean availability = this.availability;
        if (availability) {
            availability = true;
        }
        // Starts from availability as 1 or 0 times 31. It then folds in day and timeFrom through
        // the helpers and adds timeTo's hash last, so every field that equals compares feeds the
        // result.
        return this.timeTo.hashCode() + StringUtils.addStringHash(this.timeFrom, BuilderHelper.addIntHash(this.day, (availability ? 1 : 0) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = BuilderHelper.builder("Detail(availability=");
        builder.append(this.availability);
        builder.append(", day=");
        builder.append(this.day);
        builder.append(", timeFrom=");
        builder.append(this.timeFrom);
        builder.append(", timeTo=");
        return StringBuilderUtils.appendAndClose(builder, this.timeTo, ')');
    }
}
