/*
 * Describes which actions and devices something applies to, as four flags plus lists of device
 * types and model names read from JSON by Gson. The no-arg constructor passes mask 63, setting all
 * six default bits. That makes assignable true, the other three flags false and both lists
 * EmptyList. The constructor's parameter order (assignable, transferable, allowUnlink,
 * allowManualActivate) differs from the field declaration order, and equals, hashCode and toString
 * follow the parameter order. The class implements Serializable, so its field values also go
 * through Java serialization.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ApplicabilityBean implements Serializable {
    private boolean assignable;

    @SerializedName("allow_unlink")
    private boolean allowUnlink;

    @SerializedName("allow_manual_activate")
    private boolean allowManualActivate;

    @SerializedName("device_types")
    private List<? extends DeviceCommonInfo.DeviceType> deviceTypes;

    private boolean transferable;

    @SerializedName("model_names")
    private List<String> modelNames;

    public ApplicabilityBean() {
        this(false, false, false, false, null, null, 63, null);
    }

    public ApplicabilityBean(boolean assignable, boolean transferable, boolean allowUnlink, boolean allowManualActivate, List<? extends DeviceCommonInfo.DeviceType> deviceTypes, List<String> modelNames) {
        this.assignable = assignable;
        this.transferable = transferable;
        this.allowUnlink = allowUnlink;
        this.allowManualActivate = allowManualActivate;
        this.deviceTypes = deviceTypes;
        this.modelNames = modelNames;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ApplicabilityBean(boolean assignable, boolean transferable, boolean allowUnlink, boolean allowManualActivate, List deviceTypes, List modelNames, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // assignable is the one flag whose default is true. The lists fall back to EmptyList, so a
        // default-built bean never holds null lists. Example: mask 16 keeps all four flags as
        // passed and replaces only deviceTypes with EmptyList.
        this((mask & 1) != 0 ? true : assignable, (mask & 2) != 0 ? false : transferable, (mask & 4) != 0 ? false : allowUnlink, (mask & 8) != 0 ? false : allowManualActivate, (mask & 16) != 0 ? EmptyList.INSTANCE : deviceTypes, (mask & 32) != 0 ? EmptyList.INSTANCE : modelNames);
    }

    public final boolean getAssignable() {
        return this.assignable;
    }

    public final List<DeviceCommonInfo.DeviceType> getDeviceTypes() {
        // An unchecked cast widens the stored wildcard list to List<DeviceType>; the same list
        // object is returned, not a copy.
        return (List<DeviceCommonInfo.DeviceType>) this.deviceTypes;
    }

    public final List<String> getModelNames() {
        return this.modelNames;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicabilityBean)) {
            return false;
        }
        ApplicabilityBean bean = (ApplicabilityBean) other;
        if (this.assignable != bean.assignable) {
            return false;
        }
        if (this.transferable != bean.transferable) {
            return false;
        }
        if (this.allowUnlink != bean.allowUnlink) {
            return false;
        }
        if (this.allowManualActivate != bean.allowManualActivate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceTypes, bean.deviceTypes)) {
            return false;
        }
        return Intrinsics.areEqual(this.modelNames, bean.modelNames);
    }

    /**
     * Flags count as 1 or 0 and null lists as 0 in the 31-based polynomial. Example: with all four
     * flags true and both lists null, the running values are 31, 992, 30783 and 954304, and the
     * result is 29583424.
     */
    public int hashCode() {
        int hash1 = (this.assignable ? 1 : 0) * 31;
        int hash2 = (hash1 + (this.transferable ? 1 : 0)) * 31;
        int hash3 = (hash2 + (this.allowUnlink ? 1 : 0)) * 31;
        int hash4 = (hash3 + (this.allowManualActivate ? 1 : 0)) * 31;
        List<? extends DeviceCommonInfo.DeviceType> deviceTypes = this.deviceTypes;
        int last = 0;
        int hash5 = (hash4 + (deviceTypes == null ? 0 : deviceTypes.hashCode())) * 31;
        List<String> modelNames = this.modelNames;
        if (modelNames != null) {
            last = modelNames.hashCode();
        }
        return hash5 + last;
    }

    public String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("ApplicabilityBean(assignable=");
        builder.append(this.assignable);
        builder.append(", transferable=");
        builder.append(this.transferable);
        builder.append(", allowUnlink=");
        builder.append(this.allowUnlink);
        builder.append(", allowManualActivate=");
        builder.append(this.allowManualActivate);
        builder.append(", deviceTypes=");
        builder.append(this.deviceTypes);
        builder.append(", modelNames=");
        return StringUtils.appendObjectAndClose(builder, this.modelNames, ')');
    }
}
