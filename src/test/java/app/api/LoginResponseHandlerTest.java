/*
 * Tests LoginResponseHandler by handing its onResponse a 200 reply built in the test, then
 * checking what reached the owning request's callback and what PreferenceStore kept. The callback
 * writes each outcome into calls as "error:" plus the message or "ok:" plus the body, so one
 * assertion on the list shows both which path ran and how often. Before each test the login URL is
 * stored in preferences, and the same URL is used for every reply's request.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PreferenceStore;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class LoginResponseHandlerTest {
    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void loginUrlStoredAsTheWizardStoresIt() {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the URL is stored before the test body runs.
        PreferenceStore.getPreferences().edit().putString("scrLoginUrl", "http://127.0.0.1:443/api/v1/UserLogin").commit();
    }

    /** The login host's 200 reply, with its Set-Cookie headers, handed to the handler. */
    private void reply(String body, String... cookies) throws Exception {
        // The handler reports through this owner, so its contextName and callback are set before
        // the handler is built.
        ScrBaseRequest owner = new ApiRequests.QuickStartListRequest(RuntimeEnvironment.getApplication());
        owner.contextName = "test";
        owner.callback = new ScrBaseRequest.RequestCallback() {
            @Override
            public void showError(String msg, String ctxName, String detail) {
                calls.add("error:" + msg);
            }

            @Override
            public void onSuccess(String str) {
                calls.add("ok:" + str);
            }
        };
        Request request = new Request.Builder().url("http://127.0.0.1:443/api/v1/UserLogin").build();
        Response.Builder response = new Response.Builder().request(request)
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), body));
        for (String cookie : cookies) {
            response.addHeader("Set-Cookie", cookie);
        }
        // onResponse is called directly on this thread, so calls and the stored cookie are final
        // once reply returns.
        new LoginResponseHandler(owner).onResponse(ScrBaseRequest.httpClient.newCall(request), response.build());
    }

    @Test
    public void errorStatusFromTheLoginHostWithoutACookieIsAnError() throws Exception {
        reply("{\"oper_status\":\"Busy\"}");
        // A status other than Success, with no cookie, gives exactly one showError carrying the
        // status text and no onSuccess.
        assertEquals("[error:Busy]", calls.toString());
    }

    @Test
    public void theLoginHostsCookieIsKeptForTheNextRequests() throws Exception {
        reply("{\"oper_status\":\"Success\"}", "sid=7f3a; Path=/; HttpOnly");
        // Only the cookie's name=value part is kept: "; Path=/; HttpOnly" is dropped from the
        // header.
        assertEquals("sid=7f3a", PreferenceStore.getScrCookie());
        assertEquals("[ok:{\"oper_status\":\"Success\"}]", calls.toString());
    }
}
