/*
 * Holds the chosen license term for a given purchase unit and full license name. All three fields
 * are checked non-null in the constructor, and setPeriod applies the same check to period. That
 * lets equals and hashCode call methods on the fields without null tests. The no-argument
 * constructor fills in empty strings and LicenseTerm.YEAR.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import app.util.LicenseUtil.LicenseTerm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SelectPeriodData {

    private LicenseTerm period;

    private String purchaseUnit;

    private String licenseFullName;

    public SelectPeriodData() {
        // Mask 7 sets all three bits, so purchaseUnit and licenseFullName become empty strings and
        // period becomes LicenseTerm.YEAR.
        this(null, null, null, 7, null);
    }

    public SelectPeriodData(String purchaseUnit, String licenseFullName, LicenseTerm period) {
        Intrinsics.checkNotNullParameter(purchaseUnit, "purchaseUnit");
        Intrinsics.checkNotNullParameter(licenseFullName, "licenseFullName");
        Intrinsics.checkNotNullParameter(period, "period");
        this.purchaseUnit = purchaseUnit;
        this.licenseFullName = licenseFullName;
        this.period = period;
    }

    public final String getLicenseFullName() {
        return this.licenseFullName;
    }

    public final LicenseTerm getPeriod() {
        return this.period;
    }

    public final String getPurchaseUnit() {
        return this.purchaseUnit;
    }

    public final void setPeriod(LicenseTerm period) {
        Intrinsics.checkNotNullParameter(period, "<set-?>");
        this.period = period;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectPeriodData)) {
            return false;
        }
        SelectPeriodData selectPeriodData = (SelectPeriodData) obj;
        // period is compared by reference with ==, while the two strings use null-aware equality.
        return Intrinsics.areEqual(this.purchaseUnit, selectPeriodData.purchaseUnit) && Intrinsics.areEqual(this.licenseFullName, selectPeriodData.licenseFullName) && this.period == selectPeriodData.period;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on period and purchaseUnit directly, relying on the non-null checks in
        // the constructor and setter.
        return this.period.hashCode() + StringUtils.addHash(this.licenseFullName, this.purchaseUnit.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectPeriodData(purchaseUnit=");
        builder.append(this.purchaseUnit);
        builder.append(", licenseFullName=");
        builder.append(this.licenseFullName);
        builder.append(", period=");
        builder.append(this.period);
        builder.append(')');
        return builder.toString();
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SelectPeriodData(String purchaseUnit, String licenseFullName, LicenseTerm period, int mask, DefaultConstructorMarker marker) {
        // The period test is written with == 0, the reverse of the other two, but bit 4 means the
        // same thing: when it is set, YEAR replaces the argument.
        this((mask & 1) != 0 ? "" : purchaseUnit, (mask & 2) != 0 ? "" : licenseFullName, (mask & 4) == 0 ? period : LicenseTerm.YEAR);
    }
}
