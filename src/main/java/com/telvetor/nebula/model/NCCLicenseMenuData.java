/*
 * Pairs a non-null purchase unit string with a selected flag, and equals and hashCode cover both
 * fields. There are no setters, so a different selection state needs a new instance.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NCCLicenseMenuData {

    private String purchaseUnit;
    private boolean isSelected;

    public NCCLicenseMenuData() {
        // Mask 3 sets both bits, which gives purchaseUnit "" and isSelected false.
        this(null, false, 3, null);
    }

    public NCCLicenseMenuData(String purchaseUnit, boolean isSelected) {
        // Throws on a null purchaseUnit, which keeps the rule that hashCode depends on.
        Intrinsics.checkNotNullParameter(purchaseUnit, "purchaseUnit");
        this.purchaseUnit = purchaseUnit;
        this.isSelected = isSelected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NCCLicenseMenuData(String purchaseUnit, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : purchaseUnit, (mask & 2) != 0 ? false : isSelected);
    }

    public final String getPurchaseUnit() {
        return this.purchaseUnit;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NCCLicenseMenuData)) {
            return false;
        }
        NCCLicenseMenuData nCCLicenseMenuData = (NCCLicenseMenuData) obj;
        return Intrinsics.areEqual(this.purchaseUnit, nCCLicenseMenuData.purchaseUnit) && this.isSelected == nCCLicenseMenuData.isSelected;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1 or 0 after the multiply by 31; a selected unit "a" (hash 97) hashes to
        // 97 * 31 + 1 = 3008.
        int hashCode = this.purchaseUnit.hashCode() * 31;
        return hashCode + (this.isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NCCLicenseMenuData(purchaseUnit=" + this.purchaseUnit + ", isSelected=" + this.isSelected + ")";
    }
}
