/*
 * Checks two SiteFrag callbacks that share requestCount. TimezoneResponseHandler groups zones per
 * country code into itemMap as DlgListProperty rows keyed by zone id. MeshSettingCallback stores
 * the body JSON as wizardJson when there is one. Every answer, including errors and text that is
 * not JSON, decrements requestCount once.
 */
package app.nebula.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvetor.nebula.SiteFrag;
import com.telvetor.nebula.model.DlgListProperty;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiteCallbacksTest {

    @Test
    public void timeZonesAreListedPerCountryWithOffsetAndDaylightSaving() {
        SiteFrag frag = new SiteFrag();
        frag.requestCount = 2;
        // The display name is tz_name, then "(UTC " and tz_offset, then ", DST" only when dst is
        // true, then ")". That gives "Taipei(UTC +08:00)", and "New York(UTC -05:00, DST)" for the
        // daylight-saving zone.
        new TimezoneResponseHandler(frag).onSuccess("{\"body\":{"
                + "\"TW\":{\"Asia/Taipei\":{\"dst\":false,\"tz_name\":\"Taipei\",\"tz_offset\":\"+08:00\"}},"
                + "\"US\":{\"America/New_York\":{\"dst\":true,\"tz_name\":\"New York\",\"tz_offset\":\"-05:00\"}}}}");
        // itemMap values are read back as raw objects, hence the casts to the row list.
        List<DlgListProperty> taiwan = (List<DlgListProperty>) frag.itemMap.get("TW");
        List<DlgListProperty> us = (List<DlgListProperty>) frag.itemMap.get("US");
        assertEquals("Asia/Taipei", taiwan.get(0).getKey());
        assertEquals("Taipei(UTC +08:00)", taiwan.get(0).getDisplayName());
        assertEquals("New York(UTC -05:00, DST)", us.get(0).getDisplayName());
        assertEquals(1, frag.requestCount);
    }

    @Test
    public void meshSettingIsKeptForTheSiteEditorAndEveryAnswerIsCounted() {
        SiteFrag frag = new SiteFrag();
        frag.requestCount = 3;
        // One successful answer stores the JSON and takes requestCount from 3 to 2; each later
        // answer takes one more.
        new MeshSettingCallback(frag).onSuccess("{\"body\":{\"enabled\":true}}");
        assertTrue(frag.wizardJson.optBoolean("enabled"));
        assertEquals(2, frag.requestCount);

        // Text that is not JSON is still counted, so a bad answer cannot leave the fragment
        // waiting.
        new MeshSettingCallback(frag).onSuccess("not json");
        assertEquals(1, frag.requestCount);

        new MeshSettingCallback(frag).onError("timeout", "SiteFrag", "");
        assertEquals(0, frag.requestCount);
    }

    @Test
    public void siteWithoutMeshSettingKeepsNone() {
        SiteFrag frag = new SiteFrag();
        frag.requestCount = 1;
        // With no body key, wizardJson stays null rather than becoming an empty object.
        new MeshSettingCallback(frag).onSuccess("{}");
        assertNull(frag.wizardJson);
        assertEquals(0, frag.requestCount);
    }
}
