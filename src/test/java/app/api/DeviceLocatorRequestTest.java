/*
 * Checks that one locator request class covers both reading and switching. With no JSON body it
 * builds a GET to apiUrl plus the versioned livetool path for the device id. Once jsonBody is set,
 * it builds a POST whose body carries that JSON unchanged.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.util.PreferenceStore;

import okio.Buffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The locator reads its status with a GET; the detail screen's LED button sends its switch body. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLocatorRequestTest {
    @Test
    public void statusIsReadAndTheSwitchIsSent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.init(context);
        // The request reads apiUrl from preferences when it builds, so the value must be stored
        // before buildRequest; the expected URL is this value with the locator path appended.
        PreferenceStore.getPreferences().edit().putString("apiUrl", "http://127.0.0.1:8080/").apply();
        NebulaRequests.DeviceLocatorRequest read = new NebulaRequests.DeviceLocatorRequest(context, "dev-ap-1");
        assertEquals("GET", read.buildRequest().method());
        assertEquals("http://127.0.0.1:8080/nebula/v3/livetool/device/dev-ap-1/locator", read.buildRequest().url().toString());

        NebulaRequests.DeviceLocatorRequest blink = new NebulaRequests.DeviceLocatorRequest(context, "dev-ap-1");
        // Setting jsonBody is the only change from the read request, and it alone turns the method
        // into POST.
        blink.jsonBody = new JSONObject().put("locator_switch", true).put("period", 5);
        okhttp3.Request sent = blink.buildRequest();
        assertEquals("POST", sent.method());
        Buffer body = new Buffer();
        // The body is written into an okio Buffer so its JSON can be parsed back and a field
        // compared.
        sent.body().writeTo(body);
        assertEquals(5, new JSONObject(body.readUtf8()).getInt("period"));
    }
}
