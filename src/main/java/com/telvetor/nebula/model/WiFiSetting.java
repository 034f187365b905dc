/*
 * Models one SSID's settings for Gson: each field maps to a snake_case JSON key, and the public
 * int order is the only field callers can write directly. An object starts from either the
 * all-arguments constructor or the no-argument one. The no-argument constructor sets every mask
 * bit, so each field takes a fixed default: false, "", an empty list, VLAN 1, a fresh
 * RateLimitBean, Boolean.FALSE, null or 0. equals, hashCode and toString walk the same seventeen
 * fields in declaration order, so a new field must be added to all three and to both constructors.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "ssid" part of one SSID slot: name, on/off, creator, bands, VLAN, NAT, rate limit, order and
 * the programmable-PSK flag. The constructor follows WiFiAllConfig's 17-field default call; the
 * fields no screen reads (band steering, assisted roaming, U-APSD, DHCP option 82, smart steering,
 * captive portal, band mode) are kept for the JSON round trip.
 */
public final class WiFiSetting {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("nat")
    private boolean nat;
    @SerializedName("band_steering")
    private boolean bandSteering;
    @SerializedName("name")
    private String name;
    @SerializedName("created_by")
    private String createdBy;
    /**
     * The masked constructor defaults this to Kotlin's EmptyList, a read-only empty list, so
     * adding to the default throws. It is null only when null is passed to the all-arguments
     * constructor or the JSON holds null.
     */
    @SerializedName("enabled_bands")
    private List<String> enabledBands;
    @SerializedName("assisted_roaming")
    private boolean assistedRoaming;
    /**
     * The masked constructor defaults this to 1, unlike the other int fields, which default to 0.
     */
    @SerializedName("vlan")
    private int vlan;
    @SerializedName("rate_limit")
    private RateLimitBean rateLimit;
    /**
     * Boxed, so unlike the primitive flags it can be null. The no-argument constructor gives
     * Boolean.FALSE, but the all-arguments constructor or an explicit JSON null can leave it null,
     * so code that unboxes it must check first.
     */
    @SerializedName("programmable")
    private Boolean programmable;
    @SerializedName("u_apsd")
    private boolean uApsd;
    @SerializedName("dhcp_option82")
    private boolean dhcpOption82;
    @SerializedName("smart_steering")
    private boolean smartSteering;
    /**
     * Defaults to null rather than "", as captivePortal does.
     */
    @SerializedName("schedule_id")
    private String scheduleId;
    @SerializedName("captive_portal")
    private CaptivePortalBean captivePortal;
    @SerializedName("band_mode")
    private String bandMode;
    /**
     * Public and mutable, yet part of equals and hashCode, so changing it while the object sits in
     * a HashSet or a HashMap key breaks lookups.
     */
    @SerializedName("order")
    public int order;

    public WiFiSetting() {
        // 131071 is 2^17 - 1, so its low 17 bits are all set, one bit per parameter. Every
        // argument given here is therefore ignored in favour of its default.
        this(false, false, false, (String) null, (String) null, (List) null, false, 0, (RateLimitBean) null, (Boolean) null, false, false, false, (String) null, (CaptivePortalBean) null, (String) null, 0, 131071, null);
    }

