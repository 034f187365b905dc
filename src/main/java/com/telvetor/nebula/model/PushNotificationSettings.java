/*
 * Pairs an organization-level and a site-level notification settings object, which Gson maps from
 * JSON. The two-argument constructor accepts null for either, and equals, hashCode and toString
 * all tolerate null.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PushNotificationSettings {
    @SerializedName("org_notification_settings")
    private OrgNotiInfo orgNotiSetting;
    @SerializedName("site_notification_settings")
    private SiteNotiInfo siteNotiSetting;

    public PushNotificationSettings() {
        // Mask 3 defaults both arguments, so neither getter returns null on a default instance:
        // each field receives a newly built settings object.
        this(null, null, 3, null);
    }

    public PushNotificationSettings(OrgNotiInfo orgNotiInfo, SiteNotiInfo siteNotiInfo) {
        this.orgNotiSetting = orgNotiInfo;
        this.siteNotiSetting = siteNotiInfo;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public PushNotificationSettings(OrgNotiInfo orgNotiInfo, SiteNotiInfo siteNotiInfo, int mask, DefaultConstructorMarker marker) {
        // SiteNotiInfo's mask constructor is given fourteen nulls and mask 16383, which is 2^14 -
        // 1, one bit per argument, so each of its arguments takes its own default. OrgNotiInfo
        // likewise gets mask 3 for its two arguments.
        this((mask & 1) != 0 ? new OrgNotiInfo(null, null, 3, null) : orgNotiInfo,
                (mask & 2) != 0
                ? new SiteNotiInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16383, null) : siteNotiInfo);
    }

    public final OrgNotiInfo getOrgNotiSetting() {
        return this.orgNotiSetting;
    }

    public final SiteNotiInfo getSiteNotiSetting() {
        return this.siteNotiSetting;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PushNotificationSettings)) {
            return false;
        } else {
            PushNotificationSettings settings = (PushNotificationSettings)o;
            if (!Intrinsics.areEqual(orgNotiSetting, settings.orgNotiSetting)) {
                return false;
            } else {
                return Intrinsics.areEqual(siteNotiSetting, settings.siteNotiSetting);
            }
        }
    }

    @Override
    public final int hashCode() {
        OrgNotiInfo orgNotiSettingValue = orgNotiSetting;
        // Starts at 0 so that a null site setting adds nothing; a null org setting is mapped to 0
        // the same way below.
        int siteNotiSettingHash = 0;
        int orgNotiSettingHash;
        if (orgNotiSettingValue == null) {
            orgNotiSettingHash = 0;
        } else {
            orgNotiSettingHash = orgNotiSettingValue.hashCode();
        }

        SiteNotiInfo siteNotiSettingValue = siteNotiSetting;
        if (siteNotiSettingValue != null) {
            siteNotiSettingHash = siteNotiSettingValue.hashCode();
        }

        // Example: with a null org setting the result is just the site setting's hash, since 0*31
        // is 0.
        return orgNotiSettingHash*31 + siteNotiSettingHash;
    }

    @Override
    public final String toString() {
        return "PushNotificationSettings(orgNotiSetting=" + orgNotiSetting + ", " +
                "siteNotiSetting=" + siteNotiSetting + ')';
    }
}
