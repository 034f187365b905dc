/*
 * Feeds NotificationMessagingService the inputs Firebase messaging would: a RemoteMessage built
 * from a Bundle of gcm.n keys and data, and a new token. Before each test, a CloudStandIn is
 * started and the shared preferences get its base URL and an encrypted current user, so the
 * service sees a signed-in account. PreferenceStore's static preferences are nulled so that they
 * are read again. The token test waits until the cloud has received the binding request.
 */
package com.telvetor.nebula.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.telvetor.nebula.LaunchActivity;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PreferenceStore;
import app.util.TextUtil;
import cloud.CloudStandIn;

/** Push messages as Firebase messaging hands them to the service: a notification opens the launch screen on its site; a new token is registered. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMessagingServiceTest {
    private CloudStandIn cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        PreferenceStore.preferences = null;
        // apiUrl sends the service's requests to CloudStandIn, and currentUser holds a signed-in
        // account's token in the encrypted form TextUtil produces.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit()
                .putString("apiUrl", cloud.baseUrl())
                .putString("currentUser", TextUtil.encrypt("demo-token-5b9a2f", true)).commit();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void aNotificationIsPostedOnItsChannelAndOpensLaunchWithTheSite() {
        Bundle message = new Bundle();
        // gcm.n.e set to 1 marks the message as carrying a notification part, so the title and
        // body are shown rather than treated as data only.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Access point offline");
        message.putString("gcm.n.body", "Patio AP went offline.");
        message.putString("organization_id", "org-1");
        message.putString("site_id", "site-1");
        Robolectric.buildService(NotificationMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // Exactly one notification, on the channel id asserted here, whose tap opens
        // LaunchActivity with the organization and site ids taken from the message data.
        assertEquals("10001", posted.get(0).getChannelId());
        assertEquals("Access point offline", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("org-1", opens.getStringExtra("organization_id"));
        assertEquals("site-1", opens.getStringExtra("site_id"));
    }

    @Test
    public void aNewTokenIsStoredAndRegisteredWhenSignedIn() throws Exception {
        Robolectric.buildService(NotificationMessagingService.class).create().get().onNewToken("push-token-1");
        // onNewToken sends the binding in the background, so the cloud is polled every 20 ms for
        // up to 10 seconds until it has stored the binding; then both the saved token and the
        // request body are checked.
        long end = System.currentTimeMillis() + 10000;
        while (cloud.stored("/nebula/v12/account/mobile/binding") == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals("push-token-1", PreferenceStore.getNotificationToken());
        assertTrue(cloud.stored("/nebula/v12/account/mobile/binding").toString().contains("\"push_token\":\"push-token-1\""));
    }
}
