/*
 * Keeps the mutable state behind the home threat card: a premium flag, a scanned-session count,
 * and a map from each threat category to its settings bean. The flag can only be raised, through
 * activateSCRLicense, and setScannedSession replaces the count outright. The map is handed out
 * directly, so callers edit the config in place. Equality and the hash cover all three fields, so
 * any of these changes alters both.
 */
package com.telvetor.nebula.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen's threat-management card: whether the SCR (premium) license is active, how many
 * sessions were scanned, and the per-category settings with their hit counts.
 */
public final class HomeThreatManageInfo {
    private boolean premium;
    private int scannedSessions;
    private Map<Category.ThreatCategory, ThreatManageBean> threatManageConfig;

    public HomeThreatManageInfo(boolean premium, int scannedSessions, Map<Category.ThreatCategory, ThreatManageBean> threatManageConfig) {
        this.premium = premium;
        this.scannedSessions = scannedSessions;
        this.threatManageConfig = threatManageConfig;
    }

    // Each set bit in mask replaces the matching argument with its default: false, 0 and an empty map.
    public HomeThreatManageInfo(boolean premium, int scannedSessions, Map<Category.ThreatCategory, ThreatManageBean> threatManageConfig, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : premium, (mask & 2) != 0 ? 0 : scannedSessions, (mask & 4) != 0 ? new LinkedHashMap<>() : threatManageConfig);
    }

    /** The SCR license is active (its light is green or orange). */
    public final void activateSCRLicense() {
        // Nothing in this class clears the flag, so once it is set it stays true for this
        // instance.
        this.premium = true;
    }

    public final boolean isPremium() {
        return this.premium;
    }

    public final int getScannedSessions() {
        return this.scannedSessions;
    }

    public final void setScannedSession(int scannedSessions) {
        this.scannedSessions = scannedSessions;
    }

    public final Map<Category.ThreatCategory, ThreatManageBean> getThreatManageConfig() {
        // Returns the live map, not a copy, so changes made through it show up in equals, hashCode
        // and toString.
        return this.threatManageConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeThreatManageInfo)) {
            return false;
        }
        HomeThreatManageInfo o = (HomeThreatManageInfo) other;
        // Map equality ignores insertion order, so two configs with the same entries match even if
        // they were filled in a different order.
        return this.premium == o.premium && this.scannedSessions == o.scannedSessions
                && Intrinsics.areEqual(this.threatManageConfig, o.threatManageConfig);
    }

    @Override
    public int hashCode() {
        // For example, premium true with 5 sessions and an empty map gives (1*31+5)*31 + 0 = 1116.
        int result = ((this.premium ? 1 : 0) * 31 + this.scannedSessions) * 31;
        return result + (this.threatManageConfig == null ? 0 : this.threatManageConfig.hashCode());
    }

    @Override
    public String toString() {
        return "HomeThreatManageInfo(premium=" + this.premium + ", scannedSessions=" + this.scannedSessions
                + ", threatManageConfig=" + this.threatManageConfig + ')';
    }
}
