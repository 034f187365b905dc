/*
 * Models one selectable entry in a list with a key, display text and a selected flag. key and
 * displayName are kept non-null by the explicit constructor and their setters, and all three
 * fields feed equals, hashCode and toString.
 */
package com.telvetor.nebula.model;

import format.DataClassStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class DlgListProperty {
    private String key;
    private String displayName;
    private boolean isSelected;

    public DlgListProperty() {
        // Mask 7 turns the null key and displayName into "" before the non-null checks run, so the
        // no-arg form yields "", "" and unselected.
        this(null, null, false, 7, null);
    }

    public DlgListProperty(String key, String displayName, boolean isSelected) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.key = key;
        this.displayName = displayName;
        this.isSelected = isSelected;
    }

    public DlgListProperty(String key, String displayName, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? false : isSelected);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setDisplayName(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public final void setKey(String key) {
        // Null is rejected here, keeping the non-null rule on key that hashCode relies on.
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DlgListProperty)) {
            return false;
        }
        DlgListProperty dlgListProperty = (DlgListProperty) other;
        if (!Intrinsics.areEqual(this.key, dlgListProperty.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, dlgListProperty.displayName)) {
            return false;
        }
        if (this.isSelected != dlgListProperty.isSelected) {
            return false;
        }
        return true;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called with no null guard, which holds only while key stays non-null.
        // The selected flag adds 1 or 0 last. All three fields are mutable, so changing any of
        // them while the object sits in a hash-based set or as a map key leaves it under a stale
        // hash.
        return (this.isSelected ? 1 : 0) + DataClassStrings.hashStringStep(this.displayName, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilders.start("DlgListProperty(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", displayName=");
        stringBuilder.append(this.displayName);
        stringBuilder.append(", isSelected=");
        return DataClassStrings.finishWithBoolean(stringBuilder, this.isSelected, ')');
    }
}
