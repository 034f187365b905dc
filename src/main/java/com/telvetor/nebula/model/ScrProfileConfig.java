/*
 * Holds a profile setting read from the keys "default_profile" and "enabled": a required
 * DefaultProfile object and an on/off flag. The defaulting path builds a new DefaultProfile for
 * each instance and sets enabled to false. equals and hashCode compare both fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class ScrProfileConfig {
    @SerializedName("default_profile")
    private DefaultProfile defaultProfile;
    @SerializedName("enabled")
    private boolean enabled;

    public ScrProfileConfig() {
        // Mask 3 defaults both arguments, giving a new DefaultProfile from its own mask-3
        // constructor and enabled set to false.
        this(null, false, 3, null);
    }

    public ScrProfileConfig(DefaultProfile defaultProfile, boolean enabled) {
        Intrinsics.checkNotNullParameter(defaultProfile, "defaultProfile");
        this.defaultProfile = defaultProfile;
        this.enabled = enabled;
    }

    // Bits of mask mark the arguments that take their default values
    public ScrProfileConfig(DefaultProfile defaultProfile, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new DefaultProfile(false, null, 3, null) : defaultProfile, (mask & 2) != 0 ? false : enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScrProfileConfig)) {
                return false;
            }
            ScrProfileConfig scrProfileConfig = (ScrProfileConfig) obj;
            if (!Intrinsics.areEqual(this.defaultProfile, scrProfileConfig.defaultProfile)) {
                return false;
            }
            if (this.enabled != scrProfileConfig.enabled) {
                return false;
            }
        }
        return true;
    }

    public final DefaultProfile getDefaultProfile() {
        return this.defaultProfile;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int hashCode() {
        // The checked constructor keeps defaultProfile non-null, so it is hashed without a guard;
        // enabled then adds 1 or 0. For example, a profile hash of 2 gives 62 when disabled and 63
        // when enabled.
        int hashCode = this.defaultProfile.hashCode() * 31;
        return hashCode + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ScrProfileConfig(defaultProfile=");
        builder.append(this.defaultProfile);
        builder.append(", enabled=");
        return StringUtils.appendBooleanAndClose(builder, this.enabled, ')');
    }
}
