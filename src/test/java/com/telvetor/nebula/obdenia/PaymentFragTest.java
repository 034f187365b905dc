/*
 * Checks PaymentFrag in a bare FragmentActivity by registering the test on the event bus and
 * counting each PaymentCompletedEvent in completed. Each test calls the web view client's
 * onPageFinished directly with chosen URLs, so no page is ever loaded. The rotation test
 * re-creates the activity and reads the payment URL and order session back from the restored
 * fragment.
 */
package com.telvetor.nebula.obdenia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.PaymentCompletedEvent;
import app.obdenia.Placeholder;

import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The payment page ends the purchase flow once, when the web page reaches the nebulamobile redirect. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragTest {
    // ButterKnife finds the binding by name at run time; naming it here keeps it in the test build.
    private static final Class<?> BINDING = PaymentFrag_ViewBinding.class;
    /**
     * Starts at zero in each test, because JUnit builds a new instance for every test method.
     */
    private int completed;

    @Subscribe
    public void onCompleted(PaymentCompletedEvent event) {
        completed++;
    }

    @Before
    public void register() {
        // Registering before each test and unregistering after keeps a finished test's instance
        // from receiving later tests' events.
        EventBusHolder.bus.register(this);
    }

    @After
    public void unregister() {
        EventBusHolder.bus.unregister(this);
    }

    private PaymentFrag show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaymentFrag frag = new PaymentFrag("https://pay.example/order", "session1");
        // commitNow attaches the fragment at once, so its web view and client exist when show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        return frag;
    }

    private static WebViewClient client(PaymentFrag frag) {
        return shadowOf(frag.getWebView()).getWebViewClient();
    }

    @Test
    public void redirectPageEndsPaymentOnceAndHidesThePage() {
        PaymentFrag frag = show();
        // A page finishing on another host must not end the payment.
        client(frag).onPageFinished(frag.getWebView(), "https://pay.example/checkout");
        assertEquals(0, completed);

        client(frag).onPageFinished(frag.getWebView(), "https://nebulamobile.html?status=done");
        // The same redirect reported twice must still post only one event.
        client(frag).onPageFinished(frag.getWebView(), "https://nebulamobile.html?status=done");
        assertEquals(1, completed);
        assertEquals(View.GONE, frag.getWebView().getVisibility());
    }

    @Test
    public void redirectAfterLeavingThePagePostsNothing() {
        PaymentFrag frag = show();
        // Once the page has been left, a later redirect must not count.
        frag.leavePaymentFrag(new Placeholder());
        client(frag).onPageFinished(frag.getWebView(), "https://nebulamobile.html");
        assertEquals(0, completed);
    }

    @Test
    public void aRotationRestoresThePageForTheSameOrder() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PaymentFrag("https://pay.example/order", "session1")).commitNow();
        // recreate destroys and rebuilds the activity, so the fragment found afterwards is a new
        // instance built from saved state.
        controller.recreate();
        PaymentFrag frag = (PaymentFrag) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("https://pay.example/order", frag.paymentUrl);
        assertEquals("session1", frag.orderSessionId);
    }
}
