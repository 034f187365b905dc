/*
 * Describes one schedule template offered for selection: its Template id, display name, whether it
 * shows in the app and in the GUI, and its DetailBean entries. The show flags are boxed Booleans
 * so they can be null. isGrayOut is a display flag changed through setGrayOut. It is left out of
 * equals, hashCode and toString, so graying out an entry does not change how it compares. The
 * nested Template enum is also the type of SSIDScheduleBean's template field.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SSIDTemplateData {
    
    @SerializedName("details")
    private List<DetailBean> details;
    /**
     * Has no annotation and is not transient, so Gson still writes and reads it under the key
     * isGrayOut.
     */
    private boolean isGrayOut;
    @SerializedName("template_id")
    private Template id;
    @SerializedName("template_name")
    private String name;
    @SerializedName("show_on_app")
    private Boolean isShow;
    @SerializedName("show_on_gui")
    private Boolean isShowInGui;

    /**
     * Template type of schedule options.
     */
    
    public enum Template {
        @SerializedName("8AM_5PM")
        AM8_PM5("8AM_5PM"),
        @SerializedName("8AM_5PM_WEEKDAYS")
        AM8_PM5_WEEKDAYS("8AM_5PM_WEEKDAYS"),
        WEEKDAYS("WEEKDAYS"),
        ALWAYS_ON("ALWAYS_ON"),
        ALWAYS_OFF("ALWAYS_OFF"),
        CUSTOM("CUSTOM"),
        /**
         * Its value is the empty string.
         */
        UNSCHEDULED(""),
        /**
         * getValue returns "Follows NCC", while Gson still reads and writes this constant as
         * FOLLOWS_NCC.
         */
        FOLLOWS_NCC("Follows NCC");

        /**
         * Set once per constant and read only through getValue in this code.
         */
        private final String value;

        Template( String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public SSIDTemplateData() {
        // Mask 31 replaces all five arguments: CUSTOM, an empty name, both show flags TRUE, and an
        // empty list.
        this(null, null, null, null, null, 31, null);
    }

    public SSIDTemplateData( Template id, String name, Boolean isShow, Boolean isShowInGui, List<DetailBean> details) {
        this.id = id;
        this.name = name;
        this.isShow = isShow;
        this.isShowInGui = isShowInGui;
        this.details = details;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public SSIDTemplateData(Template id, String name, Boolean isShow, Boolean isShowInGui, List details, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 id, 2 name, 4 isShow, 8 isShowInGui, 16 details.
        this((mask & 1) != 0 ? Template.CUSTOM : id, (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? Boolean.TRUE : isShow, (mask & 8) != 0 ? Boolean.TRUE : isShowInGui,
                (mask & 16) != 0 ? EmptyList.INSTANCE : details);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SSIDTemplateData)) {
            return false;
        }
        SSIDTemplateData other =  (SSIDTemplateData) obj;
        // The id is compared with ==, and the boxed flags and the list with areEqual; isGrayOut
        // takes no part.
        return this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.isShow, other.isShow) && Intrinsics.areEqual(this.isShowInGui, other.isShowInGui) && Intrinsics.areEqual(this.details, other.details);
    }

    public final  Template getId() {
        return this.id;
    }

    public final  String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        Template template = this.id;
        int detailsHash = 0;
        // Uses the same multiply-by-31 chain over id, name, isShow, isShowInGui and details, with
        // nulls as 0.
        int hashCode = (template == null ? 0 : template.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        Boolean show = this.isShow;
        int hashCode3 = (hashCode2 + (show == null ? 0 : show.hashCode())) * 31;
        Boolean showInGui = this.isShowInGui;
        int hashCode4 = (hashCode3 + (showInGui == null ? 0 : showInGui.hashCode())) * 31;
        List<DetailBean> details = this.details;
        if (details != null) {
            detailsHash = details.hashCode();
        }
        return hashCode4 + detailsHash;
    }

    public final boolean isGrayOut() {
        return this.isGrayOut;
    }

    public final  Boolean isShow() {
        return this.isShow;
    }

    /**
     * This is the only method that changes isGrayOut after construction; it starts false.
     */
    public final void setGrayOut(boolean isGrayOut) {
        this.isGrayOut = isGrayOut;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("SSIDTemplateData(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isShow=");
        builder.append(this.isShow);
        builder.append(", isShowInGui=");
        builder.append(this.isShowInGui);
        builder.append(", details=");
        return DataClassUtils.appendListAndClose(builder, this.details, ')');
    }
}
