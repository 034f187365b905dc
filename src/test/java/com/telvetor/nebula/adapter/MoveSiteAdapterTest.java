/*
 * Builds MoveSiteAdapter over hand-made Site lists, renders rows through getView and then reads
 * each Site's isGrayOut flag. The tests read that flag only after rendering the row, so render
 * before checking. Gray-out depends on the type of the device being moved, on each site's per-type
 * device counts and on the privilege map. That map is keyed by a path built from the org id and
 * site id set in PreferenceStore. The current site "here" is set in setUp as well, and stays
 * enabled even though it holds a gateway.
 */
package com.telvetor.nebula.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType;
import com.telvetor.nebula.model.Site;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.PreferenceStore;

/** Which target sites SiteListDlg offers when a device is moved, and which it grays out. */
@RunWith(RobolectricTestRunner.class)
public class MoveSiteAdapterTest {
    /**
     * Privilege paths map to numeric values; setUp fills it before each test, and the adapter
     * receives the same map.
     */
    private final Map<String, Long> privileges = new HashMap<>();

    @Before
    public void setUp() {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.setOrgId("org1");
        PreferenceStore.setSiteId("here");
        // Write (4) on add-devices of every site except "readonly".
        privileges.put("/mobile-app/org1/here/add-devices", 4L);
        privileges.put("/mobile-app/org1/gwsite/add-devices", 4L);
        privileges.put("/mobile-app/org1/empty/add-devices", 4L);
        // readonly gets 1 instead of 4, and it is the only site expected to gray out for lack of
        // privilege (row 3).
        privileges.put("/mobile-app/org1/readonly/add-devices", 1L);
    }

    private static Site site(String id, DeviceType type, int count) {
        Map<DeviceType, Integer> counts = new HashMap<>();
        if (type != null) counts.put(type, count);
        // The id is passed twice and the count appears both as the second argument and as the map
        // value; the other arguments are null. A null type leaves the map empty, giving a site
        // with no devices.
        return new Site(null, count, counts, null, id, id, null, null, null, null, null, null);
    }

    private View row(MoveSiteAdapter adapter, int position) {
        return adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void movingAGatewayGraysOutOtherSitesWithAGatewayAndSitesWithoutWriteRight() {
        List<Site> sites = Arrays.asList(site("here", DeviceType.GATEWAY, 1), site("gwsite", DeviceType.SCR, 1),
                site("empty", null, 0), site("readonly", null, 0));
        // Moving a GATEWAY, so sites that already hold a gateway-class device are the ones to gray
        // out.
        MoveSiteAdapter adapter = new MoveSiteAdapter(sites, privileges, DeviceType.GATEWAY);

        // Row 0 is the current site from setUp; it holds a GATEWAY yet stays enabled.
        row(adapter, 0);
        assertFalse(sites.get(0).isGrayOut());

        // gwsite holds an SCR, not a GATEWAY, and is still grayed out with the hasGwMsg
        // description, so an SCR counts as a gateway here.
        View gwRow = row(adapter, 1);
        assertTrue(sites.get(1).isGrayOut());
        TextView description = gwRow.findViewById(R.id.description);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hasGwMsg), description.getText().toString());

        // No devices and value 4: enabled, and the description is hidden.
        View emptyRow = row(adapter, 2);
        assertFalse(sites.get(2).isGrayOut());
        assertEquals(View.GONE, emptyRow.findViewById(R.id.description).getVisibility());

        // readonly has no devices, so only its privilege value of 1 can gray it out.
        row(adapter, 3);
        assertTrue(sites.get(3).isGrayOut());
    }

    @Test
    public void movingAnAccessPointIgnoresGatewaysAndMarksTheSelectedSite() {
        List<Site> sites = Arrays.asList(site("gwsite", DeviceType.GATEWAY, 1), site("empty", null, 0));
        // Moving an AP: a site holding a GATEWAY is not grayed out.
        MoveSiteAdapter adapter = new MoveSiteAdapter(sites, privileges, DeviceType.AP);
        // Set before rendering, so the rows read it in getView; only position 1 shows checkImg.
        adapter.setSelectedPosition(1);

        assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.checkImg).getVisibility());
        assertFalse(sites.get(0).isGrayOut());
        assertEquals(View.VISIBLE, row(adapter, 1).findViewById(R.id.checkImg).getVisibility());
    }
}
