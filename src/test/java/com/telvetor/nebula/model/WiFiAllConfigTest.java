/*
 * Checks how Gson reads one SSID slot of a WiFiAllConfig into a WiFiSetting, including its band
 * list and nested rate limit. It also checks which creator values make the slot count as set up
 * from the app or the web. Every parsed document carries an l2_isolation object beside the slot,
 * so the slot is read in its full surroundings.
 */
package com.telvetor.nebula.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The Wi-Fi screen reads each SSID slot with Gson and lists only the slots set up from the app or the web. */
public class WiFiAllConfigTest {

    /**
     * Wraps the given slot JSON in a whole config, so each test varies only the ssid part.
     */
    private static WiFiAllConfig parse(String ssid) {
        return new Gson().fromJson("{\"ssid\":" + ssid + ",\"l2_isolation\":{\"enabled\":true}}", WiFiAllConfig.class);
    }

    @Test
    public void parsesASlotCreatedFromTheApp() {
        WiFiAllConfig config = parse("{\"name\":\"Office\",\"enabled\":true,\"created_by\":\"MOBILE\",\"vlan\":5,\"order\":2,"
                + "\"enabled_bands\":[\"band24\",\"band50\"],\"rate_limit\":{\"downlink_kbps\":1500,\"uplink_kbps\":500}}");
        WiFiSetting ssid = config.getSsid();
        assertEquals("Office", ssid.getName());
        assertTrue(ssid.isEnabled());
        assertTrue(ssid.isCreatedByMobileOrWeb());
        assertEquals(5, ssid.getVlan());
        assertEquals(2, ssid.getOrder());
        assertEquals(2, ssid.getEnabledBands().size());
        assertEquals(1500L, ssid.getRateLimit().getDownLinkKbps());
        assertEquals(500L, ssid.getRateLimit().getUpLinkKbps());
    }

    @Test
    public void onlyAppOrWebSlotsCountAsCreated() {
        assertTrue(parse("{\"created_by\":\"WEB\"}").getSsid().isCreatedByMobileOrWeb());
        // A null creator and a missing one must both read as not created, so the check has to cope
        // with a null field.
        assertFalse(parse("{\"created_by\":null}").getSsid().isCreatedByMobileOrWeb());
        assertFalse(parse("{\"name\":\"Unused\"}").getSsid().isCreatedByMobileOrWeb());
    }
}
