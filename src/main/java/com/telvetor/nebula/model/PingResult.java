/*
 * Holds a ping outcome as Gson maps it: a token, a completion flag, the target domain and IP, a
 * packet size kept as a string, and a list of ResultsBean entries. The JSON keys is_done,
 * target_domain, target_ip and pkt_size are bound through SerializedName, while token and results
 * match by field name. Only token and results have getters. The other four fields appear only in
 * equals, hashCode and toString.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PingResult {
    private String token;
    @SerializedName("is_done")
    private boolean isDone;
    @SerializedName("target_domain")
    private String targetDomain;
    @SerializedName("target_ip")
    private String targetIp;
    @SerializedName("pkt_size")
    private String pktSize;
    /**
     * This list can be null. The defaulting constructor leaves it null when its bit is set,
     * whereas the string fields become empty strings.
     */
    private List<ResultsBean> results;

    public PingResult() {
        // Mask 63 defaults all six fields: empty strings, false, and a null results list.
        this(null, false, null, null, null, null, 63, null);
    }

    public PingResult(String str, boolean z, String str2, String str3, String str4, List<ResultsBean> list) {
        this.token = str;
        this.isDone = z;
        this.targetDomain = str2;
        this.targetIp = str3;
        this.pktSize = str4;
        this.results = list;
    }

    public PingResult(String str, boolean z, String str2, String str3, String str4, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? null : list);
    }

    public final List<ResultsBean> getResults() {
        return this.results;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Checks token first, then the flag with a plain boolean compare, then the three strings, then
     * the list. The list comparison depends on ResultsBean's own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PingResult)) {
            return false;
        }
        PingResult pingResult = (PingResult) obj;
        if (!Intrinsics.areEqual(this.token, pingResult.token)) {
            return false;
        }
        if (this.isDone != pingResult.isDone) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetDomain, pingResult.targetDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetIp, pingResult.targetIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pktSize, pingResult.pktSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, pingResult.results)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting nulls as 0 and isDone as
     * 1 or 0. results is added last with no further multiply, so a null list adds 0.
     */
    @Override
    public final int hashCode() {
        String str = this.token;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.isDone;
        if (z) {
            z = true;
        }
        int hashCode2 = (hashCode + (z ? 1 : 0)) * 31;
        String str2 = this.targetDomain;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.targetIp;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.pktSize;
        int g = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        List<ResultsBean> list = this.results;
        if (list != null) {
            i = list.hashCode();
        }
        return g + i;
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("PingResult(token=");
        o.append(this.token);
        o.append(", isDone=");
        o.append(this.isDone);
        o.append(", targetDomain=");
        o.append(this.targetDomain);
        o.append(", targetIp=");
        o.append(this.targetIp);
        o.append(", pktSize=");
        o.append(this.pktSize);
        o.append(", results=");
        return StringUtils.appendObjectAndClose(o, this.results, ')');
    }
}
