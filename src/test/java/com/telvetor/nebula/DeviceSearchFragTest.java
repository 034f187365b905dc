/*
 * Verifies that choosing a device from the search results opens a different screen depending on
 * the deploy method. openFound builds a one-device search screen for a parked GW_FLX gateway
 * inside a bare activity and registers the test on the Otto bus. It then filters by name and
 * clicks the first row, and the open subscriber captures the FragmentEvent that the click posts.
 * The same device yields DeviceWaitZTPFrag under ZTP_MODE and DeviceDetailFrag under EMAIL.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.telvetor.nebula.model.DeviceDetailInfo;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A found Flex gateway waiting for zero-touch provisioning opens the wait screen only under the ZTP deploy method. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSearchFragTest {
    /**
     * Overwritten by every FragmentEvent delivered while the test is registered, so openFound
     * returns the fragment from the event its own click posted.
     */
    private FragmentEvent opened;

    @Subscribe
    public void open(FragmentEvent event) {
        opened = event;
    }

    @Test
    public void waitingGatewayOpensTheZtpScreenOnlyInZtpMode() {
        // Both calls use the same parked gateway, so only the deploy method differs between the
        // two expectations.
        assertEquals(DeviceWaitZTPFrag.class, openFound("ZTP_MODE").getClass());
        assertEquals(DeviceDetailFrag.class, openFound("EMAIL").getClass());
    }

    private androidx.fragment.app.Fragment openFound(String deployMethod) {
        DeviceDetailInfo spare = new Gson().fromJson("{\"device_id\":\"dev-gw-2\",\"basic\":{\"device_name\":\"Spare Gateway\","
                + "\"device_type\":\"GW_FLX\",\"ztp_status\":\"PARKING\"}}", DeviceDetailInfo.class);
        // The device list is a mutable ArrayList, and the final false is the factory's third
        // argument.
        DeviceSearchFrag frag = DeviceSearchFrag.Factory.newInstance(new ArrayList<>(Collections.singletonList(spare)),
                deployMethod, false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        // Registration comes after commitNow, so only events posted by the filter and the click
        // reach open().
        EventBusHolder.bus.register(this);
        try {
            frag.searchNameEditText.setText("spare");
            // filterDevices is called right after the text is set, so row 0 of the filtered list
            // is the spare gateway when onItemClick(0) runs.
            frag.filterDevices();
            frag.onItemClick(0);
            return opened.fragment;
        } finally {
            // Unregistering in finally keeps this test off the shared static bus even when the
            // click or the event lookup throws.
            EventBusHolder.bus.unregister(this);
        }
    }
}
