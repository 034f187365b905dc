/*
 * Describes one site read from JSON: the caller's access level and extra privileges, device counts
 * in total and per device type, and the site's id, name and timezone. It also holds the gateway's
 * type, model names and variant. Gson maps JSON keys onto the fields through their annotations,
 * and onto the Privileges constants through their own SerializedName values. equals, hashCode and
 * toString cover the twelve JSON-mapped fields in one order and leave out isGrayOut, so toggling
 * that flag never changes equality. The no-argument constructor runs the mask constructor with
 * every bit set to fill in defaults.
 */
package com.telvetor.nebula.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class Site {

    @SerializedName("access")
    private Privileges access;

    /**
     * Boxed, so it can also be null; isGWFlexPresetModelNameUnset reports true only for an
     * explicit FALSE.
     */
    @SerializedName("is_gateway_flex_preset_model_name_set")
    private Boolean isGWFlexPresetModelNameSet;

    @SerializedName("device_count")
    private Integer deviceCount;

    @SerializedName("device_count_by_type")
    private Map<DeviceCommonInfo.DeviceType, Integer> deviceCountByType;

    @SerializedName("extra_access")
    private List<? extends Privileges> extraAccess;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("site_name")
    private String siteName;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("gateway_type")
    private GwType gatewayType;

    @SerializedName("gateway_flex_preset_model_name")
    private String flexModelName;

    @SerializedName("gw_model_name")
    private String gwModelName;

    @SerializedName("model_variant")
    private String modelVariant;

    /**
     * Left out of equals, hashCode and toString and not set by any constructor, so it starts
     * false.
     */
    private boolean isGrayOut;

    public Site() {
        // 4095 is 2^12 - 1, so all twelve low bits are set and every argument takes its default
        // from the mask constructor.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public Site(Privileges access, Integer deviceCount, Map<DeviceCommonInfo.DeviceType, Integer> deviceCountByType, List<? extends Privileges> extraAccess, String siteId, String siteName, String timezone, GwType gatewayType, String flexModelName, String gwModelName, String modelVariant, Boolean isGWFlexPresetModelNameSet) {
        this.access = access;
        this.deviceCount = deviceCount;
        this.deviceCountByType = deviceCountByType;
        this.extraAccess = extraAccess;
        this.siteId = siteId;
        this.siteName = siteName;
        this.timezone = timezone;
        this.gatewayType = gatewayType;
        this.flexModelName = flexModelName;
        this.gwModelName = gwModelName;
        this.modelVariant = modelVariant;
        this.isGWFlexPresetModelNameSet = isGWFlexPresetModelNameSet;
    }

    public final Privileges getAccess() {
        return this.access;
    }

    public final Map<DeviceCommonInfo.DeviceType, Integer> getDeviceCountByType() {
        return this.deviceCountByType;
    }

    /**
     * Unchecked cast of the stored list; the caller receives that same list.
     */
    public final List<Privileges> getExtraAccess() {
        return (List<Privileges>) this.extraAccess;
    }

    public final String getFlexModelName() {
        return this.flexModelName;
    }

    public final GwType getGatewayType() {
        return this.gatewayType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Site)) {
            return false;
        }
        Site site = (Site) obj;
        // access and gatewayType are enum values compared by identity with ==; the other ten
        // fields use null-aware equality.
        return this.access == site.access && Intrinsics.areEqual(this.deviceCount, site.deviceCount) && Intrinsics.areEqual(this.deviceCountByType, site.deviceCountByType) && Intrinsics.areEqual(this.extraAccess, site.extraAccess) && Intrinsics.areEqual(this.siteId, site.siteId) && Intrinsics.areEqual(this.siteName, site.siteName) && Intrinsics.areEqual(this.timezone, site.timezone) && this.gatewayType == site.gatewayType && Intrinsics.areEqual(this.flexModelName, site.flexModelName) && Intrinsics.areEqual(this.gwModelName, site.gwModelName) && Intrinsics.areEqual(this.modelVariant, site.modelVariant) && Intrinsics.areEqual(this.isGWFlexPresetModelNameSet, site.isGWFlexPresetModelNameSet);
    }

    public final String getGwModelName() {
        return this.gwModelName;
    }

    public final String getModelVariant() {
        return this.modelVariant;
    }

    public final String getSiteId() {
        return this.siteId;
    }

    @Override
    public final int hashCode() {
        Privileges privileges = this.access;
        int flagHash = 0;
        // 31-multiplier chain in the same field order as equals, with 0 for each null field. Int
        // overflow wraps.
        int accessHash = (privileges == null ? 0 : privileges.hashCode()) * 31;
        Integer count = this.deviceCount;
        int countHash = (accessHash + (count == null ? 0 : count.hashCode())) * 31;
        Map<DeviceCommonInfo.DeviceType, Integer> countByType = this.deviceCountByType;
        int countByTypeHash = (countHash + (countByType == null ? 0 : countByType.hashCode())) * 31;
        List<? extends Privileges> extra = this.extraAccess;
        int extraAccessHash = (countByTypeHash + (extra == null ? 0 : extra.hashCode())) * 31;
        String id = this.siteId;
        int siteIdHash = (extraAccessHash + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.siteName;
        int siteNameHash = (siteIdHash + (name == null ? 0 : name.hashCode())) * 31;
        String zone = this.timezone;
        int timezoneHash = (siteNameHash + (zone == null ? 0 : zone.hashCode())) * 31;
        GwType gwType = this.gatewayType;
        int gatewayTypeHash = (timezoneHash + (gwType == null ? 0 : gwType.hashCode())) * 31;
        String flexName = this.flexModelName;
        int flexModelNameHash = (gatewayTypeHash + (flexName == null ? 0 : flexName.hashCode())) * 31;
        String modelName = this.gwModelName;
        int gwModelNameHash = (flexModelNameHash + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String variant = this.modelVariant;
        int modelVariantHash = (gwModelNameHash + (variant == null ? 0 : variant.hashCode())) * 31;
        Boolean flag = this.isGWFlexPresetModelNameSet;
        if (flag != null) {
            flagHash = flag.hashCode();
        }
        return modelVariantHash + flagHash;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    /**
     * A null flag and TRUE both give false, so only an explicit FALSE counts as unset. The default
     * TRUE set by the no-argument constructor therefore gives false.
     */
    public final boolean isGWFlexPresetModelNameUnset() {
        return Intrinsics.areEqual(this.isGWFlexPresetModelNameSet, Boolean.FALSE);
    }

    public final boolean isGrayOut() {
        return this.isGrayOut;
    }

    public final void setAccess(Privileges access) {
        this.access = access;
    }

    public final void setExtraAccess(List<? extends Privileges> extraAccess) {
        this.extraAccess = extraAccess;
    }

    public final void setIsGrayOut(boolean isGrayOut) {
        this.isGrayOut = isGrayOut;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Site(access=");
        builder.append(this.access);
        builder.append(", deviceCount=");
        builder.append(this.deviceCount);
        builder.append(", deviceCountByType=");
        builder.append(this.deviceCountByType);
        builder.append(", extraAccess=");
        builder.append(this.extraAccess);
        builder.append(", siteId=");
        builder.append(this.siteId);
        builder.append(", siteName=");
        builder.append(this.siteName);
        builder.append(", timezone=");
        builder.append(this.timezone);
        builder.append(", gatewayType=");
        builder.append(this.gatewayType);
        builder.append(", flexModelName=");
        builder.append(this.flexModelName);
        builder.append(", gwModelName=");
        builder.append(this.gwModelName);
        builder.append(", modelVariant=");
        builder.append(this.modelVariant);
        builder.append(", isGWFlexPresetModelNameSet=");
        builder.append(this.isGWFlexPresetModelNameSet);
        builder.append(')');
        return builder.toString();
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Site(Privileges access, Integer deviceCount, Map deviceCountByType, List extraAccess, String siteId, String siteName, String timezone, GwType gatewayType, String flexModelName, String gwModelName, String modelVariant, Boolean isGWFlexPresetModelNameSet, int mask, DefaultConstructorMarker marker) {
        // Defaults by bit: 1 GUEST access, 2 device count 0, 4 a new empty LinkedHashMap for each
        // instance, 8 an empty extra access list, 16, 32 and 64 an empty site id, name and
        // timezone, 128 a null gateway type, 256 and 512 empty model names, 1024 a null model
        // variant and 2048 TRUE for the preset flag. Only gatewayType and modelVariant stay null
        // under the defaults.
        this((mask & 1) != 0 ? Privileges.GUEST : access, (mask & 2) != 0 ? Integer.valueOf(0) : deviceCount, (mask & 4) != 0 ? new LinkedHashMap() : deviceCountByType, (mask & 8) != 0 ? EmptyList.INSTANCE : extraAccess, (mask & 16) != 0 ? "" : siteId, (mask & 32) != 0 ? "" : siteName, (mask & 64) != 0 ? "" : timezone, (mask & 128) != 0 ? null : gatewayType, (mask & 256) != 0 ? "" : flexModelName, (mask & 512) != 0 ? "" : gwModelName, (mask & 1024) != 0 ? null : modelVariant, (mask & 2048) != 0 ? Boolean.TRUE : isGWFlexPresetModelNameSet);
    }

    public enum GwType {
        NSG,
        USG_FLEX,
        SCR
    }

    /**
     * Access levels ranked by order, from 7 for RW down to 1 for GUEST. The constants are declared
     * from highest to lowest, so ordinal 0 is RW with order 7, and ordinal rises as order falls.
     */
    public enum Privileges {
        /**
         * SerializedName sets the JSON text for a constant. RO_INSTALLER and MONITOR_INSTALLER
         * carry none, so Gson matches them by their constant names.
         */
        @SerializedName("FULL") RW(7),
        RO_INSTALLER(6),
        MONITOR_INSTALLER(5),
        @SerializedName("READ_ONLY") RO(4),
        @SerializedName("MONITOR_ONLY") MONITOR(3),
        @SerializedName("INSTALLER") INSTALLER(2),
        @SerializedName("GUEST") GUEST(1);

        private final int order;

        private Privileges(int order) {
            this.order = order;
        }

        public final int getOrder() {
            return this.order;
        }
    }
}
