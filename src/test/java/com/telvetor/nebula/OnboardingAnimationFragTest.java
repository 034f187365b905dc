/*
 * Checks the hidden sign-in gesture on the intro pages. The test registers itself on the shared
 * event bus before each test and unregisters after, so every LoginResultEvent posted during a test
 * lands in results. Taps go straight to getUserClickImg as IntHolder page numbers, and the
 * assertions read only results.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.IntHolder;
import app.nebula.callbacks.LoginResultEvent;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hidden sign-in: tapping intro page i exactly i+1 times, ending on the third page, posts a successful login. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingAnimationFragTest {
    /**
     * Filled by onLoginResult while the test is registered. JUnit builds a new instance for each
     * test method, so the list starts empty every time.
     */
    private final List<LoginResultEvent> results = new ArrayList<>();

    @Subscribe
    public void onLoginResult(LoginResultEvent event) {
        results.add(event);
    }

    @Before
    public void register() {
        EventBusHolder.bus.register(this);
    }

    @After
    public void unregister() {
        EventBusHolder.bus.unregister(this);
    }

    private static void tap(OnboardingAnimationFrag frag, int... pages) {
        for (int page : pages) {
            frag.getUserClickImg(new IntHolder(page));
        }
    }

    @Test
    public void pageTapPatternOneTwoThreePostsSuccessfulLogin() {
        OnboardingAnimationFrag frag = new OnboardingAnimationFrag();
        // This is page 0 once, page 1 twice and page 2 twice: one tap short of the pattern, so
        // nothing may be posted yet.
        tap(frag, 0, 1, 1, 2, 2);
        assertTrue(results.isEmpty());
        // The third tap on page 2 completes the one-two-three pattern, and exactly one successful
        // result must follow.
        tap(frag, 2);
        assertEquals(1, results.size());
        assertTrue(results.get(0).success);
    }

    @Test
    public void otherTapCountsPostNothing() {
        OnboardingAnimationFrag frag = new OnboardingAnimationFrag();
        // Page 0 is tapped twice, which breaks its count of one, so even three taps on page 2
        // afterwards post nothing.
        tap(frag, 0, 0, 1, 1, 2, 2, 2);
        assertTrue(results.isEmpty());
    }
}
