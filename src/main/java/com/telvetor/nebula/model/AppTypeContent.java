/*
 * Wraps a single title string with value-style equals, hashCode and toString; the no-arg
 * constructor passes mask 1, so its title starts as an empty string, not null.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import bus.BusRegistrar;

public final class AppTypeContent {
    private String title;

    public AppTypeContent() {
        this(null, 1, null);
    }

    public AppTypeContent(String title) {
        this.title = title;
    }

    // Bit 1 of mask replaces the title with its default value.
    public AppTypeContent(String title, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1 is read; when it is set, the given title is dropped for an empty string, and
        // the marker argument is ignored.
        this((mask & 1) != 0 ? "" : title);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppTypeContent)) {
            return false;
        }
        AppTypeContent content = (AppTypeContent) other;
        return Intrinsics.areEqual(this.title, content.title);
    }

    /**
     * Equals the title's own hash, or 0 when the title is null, which matches equals, since equals
     * compares only the title.
     */
    public int hashCode() {
        String title = this.title;
        return title == null ? 0 : title.hashCode();
    }

    public String toString() {
        return BusRegistrar.appendAndClose(StringUtils.newBuilder("AppTypeContent(title="), this.title, ')');
    }
}
