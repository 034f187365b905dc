/*
 * Organization holds one organization's settings as decoded by Gson, with each field bound to a
 * wire key through SerializedName, so the Java names and enum constants differ from the JSON. The
 * no-argument constructor fills every field through the masked constructor, which then delegates
 * to the full constructor. getLicenseLabel and getLicenseDisplayName turn orgMode into a short
 * label, and isHaas, which reads paymentMode, overrides that label. equals, hashCode and toString
 * cover all twenty fields, so setCloudSavingMode or the null fix-up in the license methods changes
 * the object's hash.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class Organization {
    /**
     * Access level read from the access key: JSON "FULL", "READ_ONLY" and "NONE" decode to RW, RO
     * and NONE, so the constant names are not the wire strings.
     */
    public enum Privileges {
        @SerializedName("FULL")
        RW(3),
        @SerializedName("READ_ONLY")
        RO(2),
        @SerializedName("NONE")
        NONE(1);
        /**
         * Rank of the level, higher meaning more access (RW 3, RO 2, NONE 1), so levels can be
         * compared as numbers, e.g. RW.getOrder() >= RO.getOrder() holds.
         */
        private final int order;

        Privileges(int order) {
            this.order = order;
        }

        public final int getOrder() {
            return order;
        }
    }

    /**
     * License type. Gson maps wire strings such as "NEBULA_CR" to PRO_PACK, and NONE, having no
     * SerializedName, matches the plain string "NONE". A string Gson cannot match decodes to null,
     * which is the case the license methods guard against.
     */
    public enum OrgType {
        @SerializedName("NOVA")
        FREE,
        @SerializedName("NEBULA_LL")
        LLL,
        @SerializedName("NEBULA_CR")
        PRO_PACK,
        @SerializedName("NEBULA_TRIAL")
        TRIAL,
        @SerializedName("NEBULA_PLUS")
        PLUS,
        NONE,
    }

    @SerializedName("access")
    private Privileges access;
    @SerializedName("country")
    private String country;
    @SerializedName("custom_certificate_enabled")
    private Boolean isCustomCertificateEnabled;
    @SerializedName("custom_certificates")
    private List<CertificateBean> customCertificates;
    @SerializedName("idle_timeout_enabled")
    private Boolean isIdleTimeoutEnabled;
    @SerializedName("idle_timeout_minutes")
    private Integer idleTimeoutMinutes;
    @SerializedName("is_delegated")
    private Boolean isDelegated;
    @SerializedName("is_owner")
    private Boolean isOwner;
    @SerializedName("limit_login_ip_enabled")
    private Boolean isLimitLoginIpEnabled;
    @SerializedName("limit_login_ip_ranges")
    private List<String> limitLoginIpRanges;
    @SerializedName(value = "organization_id")
    private String organizationId;
    /**
     * Bound to organization_mode and kept apart from orgMode, which comes from lic_mode. The
     * license methods read only orgMode.
     */
    @SerializedName(value = "organization_mode")
    private OrgType oldOrgMode;
    @SerializedName(value = "lic_mode")
    private OrgType orgMode;
    @SerializedName("organization_name")
    private String orgName;
    @SerializedName("payment_mode")
    private String paymentMode;
    /**
     * When its mask bit is set this field still defaults to null, not FALSE as the other Boolean
     * fields do, so callers of getCloudSavingMode must handle null.
     */
    @SerializedName("cloud_saving_mode")
    private Boolean isCloudSavingMode;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("is_groupable")
    private Boolean isGroupable;
    @SerializedName("labels")
    private List<String> labels;
    @SerializedName("require_mfa")
    private Boolean requireMfa;

    /**
     * Mask 1048575 is 2^20 − 1, with all twenty low bits set, so every parameter takes its
     * default. That gives NONE access, "" strings, FALSE flags, empty lists, 0 idle minutes,
     * OrgType.NONE for both modes and a null cloud-saving mode. The trailing null fills the
     * DefaultConstructorMarker slot, which only tells this signature apart.
     */
    public Organization() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null);
    }

    /**
     * Stores each argument as given, with no null checks and no copying of the lists, so the
     * caller's list instances become the object's state.
     */
    public Organization(Privileges access, String country, Boolean isCustomCertificateEnabled, List<CertificateBean> customCertificates, Boolean isIdleTimeoutEnabled, Integer idleTimeoutMinutes, Boolean isDelegated, Boolean isOwner, Boolean isLimitLoginIpEnabled, List<String> limitLoginIpRanges, String organizationId, OrgType oldOrgMode, OrgType orgMode, String orgName, String paymentMode, Boolean isCloudSavingMode, String groupId, Boolean isGroupable, List<String> labels, Boolean requireMfa) {
        this.access = access;
        this.country = country;
        this.isCustomCertificateEnabled = isCustomCertificateEnabled;
        this.customCertificates = customCertificates;
        this.isIdleTimeoutEnabled = isIdleTimeoutEnabled;
        this.idleTimeoutMinutes = idleTimeoutMinutes;
        this.isDelegated = isDelegated;
        this.isOwner = isOwner;
        this.isLimitLoginIpEnabled = isLimitLoginIpEnabled;
        this.limitLoginIpRanges = limitLoginIpRanges;
        this.organizationId = organizationId;
        this.oldOrgMode = oldOrgMode;
        this.orgMode = orgMode;
        this.orgName = orgName;
        this.paymentMode = paymentMode;
        this.isCloudSavingMode = isCloudSavingMode;
        this.groupId = groupId;
        this.isGroupable = isGroupable;
        this.labels = labels;
        this.requireMfa = requireMfa;
    }

    /**
     * Bit i of mask, counting from 0 in parameter order, replaces parameter i with its default: 1
     * access, 2 country, 4 custom-certificate flag, and so on up to 524288 for requireMfa. For
     * example, mask 4096 | 8192 = 12288 resets only orgMode to OrgType.NONE and orgName to "", and
     * keeps every other argument. Defaulted lists are the single shared, read-only Kotlin
     * EmptyList instance.
     */
    public Organization(Privileges access, String country, Boolean isCustomCertificateEnabled, List customCertificates, Boolean isIdleTimeoutEnabled, Integer idleTimeoutMinutes, Boolean isDelegated, Boolean isOwner, Boolean isLimitLoginIpEnabled, List limitLoginIpRanges, String organizationId, OrgType oldOrgMode, OrgType orgMode, String orgName, String paymentMode, Boolean isCloudSavingMode, String groupId, Boolean isGroupable, List labels, Boolean requireMfa, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Privileges.NONE : access, (mask & 2) != 0 ? "" : country, (mask & 4) != 0 ? Boolean.FALSE : isCustomCertificateEnabled, (mask & 8) != 0 ? EmptyList.INSTANCE : customCertificates, (mask & 16) != 0 ? Boolean.FALSE : isIdleTimeoutEnabled, (mask & 32) != 0 ? Integer.valueOf(0) : idleTimeoutMinutes, (mask & 64) != 0 ? Boolean.FALSE : isDelegated, (mask & 128) != 0 ? Boolean.FALSE : isOwner, (mask & 256) != 0 ? Boolean.FALSE : isLimitLoginIpEnabled, (mask & 512) != 0 ? EmptyList.INSTANCE : limitLoginIpRanges, (mask & 1024) != 0 ? "" : organizationId, (mask & 2048) != 0 ? OrgType.NONE : oldOrgMode, (mask & 4096) != 0 ? OrgType.NONE : orgMode, (mask & 8192) != 0 ? "" : orgName, (mask & 16384) != 0 ? "" : paymentMode, (32768 & mask) != 0 ? null : isCloudSavingMode, (65536 & mask) != 0 ? "" : groupId, (131072 & mask) != 0 ? Boolean.FALSE : isGroupable, (262144 & mask) != 0 ? EmptyList.INSTANCE : labels, (mask & 524288) != 0 ? Boolean.FALSE : requireMfa);
    }

    /**
     * Starts from "BASE", which FREE and NONE keep, and replaces it with "PRO", "PLUS", "LLL" or
     * "TRIAL" for PRO_PACK, PLUS, LLL and TRIAL. A HAAS payment mode wins over any license type:
     * orgMode PLUS with paymentMode "HAAS" yields "HAAS".
     */
    public final String getLicenseLabel() {
        Organization organization = this;
        // A switch on a null enum throws NullPointerException, so a null orgMode is first replaced
        // by NONE. This writes the field, so after the call equals and hashCode see NONE instead
        // of null.
        if (organization.orgMode == null) {
            OrgType orgType = OrgType.NONE;
            this.orgMode = orgType;
            organization = this;
        }
        String label = "BASE";
        switch (organization.orgMode) {
            case PRO_PACK:
                label = "PRO";
                break;
            case PLUS:
                label = "PLUS";
                break;
            case LLL:
                label = "LLL";
                break;
            case TRIAL:
                label = "TRIAL";
                break;
        }
        return isHaas() ? "HAAS" : label;
    }

    /**
     * Same mapping as getLicenseLabel, but in mixed case for display: "Base", "Pro", "Plus",
     * "LLL", "Trial", or "HaaS" when isHaas holds. When adding an OrgType, both switches need the
     * new case, or it falls back to the base name.
     */
    public final String getLicenseDisplayName() {
        Organization organization = this;
        // Same null guard as in getLicenseLabel, with the same side effect on orgMode.
        if (organization.orgMode == null) {
            OrgType orgType = OrgType.NONE;
            this.orgMode = orgType;
            organization = this;
        }
        String displayName = "Base";
        switch (organization.orgMode) {
            case PRO_PACK:
                displayName = "Pro";
                break;
            case PLUS:
                displayName = "Plus";
                break;
            case LLL:
                displayName = "LLL";
                break;
            case TRIAL:
                displayName = "Trial";
                break;
        }
        return isHaas() ? "HaaS" : displayName;
    }

    public final Privileges getAccess() {
        return this.access;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    public final List<String> getLimitLoginIpRanges() {
        return this.limitLoginIpRanges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Organization)) {
            return false;
        }
        Organization organization = (Organization) other;
        // Enum fields compare by reference and all other fields through Intrinsics.areEqual, which
        // treats two nulls as equal. Lists compare element by element, so a defaulted EmptyList
        // equals any other empty list.
        return this.access == organization.access && Intrinsics.areEqual(this.country, organization.country) && Intrinsics.areEqual(this.isCustomCertificateEnabled, organization.isCustomCertificateEnabled) && Intrinsics.areEqual(this.customCertificates, organization.customCertificates) && Intrinsics.areEqual(this.isIdleTimeoutEnabled, organization.isIdleTimeoutEnabled) && Intrinsics.areEqual(this.idleTimeoutMinutes, organization.idleTimeoutMinutes) && Intrinsics.areEqual(this.isDelegated, organization.isDelegated) && Intrinsics.areEqual(this.isOwner, organization.isOwner) && Intrinsics.areEqual(this.isLimitLoginIpEnabled, organization.isLimitLoginIpEnabled) && Intrinsics.areEqual(this.limitLoginIpRanges, organization.limitLoginIpRanges) && Intrinsics.areEqual(this.organizationId, organization.organizationId) && this.oldOrgMode == organization.oldOrgMode && this.orgMode == organization.orgMode && Intrinsics.areEqual(this.orgName, organization.orgName) && Intrinsics.areEqual(this.paymentMode, organization.paymentMode) && Intrinsics.areEqual(this.isCloudSavingMode, organization.isCloudSavingMode) && Intrinsics.areEqual(this.groupId, organization.groupId) && Intrinsics.areEqual(this.isGroupable, organization.isGroupable) && Intrinsics.areEqual(this.labels, organization.labels) && Intrinsics.areEqual(this.requireMfa, organization.requireMfa);
    }

    public final OrgType getOrgMode() {
        return this.orgMode;
    }

    public final String getOrgName() {
        return this.orgName;
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 step, counting null as 0, so
     * equal objects get equal hashes. Int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        Privileges privileges = this.access;
        int hashCode = (privileges == null ? 0 : privileges.hashCode()) * 31;
        String str = this.country;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.isCustomCertificateEnabled;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        List<CertificateBean> list = this.customCertificates;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        Boolean bool2 = this.isIdleTimeoutEnabled;
        int hashCode5 = (hashCode4 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num = this.idleTimeoutMinutes;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool3 = this.isDelegated;
        int hashCode7 = (hashCode6 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.isOwner;
        int hashCode8 = (hashCode7 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.isLimitLoginIpEnabled;
        int hashCode9 = (hashCode8 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        List<String> list2 = this.limitLoginIpRanges;
        int hashCode10 = (hashCode9 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str2 = this.organizationId;
        int hashCode11 = (hashCode10 + (str2 == null ? 0 : str2.hashCode())) * 31;
        OrgType orgType = this.oldOrgMode;
        int hashCode12 = (hashCode11 + (orgType == null ? 0 : orgType.hashCode())) * 31;
        OrgType orgType2 = this.orgMode;
        int hashCode13 = (hashCode12 + (orgType2 == null ? 0 : orgType2.hashCode())) * 31;
        String str3 = this.orgName;
        int hashCode14 = (hashCode13 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.paymentMode;
        int hashCode15 = (hashCode14 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool6 = this.isCloudSavingMode;
        int hashCode16 = (hashCode15 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        String str5 = this.groupId;
        int hashCode17 = (hashCode16 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool7 = this.isGroupable;
        int hashCode18 = (hashCode17 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        List<String> list3 = this.labels;
        int hashCode19 = (hashCode18 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Boolean bool8 = this.requireMfa;
        return hashCode19 + (bool8 != null ? bool8.hashCode() : 0);
    }

    public final Boolean getRequireMfa() {
        return this.requireMfa;
    }

    public final Boolean getCloudSavingMode() {
        return this.isCloudSavingMode;
    }

    /**
     * True only when paymentMode is exactly "HAAS", compared case-sensitively. Null, "" or "haas"
     * give false, and the length check keeps a null paymentMode away from the equality test.
     */
    public final boolean isHaas() {
        boolean isEmpty;
        String str = this.paymentMode;
        if (str == null || str.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty || !Intrinsics.areEqual(this.paymentMode, "HAAS")) {
            return false;
        }
        return true;
    }

    public final Boolean getLimitLoginIpEnabled() {
        return this.isLimitLoginIpEnabled;
    }

    public final Boolean getOwner() {
        return this.isOwner;
    }

    /**
     * Same test as isHaas, made against the exact string "POSTPAID".
     */
    public final boolean isPostpaid() {
        boolean isEmpty;
        String str = this.paymentMode;
        if (str == null || str.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty || !Intrinsics.areEqual(this.paymentMode, "POSTPAID")) {
            return false;
        }
        return true;
    }

    /**
     * The field takes part in equals and hashCode, so changing it on an instance already used as a
     * hash-set element or map key leaves that entry under its old hash.
     */
    public final void setCloudSavingMode(Boolean bool) {
        this.isCloudSavingMode = bool;
    }

    /**
     * Prints each field under its Java name rather than its JSON key, so access shows as RW, not
     * FULL, and the lists print through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Organization(access=");
        sb2.append(this.access);
        sb2.append(", country=");
        sb2.append(this.country);
        sb2.append(", isCustomCertificateEnabled=");
        sb2.append(this.isCustomCertificateEnabled);
        sb2.append(", customCertificates=");
        sb2.append(this.customCertificates);
        sb2.append(", isIdleTimeoutEnabled=");
        sb2.append(this.isIdleTimeoutEnabled);
        sb2.append(", idleTimeoutMinutes=");
        sb2.append(this.idleTimeoutMinutes);
        sb2.append(", isDelegated=");
        sb2.append(this.isDelegated);
        sb2.append(", isOwner=");
        sb2.append(this.isOwner);
        sb2.append(", isLimitLoginIpEnabled=");
        sb2.append(this.isLimitLoginIpEnabled);
        sb2.append(", limitLoginIpRanges=");
        sb2.append(this.limitLoginIpRanges);
        sb2.append(", organizationId=");
        sb2.append(this.organizationId);
        sb2.append(", oldOrgMode=");
        sb2.append(this.oldOrgMode);
        sb2.append(", orgMode=");
        sb2.append(this.orgMode);
        sb2.append(", orgName=");
        sb2.append(this.orgName);
        sb2.append(", paymentMode=");
        sb2.append(this.paymentMode);
        sb2.append(", isCloudSavingMode=");
        sb2.append(this.isCloudSavingMode);
        sb2.append(", groupId=");
        sb2.append(this.groupId);
        sb2.append(", isGroupable=");
        sb2.append(this.isGroupable);
        sb2.append(", labels=");
        sb2.append(this.labels);
        sb2.append(", requireMfa=");
        sb2.append(this.requireMfa);
        sb2.append(')');
        return sb2.toString();
    }
}
