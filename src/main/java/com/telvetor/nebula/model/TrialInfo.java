/*
 * Describes one trial offer: a flag, a list of license subtypes, a license type and a trial type,
 * all read from the JSON keys named in the annotations. It also holds three view flags for check,
 * expand and warning state. Only the four JSON-backed fields decide equality, hashing and the text
 * form. The view flags change through the setters and showWarning and never affect equality. The
 * main constructor rejects null for the list and both strings, so hashCode reads them without null
 * checks.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import bus.BusRegistrar;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class TrialInfo implements Serializable {
    @SerializedName("disabled_on_ingore")
    private boolean disabledOnIgnore;
    /**
     * View state with no JSON key annotation, like isExpend and isShowWarning. It is left out of
     * equals, hashCode and toString, so toggling it keeps the object equal to an unmodified copy.
     */
    private boolean isCheck;
    private boolean isExpend;
    private boolean isShowWarning;
    @SerializedName("license_subtypes")
    private List<String> licenseSubtypes;
    @SerializedName("license_type")
    private String licenseType;
    @SerializedName("trial_type")
    private String trialType;

    public TrialInfo(boolean disabledOnIgnore, List<String> licenseSubtypes, String licenseType, String trialType) {
        // Each check throws before any field is assigned if its argument is null. disabledOnIgnore
        // is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(licenseSubtypes, "licenseSubtypes");
        Intrinsics.checkNotNullParameter(licenseType, "licenseType");
        Intrinsics.checkNotNullParameter(trialType, "trialType");
        this.disabledOnIgnore = disabledOnIgnore;
        this.licenseSubtypes = licenseSubtypes;
        this.licenseType = licenseType;
        this.trialType = trialType;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public TrialInfo(boolean disabledOnIgnore, List licenseSubtypes, String licenseType, String trialType, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 give false, an empty list, an empty string and an empty string, in
        // parameter order.
        this((mask & 1) != 0 ? false : disabledOnIgnore, (mask & 2) != 0 ? EmptyList.INSTANCE : licenseSubtypes, (mask & 4) != 0 ? "" : licenseType, (mask & 8) != 0 ? "" : trialType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialInfo)) {
            return false;
        }
        TrialInfo trialInfo = (TrialInfo) obj;
        if (this.disabledOnIgnore != trialInfo.disabledOnIgnore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseSubtypes, trialInfo.licenseSubtypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseType, trialInfo.licenseType)) {
            return false;
        }
        return Intrinsics.areEqual(this.trialType, trialInfo.trialType);
    }

    public final boolean getDisabledOnIgnore() {
        return this.disabledOnIgnore;
    }

    public final String getLicenseType() {
        return this.licenseType;
    }

    public final String getTrialType() {
        return this.trialType;
    }

    @Override
    public final int hashCode() {
        boolean disabledOnIgnore = this.disabledOnIgnore;
        if (disabledOnIgnore) {
            disabledOnIgnore = true;
        }
        // The flag enters as 1 or 0 and is multiplied by 31 before the subtypes hash is added.
        // That sum, times 31, is combined with licenseType by StringUtils.combineHash, and the
        // trialType hash is added last.
        int flag = disabledOnIgnore ? 1 : 0;
        return this.trialType.hashCode() + StringUtils.combineHash(this.licenseType, (this.licenseSubtypes.hashCode() + (flag * 31)) * 31, 31);
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final boolean isExpend() {
        return this.isExpend;
    }

    public final boolean isShowWarning() {
        return this.isShowWarning;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setExpend(boolean isExpend) {
        this.isExpend = isExpend;
    }

    /**
     * No method clears the warning flag, so once set it stays set for the life of this object.
     */
    public final void showWarning() {
        this.isShowWarning = true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("TrialInfo(disabledOnIgnore=");
        builder.append(this.disabledOnIgnore);
        builder.append(", licenseSubtypes=");
        builder.append(this.licenseSubtypes);
        builder.append(", licenseType=");
        builder.append(this.licenseType);
        builder.append(", trialType=");
        return BusRegistrar.appendClosing(builder, this.trialType, ')');
    }

    public TrialInfo() {
        // Mask 15 sets all four bits, giving false, an empty list and two empty strings.
        this(false, (List) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }
}
