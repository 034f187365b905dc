/*
 * Carries captive-portal settings as 21 public fields, a nested FbWifiBean among them, for Gson to
 * map to JSON keys. A masked constructor lets a caller fill only some fields, and the no-argument
 * one starts every field at its default, which Gson keeps for keys absent from the JSON. equals,
 * hashCode and toString all cover the same 21 fields, so two beans are equal exactly when every
 * field matches.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class CaptivePortalBean {
    @SerializedName("theme_id")
    public String themeId;
    @SerializedName("external_url")
    public String externalUrl;
    /**
     * mode, appId and the other fields without an annotation are matched by their field names
     * under Gson's default naming, so renaming one changes the JSON key it reads.
     */
    public String mode;
    public String appId;
    /**
     * walled, simultaneousLogin and httpsRestrict are primitives, so they are never null, default
     * to false or 0, and compare with == in equals.
     */
    public boolean walled;
    public String selfreg;
    @SerializedName("simultaneous_login")
    public int simultaneousLogin;
    @SerializedName("https_restrict")
    public boolean httpsRestrict;
    @SerializedName("cloud_disconnect_behavior")
    public String cloudDisconnectBehavior;
    /***
     *  logo 的 name
     */
    @SerializedName("logo_filename")
    public String logoFilename;
    @SerializedName("success_url")
    public String successUrl;
    @SerializedName("login_message")
    public String loginMessage;
    public String successMessage;
    public FbWifiBean fbWifi;
    public String externalPortalParams;
    public String reauthInterval;
    public String nasId;
    public String logoFile;
    @SerializedName("walled_whitelist")
    public List<String> walledWhitelist;
    @SerializedName("auth_servers")
    public List<String> authServers;
    @SerializedName("accounting_servers")
    public List<String> accountingServers;

    // each set bit of defaults replaces the matching argument with its default value
    public CaptivePortalBean(String themeId, String externalUrl, String mode, String appId, boolean walled,
            String selfreg, int simultaneousLogin, boolean httpsRestrict, String cloudDisconnectBehavior,
            String logoFilename, String successUrl, String loginMessage, String successMessage, FbWifiBean fbWifi,
            String externalPortalParams, String reauthInterval, String nasId, String logoFile,
            List<String> walledWhitelist, List<String> authServers, List<String> accountingServers, int defaults) {
        // Bit n of defaults guards the n-th parameter in order, from 0x1 for themeId to 0x100000
        // for accountingServers; defaults of 0x5 replaces themeId and mode with "" and keeps every
        // other argument.
        this.themeId = (defaults & 0x1) != 0 ? "" : themeId;
        this.externalUrl = (defaults & 0x2) != 0 ? "" : externalUrl;
        this.mode = (defaults & 0x4) != 0 ? "" : mode;
        this.appId = (defaults & 0x8) != 0 ? "" : appId;
        this.walled = (defaults & 0x10) != 0 ? false : walled;
        this.selfreg = (defaults & 0x20) != 0 ? "" : selfreg;
        this.simultaneousLogin = (defaults & 0x40) != 0 ? 0 : simultaneousLogin;
        this.httpsRestrict = (defaults & 0x80) != 0 ? false : httpsRestrict;
        this.cloudDisconnectBehavior = (defaults & 0x100) != 0 ? "" : cloudDisconnectBehavior;
        this.logoFilename = (defaults & 0x200) != 0 ? "" : logoFilename;
        this.successUrl = (defaults & 0x400) != 0 ? "" : successUrl;
        this.loginMessage = (defaults & 0x800) != 0 ? "" : loginMessage;
        this.successMessage = (defaults & 0x1000) != 0 ? "" : successMessage;
        // A set bit yields a fresh FbWifiBean(null, 1), so defaulted beans never share the nested
        // object.
        this.fbWifi = (defaults & 0x2000) != 0 ? new FbWifiBean(null, 1) : fbWifi;
        this.externalPortalParams = (defaults & 0x4000) != 0 ? "" : externalPortalParams;
        this.reauthInterval = (defaults & 0x8000) != 0 ? "" : reauthInterval;
        this.nasId = (defaults & 0x10000) != 0 ? "" : nasId;
        this.logoFile = (defaults & 0x20000) != 0 ? "" : logoFile;
        // A defaulted list is a new ArrayList, so beans never share it; a passed list is stored as
        // given, so later changes by the caller show through.
        this.walledWhitelist = (defaults & 0x40000) != 0 ? new ArrayList<String>() : walledWhitelist;
        this.authServers = (defaults & 0x80000) != 0 ? new ArrayList<String>() : authServers;
        this.accountingServers = (defaults & 0x100000) != 0 ? new ArrayList<String>() : accountingServers;
    }

    /**
     * 2097151 is 0x1FFFFF, all 21 low bits set, so every field gets its default: "" for strings,
     * false, 0, an empty list, or a new FbWifiBean; the null arguments are never stored.
     */
    public CaptivePortalBean() {
        this(null, null, null, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 2097151);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof CaptivePortalBean)) {
            return false;
        }
        CaptivePortalBean bean = (CaptivePortalBean) o;
        // Lists compare element by element in order, and fbWifi through its own equals; an empty
        // ArrayList equals any other empty list.
        return Intrinsics.areEqual(themeId, bean.themeId)
                && Intrinsics.areEqual(externalUrl, bean.externalUrl)
                && Intrinsics.areEqual(mode, bean.mode)
                && Intrinsics.areEqual(appId, bean.appId)
                && walled == bean.walled
                && Intrinsics.areEqual(selfreg, bean.selfreg)
                && simultaneousLogin == bean.simultaneousLogin
                && httpsRestrict == bean.httpsRestrict
                && Intrinsics.areEqual(cloudDisconnectBehavior, bean.cloudDisconnectBehavior)
                && Intrinsics.areEqual(logoFilename, bean.logoFilename)
                && Intrinsics.areEqual(successUrl, bean.successUrl)
                && Intrinsics.areEqual(loginMessage, bean.loginMessage)
                && Intrinsics.areEqual(successMessage, bean.successMessage)
                && Intrinsics.areEqual(fbWifi, bean.fbWifi)
                && Intrinsics.areEqual(externalPortalParams, bean.externalPortalParams)
                && Intrinsics.areEqual(reauthInterval, bean.reauthInterval)
                && Intrinsics.areEqual(nasId, bean.nasId)
                && Intrinsics.areEqual(logoFile, bean.logoFile)
                && Intrinsics.areEqual(walledWhitelist, bean.walledWhitelist)
                && Intrinsics.areEqual(authServers, bean.authServers)
                && Intrinsics.areEqual(accountingServers, bean.accountingServers);
    }

    /**
     * Since the fields are public and mutable, a bean changed while it sits in a HashSet or as a
     * HashMap key is no longer found under its old hash.
     */
    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result * 31 + fieldHash, with null and false
        // adding 0 and true adding 1; int overflow wraps, which is harmless for hashing.
        int result = themeId != null ? themeId.hashCode() : 0;
        result = result * 31 + (externalUrl != null ? externalUrl.hashCode() : 0);
        result = result * 31 + (mode != null ? mode.hashCode() : 0);
        result = result * 31 + (appId != null ? appId.hashCode() : 0);
        result = result * 31 + (walled ? 1 : 0);
        result = result * 31 + (selfreg != null ? selfreg.hashCode() : 0);
        // simultaneousLogin adds its raw int value, so 2 adds 2 before the next multiply.
        result = result * 31 + simultaneousLogin;
        result = result * 31 + (httpsRestrict ? 1 : 0);
        result = result * 31 + (cloudDisconnectBehavior != null ? cloudDisconnectBehavior.hashCode() : 0);
        result = result * 31 + (logoFilename != null ? logoFilename.hashCode() : 0);
        result = result * 31 + (successUrl != null ? successUrl.hashCode() : 0);
        result = result * 31 + (loginMessage != null ? loginMessage.hashCode() : 0);
        result = result * 31 + (successMessage != null ? successMessage.hashCode() : 0);
        result = result * 31 + (fbWifi != null ? fbWifi.hashCode() : 0);
        result = result * 31 + (externalPortalParams != null ? externalPortalParams.hashCode() : 0);
        result = result * 31 + (reauthInterval != null ? reauthInterval.hashCode() : 0);
        result = result * 31 + (nasId != null ? nasId.hashCode() : 0);
        result = result * 31 + (logoFile != null ? logoFile.hashCode() : 0);
        result = result * 31 + (walledWhitelist != null ? walledWhitelist.hashCode() : 0);
        result = result * 31 + (authServers != null ? authServers.hashCode() : 0);
        // The last field is added without a further multiply, so for a bean whose only non-null,
        // non-zero field is accountingServers the hash is that list's hashCode.
        return result * 31 + (accountingServers != null ? accountingServers.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, lists and fbWifi through their own toString,
        // with null shown as "null".
        return new StringBuilder().append("CaptivePortalBean(themeId=").append(themeId).append(", externalUrl=").append(externalUrl)
                .append(", mode=").append(mode).append(", appId=").append(appId).append(", walled=").append(walled)
                .append(", selfreg=").append(selfreg).append(", simultaneousLogin=").append(simultaneousLogin)
                .append(", httpsRestrict=").append(httpsRestrict).append(", cloudDisconnectBehavior=")
                .append(cloudDisconnectBehavior).append(", logoFilename=").append(logoFilename).append(", successUrl=")
                .append(successUrl).append(", loginMessage=").append(loginMessage).append(", successMessage=")
                .append(successMessage).append(", fbWifi=").append(fbWifi).append(", externalPortalParams=")
                .append(externalPortalParams).append(", reauthInterval=").append(reauthInterval).append(", nasId=")
                .append(nasId).append(", logoFile=").append(logoFile).append(", walledWhitelist=")
                .append(walledWhitelist).append(", authServers=").append(authServers).append(", accountingServers=")
                .append(accountingServers).append(")").toString();
    }
}
