/*
 * Attaches DelAccountFormFrag to a bare FragmentActivity and checks its WebView: the form URL is
 * loaded, scripts are on and caching is off. The test class subscribes itself to the app bus and
 * records the loading and ready events in arrival order. This lets the order of the fragment's
 * posts be asserted: page start shows loading, page finish dismisses it, and refreshData posts
 * ready only after a page has finished.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.nebula.callbacks.DismissLoadingEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.ShowLoadingEvent;

/** The delete-account form: a web form in a WebView whose page loads drive the loading indicator. */
@RunWith(RobolectricTestRunner.class)
public class DelAccountFormFragTest {
    private static final Class<?> BINDING = DelAccountFormFrag_ViewBinding.class;
    /**
     * Events from the three subscribers, in arrival order. Assertions read its last entry.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onShow(ShowLoadingEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onDismiss(DismissLoadingEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onReady(LedStatusReadyEvent event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        try {
            // Otto throws IllegalArgumentException for an object that was never registered.
            EventBusHolder.bus.unregister(this);
        } catch (IllegalArgumentException notRegistered) {
            // some tests never register
        }
    }

    private DelAccountFormFrag show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DelAccountFormFrag frag = new DelAccountFormFrag();
        // commitNow attaches the fragment at once, so its view and WebView exist when show()
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        return frag;
    }

    @Test
    public void opensTheFormWithScriptsOnAndNothingCached() {
        DelAccountFormFrag frag = show();
        WebView webView = frag.getWebView();

        assertEquals("https://forms.office.com/r/FORM_ID", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
    }

    @Test
    public void pageLoadDrivesTheIndicator_andReadyComesOnlyAfterTheFirstPage() {
        DelAccountFormFrag frag = show();
        EventBusHolder.bus.register(this);
        // A new client bound to this fragment, so its callbacks act on frag's own state.
        DelAccountFormFrag.DelAccountWebViewClient client = frag.new DelAccountWebViewClient();

        // No page has finished yet, so refreshData must post no ready event.
        frag.refreshData();
        assertFalse(events.stream().anyMatch(e -> e instanceof LedStatusReadyEvent));

        // The null argument is the favicon.
        client.onPageStarted(frag.getWebView(), "https://forms.office.com/r/FORM_ID", null);
        assertTrue(events.get(events.size() - 1) instanceof ShowLoadingEvent);
        client.onPageFinished(frag.getWebView(), "https://forms.office.com/r/FORM_ID");
        assertTrue(events.get(events.size() - 1) instanceof DismissLoadingEvent);
        // The finished page clears pageLoading, so the next refreshData posts ready.
        assertFalse(frag.pageLoading);

        frag.refreshData();
        assertTrue(events.get(events.size() - 1) instanceof LedStatusReadyEvent);
    }
}
