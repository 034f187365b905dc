/*
 * Holds one content-filter category with its hit count, read from JSON keys name and hits. The
 * full constructor takes hits first and rejects a null categoryName. Equality and hashing cover
 * both fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ContentFilterCategory {
    @SerializedName(value = "name")
    private String categoryName;
    @SerializedName(value = "hits")
    private int hits;

    public ContentFilterCategory() {
        // Mask 3 replaces both arguments, giving 0 hits and an empty name, which passes the
        // constructor's null check.
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFilterCategory)) {
            return false;
        }
        ContentFilterCategory contentFilterCategory = (ContentFilterCategory) obj;
        return this.hits == contentFilterCategory.hits && Intrinsics.areEqual(this.categoryName, contentFilterCategory.categoryName);
    }

    @Override
    public final int hashCode() {
        // hits hashes to itself and the name is hashed directly. For example, hits 3 with an empty
        // name gives 3*31 + 0 = 93.
        return (Integer.hashCode(this.hits) * 31) + this.categoryName.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentFilterCategory(hits=" + this.hits + ", categoryName=" + this.categoryName + ')';
    }

    public ContentFilterCategory(int hits, String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.hits = hits;
        this.categoryName = categoryName;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ContentFilterCategory(int hits, String categoryName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : hits, (mask & 2) != 0 ? "" : categoryName);
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final int getHits() {
        return this.hits;
    }
}
