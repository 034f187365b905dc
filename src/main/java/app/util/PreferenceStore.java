/*
 * Static accessors over one SharedPreferences file, which init opens and stores in the shared
 * preferences field. Each getter reads a single key with a default and turns a null result into
 * that default. Each setter or remover opens an editor, changes one key and applies it. init must
 * run before any other call, because every accessor goes through getPreferences and dereferences
 * the field, which stays null until then.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore
{
    /**
     * The constructor is private and every member is static, so this instance holds no state of
     * its own and only gives callers an object reference.
     */
    public static final PreferenceStore         INSTANCE = new PreferenceStore();
    /**
     * Null until init runs; it is public and non-final, so any code can replace it, and all
     * accessors will then read the new object.
     */
    public static SharedPreferences             preferences;

    private PreferenceStore()
    {
    }

    public static SharedPreferences getPreferences()
    {
        // Returns null before init, and every accessor below then fails with a
        // NullPointerException when it calls a method on the result.
        return preferences;
    }

    public static String getLanguage()
    {
        String value = getPreferences().getString("language", "");
        // Gives an empty string when the key is absent, so callers never receive null from this or
        // the other string getters.
        return value != null ? value : "";
    }

    public static String getLoginUrl()
    {
        String value = getPreferences().getString("loginUrl", "https://login.example/mobile.html");
        return value != null ? value : "https://login.example/mobile.html";
    }

    /**
     * The base address of the portal that tells the app its login and API URLs. Like loginUrl, it
     * falls back to a placeholder when no value is stored.
     */
    public static String getPortalUrl()
    {
        String value = getPreferences().getString("portalUrl", "https://portal.example/");
        return value != null ? value : "https://portal.example/";
    }

    /**
     * Where the device-discovery handshake is sent; the limited broadcast address unless set.
     */
    public static String getUdpBroadcastAddress()
    {
        String value = getPreferences().getString("udpBroadcastAddress", "255.255.255.255");
        return value != null ? value : "255.255.255.255";
    }

    public static String getNotificationToken()
    {
        String value = getPreferences().getString("notificationToken", "");
        return value != null ? value : "";
    }

    public static String getOrgId()
    {
        String value = getPreferences().getString("orgId", "");
        return value != null ? value : "";
    }

    public static String getPlace()
    {
        String value = getPreferences().getString("place", "");
        return value != null ? value : "";
    }

    public static String getScrCookie()
    {
        String value = getPreferences().getString("scrCookie", "");
        return value != null ? value : "";
    }

    public static String getScrSessionKey()
    {
        String value = getPreferences().getString("scrSessionKey", "");
        return value != null ? value : "";
    }

    public static String getSiteId()
    {
        String value = getPreferences().getString("siteId", "");
        return value != null ? value : "";
    }

    public static String getUserInfo()
    {
        String value = getPreferences().getString("userInfo", "");
        return value != null ? value : "";
    }

    public static boolean isAppRating()
    {
        // Returns false when the key has never been written.
        return getPreferences().getBoolean("appRating", false);
    }

    public static void removeOrgId()
    {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following read already sees the removal.
        getPreferences().edit().remove("orgId").apply();
    }

    public static void removeSiteId()
    {
        getPreferences().edit().remove("siteId").apply();
    }

    public static void setLanguage(String locale)
    {
        getPreferences().edit().putString("language", locale).apply();
    }

    public static void setOrgId(String orgId)
    {
        getPreferences().edit().putString("orgId", orgId).apply();
    }

    public static void setQueryCameraPermission(boolean isQueryCameraPermission)
    {
        // Stored under the key isQueryCameraPermission, which differs from the method name.
        getPreferences().edit().putBoolean("isQueryCameraPermission", isQueryCameraPermission).apply();
    }

    public static void setScrSessionKey(String scrSessionKey)
    {
        getPreferences().edit().putString("scrSessionKey", scrSessionKey).apply();
    }

    public static void setSiteId(String siteId)
    {
        getPreferences().edit().putString("siteId", siteId).apply();
    }

    public static void setUseTime(long useTime)
    {
        // Stored as a long, so reading it back needs getLong on the same key.
        getPreferences().edit().putLong("useTime", useTime).apply();
    }

    public static void init(Context mCtx)
    {
        // Only the first call opens the file; later calls, even with a different context, keep the
        // existing object.
        if(preferences == null)
        {
            // MODE_PRIVATE limits the file to this app, and every read and write here goes to this
            // one file name.
            SharedPreferences sharedPreferences = mCtx.getSharedPreferences("preferenceFile", Context.MODE_PRIVATE);
            preferences = sharedPreferences;
        }
    }

    public static String getScrLoginUrl()
    {
        String value = getPreferences().getString("scrLoginUrl", "");
        return value != null ? value : "";
    }

    public static String getScrApiUrl()
    {
        String value = getPreferences().getString("scrApiUrl", "");
        return value != null ? value : "";
    }

    public static String getCertificationUrl()
    {
        String value = getPreferences().getString("certificationUrl", "");
        return value != null ? value : "";
    }

    public static void setCertificationUrl(String url)
    {
        getPreferences().edit().putString("certificationUrl", url).apply();
    }

    public static String getUserName()
    {
        String value = getPreferences().getString("userName", "");
        return value != null ? value : "";
    }

    public static String getUserEmail()
    {
        String value = getPreferences().getString("userEmail", "");
        return value != null ? value : "";
    }

    public static String getCurrentUser()
    {
        String value = getPreferences().getString("currentUser", "");
        return value != null ? value : "";
    }


    public static void setCloudSaving(String cloudSaving)
    {
        getPreferences().edit().putString("cloudSaving", cloudSaving).apply();
    }


}
