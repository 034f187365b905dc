package com.telvetor.nebula;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.PreferenceStore;
import app.util.TextUtil;
import cloud.CloudStandIn;

/** For tests of one screen: the stand-in cloud with the seed account's token stored and org-1 chosen; the screens they open stop with the test. */
final class SignedInCloud extends ExternalResource {
    CloudStandIn cloud;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        // Cleared so nothing from an earlier test's PreferenceStore is kept; init runs only after
        // the commit below, so it sees the new URL and token.
        PreferenceStore.preferences = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit()
                .putString("apiUrl", cloud.baseUrl())
                .putString("currentUser", TextUtil.encrypt("demo-token-5b9a2f", true)).commit();
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.setOrgId("org-1");
    }

    /** The screens stop as they would on leaving, so their bus registrations end with the test. */
    @Override
    protected void after() {
        controllers.forEach(c -> c.pause().stop().destroy());
        cloud.stop();
    }

    <T extends ActivityController<?>> T track(T controller) {
        // Returns the same controller, so a build-and-setup chain can be wrapped inline, as in
        // track(buildActivity(...).setup()).get().
        controllers.add(controller);
        return controller;
    }
}
