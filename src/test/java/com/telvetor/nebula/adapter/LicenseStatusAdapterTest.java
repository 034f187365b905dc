/*
 * Renders one license status row for each light colour and checks the status word and the
 * start-side dot drawable of each row. The two arrays are indexed in the same order as the rows.
 * Row i must show words[i] with dots[i].
 */
package com.telvetor.nebula.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.LicenseLight.LightColor;
import com.telvetor.nebula.model.LicenseStatusListViewData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/** PurchaseStartFrag's license status list: each light colour gives its status word and dot. */
@RunWith(RobolectricTestRunner.class)
public class LicenseStatusAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachLightColourShowsItsWordAndDot() {
        // Rows follow list order: GREEN at 0, ORANGE at 1, RED at 2.
        LicenseStatusAdapter adapter = new LicenseStatusAdapter(context, Arrays.asList(
                new LicenseStatusListViewData("AP", LightColor.GREEN),
                new LicenseStatusListViewData("Switch", LightColor.ORANGE),
                new LicenseStatusListViewData("Gateway", LightColor.RED)));
        int[] words = {R.string.good, R.string.expiring, R.string.licenseStatusRedDes};
        int[] dots = {R.drawable.oval_64be00, R.drawable.oval_ff6800, R.drawable.oval_939393};

        // The loop is bounded by words.length, so the words array, the dots array and the rows
        // must have the same length.
        for (int i = 0; i < words.length; i++) {
            View row = adapter.getView(i, null, new FrameLayout(context));
            TextView description = row.findViewById(R.id.licenseDescription);
            assertEquals(context.getString(words[i]), description.getText().toString());
            // Index 0 of the relative compound drawables is the start drawable. The shadow reports
            // the drawable resource it was created from.
            assertEquals(dots[i], Shadows.shadowOf(description.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        }
        // The name column shows the label exactly as passed.
        assertEquals("Switch", ((TextView) adapter.getView(1, null, new FrameLayout(context)).findViewById(R.id.licenseName)).getText().toString());
    }
}
