/*
 * Links a form field name to the TextView that shows it in the app, plus an enable flag that
 * defaults to true and can only be switched off through disable(). There is no no-argument
 * constructor, so the name and widget must always be supplied, and both are checked for null.
 * Equality and hashing include the widget, so two mappings with the same name but different views
 * are not equal.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassUtils;

import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SWFieldMappingData {
     private 
     TextView 
     appGuiWidget;
     private String formCCName;
    private boolean isEnable;

    public SWFieldMappingData(String formCCName,  TextView appGuiWidget, boolean isEnable) {
        // Both checks throw on null, which lets hashCode call hashCode on these two fields without
        // guards.
        Intrinsics.checkNotNullParameter(formCCName, "formCCName");
        Intrinsics.checkNotNullParameter(appGuiWidget, "appGuiWidget");
        this.formCCName = formCCName;
        this.appGuiWidget = appGuiWidget;
        this.isEnable = isEnable;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public SWFieldMappingData( String formCCName,  TextView appGuiWidget, boolean isEnable, int mask, DefaultConstructorMarker marker) {
        // Only bit 4, the third parameter, has a default. The name and widget always pass through
        // and are still null-checked.
        this(formCCName, appGuiWidget, (mask & 4) != 0 ? true : isEnable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SWFieldMappingData)) {
            return false;
        }
        SWFieldMappingData other =  (SWFieldMappingData) obj;
        // The widget is compared through TextView's own equals.
        return Intrinsics.areEqual(this.formCCName, other.formCCName) && 
                Intrinsics.areEqual(this.appGuiWidget, other.appGuiWidget) && this.isEnable == other.isEnable;
    }

    public final  TextView getAppGuiWidget() {
        return this.appGuiWidget;
    }

    public final  String getFormCCName() {
        return this.formCCName;
    }

    @Override
    public final int hashCode() {
        // Computes (formCCName hash*31 + widget hash)*31, then adds 1 if enabled or 0 if not.
        int hashCode = ((this.appGuiWidget.hashCode() + (this.formCCName.hashCode() * 31)) * 31);
        boolean enable = this.isEnable;
        int enableHash = 1;
        if (!enable) {
            enableHash = enable ? 1 : 0;
        }
        return hashCode + enableHash;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final void disable() {
        // No method sets the flag back to true; re-enabling needs a new instance.
        this.isEnable = false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("SWFieldMappingData(formCCName=");
        builder.append(this.formCCName);
        builder.append(", appGuiWidget=");
        builder.append(this.appGuiWidget);
        builder.append(", isEnable=");
        return DataClassUtils.appendBooleanAndClose(builder, this.isEnable, ')');
    }
}
