package com.telvetor.nebula.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.telvetor.nebula.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message with a notification part posts a notification that opens the launch with its organization and site. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMessagingServiceTest {
    @Test
    public void theNotificationOpensTheLaunchWithTheMessagesOrganizationAndSite() {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "AP offline");
        message.putString("Organization_ID", "org-2");
        message.putString("site_id", "site-3");
        Robolectric.setupService(NotificationMessagingService.class).onMessageReceived(new RemoteMessage(message));

        Notification notification = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("org-2", open.getStringExtra("organization_id"));
        assertEquals("site-3", open.getStringExtra("site_id"));
    }
}
