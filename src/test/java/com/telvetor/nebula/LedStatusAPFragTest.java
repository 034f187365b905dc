/*
 * Checks LedStatusAPFrag's two tabs in a bare activity: the single-AP guide shows first, and
 * tapping the multi tab selects it, shows its layout, and hides and deselects the single one.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AP LED guide opens on the single-AP tab; a tapped tab shows only its own guide. */
@RunWith(RobolectricTestRunner.class)
public class LedStatusAPFragTest {
    @Test
    public void tappedTabShowsOnlyItsGuide() {
        LedStatusAPFrag frag = new LedStatusAPFrag();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        // Before any tap, the single-AP layout is the visible guide.
        assertEquals(View.VISIBLE, frag.singleLayout.getVisibility());

        // Tapping the multi tab must switch both the selection state and the layout visibility.
        frag.multiText.performClick();

        assertTrue(frag.multiText.isSelected());
        assertEquals(View.VISIBLE, frag.multiLayout.getVisibility());
        assertEquals(View.GONE, frag.singleLayout.getVisibility());
        assertEquals(false, frag.singleText.isSelected());
    }
}
