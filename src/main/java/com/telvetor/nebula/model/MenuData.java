/*
 * Immutable pair of a menu ID and name, both non-null, with equality over both. The no-argument
 * constructor passes mask 3 and so yields two empty strings.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuData {
    private String id;
    private String name;

    /**
     * 创建一个 MenuData 的新实例。
     *
     * @param id   菜单项的 ID
     * @param name 菜单项的名称
     */
    public MenuData(String id, String name) {
        // A null for either argument throws here, and hashCode relies on that when it calls
        // hashCode on both fields without checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public MenuData() {
        this(null, null, 3, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MenuData(String id, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuData)) {
            return false;
        }
        MenuData menuData = (MenuData) obj;
        return Intrinsics.areEqual(this.id, menuData.id) && Intrinsics.areEqual(this.name, menuData.name);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Equals id.hashCode() * 31 + name.hashCode(), so two empty strings give 0.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MenuData(id=" + this.id + ", name=" + this.name + ")";
    }
}
