/*
 * Hosts the whole app under Robolectric from its launcher activity, with CloudStandIn on loopback
 * and a gateway listener on port 263. It keeps its own stack of activities and their controllers.
 * After each action it settles: it runs the main looper, lays out the top screen, follows any
 * activity the app started, and waits until the looper and the HTTP client have both been quiet
 * for 1.5 seconds. It then prints the top screen's visible text, its newest dialog and any new
 * toast. The steps file is read line by line into perform, which dispatches on the first word.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.telvetor.nebula.LaunchActivity;
import com.telvetor.nebula.service.NotificationMessagingService;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import java.lang.reflect.Field;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.camera.core.ImageProxy;
import androidx.viewpager.widget.ViewPager;

import app.api.BaseRequest;
import app.util.BarcodeResultHandler;
import app.vision.barcode.BarcodeAnalyzer;
import camera.PictureCamera;
import cloud.CloudStandIn;

/**
 * The README's start command: starts LaunchActivity the way Android would, with Robolectric as the host and
 * the stand-in cloud on loopback. It follows each activity the app starts, runs the main looper, waits for
 * the network, and prints the visible text of each screen it reaches. With -Dsteps=FILE it then carries out
 * the steps of that file in order, one a line: "tap TEXT_OR_ID" (a list's row by its text), "type ID TEXT", "back",
 * "link URI", "wait", "swipe ID [right]" (pull a refresh layout down, or swipe a page across),
 * "browse USER PASSWORD" ("browse" alone sends the form as the app's scripts filled it), "token TOKEN", "push TITLE|BODY|ORG_ID|SITE_ID" (an empty TITLE: data only),
 * "notification" (tap the latest one), "scroll LIST_ID POSITION"; "swipe ID DP" drags DP down the view (up when negative);
 * "swipe TEXT" slides the list row showing TEXT open (a tap reaches only what a list row does not clip off);
 * "scan PICTURE" (the camera sees the picture file), "load URL" (the shown web page goes to URL).
 * Not a test: run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp", shadows = AppHost.EngineWebView.class) // a long screen, so lists lay out all their rows for the printout
public class AppHost {
    /** A web view's engine runs every script the app gives its page, in order: the host keeps them all, not only the last. */
    @org.robolectric.annotation.Implements(WebView.class)
    public static class EngineWebView extends org.robolectric.shadows.ShadowWebView {
        /**
         * Every script evaluated on the web view, oldest first. load clears the list when a new
         * page opens, and browseIn reads it to learn how the form was filled and hooked.
         */
        final List<String> scripts = new ArrayList<>();

        @Override
        @org.robolectric.annotation.Implementation
        protected void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
            // Recorded before passing the script on, so the shadow's own handling still applies.
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * The app's activities, top first: push and peek work at the head. start, dropFinished and
     * settle keep this stack in step with what Robolectric has created.
     */
    private final Deque<Activity> activities = new ArrayDeque<>();
    /**
     * Each activity's controller, which drives its lifecycle: newIntent when a single-task
     * activity is reached again, and pause, stop and destroy once it finishes.
     */
    private final Map<Activity, ActivityController<Activity>> controllers = new HashMap<>();
    /**
     * The last toast printed; Robolectric keeps reporting the latest toast, so print uses this to
     * show each one only once.
     */
    private CharSequence lastToast;
    /**
     * Data Uri of the last intent that left the app; browse posts the sign-in form there when no
     * web view is shown.
     */
    private Uri lastOutside;

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        CloudStandIn cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        // The security gateway of the seed's device S232L00000017 on the local network (the app sends its handshake to port 263).
        try {
            // Whenever the gateway comes online, the cloud's monitoring report for the site lists
            // its device as online.
            gateway.GatewayStandIn.start(263, "BC:CF:4F:50:00:17", "SCR50W", "S232L00000017").online = () -> cloud.report(
                    "/nebula/v17/statistics/site/site-1/devices/scr/monitoring", "{\"results\":{\"dev-s232l00000017\":{\"is_online\":true}}}");
        } catch (java.net.BindException e) {
            // Another run holding the port leaves this run without a gateway instead of failing
            // it.
            System.out.println("[no gateway on the network: port 263 is taken by another run]");
        }
        try {
            SharedPreferences preferences = RuntimeEnvironment.getApplication()
                    .getSharedPreferences("preferenceFile", 0);
            // The portal, the sign-in page and the UDP broadcast all point at loopback, so the app
            // talks only to CloudStandIn and the local gateway.
            preferences.edit().putString("portalUrl", cloud.baseUrl())
                    .putString("udpBroadcastAddress", "127.0.0.1")
                    .putString("csoLoginUrl", cloud.baseUrl() + "signin").commit();
            // As Android does before the first activity, the providers the manifest declares are created.
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
            // A null providers array means the manifest declares none; each declared provider is
            // built from its class name and created with its ProviderInfo.
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
            start(launch);
            print();
            // Without -Dsteps, the run ends after printing the first screen.
            String steps = System.getProperty("steps", "");
            if (!steps.isEmpty()) {
                for (String step : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
                    if (!step.isBlank()) {
                        System.out.println("> " + step);
                        // Each step is followed by settling, answering a pending notification
                        // prompt and printing, so each printout shows the step's full effect.
                        perform(step.trim());
                        settle();
                        answerNotificationPrompt();
                        print();
                    }
                }
            }
        } finally {
            cloud.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        // The target class comes from the intent's component, so only explicit intents are started
        // here; settle only prints the others.
        Class<?> target = Class.forName(intent.getComponent().getClassName());
        // For a single-task activity already on the stack, everything above it finishes, and that
        // same instance gets the intent through pause, newIntent and resume; no new one is built.
        boolean singleTask = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0)
                .launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        if (singleTask && activities.stream().anyMatch(target::isInstance)) {
            while (!target.isInstance(activities.peek())) { // as Android does: the ones above it go, it gets the intent
                activities.pop().finish();
            }
            dropFinished();
            controllers.get(activities.peek()).pause().newIntent(intent).resume();
            settle();
            return;
        }
        // With CLEAR_TOP, the existing instance also finishes after those above it, and a fresh
        // one is then created for the intent below.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && activities.stream().anyMatch(target::isInstance)) {
            while (!target.isInstance(activities.peek())) { // as Android does: the ones above it go, then it
                activities.pop().finish();
            }
            activities.pop().finish();
            dropFinished();
        }
        // setup runs the activity through create, start and resume until it is visible; the
        // controller is kept so that dropFinished can destroy the activity later.
        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) target, intent);
        Activity activity = controller.setup().get();
        controllers.put(activity, controller);
        activities.push(activity);
        // settle may call start again, so a chain of screens that start one another at once is
        // followed to its end.
        settle();
    }

    /**
     * Android's prompt for posting notifications, which the app asks for once signed in, stands over the app until
     * the user answers it (here: Allow). Until then Android turns down every other permission the app asks for.
     */
    private void answerNotificationPrompt() throws Exception {
        Activity activity = activities.peek();
        // Only the newest permission request of the top activity is looked at; with no activity
        // there is nothing to answer.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        // It answers only when POST_NOTIFICATIONS is among the requested permissions and still
        // ungranted, so a request already allowed is not answered again on later steps.
        if (asked != null && java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.POST_NOTIFICATIONS)
                && RuntimeEnvironment.getApplication().checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            allow(activity, asked);
        }
    }

    /** The user allows a permission request of the app's: Android grants it, ends the request and hands the app its answer. */
    private void allow(Activity activity, org.robolectric.shadows.ShadowActivity.PermissionsRequest asked) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Cleared as the closed system prompt would clear it, so that the app's later permission
        // requests are not refused.
        org.robolectric.util.ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        settle();
    }

    /** Runs the main looper until the app and the network have been quiet for a while, following new activities. */
    private void settle() throws Exception {
        // quietSince moves forward whenever anything is busy; the loop ends after 1500 ms with
        // nothing busy, or after 20 seconds in all.
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            layOut();
            // Busy means an HTTP call is still running on the shared client, or the main looper
            // still has queued work.
            boolean busy = BaseRequest.client.dispatcher().runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            // An explicit intent becomes a new screen, and settling goes on inside that start, so
            // this loop returns; any other intent has left the app and is only printed.
            Intent next = nextStarted();
            if (next != null) {
                if (next.getComponent() != null) {
                    dropFinished();
                    start(next);
                    return;
                }
                // Its data is kept for browse; an intent without data keeps the previous Uri.
                lastOutside = next.getData() == null ? lastOutside : next.getData();
                // For a chooser, the wrapped intent's action and shared text are printed as well.
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("[opens outside the app: " + next.getAction() + " " + next.getData()
                        + (inner == null ? "" : " " + inner.getAction() + " " + inner.getStringExtra(Intent.EXTRA_TEXT)) + "]");
            }
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                break;
            }
            // 20 ms between passes lets network threads make progress while this thread waits.
            Thread.sleep(20);
        }
        // Activities that finished while settling are destroyed here, and their results are handed
        // down.
        dropFinished();
    }

    /** As Android's next frame does: a screen whose views asked for a new layout is measured and laid out again. */
    private void layOut() {
        View root = activities.isEmpty() ? null : activities.peek().getWindow().getDecorView();
        // A zero width means the window was never laid out, so nothing is measured then; exact
        // specs keep the current size, so only the children are placed again.
        if (root != null && root.isLayoutRequested() && root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
    }

    private Intent nextStarted() {
        // The top activity is checked first; the application's queue catches starts made from a
        // context that is not an activity, such as a service.
        for (Activity activity : activities) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Android destroys the activities that finished. */
    private void dropFinished() {
        // Results go down before the finished activities leave the stack, since returnResult finds
        // the caller by its position there.
        activities.stream().filter(Activity::isFinishing).forEach(this::returnResult);
        activities.removeIf(Activity::isFinishing);
        // The lifecycle chain runs only for finished entries, and since destroy returns the
        // controller, each of them is then removed.
        controllers.entrySet().removeIf(e -> e.getKey().isFinishing() && e.getValue().pause().stop().destroy() != null);
        shadowOf(Looper.getMainLooper()).idle(); // the screen beneath goes on: what it was handed shows
        layOut();
    }

    private void print() {
        Activity activity = activities.peek();
        if (activity == null) {
            System.out.println("== (no screen: the app has finished)");
            return;
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // Only the newest showing dialog is printed, since it covers those beneath it.
        Dialog dialog = shownDialogs().isEmpty() ? null : shownDialogs().get(0);
        if (dialog != null) {
            System.out.println("  [dialog " + dialog.getClass().getSimpleName() + "]");
            for (String text : texts(dialog.getWindow().getDecorView())) {
                System.out.println("    " + text);
            }
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // A toast whose text equals the last one printed is skipped, so a real repeat with the
        // same text is not shown twice either.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  [toast] " + toast);
            lastToast = toast;
        }
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, "");
        return out;
    }

    /** Prints each text; a dimmed (translucent) row marks its texts, a switch or check box shows its state. */
    private static void collect(View view, List<String> out, String mark) {
        // Hidden views are skipped with everything under them. Inside a ViewPager, only the page
        // whose left edge equals the pager's scroll offset is current: with 1080-wide pages and
        // scrollX 1080, only the page at left 1080 is printed.
        if (!view.isShown() || view.getParent() instanceof ViewPager && view.getLeft() != ((View) view.getParent()).getScrollX()) {
            return;
        }
        // A translucent view marks its whole subtree, so even opaque children under it print as
        // dimmed.
        mark = view.getAlpha() < 1f ? "(dimmed) " : mark;
        // CompoundButton is tested before TextView, since switches and check boxes are TextViews
        // as well.
        if (view instanceof CompoundButton) {
            out.add(mark + (((CompoundButton) view).isChecked() ? "[on] " : "[off] ") + ((TextView) view).getText());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(mark + text);
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.add("[" + ((EditText) view).getHint() + "]");
            }
        } else if (view instanceof ImageButton && view.getContentDescription() != null) {
            // a button drawn as a picture: its description, as a screen reader says it
            out.add("(" + view.getContentDescription() + (view.isEnabled() ? "" : ", dimmed") + ")");
        } else if (view instanceof WebView) {
            // The URL shown is the last one Robolectric recorded as loaded in that view.
            out.add("[web page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        } else if (view instanceof android.widget.ImageView && view.getContentDescription() != null) {
            out.add("(" + view.getContentDescription() + ")"); // a picture, as a screen reader names it
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, mark);
            }
        }
    }

    private void perform(String step) throws Exception {
        // At most three words, so the third keeps the rest of the line with its spaces, as the
        // TEXT of type and the MAC SERIAL of ble need.
        String[] words = step.split("\\s+", 3);
        Activity activity = activities.peek();
        switch (words[0]) {
            case "tap": {
                // The key is everything after the step name, so texts with spaces match whole;
                // only views a finger can reach are considered.
                View view = find(step.substring(4).trim(), false, true);
                if (view == null) {
                    System.out.println("[nothing to tap: " + step.substring(4).trim() + "]");
                } else if (!view.isEnabled()) {
                    // a finger on a disabled view clicks nothing
                    System.out.println("[not enabled: " + step.substring(4).trim() + "]");
                } else if (view.getParent() instanceof AdapterView) {
                    // a row of a list: the list hands the tap to its item listener
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    // A row's own performClick does not reach the list's item listener, so the
                    // list is asked to click the row's position.
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            }
            case "type": {
                View view = find(words[1], true);
                // The id is matched by resource name only; with no TEXT the field is cleared.
                if (view instanceof TextView) {
                    ((TextView) view).setText(words.length > 2 ? words[2] : "");
                } else {
                    System.out.println("[no field: " + words[1] + "]");
                }
                break;
            }
            case "back": {
                // A showing dialog takes the back press before the activity does.
                Dialog dialog = shownDialogs().isEmpty() ? null : shownDialogs().get(0);
                if (dialog != null) {
                    dialog.onBackPressed();
                } else if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case "link": {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(words[1]));
                // Resolved through the package manager as an incoming link would be; the matching
                // activity is then set explicitly, so that start can build it.
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                if (info == null || info.activityInfo == null) {
                    System.out.println("[no screen opens " + words[1] + "]");
                } else {
                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    start(intent);
                }
                break;
            }
            case "swipe":
            {
                // The first word is tried as an id. If no view has that id, the rest of the line
                // is taken as a text, and the list row holding it is found by climbing parents up
                // to the child of an AdapterView.
                View target = find(words[1], true);
                View row = target == null ? find(step.substring(6).trim(), false, true) : null;
                while (row != null && !(row.getParent() instanceof AdapterView)) {
                    row = row.getParent() instanceof View ? (View) row.getParent() : null;
                }
                if (row != null) {
                    swipeRow(row);
                } else if (target == null) {
                    System.out.println("[nothing to swipe: " + step.substring(6).trim() + "]");
                } else if (target instanceof SwipeRefreshLayout) {
                    pullToRefresh(target);
                } else if (words.length > 2 && words[2].matches("-?[0-9.]+")) {
                    swipe(target, Float.parseFloat(words[2]));
                } else {
                    swipe(target, words.length > 2 && words[2].equals("right"));
                }
                break;
            }
            case "token": // the push service hands the app its registration token
                // setupService takes the service through its creation before the token is
                // delivered.
                Robolectric.setupService(NotificationMessagingService.class).onNewToken(words[1]);
                break;
            case "browse": // with no USER: the form is sent as the page's scripts filled it
                // The second argument keeps the rest of the line, so a trailing word remember
                // ticks the remember-me box in browseIn.
                browse(words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : "");
                break;
            case "wait":
                break;
            case "scan":
                scan(Paths.get(words[1]));
                break;
            case "scroll": {
                View list = find(words[1], true);
                if (list instanceof AdapterView) {
                    ((AdapterView<?>) list).setSelection(Integer.parseInt(words[2]));
                } else {
                    System.out.println("[no list: " + words[1] + "]");
                }
                break;
            }
            case "push":
                // The -1 limit keeps trailing empty parts, so a push with an empty SITE_ID still
                // has all four fields.
                push(step.substring(5).trim().split("\\|", -1));
                break;
            case "notification":
                openNotification();
                break;
            case "load":
                load(words[1]);
                break;
            case "map": // the map renderer hands the shown map screen a ready map
                readyMap(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager());
                break;
            case "marker": // a finger on the map's marker of that device id
                // rendererMap is set by the last map step; before one, no marker can be tapped.
                if (rendererMap == null || !rendererMap.tap(words[1])) {
                    System.out.println("[no marker: " + words[1] + "]");
                }
                break;
            case "ble": // the user allows Bluetooth, and the gateway NAME MAC SERIAL is powered up in range
                // The third word holds MAC and SERIAL together and is split into its two parts.
                ble(activity, words[1], words[2].split(" ")[0], words[2].split(" ")[1]);
                break;
            case "search": // the keyboard's search key on that field
                ((TextView) find(words[1], true)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
                break;
            case "time": // SECONDS pass: the main looper runs what the app posted for later
                // SECONDS may be fractional: 2.5 becomes 2500 ms of looper time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                break;
            case "pick": // the gallery or camera the app opened for a result hands back the picture file
                pick(activity, Paths.get(words[1]));
                break;
            default:
                System.out.println("[unknown step: " + step + "]");
        }
    }

    /** A finger pulling a list down: the refresh layout shows its spinner and tells its listener. */
    private static void pullToRefresh(View view) throws ReflectiveOperationException {
        if (!(view instanceof SwipeRefreshLayout)) {
            System.out.println("[nothing to pull down]");
            return;
        }
        // The listener is read by reflection from the layout's private field; setRefreshing alone
        // does not call it, so both steps are taken.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout) view).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
    }

    /** The dialogs still showing, the newest first (one closing shows the one beneath it again). */
    private static List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                // Inserting each dialog at the front reverses the shown order, so the one shown
                // last comes first.
                shown.add(0, dialog);
            }
        }
        return shown;
    }

    /** A finger's swipe across a view: leftwards (the default) shows the next page, "right" the previous one. */
    private static void swipe(View view, boolean right) {
        long t = SystemClock.uptimeMillis();
        // Drags along the middle from 90% of the width to 10%, or from 10% to 90% for right: on a
        // 1000-wide view, a left swipe runs from x 900 to x 100.
        float y = view.getHeight() / 2f, from = view.getWidth() * (right ? 0.1f : 0.9f), to = view.getWidth() - from;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves 10 ms apart make a steady drag over 100 ms, ending with the lift at 110 ms.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        for (int i = 0; i < 60; i++) { // the frames of the scroll that follows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll moves the scroll on after each 16 ms frame, as drawing would.
            view.computeScroll();
        }
    }

    /** A finger slides a list's row leftwards, from near its right edge to near its left, and lifts (a row's menu opens so). */
    public static void swipeRow(View row) {
        View list = (View) row.getParent();
        long t = SystemClock.uptimeMillis();
        // Coordinates are in the list's space, taken from the row's position; the events go to the
        // list, which decides which row they touch.
        float y = row.getTop() + row.getHeight() / 2f, from = row.getLeft() + row.getWidth() * 0.9f, to = row.getLeft() + row.getWidth() * 0.1f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        for (int i = 0; i < 60; i++) { // the frames of the slide that follows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The browser's part for the page the app opened outside: its form is sent, and where it redirects opens as a link. */
    private void browse(String user, String password) throws Exception {
        WebView web = shownWebView();
        if (web != null) { // the app's own web view: its engine's part
            // Only the first word is the password; a trailing remember asks for the box to be
            // ticked.
            browseIn(web, user, password.split(" ")[0], password.endsWith(" remember"));
            return;
        }
        // Without a shown web view, the form goes to the last outside Uri. A redirect elsewhere is
        // opened as a link, while a refusal returns the same URL and opens nothing.
        String next = lastOutside == null ? null : send(lastOutside.toString(), user, password);
        if (next != null && !next.equals(lastOutside.toString())) {
            perform("link " + next);
        }
    }

    /**
     * The engine of the app's own web view: the page the app loaded opens (following its redirects) and the view's client
     * hears of it, and the engine runs every script the app gave the page; the user fills the page's form (ticking its remember-me
     * box when asked), or with no user sends it as those scripts filled it; sending it runs the script the app hooked on the form's
     * submit, which calls the bridge the app registered with the form's values; the form is posted and
     * its redirect (or, refused, the page again) reaches the view's client.
     */
    private void browseIn(WebView web, String user, String password, boolean remember) throws Exception {
        // The page is fetched directly for its HTML and for the URL it ends on after redirects,
        // and the view is then loaded with that final URL.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String url = page.getURL().toString();
        load(url);
        settle();
        List<String> ran = ((EngineWebView) org.robolectric.shadow.api.Shadow.extract(web)).scripts; // the engine ran each one
        Map<String, Object> fields = filled(ran); // the form's inputs by id, as the page's scripts filled them
        // When typed, every input with an id is set: boxes to the remember flag, password inputs
        // to the password, and all others to the user. Otherwise, user and password are taken from
        // what the scripts put into the fields that are not boxes.
        boolean typed = !user.isEmpty(); // the user fills the form, or sends it as the scripts filled it
        for (java.util.regex.Matcher input = java.util.regex.Pattern.compile("<input[^>]*id=\"([^\"]+)\"[^>]*>").matcher(html); input.find(); ) {
            boolean box = input.group().contains("type=\"checkbox\""), secret = input.group().contains("type=\"password\"");
            if (typed) {
                fields.put(input.group(1), box ? (Object) remember : secret ? password : user);
            } else if (!box && fields.get(input.group(1)) != null) {
                password = secret ? fields.get(input.group(1)).toString() : password;
                user = secret ? user : fields.get(input.group(1)).toString();
            }
        }
        // The hook is matched as $("form").submit(function (e) { OBJECT.METHOD(ARGS); where OBJECT
        // is the name the bridge was registered under on the view.
        java.util.regex.Matcher call = java.util.regex.Pattern.compile("\\$\\(\"form\"\\)\\.submit\\(function \\(e\\) \\{\\s*(\\w+)\\.(\\w+)\\((.*)\\);")
                .matcher(String.join("\n", ran)); // the form's hook, among all the scripts
        Object bridge = call.find() ? shadowOf(web).getJavascriptInterface(call.group(1)) : null;
        if (bridge != null) { // $("#ID").val() is the field's value ("undefined" without one), $("#ID").is(":checked") its box
            List<Object> values = new ArrayList<>();
            for (java.util.regex.Matcher arg = java.util.regex.Pattern.compile("\\$\\(\"#(\\w+)\"\\)\\.(val|is)").matcher(call.group(3)); arg.find(); ) {
                // val gives the field's value, or the text undefined when nothing set it; is gives
                // true only for a box stored as Boolean.TRUE.
                values.add(arg.group(2).equals("is") ? fields.get(arg.group(1)) == Boolean.TRUE : fields.getOrDefault(arg.group(1), "undefined").toString());
            }
            for (java.lang.reflect.Method method : bridge.getClass().getMethods()) {
                if (method.getName().equals(call.group(2)) && method.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                    // Invoked on a separate thread and waited for, so that get rethrows any
                    // failure from the bridge here.
                    Executors.newSingleThreadExecutor().submit(() -> method.invoke(bridge, values.toArray())).get(); // on the bridge's thread
                }
            }
        }
        // The form is then posted, and the redirect target, or the same URL on refusal, is loaded
        // into the view.
        load(send(url, user, password));
    }

    /**
     * What the page's scripts put in its form: $("#ID").val(VALUE) fills a field, $("#ID").prop("checked",true) ticks a box;
     * a script (function(NAME, ...){...})(ARGUMENTS...) binds its names to its arguments.
     */
    private static Map<String, Object> filled(List<String> scripts) {
        Map<String, Object> fields = new HashMap<>();
        for (String script : scripts) {
            Map<String, String> names = new HashMap<>();
            // A script (function(a, b){...})(x, y) binds a to x and b to y. The arguments are
            // parsed as a JSON array, so they must be JSON literals: for (function(u){...})("v"),
            // the name u maps to v.
            java.util.regex.Matcher wrapper = java.util.regex.Pattern.compile("(?s)^\\(function\\(([^)]*)\\)\\{.*\\}\\)\\((.*)\\);?$").matcher(script.trim());
            if (wrapper.find()) {
                String[] parameters = wrapper.group(1).split("\\s*,\\s*");
                com.google.gson.JsonArray arguments = com.google.gson.JsonParser.parseString("[" + wrapper.group(2) + "]").getAsJsonArray();
                for (int i = 0; i < parameters.length && i < arguments.size(); i++) {
                    names.put(parameters[i], arguments.get(i).getAsString());
                }
            }
            // val("text") stores the quoted text, val(name) stores the value bound to that name
            // (null when unbound), and prop("checked", true) stores true; later scripts overwrite
            // earlier ones for the same id.
            for (java.util.regex.Matcher set = java.util.regex.Pattern.compile("\\$\\(\"#(\\w+)\"\\)\\.(val\\((\\w+|\"[^\"]*\")\\)|prop\\(\"checked\",\\s*true\\))").matcher(script); set.find(); ) {
                fields.put(set.group(1), set.group(3) == null ? (Object) true
                        : set.group(3).startsWith("\"") ? set.group(3).substring(1, set.group(3).length() - 1) : names.get(set.group(3)));
            }
        }
        return fields;
    }

    /** Posts a sign-in form to a page as a browser does; answers where the server redirects, or the page's own URL (printing its refusal). */
    private static String send(String url, String user, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so that the Location of a 3xx answer can be handed back.
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        connection.getOutputStream().write(("user=" + URLEncoder.encode(user, "UTF-8") + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // Any 3xx counts: 302 divided by 100 is 3.
        if (connection.getResponseCode() / 100 == 3) {
            return connection.getHeaderField("Location");
        }
        // Otherwise the error body up to its form, with tags stripped, is printed as the refusal.
        System.out.println("[page: " + new String(connection.getErrorStream().readAllBytes(), StandardCharsets.UTF_8)
                .replaceAll("<form.*", "").replaceAll("<[^>]+>", "") + "]");
        return url;
    }

    /** A finger drags down the middle of the view by dp (up when negative) and lifts. */
    private static void swipe(View view, float dp) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // dp is turned into pixels with the display density: 100 dp at density 2 drags 200 px.
        float to = y + dp * view.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, to, 0));
    }

    /**
     * The camera pointed at a picture: its frame goes to the barcode analyzer that the app attaches to its
     * camera's image analysis (DeviceTypes.createImageAnalysis), on the analysis thread as CameraX runs it.
     */
    private static void scan(Path picture) throws Exception {
        ImageProxy frame = PictureCamera.frame(picture);
        // Run on its own thread and awaited, so the analysis runs off the main thread and any
        // exception it throws surfaces here.
        Executors.newSingleThreadExecutor().submit(() -> new BarcodeAnalyzer(BarcodeResultHandler.INSTANCE).analyze(frame)).get();
    }

    /**
     * What Firebase messaging does with a push "TITLE|BODY|ORGANIZATION_ID|SITE_ID": creates the app's messaging
     * service and hands it the message (a notification part unless TITLE is empty, and the data), then shows
     * what was posted.
     */
    private void push(String[] parts) {
        Bundle message = new Bundle();
        if (!parts[0].isEmpty()) {
            message.putString("gcm.n.e", "1");
            message.putString("gcm.n.title", parts[0]);
            message.putString("gcm.n.body", parts.length > 1 ? parts[1] : "");
        }
        // Counted before delivery, so a larger count afterwards shows that a notification was
        // posted, and the newest one is printed.
        int before = notifications().size();
        // Missing fields are sent as empty strings.
        message.putString("organization_id", parts.length > 2 ? parts[2] : "");
        message.putString("site_id", parts.length > 3 ? parts[3] : "");
        Robolectric.buildService(NotificationMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(message));
        List<Notification> posted = notifications();
        Notification last = posted.size() == before ? null : posted.get(posted.size() - 1);
        System.out.println(last == null ? "[no notification]" : "[notification on channel " + last.getChannelId() + "] "
                + last.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + last.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The user taps the latest notification: its intent is sent. */
    private void openNotification() throws Exception {
        List<Notification> posted = notifications();
        if (posted.isEmpty()) {
            System.out.println("[no notification]");
            return;
        }
        // The content intent is the one saved in the notification's PendingIntent, and it is
        // started as a screen through start.
        Intent intent = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
        System.out.println("[opens " + intent.getComponent().getShortClassName() + " with " + intent.getExtras() + "]");
        start(intent);
    }

    private static List<Notification> notifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    /** The shown web view goes to the given URL, as its page's redirect takes it there: the engine loads it and tells the view's client. */
    private void load(String url) {
        WebView web = shownWebView();
        if (web != null) {
            web.loadUrl(url);
            ((EngineWebView) org.robolectric.shadow.api.Shadow.extract(web)).scripts.clear(); // a new page: none of the last one's scripts
            // The client is told of the start and finish by hand, so the app's own WebViewClient
            // code runs for the page.
            shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            return;
        }
        System.out.println("[no web page shown]");
    }

    private WebView shownWebView() {
        List<View> views = new ArrayList<>();
        // Walks the top activity's window in tree order and returns the first shown WebView.
        all(activities.peek().getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof WebView && view.isShown()) {
                return (WebView) view;
            }
        }
        return null;
    }

    private static void all(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private maps.RendererMap rendererMap;

    /** What the Maps renderer does once a map is ready: hands each shown OnMapReadyCallback screen its map. */
    private void readyMap(androidx.fragment.app.FragmentManager fragments) {
        for (androidx.fragment.app.Fragment fragment : fragments.getFragments()) {
            // Visible fragments that take OnMapReadyCallback each get a fresh map, and child
            // fragment managers are searched recursively; the last map created is the one marker
            // taps reach.
            if (fragment instanceof com.google.android.gms.maps.OnMapReadyCallback && fragment.isVisible()) {
                rendererMap = new maps.RendererMap();
                ((com.google.android.gms.maps.OnMapReadyCallback) fragment).onMapReady(rendererMap.create());
            }
            readyMap(fragment.getChildFragmentManager());
        }
    }

    private static ble.BleGateway bleGateway;

    /** Android after the user allows the permissions asked for, Bluetooth on, and the gateway's radio advertising. */
    private void ble(Activity activity, String name, String mac, String serial) throws Exception {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null) {
            allow(activity, asked);
        }
        // A gateway is built once per MAC and kept in the static field, so repeated ble steps for
        // the same device advertise that same gateway again.
        if (bleGateway == null || !bleGateway.device.getAddress().equals(mac)) {
            // once online the gateway checks in with the cloud, which lists it under the site it joined
            String cloud = app.api.BaseRequest.getApiUrl();
            // Its monitoring URL uses the app's current API URL and site id, and its token is the
            // first account's token in the seed file.
            bleGateway = new ble.BleGateway(name, mac, serial, cloud + "nebula/v17/statistics/site/" + app.api.BaseRequest.getSiteId() + "/devices/scr/monitoring",
                    com.google.gson.JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/cloud/seed.json")), StandardCharsets.UTF_8))
                            .getAsJsonObject().getAsJsonArray("accounts").get(0).getAsJsonObject().get("token").getAsString());
        }
        bleGateway.advertise(adapter);
    }

    /**
     * The gallery or camera the app opened for a result: the user first allows the permission the app asked
     * for, if it is not granted yet; then the gallery hands back the picture's file Uri, or the camera writes
     * the picture into the output Uri the app gave it.
     */
    private void pick(Activity activity, Path picture) throws Exception {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest permission = shadowOf(activity).getLastRequestedPermission();
        // Only the first requested permission is checked; if it is ungranted, the whole request is
        // allowed.
        if (permission != null && RuntimeEnvironment.getApplication().checkSelfPermission(permission.requestedPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            allow(activity, permission);
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = null;
        // Drains every pending start made for a result, keeping the first one with a non-negative
        // request code.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            asked = asked == null && next.requestCode >= 0 ? next : asked; // the newest comes first
        }
        if (asked == null) {
            System.out.println("[nothing asks for a picture]");
            return;
        }
        // A chooser wraps the real request in EXTRA_INTENT, but the result is still delivered
        // against the outer intent the app started.
        Intent request = Intent.ACTION_CHOOSER.equals(asked.intent.getAction()) ? asked.intent.getParcelableExtra(Intent.EXTRA_INTENT) : asked.intent;
        Intent result = new Intent();
        // A capture request gets the picture copied into its EXTRA_OUTPUT Uri and an empty result;
        // any other request gets the file Uri as its data.
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
                Files.copy(picture, out);
            }
        } else {
            result.setData(Uri.fromFile(picture.toAbsolutePath().toFile()));
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    /** As Android does when an activity finishes: its result goes to the activity beneath it, if that one started it for a result. */
    private void returnResult(Activity done) {
        List<Activity> stack = new ArrayList<>(activities);
        // The caller is the entry just below in the stack, one index further from the top; the
        // bottom activity has none.
        Activity caller = stack.indexOf(done) + 1 < stack.size() ? stack.get(stack.indexOf(done) + 1) : null;
        // The caller's pending for-result starts are consumed until one matches the finished
        // activity's intent by filterEquals; any that do not match are dropped from the queue on
        // the way.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult asked; caller != null
                && (asked = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            if (asked.intent.filterEquals(done.getIntent())) {
                shadowOf(caller).receiveResult(asked.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                return;
            }
        }
    }

    private View find(String key, boolean byIdOnly) {
        return find(key, byIdOnly, false);
    }

    /** A shown view whose text is the given text, or whose id is named so; while a dialog shows, only in the newest one (what a finger reaches); reachable: only one a finger reaches. */
    private View find(String key, boolean byIdOnly, boolean reachable) {
        // The newest showing dialog is searched instead of the activity; with neither, nothing is
        // found.
        View root = !shownDialogs().isEmpty() ? shownDialogs().get(0).getWindow().getDecorView()
                : activities.peek() != null ? activities.peek().getWindow().getDecorView() : null;
        return root == null ? null : find(root, key, byIdOnly, reachable);
    }

    /** Whether a view in a list's row lies within the row and its parts: what the row clips off (its closed menu) no finger reaches. */
    private static boolean withinParents(View view) {
        android.graphics.Rect rect = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        boolean clipped = false;
        // Walks up, shifting the view's rectangle into each parent's coordinates, scroll included,
        // and notes whether any laid-out parent leaves it entirely outside. The result counts only
        // once an AdapterView is reached, so views outside lists are always reachable. For
        // example, a 100-wide button at left 400 in a 360-wide row is clipped.
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            if (parent instanceof AdapterView) {
                return !clipped;
            }
            rect.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            clipped |= parent.getWidth() > 0 && !rect.intersect(0, 0, parent.getWidth(), parent.getHeight());
        }
        return true;
    }

    private static View find(View view, String key, boolean byIdOnly, boolean reachable) {
        // A hidden view hides its whole subtree; when reachable is set, a view clipped off inside
        // a list row is skipped together with its subtree.
        if (!view.isShown() || reachable && !withinParents(view)) {
            return null;
        }
        // The id's resource entry name must equal the key exactly, so startBtn finds the view with
        // id R.id.startBtn.
        if (view.getId() != View.NO_ID) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(key)) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        // The text must match whole; the nearest clickable ancestor is returned, stopping at a
        // list row so that row taps go through the list.
        if (!byIdOnly && view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View
                    && !(clickable.getParent() instanceof AdapterView)) {
                clickable = (View) clickable.getParent();
            }
            // When no ancestor is clickable, the first clickable sibling of the label in child
            // order is taken instead.
            if (!clickable.isClickable() && !(clickable.getParent() instanceof AdapterView) && view.getParent() instanceof ViewGroup) {
                // A label drawn over a button (no clickable parent): the finger lands on the button beside it.
                ViewGroup parent = (ViewGroup) view.getParent();
                for (int i = 0; i < parent.getChildCount() && !clickable.isClickable(); i++) {
                    clickable = parent.getChildAt(i).isClickable() ? parent.getChildAt(i) : clickable;
                }
            }
            // Falls back to the label itself when nothing clickable was found, so a tap still
            // calls performClick on it.
            return clickable.isClickable() || clickable.getParent() instanceof AdapterView ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Searched depth first in child order, and the first match wins.
                View found = find(group.getChildAt(i), key, byIdOnly, reachable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
