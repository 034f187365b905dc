package com.telvetor.nebula;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.api.BaseRequest;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.PrivilegesEvent;
import app.util.PreferenceStore;
import app.util.TextUtil;
import cloud.CloudStandIn;

/** The seed's user signed in to org-1 against the stand-in cloud; screens shown in an activity, the screens they open kept in order. */
public final class LicenceScreens {
    public final CloudStandIn cloud;
    public final FragmentActivity activity;
    private final ActivityController<FragmentActivity> controller;
    /**
     * Filled by onOpen in the order the events arrive; it is never cleared, so the last entry is
     * always the newest.
     */
    public final List<Fragment> opened = new ArrayList<>();

    public LicenceScreens() throws IOException {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        // Preferences are cleared and then filled in one commit, so values from earlier tests do
        // not remain. currentUser and userEmail are encrypted, matching how the launch test stores
        // currentUser.
        PreferenceStore.preferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                .putString("apiUrl", cloud.baseUrl()).putString("orgId", "org-1").putString("siteId", "site-1")
                .putString("currentUser", TextUtil.encrypt("demo-token-5b9a2f", true))
                .putString("userEmail", TextUtil.encrypt("admin@example.com", true)).commit();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        // Registration makes onOpen receive every FragmentEvent posted until close().
        EventBusHolder.bus.register(this);
    }

    @Subscribe
    public void onOpen(FragmentEvent event) {
        opened.add(event.fragment);
    }

    /** Hands the screen the user's privileges, as MainActivity's producer does to each screen that registers. */
    private void privileges() {
        Map<String, Long> map = new com.google.gson.Gson().fromJson(cloud.stored("/nebula/v3/organization/org-1/privileges"),
                new com.google.gson.reflect.TypeToken<Map<String, Long>>() { }.getType());
        EventBusHolder.bus.post(new PrivilegesEvent(map, true));
    }

    public <T extends Fragment> T show(T fragment) throws InterruptedException {
        // commitNow creates the screen before the privileges are posted and the requests settle.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        privileges();
        settle();
        return fragment;
    }

    /** The last screen the shown ones opened, shown in turn. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T showOpened() throws InterruptedException {
        // This throws IndexOutOfBoundsException if no screen has been opened yet.
        return (T) show(opened.get(opened.size() - 1));
    }

    /** The last screen the shown ones opened, shown on the back stack, as MainActivity shows a screen opened with addToBackStack. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T pushOpened() throws InterruptedException {
        Fragment fragment = opened.get(opened.size() - 1);
        // commitNow cannot be used with addToBackStack, so the transaction is committed and then
        // run at once with executePendingTransactions.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        privileges();
        settle();
        return (T) fragment;
    }

    /** Runs the main looper until the requests have answered and the app is quiet. */
    public void settle() throws InterruptedException {
        // The wait ends after 600 ms with no running OkHttp call and an idle main looper, or after
        // 15 s in all. Each busy check restarts the quiet period.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 600) {
            shadowOf(Looper.getMainLooper()).idle();
            if (BaseRequest.client.dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    /** Lets the last tap's re-enable run (ButterKnife's debounce is static), then ends the activity and the cloud. */
    public void close() {
        // The looper is idled before the activity is destroyed, so the pending re-enable runs
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        EventBusHolder.bus.unregister(this);
        cloud.stop();
    }
}