    public WiFiSetting(boolean enabled, boolean nat, boolean bandSteering, String name, String createdBy, List<String> enabledBands, boolean assistedRoaming, int vlan, RateLimitBean rateLimit, Boolean programmable, boolean uApsd, boolean dhcpOption82, boolean smartSteering, String scheduleId, CaptivePortalBean captivePortal, String bandMode, int order) {
        this.enabled = enabled;
        this.nat = nat;
        this.bandSteering = bandSteering;
        this.name = name;
        this.createdBy = createdBy;
        this.enabledBands = enabledBands;
        this.assistedRoaming = assistedRoaming;
        this.vlan = vlan;
        this.rateLimit = rateLimit;
        this.programmable = programmable;
        this.uApsd = uApsd;
        this.dhcpOption82 = dhcpOption82;
        this.smartSteering = smartSteering;
        this.scheduleId = scheduleId;
        this.captivePortal = captivePortal;
        this.bandMode = bandMode;
        this.order = order;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public WiFiSetting(boolean enabled, boolean nat, boolean bandSteering, String name, String createdBy, List<String> enabledBands, boolean assistedRoaming, int vlan, RateLimitBean rateLimit, Boolean programmable, boolean uApsd, boolean dhcpOption82, boolean smartSteering, String scheduleId, CaptivePortalBean captivePortal, String bandMode, int order, int mask, DefaultConstructorMarker marker) {
        // The bit with value 2^n guards the (n+1)th parameter: 1 is enabled and 65536 is order.
        // For example, mask 136 (8 + 128) replaces only name with "" and vlan with 1. A new
        // RateLimitBean is made on each call, so defaulted objects never share one.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? false : nat, (mask & 4) != 0 ? false : bandSteering, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : createdBy, (mask & 32) != 0 ? EmptyList.INSTANCE : enabledBands, (mask & 64) != 0 ? false : assistedRoaming, (mask & 128) != 0 ? 1 : vlan, (mask & 256) != 0 ? new RateLimitBean() : rateLimit, (mask & 512) != 0 ? Boolean.FALSE : programmable, (mask & 1024) != 0 ? false : uApsd, (mask & 2048) != 0 ? false : dhcpOption82, (mask & 4096) != 0 ? false : smartSteering, (mask & 8192) != 0 ? null : scheduleId, (mask & 16384) != 0 ? null : captivePortal, (mask & 32768) != 0 ? "" : bandMode, (mask & 65536) != 0 ? 0 : order);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isNat() {
        return this.nat;
    }

    public final boolean isBandSteering() {
        return this.bandSteering;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final List<String> getEnabledBands() {
        return this.enabledBands;
    }

    public final boolean isAssistedRoaming() {
        return this.assistedRoaming;
    }

    public final int getVlan() {
        return this.vlan;
    }

    public final RateLimitBean getRateLimit() {
        return this.rateLimit;
    }

    public final Boolean getProgrammable() {
        return this.programmable;
    }

    public final boolean isUApsd() {
        return this.uApsd;
    }

    public final boolean isDhcpOption82() {
        return this.dhcpOption82;
    }

    public final boolean isSmartSteering() {
        return this.smartSteering;
    }

    public final String getScheduleId() {
        return this.scheduleId;
    }

    public final CaptivePortalBean getCaptivePortal() {
        return this.captivePortal;
    }

    public final String getBandMode() {
        return this.bandMode;
    }

    public final int getOrder() {
        return this.order;
    }

    /**
     * True for an SSID slot that was set up from the mobile app or the web portal ("created_by" is
     * MOBILE or WEB); an unused slot has no creator.
     */
    public final boolean isCreatedByMobileOrWeb() {
        // Intrinsics.areEqual is null-safe, so a null creator gives false. The match is exact and
        // case-sensitive, so "mobile" or the default "" also give false.
        return Intrinsics.areEqual(this.createdBy, "MOBILE") || Intrinsics.areEqual(this.createdBy, "WEB");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WiFiSetting)) {
            return false;
        }
        WiFiSetting o = (WiFiSetting) other;
        // Compares all seventeen fields, order included. The lists are compared element by element
        // through List.equals, and the result for rateLimit and captivePortal depends on those
        // classes' own equals.
        return this.enabled == o.enabled
                && this.nat == o.nat
                && this.bandSteering == o.bandSteering
                && Intrinsics.areEqual(this.name, o.name)
                && Intrinsics.areEqual(this.createdBy, o.createdBy)
                && Intrinsics.areEqual(this.enabledBands, o.enabledBands)
                && this.assistedRoaming == o.assistedRoaming
                && this.vlan == o.vlan
                && Intrinsics.areEqual(this.rateLimit, o.rateLimit)
                && Intrinsics.areEqual(this.programmable, o.programmable)
                && this.uApsd == o.uApsd
                && this.dhcpOption82 == o.dhcpOption82
                && this.smartSteering == o.smartSteering
                && Intrinsics.areEqual(this.scheduleId, o.scheduleId)
                && Intrinsics.areEqual(this.captivePortal, o.captivePortal)
                && Intrinsics.areEqual(this.bandMode, o.bandMode)
                && this.order == o.order;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Booleans add 1 or 0 here rather than Boolean.hashCode's 1231 or 1237, and int fields are
        // added as they are. For example, enabled true then nat false gives 1 * 31 + 0 = 31 after
        // the next step. Overflow wraps silently, which is harmless for a hash.
        result = (this.enabled ? 1 : 0);
        result = result * 31 + (this.nat ? 1 : 0);
        result = result * 31 + (this.bandSteering ? 1 : 0);
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.createdBy == null ? 0 : this.createdBy.hashCode());
        result = result * 31 + (this.enabledBands == null ? 0 : this.enabledBands.hashCode());
        result = result * 31 + (this.assistedRoaming ? 1 : 0);
        result = result * 31 + this.vlan;
        result = result * 31 + (this.rateLimit == null ? 0 : this.rateLimit.hashCode());
        result = result * 31 + (this.programmable == null ? 0 : this.programmable.hashCode());
        result = result * 31 + (this.uApsd ? 1 : 0);
        result = result * 31 + (this.dhcpOption82 ? 1 : 0);
        result = result * 31 + (this.smartSteering ? 1 : 0);
        result = result * 31 + (this.scheduleId == null ? 0 : this.scheduleId.hashCode());
        result = result * 31 + (this.captivePortal == null ? 0 : this.captivePortal.hashCode());
        result = result * 31 + (this.bandMode == null ? 0 : this.bandMode.hashCode());
        result = result * 31 + this.order;
        return result;
    }

    @Override
    public String toString() {
        // Nested rateLimit and captivePortal print through their own toString, and null fields
        // print as "null".
        return "WiFiSetting(enabled=" + this.enabled
                + ", nat=" + this.nat
                + ", bandSteering=" + this.bandSteering
                + ", name=" + this.name
                + ", createdBy=" + this.createdBy
                + ", enabledBands=" + this.enabledBands
                + ", assistedRoaming=" + this.assistedRoaming
                + ", vlan=" + this.vlan
                + ", rateLimit=" + this.rateLimit
                + ", programmable=" + this.programmable
                + ", uApsd=" + this.uApsd
                + ", dhcpOption82=" + this.dhcpOption82
                + ", smartSteering=" + this.smartSteering
                + ", scheduleId=" + this.scheduleId
                + ", captivePortal=" + this.captivePortal
                + ", bandMode=" + this.bandMode
                + ", order=" + this.order + ")";
    }
}
