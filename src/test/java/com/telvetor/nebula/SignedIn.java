package com.telvetor.nebula;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.api.BaseRequest;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.util.PreferenceStore;
import cloud.CloudStandIn;

import java.nio.file.Paths;
import java.util.concurrent.CyclicBarrier;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test set-up for the wizard screens: the stand-in cloud, the seed account signed in, MainActivity on its first site. */
final class SignedIn implements AutoCloseable {
    final CloudStandIn cloud;
    final MainActivity main;
    private final ActivityController<OnboardingActivity> onboardingController;
    private ActivityController<MainActivity> mainController;

    @SuppressWarnings("unchecked")
    SignedIn() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        PreferenceStore.preferences = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                .putString("apiUrl", cloud.baseUrl()).putString("udpBroadcastAddress", "127.0.0.1").commit();
        // As Android does before the first activity, the providers the manifest declares are created.
        for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nebulamobile://signin#mobile_access_token=demo-user-info-7c1e"));
        onboardingController = Robolectric.buildActivity(OnboardingActivity.class, link).setup();
        OnboardingActivity onboarding = onboardingController.get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(onboarding).getNextStartedActivity()) != null);
        mainController = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        main = mainController.get();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof SelectOrgSiteFrag);
        settle();
    }

    /** Opens a screen as the app does (a FragmentEvent on the bus) and waits for its requests. */
    <T extends Fragment> T show(T fragment) throws InterruptedException {
        EventBusHolder.bus.post(new FragmentEvent(fragment, true));
        settle();
        return fragment;
    }

    /**
     * Re-creates MainActivity from its saved state, as Android does after a rotation (its manifest entry declares no
     * configChanges) or process death, and returns the new one with its fragments restored. The main looper is not run:
     * the new activity's startup fetch picks its page again once its answers are handled.
     */
    MainActivity recreate() {
        Bundle state = new Bundle();
        mainController.pause().saveInstanceState(state).stop().destroy();
        mainController = Robolectric.buildActivity(MainActivity.class, mainController.getIntent())
                .create(state).start().restoreInstanceState(state).postCreate(state).resume();
        return mainController.get();
    }

    /** Runs the main looper until the network and the looper have been quiet for a while. */
    static void settle() throws InterruptedException {
        long quiet = System.currentTimeMillis();
        long end = quiet + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 1000) {
            shadowOf(Looper.getMainLooper()).idle();
            if (BaseRequest.client.dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
    }

    /** Runs both at the same moment on two threads, as two answers of the cloud arriving together. */
    static void together(Runnable one, Runnable other) throws Exception {
        CyclicBarrier barrier = new CyclicBarrier(2);
        Thread thread = new Thread(() -> {
            try {
                barrier.await();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            other.run();
        });
        thread.start();
        barrier.await();
        one.run();
        thread.join();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Override
    public void close() {
        mainController.pause().stop().destroy();
        onboardingController.pause().stop().destroy();
        cloud.stop();
    }
}
