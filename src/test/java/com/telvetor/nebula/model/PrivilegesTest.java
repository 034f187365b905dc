/*
 * Checks how Privileges turns the API's tier string into an Administrator.Tier. The four known
 * names map to their constants, while a name in another case or a missing tier yields NONE rather
 * than null or an exception.
 */
package com.telvetor.nebula.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The admin screens group an admin's privileges by the tier the API sends as a plain string. */
public class PrivilegesTest {

    private static Administrator.Tier tierOf(String json) {
        return new Gson().fromJson(json, Privileges.class).getTier();
    }

    @Test
    public void mapsTheKnownTiers() {
        assertEquals(Administrator.Tier.ORGANIZATION, tierOf("{\"tier\":\"ORGANIZATION\"}"));
        assertEquals(Administrator.Tier.MSP_TEAM, tierOf("{\"tier\":\"MSP_TEAM\"}"));
        assertEquals(Administrator.Tier.MSP_ADMIN, tierOf("{\"tier\":\"MSP_ADMIN\"}"));
        assertEquals(Administrator.Tier.GROUP, tierOf("{\"tier\":\"GROUP\"}"));
    }

    @Test
    public void anythingElseIsNone() {
        // Lower case is not accepted, so the match is exact on the upper-case names.
        assertEquals(Administrator.Tier.NONE, tierOf("{\"tier\":\"msp_team\"}"));
        assertEquals(Administrator.Tier.NONE, tierOf("{}"));
    }
}
