/*
 * Exercises the device list screen in two ways. The first test builds DevicesFrag in a bare
 * activity and calls its bus handlers directly with empty preferences and privileges, the ZTP
 * method, and site-1's devices from the seed file. It then checks the adapter's groups, child
 * counts, the online count in a group title, sorting by name, and the preference that the sort
 * posts. The test subscribes itself on the Otto bus to capture FlagPair privilege requests and
 * PreferencesHolder2 saves. The second test drives the signed-in app through ClientsScreens taps
 * on a tall screen until a firewall row appears.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.otto.Subscribe;

import app.nebula.callbacks.DeviceDetailListState;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagPair;
import app.nebula.callbacks.PreferencesHolder;
import app.nebula.callbacks.PreferencesHolder2;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.SortKey;
import app.nebula.callbacks.TextValue;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.DevicePreference;
import com.telvetor.nebula.model.UserPreferences;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The device list groups the site's devices by type with their online count, sorts them, and stays on screen. */
@RunWith(RobolectricTestRunner.class)
public class DevicesFragTest {
    /**
     * Every FlagPair posted while the test is registered; the test requires each one to have first
     * set to true.
     */
    private final List<FlagPair> privilegeRequests = new ArrayList<>();

    @Subscribe
    public void privilegeRequest(FlagPair request) {
        privilegeRequests.add(request);
    }

    /**
     * The UserPreferences carried by the last PreferencesHolder2 posted; it stays null until
     * something posts one.
     */
    private UserPreferences stored;

    @Subscribe
    public void preferences(PreferencesHolder2 holder) {
        stored = holder.devClientPreference;
    }

    @Test
    public void listsDevicesByTypeSortsByNameAndDoesNotAskForHome() throws Exception {
        // The seed is read relative to the working directory and decoded as UTF-8. Its documents
        // object maps cloud paths to their stored JSON.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/cloud/seed.json")),
                "UTF-8")).getAsJsonObject().getAsJsonObject("documents");
        // Only the rows array of site-1's monitoring document is parsed, using
        // DeviceDetailInfoListToken's type to get a List<DeviceDetailInfo>.
        List<DeviceDetailInfo> devices = new Gson().fromJson(seed.getAsJsonObject(
                "/nebula/v15/statistics/site/site-1/devices/monitoring").get("rows"), new DeviceDetailInfoListToken().getType());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DevicesFrag frag = new DevicesFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        // Registration follows commitNow, so only posts made by the handler calls below are
        // captured.
        EventBusHolder.bus.register(this);

        // The handlers are called in place of bus deliveries. Preferences, privileges and the ZTP
        // method come before the device list.
        frag.getDeviceClientPreferences(new PreferencesHolder(new UserPreferences(), false));
        frag.getPrivileges(new PrivilegesEvent(new HashMap<>(), false));
        frag.getZTPMethod(new TextValue("ZTP"));
        frag.getDeviceInfo(new DeviceDetailListState(devices, false));
        // Idling the main looper runs any work the handlers posted before the adapter is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // Groups: accessories, switches, APs, routers, gateways; one of the two APs is offline.
        assertEquals(5, frag.adapter.getGroupCount());
        // Group indexes follow the order in the comment above: 1 is switches, 2 is APs and 4 is
        // gateways.
        assertEquals(1, frag.adapter.getChildrenCount(1));
        assertEquals(2, frag.adapter.getChildrenCount(2));
        assertEquals(2, frag.adapter.getChildrenCount(4));
        // The AP group title ends with online/total, so (1/2) means one of its two APs is online.
        assertTrue(((android.widget.TextView) frag.adapter.getGroupView(2, false, null, frag.listView)
                .findViewById(R.id.groupTitle)).getText().toString().endsWith("(1/2)"));
        // The sort key is the text of the R.string.deviceName resource, taken from the fragment.
        frag.getSort(new SortKey(frag.getString(R.string.deviceName)));
        assertEquals("Dining Room AP", frag.deviceGroups.get(2).get(0).getDisplayName());
        // The sort also posts the updated preferences, which preferences() captures; the test
        // expects SortBy.NAME in them.
        assertEquals(DevicePreference.SortBy.NAME, stored.getDevice().getSortBy());
        // Clearing the spinner once the list is in must not post a privileges request that opens home.
        for (FlagPair request : privilegeRequests) {
            // The test passes with no requests at all; any request whose first is false fails it.
            assertTrue(request.first);
        }
        EventBusHolder.bus.unregister(this);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aFirewallSitesListShowsItsFirewall() throws Exception {
        ClientsScreens screens = new ClientsScreens();
        try {
            screens.signIn();
            // the list is drawn once every listed serial's model properties are in
            for (String key : new String[] {"orgName", "Riverside Market", "Riverside Kiosk", "Riverside Warehouse", "goHomeBtn", "btmDeviceBtn", "Gw (1/1)"}) {
                // Each key is tapped in order: the organization, three sites, home, the device
                // tab, then the gateway group titled Gw (1/1).
                screens.tap(key);
            }
            // The check holds only if until reports that a row with the text Depot Firewall was
            // found.
            assertTrue(screens.until(() -> screens.find("Depot Firewall") != null));
        } finally {
            // stop runs in finally, so the screens are shut down even when a tap or the wait
            // fails.
            screens.stop();
        }
    }
}
