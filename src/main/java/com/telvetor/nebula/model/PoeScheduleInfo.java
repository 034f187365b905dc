/*
 * Describes a serializable PoE schedule: a list of Detail entries, the template it came from, a
 * name and a schedule id, all bound to JSON through SerializedName. It also holds a usedPortList
 * with no SerializedName, which the constructor creates empty. The constructor checks detail, name
 * and scheduleId for null. fromTemplate may be null, and getFromTemplate reports FOLLOWS_NCC in
 * that case. Equality and hashing use the four annotated fields and ignore usedPortList.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.telvetor.nebula.model.SSIDTemplateData.Template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import bus.BusRegistrar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PoeScheduleInfo implements Serializable {
    @SerializedName("detail")
    private List<Detail> detail;
    @SerializedName("from_template")
    private Template fromTemplate;
    @SerializedName("name")
    private String name;
    @SerializedName("schedule_id")
    private String scheduleId;
    /**
     * getUsedPortList returns this mutable list itself, so callers fill it in place. It is not
     * part of equals, hashCode or toString, so two schedules with different port lists still
     * compare equal.
     */
    private List<SlotPortInfo> usedPortList;

    public PoeScheduleInfo() {
        this(null, null, null, null, 15, null);
    }

    public PoeScheduleInfo(List<Detail> list, Template template, String str, String str2) {
        Intrinsics.checkNotNullParameter(list, "detail");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "scheduleId");
        this.detail = list;
        this.fromTemplate = template;
        this.name = str;
        this.scheduleId = str2;
        // Each instance gets its own new list, so instances never share a port list.
        this.usedPortList = new ArrayList();
    }

    public PoeScheduleInfo(List list, Template template, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The defaults are an empty immutable Kotlin list for detail, FOLLOWS_NCC for the
        // template, and empty strings for name and scheduleId.
        this((i & 1) != 0 ? EmptyList.INSTANCE : list, (i & 2) != 0 ? Template.FOLLOWS_NCC : template, (i & 4) != 0 ? "" : str, (i & 8) != 0 ? "" : str2);
    }

    public final String getName() {
        return this.name;
    }

    public final String getScheduleId() {
        return this.scheduleId;
    }

    /**
     * Returns FOLLOWS_NCC when the field is null. equals compares the raw field, so an instance
     * holding null and one holding FOLLOWS_NCC read the same here but are not equal.
     */
    public final Template getFromTemplate() {
        if (this.fromTemplate == null) {
            return Template.FOLLOWS_NCC;
        }
        return this.fromTemplate;
    }

    public final List<SlotPortInfo> getUsedPortList() {
        return this.usedPortList;
    }

    public final void setFromTemplate(Template template) {
        this.fromTemplate = template;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoeScheduleInfo)) {
            return false;
        }
        PoeScheduleInfo poeScheduleInfo = (PoeScheduleInfo) obj;
        if (!Intrinsics.areEqual(this.detail, poeScheduleInfo.detail)) {
            return false;
        }
        if (this.fromTemplate != poeScheduleInfo.fromTemplate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, poeScheduleInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleId, poeScheduleInfo.scheduleId)) {
            return false;
        }
        return true;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.detail.hashCode() * 31;
        Template template = this.fromTemplate;
        int i = 0;
        if (template != null) {
            i = template.hashCode();
        }
        return this.scheduleId.hashCode() + StringUtils.stringHashCombine(this.name, (hashCode + i) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("PoeScheduleInfo(detail=");
        o.append(this.detail);
        o.append(", fromTemplate=");
        o.append(this.fromTemplate);
        o.append(", name=");
        o.append(this.name);
        o.append(", scheduleId=");
        return BusRegistrar.appendStringAndClose(o, this.scheduleId, ')');
    }
}
