/*
 * Pairs a license name with a status light color for one entry in a license status list. Both
 * values must be non-null at construction and have no setters, so they stay fixed. equals,
 * hashCode and toString all use both values.
 */
package com.telvetor.nebula.model;

import datahelpers.DataClassHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A data class for license status list
 */
public final class LicenseStatusListViewData {
    private String licenseName;
    private LicenseLight.LightColor light;

    public LicenseStatusListViewData() {
        // Mask 3 replaces both arguments, giving an empty name and the GREEN light.
        this(null, null, 3, null);
    }

    public LicenseStatusListViewData(String licenseName, LicenseLight.LightColor light) {
        // These checks run after any defaults are filled in; hashCode depends on both fields never
        // being null.
        Intrinsics.checkNotNullParameter(licenseName, "licenseName");
        Intrinsics.checkNotNullParameter(light, "light");
        this.licenseName = licenseName;
        this.light = light;
    }

    public LicenseStatusListViewData(String licenseName, LicenseLight.LightColor lightColor, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : licenseName, (i & 2) != 0 ? LicenseLight.LightColor.GREEN : lightColor);
    }

    public final String getLicenseName() {
        return this.licenseName;
    }

    public final LicenseLight.LightColor getLight() {
        return this.light;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseStatusListViewData)) {
            return false;
        }
        LicenseStatusListViewData licenseStatusListViewData = (LicenseStatusListViewData) other;
        return Intrinsics.areEqual(this.licenseName, licenseStatusListViewData.licenseName) && this.light == licenseStatusListViewData.light;
    }

    public int hashCode() {
        // Computes licenseName's hash times 31 plus the light's hash. equals compares the light by
        // identity, so equal objects hold the same enum constant and therefore produce the same
        // hash.
        return this.light.hashCode() + (this.licenseName.hashCode() * 31);
    }

    public String toString() {
        return DataClassHelpers.newBuilder("LicenseStatusListViewData(licenseName=").append(this.licenseName).append(", light=").append(this.light).append(')').toString();
    }
}
