/*
 * Carries day, time range and availability data as a nullable JSON bean: any field may be null and
 * no constructor checks its arguments. Only the two times have explicit JSON keys; day and
 * availability use their field names. equals, hashCode and toString cover all four fields in
 * constructor order, starting with day.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import helper.BuilderHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailBean {
    private Boolean availability;
    private Integer day;
    @SerializedName("time_from")
    private String timeFrom;
    @SerializedName("time_to")
    private String time_to;

    public DetailBean() {
        // Mask 15 replaces all four arguments: day becomes 0, both times become empty, and
        // availability becomes Boolean.TRUE. This differs from Detail, whose availability defaults
        // to false.
        this(null, null, null, null, 15, null);
    }

    /**
     * The argument order is day, timeFrom, time_to, availability, which is not the field
     * declaration order, so positional callers must follow this signature.
     */
    public DetailBean(Integer day, String timeFrom, String time_to, Boolean availability) {
        this.day = day;
        this.timeFrom = timeFrom;
        this.time_to = time_to;
        this.availability = availability;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DetailBean(Integer day, String timeFrom, String time_to, Boolean availability, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : day, (mask & 2) != 0 ? "" : timeFrom, (mask & 4) != 0 ? "" : time_to, (mask & 8) != 0 ? Boolean.TRUE : availability);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailBean)) {
            return false;
        }
        DetailBean detailBean = (DetailBean) obj;
        return Intrinsics.areEqual(this.day, detailBean.day) && Intrinsics.areEqual(this.timeFrom, detailBean.timeFrom) && Intrinsics.areEqual(this.time_to, detailBean.time_to) && Intrinsics.areEqual(this.availability, detailBean.availability);
    }

    public int hashCode() {
        Integer day = this.day;
        int availabilityHash = 0;
        // Each step adds the next field's hash, or 0 for null, then multiplies by 31. For the
        // default instance every step gives 0, since both 0 and the empty string hash to 0, and
        // the result is 0 + Boolean.TRUE's 1231 = 1231.
        int hashCode = (day == null ? 0 : day.hashCode()) * 31;
        String timeFrom = this.timeFrom;
        int hashCode2 = (hashCode + (timeFrom == null ? 0 : timeFrom.hashCode())) * 31;
        String time_to = this.time_to;
        int hashCode3 = (hashCode2 + (time_to == null ? 0 : time_to.hashCode())) * 31;
        Boolean availability = this.availability;
        if (availability != null) {
            availabilityHash = availability.hashCode();
        }
        return hashCode3 + availabilityHash;
    }

    public String toString() {
        StringBuilder builder = BuilderHelper.builder("DetailBean(day=");
        builder.append(this.day);
        builder.append(", timeFrom=");
        builder.append(this.timeFrom);
        builder.append(", time_to=");
        builder.append(this.time_to);
        builder.append(", availability=");
        builder.append(this.availability);
        builder.append(')');
        return builder.toString();
    }
}
