/*
 * Describes a Wi-Fi schedule: the template it follows, its id and name, and a list of DetailBean
 * entries. Gson reads from_template and schedule_id under those keys, and name and detail under
 * their field names. Any field may be null through the four-argument constructor. Equality and
 * hashing compare all four fields, with null counted as 0 in the hash. Only the template has a
 * getter here.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SSIDScheduleBean {
    
    /**
     * Takes its Gson key, detail, from the field name.
     */
    private List<DetailBean> detail;
    private String name;
    @SerializedName("schedule_id")
    private String scheduleId;
    @SerializedName("from_template")
    private SSIDTemplateData.Template template;

    public SSIDScheduleBean() {
        // Mask 15 gives CUSTOM, an empty id and name, and an empty list.
        this(null, null, null, null, 15, null);
    }

    public SSIDScheduleBean(SSIDTemplateData.Template template, 
                            String scheduleId, 
                            String name, 
                            List<DetailBean> detail) {
        this.template = template;
        this.scheduleId = scheduleId;
        this.name = name;
        this.detail = detail;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public SSIDScheduleBean(SSIDTemplateData.Template template, 
                            String scheduleId, 
                            String name, 
                            List detail, 
                            int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 template, 2 scheduleId, 4 name, 8 detail. The empty-list
        // default is Kotlin's shared EmptyList instance.
        this((mask & 1) != 0 ? SSIDTemplateData.Template.CUSTOM : template, (mask & 2) != 0 ? "" : scheduleId,
                (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? EmptyList.INSTANCE : detail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SSIDScheduleBean)) {
            return false;
        }
        SSIDScheduleBean other = (SSIDScheduleBean) obj;
        return this.template == other.template && Intrinsics.areEqual(this.scheduleId, other.scheduleId) 
                && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.detail, other.detail);
    }

    public final SSIDTemplateData.Template getTemplate() {
        return this.template;
    }

    @Override
    public final int hashCode() {
        SSIDTemplateData.Template template = this.template;
        int detailHash = 0;
        // The template's hash is the enum constant's identity-based hash, so this result can
        // differ between runs.
        int hashCode = (template == null ? 0 : template.hashCode()) * 31;
        String scheduleId = this.scheduleId;
        // Each later field is added to the running total, which is then multiplied by 31; detail
        // is added last without a multiplier.
        int hashCode2 = (hashCode + (scheduleId == null ? 0 : scheduleId.hashCode())) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        List<DetailBean> detail = this.detail;
        if (detail != null) {
            detailHash = detail.hashCode();
        }
        return hashCode3 + detailHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("SSIDScheduleBean(template=");
        builder.append(this.template);
        builder.append(", scheduleId=");
        builder.append(this.scheduleId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", detail=");
        // The detail list and the closing parenthesis are added by a helper that returns the final
        // string.
        return DataClassUtils.appendListAndClose(builder, this.detail, ')');
    }
}
