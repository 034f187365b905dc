/*
 * Holds a conflict flag plus the name and subnet of a conflicting interface, as Gson maps them
 * from the annotated keys. Both strings must be non-null at construction, and the object is
 * read-only afterwards.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwInterfaceConflictData {
    @SerializedName("conflict")
    private boolean conflict;
    @SerializedName("conflict_interface_name")
    private String conflictInterfaceName;
    @SerializedName("conflict_interface_subnet")
    private String conflictInterfaceSubnet;

    public GwInterfaceConflictData() {
        // Mask 7 sets the three low bits, so the defaults are false and two empty strings, which
        // also pass the constructor's non-null checks.
        this(false, null, null, 7, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GwInterfaceConflictData(boolean conflict, String conflictInterfaceName, String conflictInterfaceSubnet, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : conflict, (mask & 2) != 0 ? "" : conflictInterfaceName, (mask & 4) != 0 ? "" : conflictInterfaceSubnet);
    }

    public GwInterfaceConflictData(boolean conflict, String conflictInterfaceName, String conflictInterfaceSubnet) {
        // Both strings are checked before any assignment, so a null name or subnet throws and no
        // partially built object results.
        Intrinsics.checkNotNullParameter(conflictInterfaceName, "conflictInterfaceName");
        Intrinsics.checkNotNullParameter(conflictInterfaceSubnet, "conflictInterfaceSubnet");
        this.conflict = conflict;
        this.conflictInterfaceName = conflictInterfaceName;
        this.conflictInterfaceSubnet = conflictInterfaceSubnet;
    }

    public final boolean isConflict() {
        return this.conflict;
    }

    public final String getConflictInterfaceName() {
        return this.conflictInterfaceName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GwInterfaceConflictData)) {
            return false;
        }
        GwInterfaceConflictData gwInterfaceConflictData = (GwInterfaceConflictData) obj;
        if (this.conflict != gwInterfaceConflictData.conflict) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conflictInterfaceName, gwInterfaceConflictData.conflictInterfaceName)) {
            return false;
        }
        return Intrinsics.areEqual(this.conflictInterfaceSubnet, gwInterfaceConflictData.conflictInterfaceSubnet);
    }

    public int hashCode() {
        boolean hasConflict = this.conflict;
        int conflictHash = hasConflict ? 1 : 0;
        // Both strings are hashed without null guards because the constructor rejects null; the
        // conflict flag enters as 1 or 0 before the 31-multiplier chain.
        return (((conflictHash * 31) + this.conflictInterfaceName.hashCode()) * 31) + this.conflictInterfaceSubnet.hashCode();
    }

    public String toString() {
        return "GwInterfaceConflictData(conflict=" + this.conflict + ", conflictInterfaceName=" + this.conflictInterfaceName + ", conflictInterfaceSubnet=" + this.conflictInterfaceSubnet + ')';
    }


}
