/*
 * Checks ParentActivityResponseHandler on a started ParentActivity subclass. An answer carrying a
 * store link shows an upgrade dialog that cannot be cancelled, and startup does not go on. Any
 * other success changes nothing on screen. An error skips the check and calls onEventsRegistered
 * once, so startup continues.
 */
package app.nebula.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;

import com.telvetor.nebula.ParentActivity;
import com.telvetor.nebula.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ParentActivityResponseHandlerTest {

    public static class TestActivity extends ParentActivity {
        /**
         * Counts the calls to onEventsRegistered; the tests expect 1 only after a failed check and
         * 0 otherwise.
         */
        int eventsRegistered;

        public TestActivity() {
            // No version request on resume; the tests hand the answers to the handler directly.
            busEnabled = false;
        }

        @Override
        public void onEventsRegistered() {
            eventsRegistered++;
        }
    }

    /**
     * The theme is set on the instance before setup runs the lifecycle, so views created in
     * onCreate get the app's style.
     */
    private TestActivity start() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void answerWithAStoreLinkAsksForTheUpgradeAndCannotBeDismissed() {
        TestActivity activity = start();
        // A plain store link string, not JSON, is what triggers the dialog; eventsRegistered stays
        // 0 because startup waits on the upgrade.
        new ParentActivityResponseHandler(activity).onSuccess("market://details?id=com.telvetor.nebula");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertFalse(org.robolectric.Shadows.shadowOf(dialog).isCancelable());
        assertEquals(0, activity.eventsRegistered);
    }

    @Test
    public void answerWithoutALinkLeavesTheScreenAsItIs() {
        TestActivity activity = start();
        // A JSON body opens no dialog, and ShadowAlertDialog still has none recorded.
        new ParentActivityResponseHandler(activity).onSuccess("{\"body\":\"ok\"}");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, activity.eventsRegistered);
    }

    @Test
    public void failedCheckGoesOnWithStartup() {
        TestActivity activity = start();
        // On error the handler only continues startup and shows no dialog.
        new ParentActivityResponseHandler(activity).onError("timeout", "TestActivity", "");
        assertEquals(1, activity.eventsRegistered);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
