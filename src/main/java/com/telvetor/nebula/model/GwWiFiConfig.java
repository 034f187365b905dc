/*
 * Represents one gateway Wi-Fi network as Gson reads it: name, security mode, key, band,
 * interface, enabled flag and index. getSecurity turns the raw security-mode text into a Security
 * constant. getSecurityStringRes then maps that constant to an Android string resource for
 * display. The object is read-only after construction, and none of its fields is null-checked.
 */
package com.telvetor.nebula.model;

import com.telvetor.nebula.R;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwWiFiConfig {

    /**
     * Fields without an annotation, such as this one, band, enabled and index, map to JSON keys
     * that match their field names.
     */
    private String name;
    @SerializedName("security_mode")
    private String securityMode;
    @SerializedName("associate_key")
    private String associateKey;
    private String band;
    /**
     * The JSON key "interface" is a Java keyword, so the field has a different name and the
     * annotation maps it to that key.
     */
    @SerializedName("interface")
    private String gwInterface;
    private Boolean enabled;
    private Integer index;

    public GwWiFiConfig() {
        // Mask 127 sets all seven bits: five empty strings, enabled FALSE and index 1.
        this(null, null, null, null, null, null, null, 127, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GwWiFiConfig(String name, String securityMode, String associateKey, String band, String gwInterface, Boolean enabled, Integer index,
                        int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : securityMode, (mask & 4) != 0 ? "" : associateKey, (mask & 8) != 0 ? "" : band, (mask & 16) != 0 ? "" : gwInterface, (mask & 32) != 0 ? Boolean.FALSE : enabled, (mask & 64) != 0 ? Integer.valueOf(1) : index);
    }


    /**
     * Every argument is stored as given, so a caller may leave any field null; getSecurity still
     * returns FOLLOWS_NCC for a null mode.
     */
    public GwWiFiConfig(String name, String securityMode, String associateKey, String band, String gwInterface, Boolean enabled, Integer index) {
        this.name = name;
        this.securityMode = securityMode;
        this.associateKey = associateKey;
        this.band = band;
        this.gwInterface = gwInterface;
        this.enabled = enabled;
        this.index = index;
    }

    /**
     * The switch never sees null because getSecurity always returns a constant; FOLLOWS_NCC, and
     * any constant added later, land in the default branch.
     */
    public final int getSecurityStringRes() {
        Security security = getSecurity();
        switch (security) {
            case OPEN:
                return R.string.open;
            case WPA2_PSK:
                return R.string.privateWifi;
            default:
                return R.string.checkCC;
        }
    }

    public final String getAssociateKey() {
        return this.associateKey;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }

    public final Security getSecurity() {
        String mode = this.securityMode;
        // Matches are exact and case-sensitive: "none" gives OPEN and "wpa2-mix" gives WPA2_PSK,
        // while null, "", "WPA2-MIX" or any other text gives FOLLOWS_NCC.
        return Intrinsics.areEqual(mode, "none") ? Security.OPEN : Intrinsics.areEqual(mode, "wpa2-mix") ? Security.WPA2_PSK : Security.FOLLOWS_NCC;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GwWiFiConfig)) {
            return false;
        }
        GwWiFiConfig gwWiFiConfig = (GwWiFiConfig) obj;
        if (!Intrinsics.areEqual(this.name, gwWiFiConfig.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityMode, gwWiFiConfig.securityMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associateKey, gwWiFiConfig.associateKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.band, gwWiFiConfig.band)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gwInterface, gwWiFiConfig.gwInterface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabled, gwWiFiConfig.enabled)) {
            return false;
        }
        return Intrinsics.areEqual(this.index, gwWiFiConfig.index);
    }

    public int hashCode() {
        String wifiName = this.name;
        int hashCode = (wifiName == null ? 0 : wifiName.hashCode()) * 31;
        String mode = this.securityMode;
        int hashCode2 = (hashCode + (mode == null ? 0 : mode.hashCode())) * 31;
        String key = this.associateKey;
        int hashCode3 = (hashCode2 + (key == null ? 0 : key.hashCode())) * 31;
        String wifiBand = this.band;
        int hashCode4 = (hashCode3 + (wifiBand == null ? 0 : wifiBand.hashCode())) * 31;
        String iface = this.gwInterface;
        int hashCode5 = (hashCode4 + (iface == null ? 0 : iface.hashCode())) * 31;
        Boolean isEnabled = this.enabled;
        // Each nullable field adds 0 when null before the next multiplication by 31; with the
        // defaults, index 1 adds its value 1 as the final term.
        int hashCode6 = (hashCode5 + (isEnabled == null ? 0 : isEnabled.hashCode())) * 31;
        Integer wifiIndex = this.index;
        return hashCode6 + (wifiIndex != null ? wifiIndex.hashCode() : 0);
    }

    public String toString() {
        return "GwWiFiConfig(name=" + ((Object) this.name) + ", securityMode=" + ((Object) this.securityMode) + ", associateKey=" + ((Object) this.associateKey) + ", band=" + ((Object) this.band) + ", gwInterface=" + ((Object) this.gwInterface) + ", enabled=" + this.enabled + ", index=" + this.index + ')';
    }

    /**
     * These are the three states getSecurity can return; each constant stores a mode string
     * alongside it.
     */
    public enum Security {
        OPEN("none"),
        WPA2_PSK("wpa2-mix"),
        FOLLOWS_NCC("");

        private final String value;

        Security(String value) {
            this.value = value;
        }
    }
}
