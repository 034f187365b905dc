/*
 * Adds the firmware wizard's video page to a bare activity. It checks which video resource the
 * page plays and that the video view's height follows a 16:9 ratio of the screen width. The URI is
 * resolved back through Resources, so the check names the raw resource rather than relying on a
 * number alone.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The firmware wizard's video page plays the packaged upgrade video, 16:9 across the screen width. */
@RunWith(RobolectricTestRunner.class)
public class WizardFwPageItemVideoFragTest {
    // ButterKnife finds the binding by name at run time; naming it here keeps it in the test build.
    private static final Class<?> BINDING = WizardFwPageItemVideoFrag_ViewBinding.class;

    @Test
    public void playsPackagedUpgradeVideoAtSixteenByNine() {
        // setup() runs the activity through create, start and resume, so commitNow below attaches
        // the fragment to a live view tree.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WizardFwPageItemVideoFrag frag = new WizardFwPageItemVideoFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();

        String uri = shadowOf(frag.getVideoView()).getVideoURIString();
        // The URI ends in a numeric resource id. The lines below turn that id back into a resource
        // type and entry name.
        assertEquals("android.resource://com.telvetor.nebula/2131689475", uri);
        Resources res = activity.getResources();
        // The id is the text after the last slash of the URI.
        int id = Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1));
        assertEquals("raw", res.getResourceTypeName(id));
        assertEquals("wizard_fw_upgrade_video", res.getResourceEntryName(id));

        int width = res.getDisplayMetrics().widthPixels;
        // Integer division rounds down. A width of 1080 gives 1080 * 9 / 16 = 607.
        assertEquals(width * 9 / 16, frag.getVideoView().getLayoutParams().height);
    }
}
