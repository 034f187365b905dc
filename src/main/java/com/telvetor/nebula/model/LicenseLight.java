/*
 * Pairs a license type string with a Level and a LightColor, and gives value equality and hashing
 * over those three. The full constructor and the setter both reject a null licenseType, which
 * hashCode depends on. Level and color may be null. getColorOrDefault covers a null color by
 * returning GREEN, the same colour the masked constructor uses as its default.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseLight {
    private LightColor color;
    private Level level;
    private String licenseType;

    public enum LightColor {
        RED,
        GRAY,
        ORANGE,
        BLUE,
        GREEN
    }

    /**
     * toString prints these constant names as written, so renaming a constant changes that output.
     */
    public enum Level {
        DEVICE_LICENSE_EXPIRED_OR_UNLICENSED,
        DEVICE_LICENSE_EXPIRE_IN_NTNETY_DATS,
        DEVICE_LICENSE_EXPIRE_IN_ONE_YEAR,
        DEVICE_LICENSE_EXPIRE_OVER_ONE_YEAR,
        DEVICE_WITH_INACTIVE_LICENSE,
        DEVICE_LICENSE_EMPTY_WITH_HAAS_ORG,
        DEVICE_LICENSE_EMPTY_WITH_POSTPAID_ORG,
        DEVICE_LICENSE_EMPTY,
        NONE
    }

    public LicenseLight() {
        // 7 sets all three mask bits, so licenseType becomes "", level becomes NONE and color
        // becomes GREEN.
        this(null, null, null, 7, null);
    }

    public LicenseLight(String licenseType, Level level, LightColor color) {
        Intrinsics.checkNotNullParameter(licenseType, "licenseType");
        this.licenseType = licenseType;
        // Level and color are not checked, so getColor can return null; getColorOrDefault is the
        // null-safe read.
        this.level = level;
        this.color = color;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LicenseLight(String licenseType, Level level, LightColor color, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : licenseType, (mask & 2) != 0 ? Level.NONE : level, (mask & 4) != 0 ? LightColor.GREEN : color);
    }

    public final LightColor getColor() {
        return this.color;
    }

    public final Level getLevel() {
        return this.level;
    }

    public final String getLicenseType() {
        return this.licenseType;
    }

    public final LightColor getColorOrDefault() {
        LightColor lightColor = this.color;
        // Falls back to GREEN only in the returned value; the null field itself is left unchanged.
        return lightColor == null ? LightColor.GREEN : lightColor;
    }

    public final void setLicenseType(String licenseType) {
        // Enforces the same non-null rule as the constructor, so hashCode can keep hashing
        // licenseType without a guard.
        Intrinsics.checkNotNullParameter(licenseType, "<set-?>");
        this.licenseType = licenseType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseLight)) {
            return false;
        }
        LicenseLight light = (LicenseLight) other;
        if (!Intrinsics.areEqual(this.licenseType, light.licenseType)) {
            return false;
        }
        if (this.level != light.level) {
            return false;
        }
        return this.color == light.color;
    }

    @Override
    public final int hashCode() {
        // licenseType is hashed without a null check, while level and color each add 0 when null.
        // For a light with licenseType "" and both enums null, the result is 0.
        int hashCode = this.licenseType.hashCode() * 31;
        Level level = this.level;
        int i = 0;
        int hashCode2 = (hashCode + (level == null ? 0 : level.hashCode())) * 31;
        LightColor lightColor = this.color;
        if (lightColor != null) {
            i = lightColor.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder o = StringUtils.builder("LicenseLight(licenseType=");
        o.append(this.licenseType);
        o.append(", level=");
        o.append(this.level);
        o.append(", color=");
        o.append(this.color);
        o.append(')');
        return o.toString();
    }
}
