/*
 * Builds one MainActivity run for a test. The constructor starts a CloudStandIn from
 * stubs/cloud/seed.json and writes apiUrl and an encrypted currentUser into preferenceFile. start
 * builds the activity and settles, shown returns the page in fragContainer, and stop tears it all
 * down. Every screen owns its own cloud, so stop must run once for each.
 */
package com.telvetor.nebula;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;

import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.BaseRequest;
import app.util.PreferenceStore;
import app.util.TextUtil;
import cloud.CloudStandIn;

/** For the tests of MainActivity's screens: the stand-in cloud, the seed's user signed in, MainActivity started. */
final class MainScreen {
    final CloudStandIn cloud;
    /**
     * Set by start. It is null until then, which stop checks, so a screen that never started can
     * still be stopped.
     */
    ActivityController<MainActivity> controller;

    MainScreen() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        // The cached store and the file are cleared together, so nothing from an earlier test
        // carries over.
        PreferenceStore.preferences = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                .putString("apiUrl", cloud.baseUrl())
                .putString("currentUser", TextUtil.encrypt("demo-token-5b9a2f", true)).commit();
        // FirebaseApp may already exist from an earlier screen in the same process, and the
        // default app cannot be initialized twice.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
    }

    /** Starts MainActivity as the sign-in does (or, fromLogin false, as the launch with a stored user does) and waits. */
    MainActivity start(boolean fromLogin) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isFromLogin", fromLogin);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper until the app and the network have been quiet for a while. */
    void settle() throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        // Ends after 700 ms with no running HTTP call and an idle looper, or after 15 seconds in
        // any case; any activity restarts the quiet period. Example: a call that ends at 300 ms
        // lets the wait end at about 1000 ms.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 700) {
            shadowOf(Looper.getMainLooper()).idle();
            if (BaseRequest.client.dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    Fragment shown() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.fragContainer);
    }

    /** Closes the dialogs left open (they leave the shared event bus as they close) and the activity, stops the cloud. */
    void stop() {
        // Dialogs are dismissed before the activity is destroyed, so none outlives it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        cloud.stop();
    }
}
