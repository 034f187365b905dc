/*
 * Holds a blocking profile that Gson reads from and writes to JSON: a flag that blocks every app,
 * and a list of app ids stored as Long values. The no-argument constructor goes through the mask
 * constructor to reach the checked two-argument one, so after construction the list is never null.
 * equals, hashCode and toString all use both fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import helper.BuilderHelper;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class DefaultProfile {
    @SerializedName("block_all_app")
    private boolean blockAllApp;
    @SerializedName("block_apps")
    private List<Long> blockApps;

    public DefaultProfile() {
        // Mask 3 sets both bits, so these nulls become false and an empty list before the null
        // check in the two-argument constructor runs.
        this(false, null, 3, null);
    }

    public DefaultProfile(boolean blockAllApp, List<Long> blockApps) {
        // Rejects a null list; callers that want an empty default go through the mask constructor
        // instead.
        Intrinsics.checkNotNullParameter(blockApps, "blockApps");
        this.blockAllApp = blockAllApp;
        this.blockApps = blockApps;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DefaultProfile(boolean blockAllApp, List blockApps, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : blockAllApp, (mask & 2) != 0 ? EmptyList.INSTANCE : blockApps);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultProfile)) {
            return false;
        }
        DefaultProfile defaultProfile = (DefaultProfile) obj;
        if (this.blockAllApp != defaultProfile.blockAllApp) {
            return false;
        }
        return Intrinsics.areEqual(this.blockApps, defaultProfile.blockApps);
    }

    public final boolean getBlockAllApp() {
        return this.blockAllApp;
    }

    public final List<Long> getBlockApps() {
        return this.blockApps;
    }

    public int hashCode() {
        boolean blockAllApp = this.blockAllApp;
        if (blockAllApp) {
            blockAllApp = true;
        }
        // true counts as 1 and false as 0. For example, true with an empty list gives 1 + 31 = 32,
        // because an empty list hashes to 1.
        return this.blockApps.hashCode() + ((blockAllApp ? 1 : 0) * 31);
    }

    public String toString() {
        StringBuilder builder = BuilderHelper.builder("DefaultProfile(blockAllApp=");
        builder.append(this.blockAllApp);
        builder.append(", blockApps=");
        return StringUtils.appendAndClose(builder, this.blockApps, ')');
    }
}
