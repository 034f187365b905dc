/*
 * Describes one member entry with device ID, MAC, model, name, role, slot and connection status,
 * which Gson maps from the keys named on each field. The four string fields are non-null by
 * construction, and hashCode relies on that. getRoleLabel turns the role into display text through
 * the WhenMappings table, which is filled once when that class is initialized.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Member implements Serializable {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("mac")
    private String mac;
    @SerializedName("model")
    private String model;
    @SerializedName("name")
    private String name;
    @SerializedName("role")
    private Role role;
    @SerializedName("slot")
    private int slot;
    @SerializedName("status")
    private ConnectionInfo.Status status;

    public Member() {
        // 127 sets all seven mask bits, so the strings become "", role NONE, slot 0 and status
        // OFFLINE, which satisfies the non-null checks.
        this(null, null, null, null, null, 0, null, 127, null);
    }

    public Member(String deviceId, String mac, String model, String name, Role role, int slot, ConnectionInfo.Status status) {
        // Each of the four checks throws on null before any assignment; role and status are not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(name, "name");
        this.deviceId = deviceId;
        this.mac = mac;
        this.model = model;
        this.name = name;
        this.role = role;
        this.slot = slot;
        this.status = status;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Member(String deviceId, String mac, String model, String name, Role role, int slot, ConnectionInfo.Status status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? "" : mac, (mask & 4) != 0 ? "" : model, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? Role.NONE : role, (mask & 32) != 0 ? 0 : slot, (mask & 64) != 0 ? ConnectionInfo.Status.OFFLINE : status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        return Intrinsics.areEqual(this.deviceId, member.deviceId) &&
                Intrinsics.areEqual(this.mac, member.mac) &&
                Intrinsics.areEqual(this.model, member.model) &&
                Intrinsics.areEqual(this.name, member.name) &&
                this.role == member.role &&
                this.slot == member.slot && this.status == member.status;
    }

    public final String getMac() {
        return this.mac;
    }

    public final String getRoleLabel() {
        String label;
        Role role = this.role;
        // A null role maps to -1, and NONE, which is absent from the table, reads 0 from the
        // array's default value; both fall through to the empty label. For BACKUP the table gives
        // 2, so the result is Backup.
        int index = role == null ? -1 : WhenMappings.$EnumSwitchMapping$0[role.ordinal()];
        if (index == 1) {
            label = "Master";
        } else if (index == 2) {
            label = "Backup";
        } else if (index != 3) {
            label = "";
        } else {
            label = "Linecard";
        }
        return label;
    }

    public final int getSlot() {
        return this.slot;
    }

    public final ConnectionInfo.Status getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.deviceId.hashCode() * 31;
        // Folds deviceId, mac, model and name in that order with multiplier 31. The nesting only
        // looks reversed: it equals (((deviceId * 31 + mac) * 31 + model) * 31 + name) * 31.
        int namesHash = (this.name.hashCode()
                + (this.model.hashCode() + (this.mac.hashCode() + hashCode) * 31) * 31) * 31;
        Role role = this.role;
        int hashCode2 = ((namesHash + (role == null ? 0 : role.hashCode())) * 31 + this.slot) * 31;
        return hashCode2 + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public final String toString() {
        return "Member(deviceId=" + this.deviceId + ", mac=" + this.mac + ", model=" + this.model + ", name=" + this.name + ", role=" + this.role + ", slot=" + this.slot + ", status=" + this.status + ")";
    }

    /**
     * Gson matches the annotated constants by the uppercase names given; NONE has no annotation
     * and is the default role.
     */
    public enum Role {
        @SerializedName("MASTER")
        MASTER,
        @SerializedName("BACKUP")
        BACKUP,
        @SerializedName("LINECARD")
        LINECARD,
        NONE;

    }

    // Maps each Role ordinal to the branch index used by getRoleLabel.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by Role.values().length so every ordinal has a slot; unset entries stay 0,
            // which getRoleLabel treats as no label.
            int[] mapping = new int[Role.values().length];
            mapping[Role.MASTER.ordinal()] = 1;
            mapping[Role.BACKUP.ordinal()] = 2;
            mapping[Role.LINECARD.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
