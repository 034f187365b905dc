/*
 * Checks the order in which ClientsData.getDisplayName falls back when parsed by Gson. A non-empty
 * client name wins, an empty one gives way to the host name, and a host name of N/A gives way to
 * the description.
 */
package com.telvetor.nebula.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The client lists show each client under the first usable name the cloud sent. */
public class ClientsDataTest {

    /**
     * Parses one client's JSON and returns the name the lists would show for it.
     */
    private static String nameOf(String json) {
        return new Gson().fromJson(json, ClientsData.class).getDisplayName();
    }

    @Test
    public void prefersTheClientNameThenTheHostName() {
        assertEquals("Anna's phone", nameOf("{\"client_info\":{\"client_name\":\"Anna's phone\"},\"os_hostname\":{\"hostname\":\"android-1\"}}"));
        assertEquals("android-1", nameOf("{\"client_info\":{\"client_name\":\"\"},\"os_hostname\":{\"hostname\":\"android-1\"}}"));
    }

    @Test
    public void skipsTheNaPlaceholderForTheDescription() {
        assertEquals("Printer", nameOf("{\"os_hostname\":{\"hostname\":\"N/A\"},\"description\":\"Printer\"}"));
    }
}
