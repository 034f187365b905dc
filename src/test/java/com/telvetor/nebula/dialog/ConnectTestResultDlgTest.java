/*
 * Opens ConnectTestResultDlg on a Robolectric activity with a list of ResultsBean ping results and
 * reads the text views the dialog fills when shown. Any result not marked lost gives success, and
 * the average latency uses only those replies. A bus subscriber registered around each test
 * records the RetryTestEvent that the test-again button posts as it closes the dialog.
 */
package com.telvetor.nebula.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ResultsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.RetryTestEvent;

/**
 * The ping result as ConnectionTestTask opens it with the last round's results: any reply means
 * connected, and the latency is averaged over the replies only.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTestResultDlgTest {

    // ButterKnife finds the binding by name at run time; naming it here keeps it in the compile.
    private static final Class<?> BINDING = ConnectTestResultDlg_ViewBinding.class;
    /**
     * Filled by the subscriber below; it is registered in setUp and unregistered in tearDown,
     * since the bus is shared.
     */
    private final List<RetryTestEvent> retries = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscribe
        public void onRetry(RetryTestEvent event) {
            retries.add(event);
        }
    };
    private Activity activity;

    private static ResultsBean ping(double time, boolean loss) {
        // Only the time and the loss flag vary; the other fields are fixed, and the address
        // matches the target given to the dialog.
        return new ResultsBean(64, "8.8.8.8", 1, 64, time, loss, 0L);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any dialog is created from this activity, so the dialogs inflate under the
        // app theme.
        activity.setTheme(R.style.AppTheme);
        EventBusHolder.bus.register(subscriber);
    }

    @After
    public void tearDown() {
        EventBusHolder.bus.unregister(subscriber);
    }

    @Test
    public void repliesGiveSuccessAndTheirAverageLatency() {
        ArrayList<Object> results = new ArrayList<>();
        results.add(ping(10, false));
        results.add(ping(0, true));
        results.add(ping(20, false));
        // Worked example: replies of 10 and 20 ms plus one lost ping average to (10 + 20) / 2 =
        // 15.0; counting the lost 0 would give 10.0.
        ConnectTestResultDlg dlg = new ConnectTestResultDlg(activity, results, "8.8.8.8");
        dlg.show();

        assertEquals(activity.getString(R.string.connectSuccess), dlg.resultText.getText().toString());
        // Label, a colon and a space, then the double printed as 15.0, then ms.
        assertEquals(activity.getString(R.string.averageLatency) + ": 15.0 ms", dlg.latencyText.getText().toString());
        assertEquals("8.8.8.8", dlg.targetText.getText().toString());
        dlg.dismiss();
    }

    @Test
    public void allLostIsAFailureAndTestAgainAsksForAnotherRun() {
        ArrayList<Object> results = new ArrayList<>();
        // A single lost ping means no reply at all, so the result is a failure.
        results.add(ping(0, true));
        ConnectTestResultDlg dlg = new ConnectTestResultDlg(activity, results, "10.0.0.1");
        dlg.show();
        assertEquals(activity.getString(R.string.connectFail), dlg.resultText.getText().toString());

        dlg.testAgainBtn.performClick();
        // ButterKnife ignores further clicks until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The one click both closes the dialog and posts exactly one RetryTestEvent.
        assertFalse(dlg.isShowing());
        assertEquals(1, retries.size());
    }
}
