/*
 * Holds one row of license-renewal data: type and name, expiry time, status, the related
 * LicenseTypeInfo, an active flag, a remaining amount and whether the renew button shows. Fields
 * are set through the constructors, and the only later change is hideRenewBtn, which clears the
 * button flag. equals, hashCode and toString all cover the same eight fields in constructor order,
 * so two rows with the same values compare equal. The class is Serializable, so the objects it
 * holds must be serializable too for a row to be written out.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassHelpers;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A data class for license renew list
 */
public final class LicenseRenewListData implements Serializable {
    /**
     * Never null after construction, because the constructor rejects null and there is no setter;
     * hashCode relies on this when it calls licenseType.hashCode() directly.
     */
    private String licenseType;
    private String licenseName;
    private Long expiredTime;
    private LicensesInfo.LicenseStatus licenseStatus;
    /**
     * Link to the full license type details; may be null, and is null in a default-built row.
     */
    private LicenseTypeInfo licenseInfo;
    private boolean isActive;
    private int remainAmount;
    private boolean isShowRenewBtn;

    public LicenseRenewListData() {
        // Mask 255 sets all eight low bits, so every argument is replaced by its default: empty
        // type and name, expiry 0, status NONE, no licenseInfo, active true, amount 0 and renew
        // button shown.
        this(null, null, null, null, null, false, 0, false, 255, null);
    }

    public LicenseRenewListData(String licenseType, String licenseName, Long expiredTime,
                                LicensesInfo.LicenseStatus licenseStatus, LicenseTypeInfo licenseInfo,
                                boolean isActive, int remainAmount, boolean isShowRenewBtn) {
        // licenseType and licenseName are the only arguments refused when null; the other object
        // fields may hold null.
        Intrinsics.checkNotNullParameter(licenseType, "licenseType");
        Intrinsics.checkNotNullParameter(licenseName, "licenseName");
        this.licenseType = licenseType;
        this.licenseName = licenseName;
        this.expiredTime = expiredTime;
        this.licenseStatus = licenseStatus;
        this.licenseInfo = licenseInfo;
        this.isActive = isActive;
        this.remainAmount = remainAmount;
        this.isShowRenewBtn = isShowRenewBtn;
    }

    public LicenseRenewListData(String licenseType, String licenseName, Long expiredTime, LicensesInfo.LicenseStatus licenseStatus, LicenseTypeInfo licenseInfo, boolean isActive, int remainAmount, boolean isShowRenewBtn, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i (1, 2, 4 up to 128) picks the default for the n-th parameter instead of the
        // passed value; for example i = 6 keeps licenseType but uses "" for licenseName and 0L for
        // expiredTime. Defaults are filled in before the main constructor's null checks, so an
        // unset bit with a null name still throws.
        this((i & 1) != 0 ? "" : licenseType, (i & 2) != 0 ? "" : licenseName, (i & 4) != 0 ? Long.valueOf(0L) : expiredTime, (i & 8) != 0 ? LicensesInfo.LicenseStatus.NONE : licenseStatus, (i & 16) != 0 ? null : licenseInfo, (i & 32) != 0 ? true : isActive, (i & 64) != 0 ? 0 : remainAmount, (i & 128) != 0 ? true : isShowRenewBtn);
    }

    public final Long getExpiredTime() {
        return this.expiredTime;
    }

    public final LicenseTypeInfo getLicenseInfo() {
        return this.licenseInfo;
    }

    public final String getLicenseName() {
        return this.licenseName;
    }

    public final LicensesInfo.LicenseStatus getLicenseStatus() {
        return this.licenseStatus;
    }

    public final String getLicenseType() {
        return this.licenseType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseRenewListData)) {
            return false;
        }
        LicenseRenewListData licenseRenewListData = (LicenseRenewListData) other;
        // licenseStatus is compared by identity, which is enough for an enum constant; nullable
        // fields go through Intrinsics.areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.licenseType, licenseRenewListData.licenseType) && Intrinsics.areEqual(this.licenseName, licenseRenewListData.licenseName) && Intrinsics.areEqual(this.expiredTime, licenseRenewListData.expiredTime) && this.licenseStatus == licenseRenewListData.licenseStatus && Intrinsics.areEqual(this.licenseInfo, licenseRenewListData.licenseInfo) && this.isActive == licenseRenewListData.isActive && this.remainAmount == licenseRenewListData.remainAmount && this.isShowRenewBtn == licenseRenewListData.isShowRenewBtn;
    }

    public final int getRemainAmount() {
        return this.remainAmount;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isShowRenewBtn() {
        return this.isShowRenewBtn;
    }

    public int hashCode() {
        // Starts from licenseType's hash times 31 and folds in licenseName through the helper.
        // Each later step adds a field's hash (0 for null) and multiplies by 31, in the same field
        // order that equals uses.
        int nameHash = StringUtils.hashString(this.licenseName, this.licenseType.hashCode() * 31, 31);
        Long expiredTime = this.expiredTime;
        int hashCode = (nameHash + (expiredTime == null ? 0 : expiredTime.hashCode())) * 31;
        LicensesInfo.LicenseStatus licenseStatus = this.licenseStatus;
        int hashCode2 = (hashCode + (licenseStatus == null ? 0 : licenseStatus.hashCode())) * 31;
        LicenseTypeInfo licenseTypeInfo = this.licenseInfo;
        int hashCode3 = (hashCode2 + (licenseTypeInfo == null ? 0 : licenseTypeInfo.hashCode())) * 31;
        boolean active = this.isActive;
        int i = 1;
        // Booleans contribute 1 for true and 0 for false.
        int i2 = active ? 1 : 0;
        int amountHash = DataClassHelpers.hashInt(this.remainAmount, (hashCode3 + i2) * 31, 31);
        boolean showRenewBtn = this.isShowRenewBtn;
        if (!showRenewBtn) {
            i = 0;
        }
        return amountHash + i;
    }

    /**
     * Only mutator. isShowRenewBtn is part of equals and hashCode, so a row's hash changes after
     * this call; call it before the row is used as a key in a hash-based set or map.
     */
    public final void hideRenewBtn() {
        this.isShowRenewBtn = false;
    }

    public String toString() {
        // Output lists the fields in constructor order; the last helper call receives the renew
        // flag and the closing ')'.
        StringBuilder sb = DataClassHelpers.newBuilder("LicenseRenewListData(licenseType=");
        sb.append(this.licenseType);
        sb.append(", licenseName=");
        sb.append(this.licenseName);
        sb.append(", expiredTime=");
        sb.append(this.expiredTime);
        sb.append(", licenseStatus=");
        sb.append(this.licenseStatus);
        sb.append(", licenseInfo=");
        sb.append(this.licenseInfo);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", remainAmount=");
        sb.append(this.remainAmount);
        sb.append(", isShowRenewBtn=");
        return StringUtils.closeWithBoolean(sb, this.isShowRenewBtn, ')');
    }
}
