package com.telvetor.nebula;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceStore;
import cloud.CloudStandIn;

/** For the client-screen tests: signs in against the stand-in cloud and taps through MainActivity as a user does. */
final class ClientsScreens {
    final CloudStandIn cloud;
    MainActivity activity;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    ClientsScreens() throws Exception {
        cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
    }

    /** Signs in, chooses the site (tapping the shown choice first) and opens its Clients page. */
    static ClientsScreens clientsOf(String choice, String site) throws Exception {
        ClientsScreens screens = new ClientsScreens();
        screens.signIn();
        screens.tap(choice);
        screens.tap(site);
        screens.tap("goHomeBtn");
        screens.tap("btmClientBtn");
        return screens;
    }

    /** Signs in with the seed's account and opens the main screen (the organization and site picker). */
    @SuppressWarnings("unchecked")
    MainActivity signIn() throws Exception {
        PreferenceStore.preferences = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("preferenceFile", 0).edit().clear()
                .putString("portalUrl", cloud.baseUrl()).putString("apiUrl", cloud.baseUrl()).commit();
        // As Android does before the first activity, the providers the manifest declares (Firebase's) are created.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nebulamobile://signin#mobile_access_token=demo-user-info-7c1e"));
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, link).setup().get();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(onboarding).getNextStartedActivity();
        }
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    /** Closes the main screen (its screens leave the app's bus, which outlives a test) and stops the cloud. */
    void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
            try {
                app.nebula.callbacks.EventBusHolder.bus.unregister(activity);
            } catch (IllegalArgumentException alreadyOff) {
                // onDestroy took it off already
            }
        }
        cloud.stop();
    }

    /** The cloud deletes the document at this path (a DELETE with the seed account's token): with no other of its kind stored, it is then answered NOT_FOUND. */
    void drop(String path) throws java.io.IOException {
        java.net.HttpURLConnection delete = (java.net.HttpURLConnection) new java.net.URL(cloud.baseUrl() + path.substring(1)).openConnection();
        delete.setRequestMethod("DELETE");
        delete.setRequestProperty("x-auth-token", "demo-token-5b9a2f");
        if (delete.getResponseCode() != 200) {
            throw new AssertionError("not deleted: " + path);
        }
    }

    /** Runs the main looper until the app and the network are quiet. */
    void settle() throws InterruptedException {
        SignedIn.settle();
    }

    /** Runs the app until the condition holds or 20 s pass (a busy machine may need several quiet spells); says whether it holds. */
    boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            settle();
        }
        return condition.getAsBoolean();
    }

    /** Taps the shown view with this id name or text (an open dialog first); a list row takes it as an item click. */
    void tap(String key) throws InterruptedException {
        View view = until(() -> find(key) != null) ? find(key) : null; // a slow machine may show it after a quiet spell
        if (view == null) {
            throw new AssertionError("nothing to tap: " + key);
        }
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView && !view.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle();
    }

    /** A finger slides the list row showing this text leftwards and lifts, as a row's menu is opened; the frames of its slide run. */
    View swipeRow(String text) throws InterruptedException {
        View row = find(text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        host.AppHost.swipeRow(row);
        layOut();
        return row;
    }

    /** Opens the Clients page of Riverside Warehouse, the firewall-gateway site that the account may change. */
    void warehouseClients() throws InterruptedException {
        for (String key : new String[] {"orgName", "Riverside Market", "Riverside Kiosk", "Riverside Warehouse", "goHomeBtn", "btmClientBtn"}) {
            tap(key);
        }
    }

    /** As the next frame does: the screen is measured and laid out again. */
    void layOut() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    View find(String key) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), key) : null;
        return found != null ? found : find(activity.getWindow().getDecorView(), key);
    }

    String text(String idName) {
        View view = find(idName);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static View find(View view, String key) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000
                && view.getResources().getResourceEntryName(view.getId()).equals(key)
                || view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
