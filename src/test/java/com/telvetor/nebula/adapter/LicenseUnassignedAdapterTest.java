/*
 * Renders each license row through LicenseUnassignedAdapter.getView and reads the visibility of
 * its assign button, for each combination of the two boolean constructor flags. The four licenses
 * are parsed once per test instance from the JSON above, so positions 0..3 are K0..K3. With the
 * second flag false, only the NCC row K2 loses its button, so that flag gates NCC licenses. With
 * the first flag false, every row loses it. One test also registers an Otto subscriber on the
 * shared EventBusHolder.bus, clicks row 2's button and expects exactly one AssignLicenseHolder
 * carrying that same list element.
 */
package com.telvetor.nebula.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.LicensesDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.nebula.callbacks.AssignLicenseHolder;
import app.nebula.callbacks.EventBusHolder;

/** Which inventory rows offer the assign button, as LicenseInventoryFrag builds the adapter. */
@RunWith(RobolectricTestRunner.class)
public class LicenseUnassignedAdapterTest {
    // Rows: a non-NCC license; an NCC license whose groups are all expired or in grace; an NCC
    // license with one valid group; a license that is not assignable.
    private static final String LICENSES = "["
            + "{\"license_key\":\"K0\",\"description\":\"AP Pro\",\"applicability\":{\"assignable\":true},"
            + "\"license_groups\":[{\"license_type\":\"PRO\",\"status\":\"EXPIRED\"}]},"
            + "{\"license_key\":\"K1\",\"description\":\"NCC old\",\"applicability\":{\"assignable\":true},"
            + "\"license_groups\":[{\"license_type\":\"NCC\",\"status\":\"EXPIRED\"},{\"license_type\":\"NCC\",\"status\":\"GRACE_PERIOD\"}]},"
            + "{\"license_key\":\"K2\",\"description\":\"NCC\",\"applicability\":{\"assignable\":true},"
            + "\"license_groups\":[{\"license_type\":\"NCC\",\"status\":\"EXPIRED\"},{\"license_type\":\"NCC\",\"status\":\"VALID\"}]},"
            + "{\"license_key\":\"K3\",\"description\":\"Locked\",\"applicability\":{\"assignable\":false},"
            + "\"license_groups\":[{\"license_type\":\"PRO\",\"status\":\"VALID\"}]}"
            + "]";

    /**
     * The anonymous TypeToken subclass keeps the List element type that erasure would drop, so
     * Gson builds LicensesDetail objects rather than maps.
     */
    private final List<LicensesDetail> licenses =
            new Gson().fromJson(LICENSES, new TypeToken<List<LicensesDetail>>() {}.getType());

    private View row(LicenseUnassignedAdapter adapter, int position) {
        // No convertView is passed, so every call inflates a fresh row; the throwaway FrameLayout
        // only supplies the parent that inflation needs.
        return adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    private int[] assignVisibility(LicenseUnassignedAdapter adapter) {
        // One entry per adapter position, in order, so index i is the button visibility for
        // licenses.get(i).
        int[] result = new int[adapter.getCount()];
        for (int i = 0; i < result.length; i++) {
            result[i] = row(adapter, i).findViewById(R.id.assignBtn).getVisibility();
        }
        return result;
    }

    @Test
    public void managerSeesAssignForNonNccAndUsableNccLicensesAndTapPostsTheLicense() {
        LicenseUnassignedAdapter adapter = new LicenseUnassignedAdapter(licenses, true, true);
        int[] visible = assignVisibility(adapter);
        assertEquals(View.VISIBLE, visible[0]);
        // K1 is NCC but has only EXPIRED and GRACE_PERIOD groups, so even with both flags true it
        // hides the button; K2 differs only by one VALID group and shows it.
        assertEquals(View.GONE, visible[1]);
        assertEquals(View.VISIBLE, visible[2]);
        // K3 has assignable false, which hides the button even though its PRO group is VALID.
        assertEquals(View.GONE, visible[3]);

        final List<AssignLicenseHolder> posted = new ArrayList<>();
        Object subscriber = new Object() {
            @Subscribe
            public void onAssign(AssignLicenseHolder holder) {
                posted.add(holder);
            }
        };
        // The bus is shared static state, so unregistering sits in finally; a leftover
        // registration would also receive events posted by later tests.
        EventBusHolder.bus.register(subscriber);
        try {
            // The size check below relies on delivery having finished by the time performClick
            // returns.
            row(adapter, 2).findViewById(R.id.assignBtn).performClick();
        } finally {
            EventBusHolder.bus.unregister(subscriber);
        }
        assertEquals(1, posted.size());
        // assertSame, not assertEquals: the event must carry the adapter's own list element.
        assertSame(licenses.get(2), posted.get(0).licenseDetail);
    }

    @Test
    public void withoutNccRightsOrWithoutPrivilegeFewerRowsOfferAssign() {
        // Second flag false: the plain PRO row K0 still offers assign, but the valid NCC row K2 no
        // longer does.
        int[] noNcc = assignVisibility(new LicenseUnassignedAdapter(licenses, true, false));
        assertEquals(View.VISIBLE, noNcc[0]);
        assertEquals(View.GONE, noNcc[2]);

        // First flag false hides the button on every row, K0 included.
        for (int visibility : assignVisibility(new LicenseUnassignedAdapter(licenses, false, true))) {
            assertEquals(View.GONE, visibility);
        }
    }
}
