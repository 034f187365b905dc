/*
 * Tests the Wi-Fi connect page against a GatewayStandIn started before each test and stopped after
 * it. Preferences are reset and the UDP broadcast address set to loopback, so the handshake
 * reaches that local gateway. An answered handshake stores the gateway's login URL in
 * PreferenceStore, which the tests poll for up to five seconds. The first test then sends login
 * and WAN update requests through send and checks the replies and the gateway's WAN record; the
 * second repeats discovery from a page restored after a rotation.
 */
package com.telvetor.nebula.scr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.fragment.app.FragmentActivity;

import com.telvetor.nebula.R;

import app.api.ApiRequests;
import app.api.ScrBaseRequest;
import app.net.UdpClient;
import app.util.PreferenceStore;
import gateway.GatewayStandIn;

@RunWith(RobolectricTestRunner.class)
public class WizardConnectSCRFragTest {
    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        // Clearing the cached preferences before init ties PreferenceStore to this test's
        // application rather than one left from an earlier test.
        PreferenceStore.preferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit()
                .putString("udpBroadcastAddress", "127.0.0.1").commit();
        // The gateway answers with the same MAC, model and serial the pages are built with.
        gateway = GatewayStandIn.start(263, "BC:CF:4F:50:00:17", "SCR50W", "S232L00000017");
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void handshakeFindsGatewayWhichRefusesWrongPasswordAndKeepsWan() throws Exception {
        WizardConnectSCRFrag frag = new WizardConnectSCRFrag("BC:CF:4F:50:00:17", "", "SCR50W");
        // The reply arrives asynchronously, so the loop polls every 50 ms, at most 100 times,
        // until a login URL is stored.
        new UdpClient(frag).sendHandshake();
        for (int i = 0; i < 100 && PreferenceStore.getScrLoginUrl().isEmpty(); i++) {
            Thread.sleep(50);
        }
        // The URL must be loopback on some port with the UserLogin path, which shows the reply
        // came from the local gateway.
        assertTrue(PreferenceStore.getScrLoginUrl().matches("http://127\\.0\\.0\\.1:\\d+/api/v1/UserLogin"));

        // A wrong password returns an error message with no session key, while the serial as
        // password is accepted.
        assertFalse(send(new ApiRequests.LoginRequest(RuntimeEnvironment.getApplication(), "wrong")).contains("sessionkey"));
        assertTrue(send(new ApiRequests.LoginRequest(RuntimeEnvironment.getApplication(), "S232L00000017")).contains("sessionkey"));
        ScrBaseRequest wan = new ApiRequests.QuickStartUpdateRequest(RuntimeEnvironment.getApplication());
        // A static IPoE setup; the gateway is then expected to record the given address and report
        // its WAN status as Up.
        wan.params = new JSONObject().put("Encapsulation", "IPoE").put("ipStatic", true)
                .put("IPAddress", "203.0.113.20").put("GatewayIPAddress", "203.0.113.1");
        send(wan);
        assertEquals("Up", gateway.wan.getString("Status"));
        assertEquals("203.0.113.20", gateway.wan.getString("IPAddress"));
    }

    @Test
    public void aRotationKeepsThePageOnItsGateway() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WizardConnectSCRFrag("BC:CF:4F:50:00:17", "", "SCR50W")).commitNow();
        controller.recreate();
        WizardConnectSCRFrag frag = (WizardConnectSCRFrag) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Clicking the action button on the restored page shows the connecting text with the model
        // it was restored with.
        frag.actionBtn.performClick();
        assertEquals(frag.getString(R.string.connectingSCR, "SCR50W"), frag.loadingText.getText().toString());
        for (int i = 0; i < 100 && PreferenceStore.getScrLoginUrl().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue("the restored page finds its own gateway", PreferenceStore.getScrLoginUrl().startsWith("http://127.0.0.1:"));
        controller.pause().stop().destroy();
    }

    /** Sends the request; answers the reply, or the error message when refused. */
    private static String send(ScrBaseRequest request) throws Exception {
        CompletableFuture<String> answer = new CompletableFuture<>();
        request.contextName = "test";
        request.setCallback(new ScrBaseRequest.RequestCallback() {
            // A refusal completes the future with its message, so send returns text either way and
            // callers look for sessionkey in it.
            @Override
            public void showError(String msg, String ctxName, String detail) {
                answer.complete(msg);
            }

            @Override
            public void onSuccess(String str) {
                answer.complete(str);
            }
        });
        request.execute();
        // Waiting at most 10 seconds turns a request that never calls back into a TimeoutException
        // rather than a hung test.
        return answer.get(10, TimeUnit.SECONDS);
    }
}
