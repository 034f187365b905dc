/*
 * Describes a firmware build read by Gson: the tracks it applies to, a type and a status from the
 * two nested enums, an is_fcs flag and a version string. FwUpgradeTime reuses FirmwareStatus, so
 * both models read status values against the same constants. The primary constructor rejects a
 * null track list or version, and hashCode calls hashCode on those two fields without guards,
 * while fwType and status may be null. Being Serializable, instances can go through Java
 * serialization, where the enum fields are written by constant name.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Firmware implements Serializable {

    @SerializedName("applicable_tracks")
    private List<String> applicableTracks;

    @SerializedName("fw_type")
    private FirmwareType fwType;

    @SerializedName("is_fcs")
    private boolean isFcs;

    @SerializedName("status")
    private FirmwareStatus status;

    @SerializedName("version")
    private String version;

    public enum FirmwareStatus {
        UNSUPPORTED, INSECURE, EX_STABLE, EX_LATEST, ABOVE_LATEST, STABLE, LATEST, DEDICATED
    }

    public enum FirmwareType {
        LATEST, STABLE, GA, DEDICATED, BETA
    }

    public Firmware() {
        // Mask 31 covers all five parameters: it gives an empty track list, null type and status,
        // false and a version of "", so the non-null checks pass.
        this(null, null, false, null, null, 31, null);
    }

    public Firmware(List<String> applicableTracks, FirmwareType fwType, boolean isFcs, FirmwareStatus status, String version) {
        // checkNotNullParameter throws on a null argument, so applicableTracks and version are
        // non-null in any instance built through a constructor.
        Intrinsics.checkNotNullParameter(applicableTracks, "applicableTracks");
        Intrinsics.checkNotNullParameter(version, "version");
        this.applicableTracks = applicableTracks;
        this.fwType = fwType;
        this.isFcs = isFcs;
        this.status = status;
        this.version = version;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Firmware(List applicableTracks, FirmwareType fwType, boolean isFcs, FirmwareStatus status, String version, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : applicableTracks, (mask & 2) != 0 ? null : fwType, (mask & 4) != 0 ? false : isFcs, (mask & 8) != 0 ? null : status, (mask & 16) != 0 ? "" : version);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Firmware)) {
                return false;
            }
            Firmware firmware = (Firmware) obj;
            // The enum fields and the boolean are compared with !=, which is enough for enums
            // because each constant is a single instance.
            if (!Intrinsics.areEqual(this.applicableTracks, firmware.applicableTracks) || this.fwType != firmware.fwType || this.isFcs != firmware.isFcs || this.status != firmware.status || !Intrinsics.areEqual(this.version, firmware.version)) {
                return false;
            }
        }
        return true;
    }

    public final FirmwareStatus getStatus() {
        return this.status;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        // The fields fold in order: tracks, type, flag, status, then version. The boolean
        // contributes 1 for true and 0 for false, and a null enum contributes 0.
        int tracksHash = this.applicableTracks.hashCode() * 31;
        FirmwareType firmwareType = this.fwType;
        int fwTypeHash = (tracksHash + (firmwareType == null ? 0 : firmwareType.hashCode())) * 31;
        boolean fcs = this.isFcs;
        int fcsHash = fcs ? 1 : 0;
        int fcsTotal = (fwTypeHash + fcsHash) * 31;
        FirmwareStatus firmwareStatus = this.status;
        return this.version.hashCode() + ((fcsTotal + (firmwareStatus != null ? firmwareStatus.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("Firmware(applicableTracks=");
        builder.append(this.applicableTracks);
        builder.append(", fwType=");
        builder.append(this.fwType);
        builder.append(", isFcs=");
        builder.append(this.isFcs);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", version=");
        // The version and the closing parenthesis go to BusRegistrar.appendClosing, whose result
        // is returned as the finished string.
        return BusRegistrar.appendClosing(builder, this.version, ')');
    }
}
