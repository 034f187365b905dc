package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.telvetor.nebula.LaunchActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.BaseRequest;
import cloud.CloudStandIn;

/**
 * The README's start command: starts LaunchActivity the way Android would, with Robolectric as the host and
 * the stand-in cloud on loopback. It follows each activity the app starts, runs the main looper, waits for
 * the network, and prints the visible text of each screen it reaches. With -Dsteps=FILE it then carries out
 * the steps of that file in order, one a line: "tap TEXT_OR_ID", "type ID TEXT", "back", "link URI", "wait".
 * Not a test: run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AppHost {
    private final Deque<Activity> activities = new ArrayDeque<>();
    private CharSequence lastToast;

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        CloudStandIn cloud = CloudStandIn.start(0, Paths.get("stubs/cloud/seed.json"));
        try {
            SharedPreferences preferences = RuntimeEnvironment.getApplication()
                    .getSharedPreferences("preferenceFile", 0);
            preferences.edit().putString("portalUrl", cloud.baseUrl())
                    .putString("udpBroadcastAddress", "127.0.0.1")
                    .putString("csoLoginUrl", cloud.baseUrl() + "signin").commit();
            // As Android does before the first activity, the providers the manifest declares are created.
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
            start(launch);
            print();
            String steps = System.getProperty("steps", "");
            if (!steps.isEmpty()) {
                for (String step : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
                    if (!step.isBlank()) {
                        System.out.println("> " + step);
                        perform(step.trim());
                        settle();
                        print();
                    }
                }
            }
        } finally {
            cloud.stop();
        }
    }

    private void start(Intent intent) throws Exception {
        Class<?> target = Class.forName(intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) target, intent).setup().get();
        activities.push(activity);
        settle();
    }

    /** Runs the main looper until the app and the network have been quiet for a while, following new activities. */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = BaseRequest.client.dispatcher().runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            Intent next = nextStarted();
            if (next != null) {
                if (next.getComponent() != null) {
                    dropFinished();
                    start(next);
                    return;
                }
                System.out.println("[opens outside the app: " + next.getAction() + " " + next.getData() + "]");
            }
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                break;
            }
            Thread.sleep(20);
        }
        dropFinished();
    }

    private Intent nextStarted() {
        for (Activity activity : activities) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void dropFinished() {
        activities.removeIf(Activity::isFinishing);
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog " + dialog.getClass().getSimpleName() + "]");
            for (String text : texts(dialog.getWindow().getDecorView())) {
                System.out.println("    " + text);
            }
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  [toast] " + toast);
            lastToast = toast;
        }
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.add("[" + ((EditText) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private void perform(String step) throws Exception {
        String[] words = step.split("\\s+", 3);
        Activity activity = activities.peek();
        switch (words[0]) {
            case "tap": {
                View view = find(step.substring(4).trim(), false);
                if (view == null) {
                    System.out.println("[nothing to tap: " + step.substring(4).trim() + "]");
                } else if (view.getParent() instanceof AdapterView && !view.isClickable()) {
                    // a finger on a list row: the list takes the tap as an item click, as on a device
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            }
            case "type": {
                View view = find(words[1], true);
                if (view instanceof TextView) {
                    ((TextView) view).setText(words.length > 2 ? words[2] : "");
                } else {
                    System.out.println("[no field: " + words[1] + "]");
                }
                break;
            }
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case "link": {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(words[1]));
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                if (info == null || info.activityInfo == null) {
                    System.out.println("[no screen opens " + words[1] + "]");
                } else {
                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    start(intent);
                }
                break;
            }
            case "wait":
                break;
            default:
                System.out.println("[unknown step: " + step + "]");
        }
    }

    /** A shown view whose text is the given text, or whose id is named so; dialogs first. */
    private View find(String key, boolean byIdOnly) {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (activities.peek() != null) {
            roots.add(activities.peek().getWindow().getDecorView());
        }
        for (View root : roots) {
            View found = find(root, key, byIdOnly);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String key, boolean byIdOnly) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() != View.NO_ID) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(key)) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (!byIdOnly && view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View && !(clickable.getParent() instanceof AdapterView)) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() || clickable.getParent() instanceof AdapterView ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, byIdOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
