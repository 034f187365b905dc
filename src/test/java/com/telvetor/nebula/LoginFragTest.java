/*
 * Drives LoginFrag's page callbacks directly against a CloudStandIn seeded from
 * stubs/cloud/seed.json, then checks the stored preferences and the bus events. The test registers
 * itself on the shared bus, so its three subscribers collect FromLoginEvent, RequestMessage and
 * LedStatusReadyEvent into events. waitFor scans that list while idling the main looper. setUp
 * stores a currentUser of "old", which lets a test tell a dropped session from a kept one. The
 * last test instead starts MainActivity and reaches LoginFrag through its WebView.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.squareup.otto.Subscribe;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FromLoginEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.RequestMessage;
import app.util.PreferenceStore;
import app.util.TextUtil;
import cloud.CloudStandIn;

/** The sign-in page hands back a token URL; LoginFrag turns it into a signed-in account (stand-in cloud). */
@RunWith(RobolectricTestRunner.class)
public class LoginFragTest {
    private CloudStandIn cloud;
    private SharedPreferences preferences;
    /**
     * Filled on the main looper by the subscribers and read by waitFor between idles; it is never
     * cleared, since JUnit makes a new instance for each test.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onLogin(FromLoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onMessage(RequestMessage event) {
        events.add(event);
    }

    @Subscribe
    public void onReady(LedStatusReadyEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        // The static field is reset so that init builds the store again for this test's
        // application.
        PreferenceStore.preferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        preferences = PreferenceStore.getPreferences();
        preferences.edit().putString("apiUrl", cloud.baseUrl()).putString("currentUser", "old").commit();
        // EventBusHolder.bus is static and shared, so tearDown must unregister, or later tests'
        // events would also land in this list.
        EventBusHolder.bus.register(this);
    }

    @After
    public void tearDown() {
        EventBusHolder.bus.unregister(this);
        cloud.stop();
    }

    private LoginFrag newFrag() {
        LoginFrag frag = new LoginFrag();
        // The fragment is never attached, so context is set by hand for the code the callbacks
        // run.
        frag.context = RuntimeEnvironment.getApplication();
        return frag;
    }

    /** Idles the main looper until an event of the type arrives or time runs out. */
    private Object waitFor(Class<?> type) throws InterruptedException {
        // Polls every 20 ms for at most 10 seconds, idling the main looper each round so that
        // posted callbacks run. It returns null on timeout, so the caller's assertNotNull reports
        // the failure.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object e : events) {
                if (type.isInstance(e)) {
                    return e;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void tokenUrl_signsInAndRemembersTheUser() throws Exception {
        LoginFrag frag = newFrag();
        // This is the call the page's script makes as the form is sent. The user name it passes is
        // what the successful sign-in later keeps as rememberUserName.
        frag.new JsBridge().onSubmit(true, "admin@example.com", "nebula-demo");
        // The redirect carries mobile_access_token in the URL fragment; that value is what
        // LoginFrag sends to the cloud.
        frag.new PageClient().onPageFinished(null, "nebulamobile://login#mobile_access_token=demo-user-info-7c1e");

        // The user info is stored and the old session dropped before the user-info request goes out.
        assertEquals("demo-user-info-7c1e", preferences.getString("userInfo", ""));
        assertTrue(frag.pageLoaded);
        assertNotNull(waitFor(FromLoginEvent.class));
        // The stored values are kept encrypted and are read back through TextUtil.encrypt with
        // false.
        assertEquals("demo-token-5b9a2f", TextUtil.encrypt(preferences.getString("currentUser", ""), false));
        assertEquals("AlexAdmin", TextUtil.encrypt(preferences.getString("userName", ""), false));
        assertEquals("admin@example.com", TextUtil.encrypt(preferences.getString("rememberUserName", ""), false));
    }

    @Test
    public void unknownToken_reportsTheErrorAndStaysSignedOut() throws Exception {
        LoginFrag frag = newFrag();
        frag.new PageClient().onPageFinished(null, "nebulamobile://login#mobile_access_token=unknown");

        RequestMessage message = (RequestMessage) waitFor(RequestMessage.class);
        assertNotNull(message);
        // The default "x" tells an emptied currentUser from a missing one: the old session is
        // cleared even though the sign-in fails.
        assertEquals("", preferences.getString("currentUser", "x"));
        assertFalse(preferences.contains("rememberUserName"));
        for (Object e : events) {
            assertFalse(e instanceof FromLoginEvent);
        }
    }

    @Test
    public void signInPage_isReadyWithoutARequest() throws Exception {
        LoginFrag frag = newFrag();
        // This is the form page itself, not a redirect, so readiness is signalled and the stored
        // user stays "old".
        frag.new PageClient().onPageFinished(null, cloud.baseUrl() + "users/sign_in");

        assertNotNull(waitFor(LedStatusReadyEvent.class));
        assertEquals("old", preferences.getString("currentUser", ""));
    }

    /** MainActivity with no user shows LoginFrag on the sign-in page; the page's token URL signs in and opens the organization list. */
    @Test
    public void mainScreenWithoutAUserSignsInThroughItsWebView() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Without currentUser, MainActivity opens LoginFrag, and csoLoginUrl is the page its
        // WebView loads.
        preferences.edit().remove("currentUser").putString("csoLoginUrl", cloud.baseUrl() + "signin").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("isCSO", true)).setup();
        try {
            LoginFrag frag = (LoginFrag) controller.get().getSupportFragmentManager().getFragments().get(0);
            ShadowWebView page = shadowOf(frag.getWebView());
            assertEquals(cloud.baseUrl() + "signin", page.getLastLoadedUrl());

            page.getWebViewClient().onPageFinished(frag.getWebView(), "nebulamobile://signin#mobile_access_token=demo-user-info-7c1e");
            long end = System.currentTimeMillis() + 10000;
            // Waits up to 10 seconds for the first fragment to become SelectOrgSiteFrag; the
            // assert below reports a timeout.
            while (System.currentTimeMillis() < end && !(controller.get().getSupportFragmentManager().getFragments().get(0) instanceof SelectOrgSiteFrag)) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(controller.get().getSupportFragmentManager().getFragments().get(0) instanceof SelectOrgSiteFrag);
            assertEquals("demo-token-5b9a2f", TextUtil.encrypt(preferences.getString("currentUser", ""), false));
        } finally {
            // In finally, so a failed assertion still tears the activity down before the next
            // test.
            controller.pause().stop().destroy();
        }
    }
}
