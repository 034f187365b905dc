/*
 * Holds one Wi-Fi network's security settings as Gson reads them from JSON, keeping the security
 * mode and the MAC-authentication mode as raw strings. getSecurity and getWifiMacAuth turn those
 * strings into the Security and WifiMacAuth enums, and both fall back to FOLLOWS_NCC for null or
 * unknown text. getSecurityLabelRes combines both results to pick an Android string resource for
 * display, and for WPA2_PSK it also uses the WPA encryption setting. Objects are built through a
 * mask constructor that swaps chosen arguments for defaults before the full constructor stores
 * them. equals, hashCode and toString each cover all sixteen fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

import com.telvetor.nebula.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringTail;

public final class WiFiSettingSecurity {
    /**
     * This field has no SerializedName, so Gson matches it to a JSON key spelled exactly like the
     * field name; the same holds for dot11kv and dot11r.
     */
    private boolean visibility;
    /**
     * Raw security-mode text, read only through getSecurity, which maps an exact, case-sensitive
     * match to a Security value and anything else, null included, to FOLLOWS_NCC.
     */
    @SerializedName("wifi_security")
    private String wifiSecurityOriginal;
    @SerializedName("wifi_preshared_key")
    private String wifiPresharedKey;
    /**
     * Raw MAC-authentication text, decoded by getWifiMacAuth; only RADIUS_SERVER, CLOUD_AUTH and
     * DISABLED are recognised.
     */
    @SerializedName("wifi_mac_auth")
    private String wifiMacAuthOriginal;
    @SerializedName("radius_mac_account_format")
    private String radiusMacAccountFormat;
    @SerializedName("radius_mac_station_format")
    private String radiusMacStationFormat;
    @SerializedName("radius_auth_servers")
    private List<RadiusAuthServersBean> radiusAuthServers;
    /**
     * Unlike radiusAuthServers, this list defaults to null rather than an empty list, and this
     * class only compares, hashes and prints it as a whole.
     */
    @SerializedName("radius_accounting_servers")
    private List<?> radiusAccountingServers;
    private boolean dot11kv;
    private boolean dot11r;
    /**
     * getSecurityLabelRes reads this only for WPA2_PSK, where AUTO selects one label set and any
     * other value, null included, selects the other.
     */
    @SerializedName("wpa_encrypt")
    private Encrypt wpaEncrypt;
    @SerializedName("wpa3_transition_mode")
    private boolean wpa3TransitionMode;
    @SerializedName("cloud_disconnect_behavior")
    private String cloudDisconnectBehavior;
    @SerializedName("programmable_psk_key")
    private String programmablePskKey;
    @SerializedName("enabled_mfa")
    private boolean enabledMfa;
    @SerializedName("rap_only_mfa")
    private boolean rapOnlyMfa;

    /**
     * These are the values getSecurity can return; no string case maps to FOLLOWS_NCC, so it
     * appears only as the fallback for null or unrecognised text.
     */
    public enum Security {
        OPEN(),
        OPEN_ENHANCED(),
        WPA2_PSK(),
        WPA3_PSK(),
        WPA2_ENT_CLOUD(),
        WPA3_ENT_CLOUD(),
        WPA2_ENT_RADIUS(),
        WPA3_ENT_RADIUS(),
        DPPSK(),
        FOLLOWS_NCC();
    }

    /**
     * These are the values getWifiMacAuth can return; FOLLOWS_NCC is its fallback, and
     * getSecurityLabelRes turns it into checkCC under every security mode except DPPSK.
     */
    public enum WifiMacAuth {
        DISABLED(),
        CLOUD_AUTH(),
        RADIUS_SERVER(),
        FOLLOWS_NCC();
    }

    /**
     * When the mask constructor's bit 1024 is set, wpaEncrypt defaults to NONE.
     */
    public enum Encrypt {
        AUTO(),
        AES(),
        NONE();
    }

    /**
     * Mask 65535 has all sixteen low bits set, so every argument is replaced by its default: false
     * for flags, an empty string for text, EmptyList.INSTANCE for radiusAuthServers, null for
     * radiusAccountingServers and Encrypt.NONE for wpaEncrypt. Gson can build the object through
     * this no-arg constructor, in which case any JSON key that is absent keeps its default.
     */
    public WiFiSettingSecurity() {
        this(false, null, null, null, null, null, null, null, false, false, null, false, null, null, false, false, 65535, null);
    }

    /**
     * Stores each argument exactly as given, with no null checks, so the caller's list objects
     * themselves are kept rather than copies.
     */
    public WiFiSettingSecurity(boolean visibility, String wifiSecurityOriginal, String wifiPresharedKey, String wifiMacAuthOriginal, String radiusMacAccountFormat, String radiusMacStationFormat, List<RadiusAuthServersBean> radiusAuthServers, List<?> radiusAccountingServers, boolean dot11kv, boolean dot11r, Encrypt wpaEncrypt, boolean wpa3TransitionMode, String cloudDisconnectBehavior, String programmablePskKey, boolean enabledMfa, boolean rapOnlyMfa) {
        this.visibility = visibility;
        this.wifiSecurityOriginal = wifiSecurityOriginal;
        this.wifiPresharedKey = wifiPresharedKey;
        this.wifiMacAuthOriginal = wifiMacAuthOriginal;
        this.radiusMacAccountFormat = radiusMacAccountFormat;
        this.radiusMacStationFormat = radiusMacStationFormat;
        this.radiusAuthServers = radiusAuthServers;
        this.radiusAccountingServers = radiusAccountingServers;
        this.dot11kv = dot11kv;
        this.dot11r = dot11r;
        this.wpaEncrypt = wpaEncrypt;
        this.wpa3TransitionMode = wpa3TransitionMode;
        this.cloudDisconnectBehavior = cloudDisconnectBehavior;
        this.programmablePskKey = programmablePskKey;
        this.enabledMfa = enabledMfa;
        this.rapOnlyMfa = rapOnlyMfa;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public WiFiSettingSecurity(boolean visibility, String wifiSecurityOriginal, String wifiPresharedKey, String wifiMacAuthOriginal, String radiusMacAccountFormat, String radiusMacStationFormat, List radiusAuthServers, List radiusAccountingServers, boolean dot11kv, boolean dot11r, Encrypt wpaEncrypt, boolean wpa3TransitionMode, String cloudDisconnectBehavior, String programmablePskKey, boolean enabledMfa, boolean rapOnlyMfa, int mask, DefaultConstructorMarker marker) {
        // Each power of two selects one parameter in declaration order, from 1 for visibility up
        // to 32768 for rapOnlyMfa. For example, mask 1026 (1024 plus 2) turns wifiSecurityOriginal
        // into an empty string and wpaEncrypt into Encrypt.NONE, while the other arguments pass
        // through unchanged; the marker argument is never read.
        this((mask & 1) != 0 ? false : visibility, (mask & 2) != 0 ? "" : wifiSecurityOriginal, (mask & 4) != 0 ? "" : wifiPresharedKey, (mask & 8) != 0 ? "" : wifiMacAuthOriginal, (mask & 16) != 0 ? "" : radiusMacAccountFormat, (mask & 32) != 0 ? "" : radiusMacStationFormat, (mask & 64) != 0 ? EmptyList.INSTANCE : radiusAuthServers, (mask & 128) != 0 ? null : radiusAccountingServers, (mask & 256) != 0 ? false : dot11kv, (mask & 512) != 0 ? false : dot11r, (mask & 1024) != 0 ? Encrypt.NONE : wpaEncrypt, (mask & 2048) != 0 ? false : wpa3TransitionMode, (mask & 4096) != 0 ? "" : cloudDisconnectBehavior, (mask & 8192) != 0 ? "" : programmablePskKey, (mask & 16384) != 0 ? false : enabledMfa, (mask & 32768) != 0 ? false : rapOnlyMfa);
    }

    public final String getWifiPresharedKey() {
        return this.wifiPresharedKey;
    }

    public final String getProgrammablePskKey() {
        return this.programmablePskKey;
    }

    /**
     * The string switch matches exact, case-sensitive text, so lowercase input or the literal text
     * FOLLOWS_NCC both fall to the fallback below.
     */
    public final Security getSecurity() {
        String wifiSecurityOriginal = this.wifiSecurityOriginal;
        // This null check is needed because switching on a null String throws
        // NullPointerException.
        if (wifiSecurityOriginal != null) {
            switch (wifiSecurityOriginal) {
                case "WPA2_ENT_CLOUD":
                    return Security.WPA2_ENT_CLOUD;
                case "WPA2_ENT_RADIUS":
                    return Security.WPA2_ENT_RADIUS;
                case "WPA3_ENT_RADIUS":
                    return Security.WPA3_ENT_RADIUS;
                case "OPEN":
                    return Security.OPEN;
                case "DPPSK":
                    return Security.DPPSK;
                case "WPA3_ENT_CLOUD":
                    return Security.WPA3_ENT_CLOUD;
                case "OPEN_ENHANCED":
                    return Security.OPEN_ENHANCED;
                case "WPA2_PSK":
                    return Security.WPA2_PSK;
                case "WPA3_PSK":
                    return Security.WPA3_PSK;
                default:
                    break;
            }
        }
        // Reached for null text, for the empty string the mask constructor supplies, and for any
        // unrecognised text.
        return Security.FOLLOWS_NCC;
    }

    public final WifiMacAuth getWifiMacAuth() {
        String wifiMacAuthOriginal = this.wifiMacAuthOriginal;
        if (wifiMacAuthOriginal != null) {
            // The switch jumps on the string's hash and then confirms the match with equals, so a
            // different string that shares one of these hashes still falls through to FOLLOWS_NCC.
            switch (wifiMacAuthOriginal.hashCode()) {
                case -1417455728:
                    if (wifiMacAuthOriginal.equals("RADIUS_SERVER")) {
                        return WifiMacAuth.RADIUS_SERVER;
                    }
                    break;
                case 198913426:
                    if (wifiMacAuthOriginal.equals("CLOUD_AUTH")) {
                        return WifiMacAuth.CLOUD_AUTH;
                    }
                    break;
                case 1053567612:
                    if (wifiMacAuthOriginal.equals("DISABLED")) {
                        return WifiMacAuth.DISABLED;
                    }
                    break;
            }
        }
        // Fallback for null, empty or any other text, the same rule that getSecurity applies.
        return WifiMacAuth.FOLLOWS_NCC;
    }

    /**
     * Returns a string resource id by branching first on getSecurity and then, for most modes, on
     * getWifiMacAuth. For example, wifi_security WPA2_PSK with wpa_encrypt AES and wifi_mac_auth
     * CLOUD_AUTH skips the AUTO block and returns R.string.wifiSecurityWpa22. checkCC covers every
     * combination that has no label of its own.
     */
    public final int getSecurityLabelRes() {
        switch (getSecurity()) {
            case OPEN:
                switch (getWifiMacAuth()) {
                    case DISABLED:
                        return R.string.open;
                    case CLOUD_AUTH:
                        return R.string.wifiSecurityOpen1;
                    case RADIUS_SERVER:
                        return R.string.wifiSecurityOpen2;
                    default:
                        return R.string.checkCC;
                }
            case OPEN_ENHANCED:
                switch (getWifiMacAuth()) {
                    case DISABLED:
                        return R.string.wifiSecurityEnhanceOpen1;
                    case CLOUD_AUTH:
                        return R.string.wifiSecurityEnhanceOpen2;
                    case RADIUS_SERVER:
                        return R.string.wifiSecurityEnhanceOpen3;
                    default:
                        return R.string.checkCC;
                }
            case WPA2_PSK:
                // Only AUTO counts here; AES, NONE and a null wpaEncrypt all go on to the second
                // switch.
                boolean autoEncrypt = this.wpaEncrypt == Encrypt.AUTO;
                // The MAC-auth value is read once here because both switches below use it.
                WifiMacAuth macAuth = getWifiMacAuth();
                if (autoEncrypt) {
                    switch (macAuth) {
                        case DISABLED:
                            return R.string.wifiSecurityWpa11;
                        case CLOUD_AUTH:
                            return R.string.wifiSecurityWpa12;
                        case RADIUS_SERVER:
                            return R.string.wifiSecurityWpa13;
                        default:
                            return R.string.checkCC;
                    }
                }
                // Reached when wpaEncrypt is anything but AUTO; DISABLED here gives privateWifi
                // rather than one of the wifiSecurity labels.
                switch (macAuth) {
                    case DISABLED:
                        return R.string.privateWifi;
                    case CLOUD_AUTH:
                        return R.string.wifiSecurityWpa22;
                    case RADIUS_SERVER:
                        return R.string.wifiSecurityWpa23;
                    default:
                        return R.string.checkCC;
                }
            case WPA3_PSK:
                switch (getWifiMacAuth()) {
                    case DISABLED:
                        return R.string.wifiSecurityWpa31;
                    case CLOUD_AUTH:
                        return R.string.wifiSecurityWpa32;
                    case RADIUS_SERVER:
                        return R.string.wifiSecurityWpa33;
                    default:
                        return R.string.checkCC;
                }
            // Each enterprise mode has a single label, returned only when MAC authentication is
            // DISABLED; CLOUD_AUTH, RADIUS_SERVER or FOLLOWS_NCC give checkCC.
            case WPA2_ENT_CLOUD:
                return getWifiMacAuth() == WifiMacAuth.DISABLED ? R.string.wifiSecurityWpa24 : R.string.checkCC;
            case WPA3_ENT_CLOUD:
                return getWifiMacAuth() == WifiMacAuth.DISABLED ? R.string.wifiSecurityWpa34 : R.string.checkCC;
            case WPA2_ENT_RADIUS:
                return getWifiMacAuth() == WifiMacAuth.DISABLED ? R.string.wifiSecurityWpa25 : R.string.checkCC;
            case WPA3_ENT_RADIUS:
                return getWifiMacAuth() == WifiMacAuth.DISABLED ? R.string.wifiSecurityWpa35 : R.string.checkCC;
            // The DPPSK label does not depend on the MAC-authentication setting.
            case DPPSK:
                return R.string.wifiSecurityDppsk;
            // Only FOLLOWS_NCC reaches this branch, since every other Security value has its own
            // case and getSecurity never returns null.
            default:
                return R.string.checkCC;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WiFiSettingSecurity)) {
            return false;
        }
        WiFiSettingSecurity wiFiSettingSecurity = (WiFiSettingSecurity) obj;
        // All sixteen fields are compared. Intrinsics.areEqual treats two nulls as equal and
        // otherwise calls equals, so the list fields compare element by element under the List
        // contract, while the booleans and the Encrypt value use ==.
        if (this.visibility != wiFiSettingSecurity.visibility || !Intrinsics.areEqual(this.wifiSecurityOriginal, wiFiSettingSecurity.wifiSecurityOriginal) || !Intrinsics.areEqual(this.wifiPresharedKey, wiFiSettingSecurity.wifiPresharedKey) || !Intrinsics.areEqual(this.wifiMacAuthOriginal, wiFiSettingSecurity.wifiMacAuthOriginal) || !Intrinsics.areEqual(this.radiusMacAccountFormat, wiFiSettingSecurity.radiusMacAccountFormat) || !Intrinsics.areEqual(this.radiusMacStationFormat, wiFiSettingSecurity.radiusMacStationFormat) || !Intrinsics.areEqual(this.radiusAuthServers, wiFiSettingSecurity.radiusAuthServers) || !Intrinsics.areEqual(this.radiusAccountingServers, wiFiSettingSecurity.radiusAccountingServers) || this.dot11kv != wiFiSettingSecurity.dot11kv || this.dot11r != wiFiSettingSecurity.dot11r || this.wpaEncrypt != wiFiSettingSecurity.wpaEncrypt || this.wpa3TransitionMode != wiFiSettingSecurity.wpa3TransitionMode || !Intrinsics.areEqual(this.cloudDisconnectBehavior, wiFiSettingSecurity.cloudDisconnectBehavior) || !Intrinsics.areEqual(this.programmablePskKey, wiFiSettingSecurity.programmablePskKey) || this.enabledMfa != wiFiSettingSecurity.enabledMfa || this.rapOnlyMfa != wiFiSettingSecurity.rapOnlyMfa) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order as h = h * 31 + fieldHash, with 0 for null
        // and 1 or 0 for booleans, so objects that are equal under equals get the same hash.
        int visibilityHash = this.visibility ? 1 : 0;
        String wifiSecurityOriginal = this.wifiSecurityOriginal;
        int pskHash = 0;
        int hashCode = ((visibilityHash * 31) + (wifiSecurityOriginal == null ? 0 : wifiSecurityOriginal.hashCode())) * 31;
        String wifiPresharedKey = this.wifiPresharedKey;
        int hashCode2 = (hashCode + (wifiPresharedKey == null ? 0 : wifiPresharedKey.hashCode())) * 31;
        String wifiMacAuthOriginal = this.wifiMacAuthOriginal;
        int hashCode3 = (hashCode2 + (wifiMacAuthOriginal == null ? 0 : wifiMacAuthOriginal.hashCode())) * 31;
        String radiusMacAccountFormat = this.radiusMacAccountFormat;
        int hashCode4 = (hashCode3 + (radiusMacAccountFormat == null ? 0 : radiusMacAccountFormat.hashCode())) * 31;
        String radiusMacStationFormat = this.radiusMacStationFormat;
        int hashCode5 = (hashCode4 + (radiusMacStationFormat == null ? 0 : radiusMacStationFormat.hashCode())) * 31;
        List<RadiusAuthServersBean> radiusAuthServers = this.radiusAuthServers;
        int hashCode6 = (hashCode5 + (radiusAuthServers == null ? 0 : radiusAuthServers.hashCode())) * 31;
        List<?> radiusAccountingServers = this.radiusAccountingServers;
        int hashCode7 = (hashCode6 + (radiusAccountingServers == null ? 0 : radiusAccountingServers.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.dot11kv ? 1 : 0)) * 31;
        // The multiply by 31 for this step is done at the start of the next line instead of here.
        int dot11rHash = hashCode8 + (this.dot11r ? 1 : 0);
        Encrypt wpaEncrypt = this.wpaEncrypt;
        int hashCode9 = ((dot11rHash * 31) + (wpaEncrypt == null ? 0 : wpaEncrypt.hashCode())) * 31;
        int hashCode10 = (hashCode9 + (this.wpa3TransitionMode ? 1 : 0)) * 31;
        String cloudDisconnectBehavior = this.cloudDisconnectBehavior;
        int hashCode11 = (hashCode10 + (cloudDisconnectBehavior == null ? 0 : cloudDisconnectBehavior.hashCode())) * 31;
        String programmablePskKey = this.programmablePskKey;
        if (programmablePskKey != null) {
            pskHash = programmablePskKey.hashCode();
        }
        int hashCode12 = (hashCode11 + pskHash) * 31;
        int hashCode13 = (hashCode12 + (this.enabledMfa ? 1 : 0)) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return hashCode13 + (this.rapOnlyMfa ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Writes all sixteen fields in declaration order in the form name=value.
        StringBuilder builder = text.StringBuilders.newBuilder("WiFiSettingSecurity(visibility=");
        builder.append(this.visibility);
        builder.append(", wifiSecurityOriginal=");
        builder.append(this.wifiSecurityOriginal);
        builder.append(", wifiPresharedKey=");
        builder.append(this.wifiPresharedKey);
        builder.append(", wifiMacAuthOriginal=");
        builder.append(this.wifiMacAuthOriginal);
        builder.append(", radiusMacAccountFormat=");
        builder.append(this.radiusMacAccountFormat);
        builder.append(", radiusMacStationFormat=");
        builder.append(this.radiusMacStationFormat);
        builder.append(", radiusAuthServers=");
        builder.append(this.radiusAuthServers);
        builder.append(", radiusAccountingServers=");
        builder.append(this.radiusAccountingServers);
        builder.append(", dot11kv=");
        builder.append(this.dot11kv);
        builder.append(", dot11r=");
        builder.append(this.dot11r);
        builder.append(", wpaEncrypt=");
        builder.append(this.wpaEncrypt);
        builder.append(", wpa3TransitionMode=");
        builder.append(this.wpa3TransitionMode);
        builder.append(", cloudDisconnectBehavior=");
        builder.append(this.cloudDisconnectBehavior);
        builder.append(", programmablePskKey=");
        builder.append(this.programmablePskKey);
        builder.append(", enabledMfa=");
        builder.append(this.enabledMfa);
        builder.append(", rapOnlyMfa=");
        return StringTail.closeWithBoolean(builder, this.rapOnlyMfa, ')');
    }
}
