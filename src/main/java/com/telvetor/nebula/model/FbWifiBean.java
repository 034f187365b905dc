/*
 * Carries a single gw_id value read from JSON, and equality, hashing and text output are based on
 * it alone.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * @FileName com.telvetor.nebula.model.FbWifiBean.java
 */
public final class FbWifiBean {

    @SerializedName("gw_id")
    public String gwId = "";

    public FbWifiBean() {
        super();

    }

    /**
     * Bit 1 of the mask discards the passed id and stores an empty string; with that bit clear,
     * the argument is stored as is, null included.
     */
    public FbWifiBean(String gwId, int defaults) {
        if ((defaults & 1) != 0) {
            gwId = "";
        }

        this.gwId = gwId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FbWifiBean)) {
            return false;
        } else {
            FbWifiBean bean = (FbWifiBean) other;

            return Intrinsics.areEqual(this.gwId, bean.gwId);
        }
    }

    @Override
    public int hashCode() {
        String gwId = this.gwId;
        // A null id hashes to 0, the same as an empty one, because the empty string's hash is 0.
        return gwId != null ? gwId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FbWifiBean(gwId=" + this.gwId + ")";
    }
}
