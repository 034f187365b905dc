/*
 * Holds fourteen nullable strings, each bound by @SerializedName to an upper-case JSON key, and
 * gives them value equality and a readable toString. Nothing here checks or parses the values: any
 * field may be null or empty, and every setter accepts null. The no-argument constructor fills
 * every field with an empty string, while the full constructor stores exactly what it is given.
 * equals, hashCode and toString all walk the fields in the full constructor's parameter order, not
 * in field declaration order.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import text.BuilderUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class SiteNotiInfo {
   @SerializedName("OFFLINE_AP")
   private String offlineAP;
   @SerializedName("OFFLINE_ACCS")
   private String offlineAccs;
   @SerializedName("OFFLINE_GW")
   private String offlineGW;
   /**
    * The JSON key OFFLINE_MGW maps to a field named offlineRouter, and ONLINE_MGW maps to
    * onlineRouter below. Searching by key and by field name therefore gives different hits.
    */
   @SerializedName("OFFLINE_MGW")
   private String offlineRouter;
   @SerializedName("OFFLINE_SW")
   private String offlineSW;
   @SerializedName("OFFLINE_SW_SLOT")
   private String offlineSWSlot;
   @SerializedName("ONLINE_AP")
   private String onlineAP;
   @SerializedName("ONLINE_ACCS")
   private String onlineAccs;
   @SerializedName("ONLINE_GW")
   private String onlineGW;
   @SerializedName("ONLINE_MGW")
   private String onlineRouter;
   @SerializedName("ONLINE_SW")
   private String onlineSW;
   @SerializedName("SECUREPORTER_SECURITY_ALERT")
   private String secuReportAlert;
   @SerializedName("VPN_CONNECTION_AGGREGATE_ALERT")
   private String vpnAlert;
   @SerializedName("WIFI_AID_ALERT")
   private String wifiAidAlert;

   public SiteNotiInfo() {
      // 16383 is 0x3FFF, the lowest fourteen bits, one per parameter, so every field starts as ""
      // rather than null.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 16383, null);
   }

   /**
    * Parameter order differs from field declaration order. With fourteen String parameters the
    * compiler cannot catch swapped arguments, so callers must follow this order exactly.
    */
   public SiteNotiInfo(String offlineAP, String onlineAP, String offlineGW, String onlineGW, String offlineSW, String onlineSW, String offlineSWSlot, String offlineRouter, String onlineRouter, String offlineAccs, String onlineAccs, String secuReportAlert, String wifiAidAlert, String vpnAlert) {
      this.offlineAP = offlineAP;
      this.onlineAP = onlineAP;
      this.offlineGW = offlineGW;
      this.onlineGW = onlineGW;
      this.offlineSW = offlineSW;
      this.onlineSW = onlineSW;
      this.offlineSWSlot = offlineSWSlot;
      this.offlineRouter = offlineRouter;
      this.onlineRouter = onlineRouter;
      this.offlineAccs = offlineAccs;
      this.onlineAccs = onlineAccs;
      this.secuReportAlert = secuReportAlert;
      this.wifiAidAlert = wifiAidAlert;
      this.vpnAlert = vpnAlert;
   }

   // Uses an empty string for every argument whose bit is set in mask.
   public SiteNotiInfo(String offlineAP, String onlineAP, String offlineGW, String onlineGW, String offlineSW, String onlineSW, String offlineSWSlot, String offlineRouter, String onlineRouter, String offlineAccs, String onlineAccs, String secuReportAlert, String wifiAidAlert, String vpnAlert, int mask, DefaultConstructorMarker marker) {
      // Bit 0x1 belongs to the first parameter, offlineAP, and each later parameter takes the next
      // power of two, up to 0x2000 for the fourteenth, vpnAlert.
      this((mask & 1) != 0 ? "" : offlineAP, (mask & 2) != 0 ? "" : onlineAP, (mask & 4) != 0 ? "" : offlineGW, (mask & 8) != 0 ? "" : onlineGW,
            (mask & 0x10) != 0 ? "" : offlineSW, (mask & 0x20) != 0 ? "" : onlineSW, (mask & 0x40) != 0 ? "" : offlineSWSlot,
            (mask & 0x80) != 0 ? "" : offlineRouter, (mask & 0x100) != 0 ? "" : onlineRouter, (mask & 0x200) != 0 ? "" : offlineAccs,
            (mask & 0x400) != 0 ? "" : onlineAccs, (mask & 0x800) != 0 ? "" : secuReportAlert, (mask & 0x1000) != 0 ? "" : wifiAidAlert,
            (mask & 0x2000) != 0 ? "" : vpnAlert);
   }

   public final String getOfflineAP() {
      return this.offlineAP;
   }

   public final String getOfflineAccs() {
      return this.offlineAccs;
   }

   public final String getOfflineGW() {
      return this.offlineGW;
   }

   public final String getOfflineRouter() {
      return this.offlineRouter;
   }

   public final String getOfflineSW() {
      return this.offlineSW;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof SiteNotiInfo)) {
         return false;
      }
      SiteNotiInfo info = (SiteNotiInfo) o;
      // Intrinsics.areEqual is null-safe: two nulls count as equal, while null and "" do not. The
      // first field that differs ends the comparison with false.
      if(!Intrinsics.areEqual(this.offlineAP, info.offlineAP)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.onlineAP, info.onlineAP)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.offlineGW, info.offlineGW)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.onlineGW, info.onlineGW)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.offlineSW, info.offlineSW)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.onlineSW, info.onlineSW)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.offlineSWSlot, info.offlineSWSlot)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.offlineRouter, info.offlineRouter)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.onlineRouter, info.onlineRouter)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.offlineAccs, info.offlineAccs)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.onlineAccs, info.onlineAccs)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.secuReportAlert, info.secuReportAlert)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.wifiAidAlert, info.wifiAidAlert)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.vpnAlert, info.vpnAlert)) {
         return false;
      }
      return true;
   }

   public final String getOfflineSWSlot() {
      return this.offlineSWSlot;
   }

   public final String getSecuReportAlert() {
      return this.secuReportAlert;
   }

   public final String getVpnAlert() {
      return this.vpnAlert;
   }

   @Override
   public final int hashCode() {
      // Each field adds its String hash, or 0 when null, and the running total is multiplied by 31
      // after every field but the last. For example, an object from the no-argument constructor
      // has every field "", whose hash is 0, so the result is 0. A null field also adds 0, so null
      // and "" give the same hash even though equals tells them apart.
      int result = (this.offlineAP == null ? 0 : this.offlineAP.hashCode()) * 31;
      result = (result + (this.onlineAP == null ? 0 : this.onlineAP.hashCode())) * 31;
      result = (result + (this.offlineGW == null ? 0 : this.offlineGW.hashCode())) * 31;
      result = (result + (this.onlineGW == null ? 0 : this.onlineGW.hashCode())) * 31;
      result = (result + (this.offlineSW == null ? 0 : this.offlineSW.hashCode())) * 31;
      result = (result + (this.onlineSW == null ? 0 : this.onlineSW.hashCode())) * 31;
      result = (result + (this.offlineSWSlot == null ? 0 : this.offlineSWSlot.hashCode())) * 31;
      result = (result + (this.offlineRouter == null ? 0 : this.offlineRouter.hashCode())) * 31;
      result = (result + (this.onlineRouter == null ? 0 : this.onlineRouter.hashCode())) * 31;
      result = (result + (this.offlineAccs == null ? 0 : this.offlineAccs.hashCode())) * 31;
      result = (result + (this.onlineAccs == null ? 0 : this.onlineAccs.hashCode())) * 31;
      result = (result + (this.secuReportAlert == null ? 0 : this.secuReportAlert.hashCode())) * 31;
      result = (result + (this.wifiAidAlert == null ? 0 : this.wifiAidAlert.hashCode())) * 31;
      return result + (this.vpnAlert == null ? 0 : this.vpnAlert.hashCode());
   }

   public final String getWifiAidAlert() {
      return this.wifiAidAlert;
   }

   /**
    * Every setter changes what equals and hashCode return. An instance should not be mutated while
    * it serves as a key in a hash-based collection, or lookups will miss it.
    */
   public final void setOfflineAP(String offlineAP) {
      this.offlineAP = offlineAP;
   }

   public final void setOfflineAccs(String offlineAccs) {
      this.offlineAccs = offlineAccs;
   }

   public final void setOfflineGW(String offlineGW) {
      this.offlineGW = offlineGW;
   }

   public final void setOfflineRouter(String offlineRouter) {
      this.offlineRouter = offlineRouter;
   }

   public final void setOfflineSW(String offlineSW) {
      this.offlineSW = offlineSW;
   }

   public final void setOfflineSWSlot(String offlineSWSlot) {
      this.offlineSWSlot = offlineSWSlot;
   }

   public final void setOnlineAP(String onlineAP) {
      this.onlineAP = onlineAP;
   }

   public final void setOnlineAccs(String onlineAccs) {
      this.onlineAccs = onlineAccs;
   }

   public final void setOnlineGW(String onlineGW) {
      this.onlineGW = onlineGW;
   }

   public final void setOnlineRouter(String onlineRouter) {
      this.onlineRouter = onlineRouter;
   }

   public final void setOnlineSW(String onlineSW) {
      this.onlineSW = onlineSW;
   }

   public final void setSecuReportAlert(String secuReportAlert) {
      this.secuReportAlert = secuReportAlert;
   }

   public final void setVpnAlert(String vpnAlert) {
      this.vpnAlert = vpnAlert;
   }

   public final void setWifiAidAlert(String wifiAidAlert) {
      this.wifiAidAlert = wifiAidAlert;
   }

   @Override
   public final String toString() {
      // StringBuilder.append(String) writes the text null for a null field, so null and "" look
      // different in this output.
      StringBuilder builder = StringUtils.builderOf("SiteNotiInfo(offlineAP=");
      builder.append(this.offlineAP);
      builder.append(", onlineAP=");
      builder.append(this.onlineAP);
      builder.append(", offlineGW=");
      builder.append(this.offlineGW);
      builder.append(", onlineGW=");
      builder.append(this.onlineGW);
      builder.append(", offlineSW=");
      builder.append(this.offlineSW);
      builder.append(", onlineSW=");
      builder.append(this.onlineSW);
      builder.append(", offlineSWSlot=");
      builder.append(this.offlineSWSlot);
      builder.append(", offlineRouter=");
      builder.append(this.offlineRouter);
      builder.append(", onlineRouter=");
      builder.append(this.onlineRouter);
      builder.append(", offlineAccs=");
      builder.append(this.offlineAccs);
      builder.append(", onlineAccs=");
      builder.append(this.onlineAccs);
      builder.append(", secuReportAlert=");
      builder.append(this.secuReportAlert);
      builder.append(", wifiAidAlert=");
      builder.append(this.wifiAidAlert);
      builder.append(", vpnAlert=");
      return BuilderUtils.finishWith(builder, this.vpnAlert, ')');
   }
}
