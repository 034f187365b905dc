/*
 * Checks PrivilegeUtils.hasPrivilege, which reads a bit mask from a map keyed by page paths, and
 * filterPrivileges, which prunes a list of privilege entries. This is plain JUnit with no Android
 * runner.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvetor.nebula.model.Privileges;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PrivilegeUtilsTest {

    private static final String DEVICES = "/mobile-app/12/34/devices";

    /** A page's privilege bits: an exact entry decides, and READ, WRITE and CONFIG are bits 1, 4, 8. */
    @Test
    public void exactEntryGrantsOnlyItsBits() {
        Map<String, Long> map = new HashMap<>();
        // 13 is 8 + 4 + 1, so READ and WRITE are set and LIVETOOL's bit is not. The clients page
        // has no entry and is refused.
        map.put(DEVICES, 13L);
        assertTrue(PrivilegeUtils.hasPrivilege(map, DEVICES, PrivilegeUtils.PrivilegeType.READ));
        assertTrue(PrivilegeUtils.hasPrivilege(map, DEVICES, PrivilegeUtils.PrivilegeType.WRITE));
        assertFalse(PrivilegeUtils.hasPrivilege(map, DEVICES, PrivilegeUtils.PrivilegeType.LIVETOOL));
        assertFalse(PrivilegeUtils.hasPrivilege(map, "/mobile-app/12/34/clients", PrivilegeUtils.PrivilegeType.READ));
    }

    /** Without an exact entry the most specific matching "/*" or "/**" pattern decides. */
    @Test
    public void mostSpecificPatternDecides() {
        Map<String, Long> map = new HashMap<>();
        map.put("/mobile-app/12/**", 5L);
        map.put("/mobile-app/12/34/*", 1L);
        assertTrue(PrivilegeUtils.hasPrivilege(map, DEVICES, PrivilegeUtils.PrivilegeType.READ));
        assertFalse(PrivilegeUtils.hasPrivilege(map, DEVICES, PrivilegeUtils.PrivilegeType.WRITE));
        assertTrue(PrivilegeUtils.hasPrivilege(map, "/mobile-app/12/99/devices", PrivilegeUtils.PrivilegeType.WRITE));
    }

    /** Inactive entries drop out unless at organization tier; read-only MSP entries collapse to one. */
    @Test
    public void filterPrivilegesKeepsActiveAndOneReadOnlyMsp() {
        Privileges orgInactive = privilege("ORGANIZATION", false, com.telvetor.nebula.model.Organization.Privileges.RW);
        Privileges siteInactive = privilege("SITE", false, com.telvetor.nebula.model.Organization.Privileges.RW);
        Privileges msp1 = privilege("MSP_ADMIN", true, com.telvetor.nebula.model.Organization.Privileges.RO);
        Privileges msp2 = privilege("MSP_TEAM", true, com.telvetor.nebula.model.Organization.Privileges.RO);
        // The inactive organization entry is expected to stay and the inactive site entry to go.
        // Of the two read-only MSP-tier entries, only the first in the list is kept.
        List<?> result = PrivilegeUtils.filterPrivileges(new ArrayList<>(Arrays.asList(orgInactive, siteInactive, msp1, msp2)));
        assertEquals(2, result.size());
        assertTrue(result.contains(orgInactive));
        assertFalse(result.contains(siteInactive));
        assertTrue(result.contains(msp1));
        assertFalse(result.contains(msp2));
    }

    /**
     * Builds a Privileges entry in which only the tier, the activated flag and the access vary.
     * The id is taken from the tier, so each entry differs.
     */
    private static Privileges privilege(String tier, boolean activated, com.telvetor.nebula.model.Organization.Privileges access) {
        return new Privileges("id-" + tier, tier, "account", "name", "12", "owner", "team", "group", "groupOwner",
                true, activated, "", false, access, 0L, "creator", 0L, 0L, 0L, new ArrayList<>());
    }
}
