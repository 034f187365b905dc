/*
 * Checks how stored org and site ids enter paths. BusRegistrar builds the x-refer page paths from
 * PreferenceStore.INSTANCE. Request classes join apiUrl, a versioned resource path and the ids
 * into their URLs. setUp stores apiUrl, org and site before each test, because both kinds of path
 * read them at build time.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.util.PreferenceStore;
import bus.BusRegistrar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagePathTest {
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PreferenceStore.init(context);
        PreferenceStore.getPreferences().edit().putString("apiUrl", "http://127.0.0.1:8080/").apply();
        // These ids feed the expected paths below: org1 and site9 appear in both the refer paths
        // and the site URL.
        PreferenceStore.setOrgId("org1");
        PreferenceStore.setSiteId("site9");
    }

    @Test
    public void referPagesCarryTheStoredOrgAndSite() {
        // buildPath puts the org id, the separator char and the site id after the builder's
        // prefix, then the suffix. appendPath puts only the org id and then the suffix, so
        // "/admins" gives "/mobile-app/org1/admins".
        assertEquals("/mobile-app/org1/site9/wifi",
                BusRegistrar.buildPath(PreferenceStore.INSTANCE, new StringBuilder("/mobile-app/"), '/', "/wifi"));
        assertEquals("/mobile-app/org1/admins",
                BusRegistrar.appendPath(PreferenceStore.INSTANCE, new StringBuilder("/mobile-app/"), "/admins"));
    }

    @Test
    public void requestUrlsJoinApiUrlOrgAndSite() {
        assertEquals("http://127.0.0.1:8080/nebula/v15/organization/org1/site/site9/firmware-management",
                new SiteApi.UpdateFirmwareManagementRequest(context).buildRequest().url().toString());
        // This account-level request has no org or site in its URL, so only apiUrl is prefixed.
        assertEquals("http://127.0.0.1:8080/nebula/v12/account/mobile/notification-settings",
                new MobileAccountRequests.NotificationSettingsCreateRequest(context).buildRequest().url().toString());
    }
}
