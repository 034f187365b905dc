/*
 * Drives ResponseCallback.onResponse with hand-built OkHttp responses and records where each one
 * goes. Responses reach the request's ErrorListener as either "ok:" or "error:" entries, or become
 * events on the shared EventBusHolder bus. A 401 posts Options with enabled set, a 403 carrying
 * INVALID_REFER posts EmptyMarkerD, and both skip the listener. Other errors map the body's
 * message code through StringIds to a localized text; when the body has no usable message, the
 * status code is the text. The subscriber is registered in setUp and removed in tearDown, so
 * events never leak between tests.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;

import java.util.ArrayList;
import java.util.List;

import app.nebula.callbacks.EmptyMarkerD;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.Options;
import app.nebula.callbacks.StringIds;
import app.util.PreferenceStore;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest {

    /**
     * The smallest concrete BaseRequest: it reuses the base headers builder and a fixed URL, so
     * the callback has an owner and a request to attach to the response.
     */
    static final class PlainRequest extends BaseRequest {
        PlainRequest(Context context) {
            super(context);
        }

        @Override
        public Request buildRequest() {
            return new Request.Builder().headers(this.headers.build()).url("http://127.0.0.1/x").build();
        }
    }

    final List<String> calls = new ArrayList<>();
    final List<Object> events = new ArrayList<>();
    final Object subscriber = new Object() {
        @Subscribe
        public void onLogout(Options o) {
            events.add(o);
        }

        @Subscribe
        public void onBackToOrgSelect(EmptyMarkerD e) {
            events.add(e);
        }
    };
    Context context;
    PlainRequest owner;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PreferenceStore.init(context);
        owner = new PlainRequest(context);
        // The listener turns each outcome into a string, so the tests can assert both its order
        // and its content; onError records msg and message but not ctxName.
        owner.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onError(String msg, String ctxName, String message) {
                calls.add("error:" + msg + "|" + message);
            }

            @Override
            public void onSuccess(String response) {
                calls.add("ok:" + response);
            }
        };
        // The bus is shared and static, so this registration must be matched by the unregister in
        // tearDown; without it, later tests would see this subscriber's events.
        EventBusHolder.bus.register(subscriber);
    }

    @After
    public void tearDown() {
        EventBusHolder.bus.unregister(subscriber);
    }

    /**
     * Builds a JSON response with the given code around the owner's request and calls onResponse
     * directly, passing null for the Call. Each call therefore appends at most one entry to calls
     * or events.
     */
    private void respond(int code, String body) throws Exception {
        Request request = owner.buildRequest();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
        new ResponseCallback(owner, request).onResponse(null, response);
    }

    @Test
    public void successGoesToOnSuccessUnlessA2xxCarriesAMessage() throws Exception {
        respond(200, "{\"body\":1}");
        // The literal text "null" as a message counts as no message, so this 200 still reaches
        // onSuccess with the raw body.
        respond(200, "{\"message\":\"null\"}");
        // A 2xx whose body carries a real message is reported as an error; that message is both
        // the shown text and the code.
        respond(200, "{\"message\":\"BAD\"}");
        assertEquals("ok:{\"body\":1}", calls.get(0));
        assertEquals("ok:{\"message\":\"null\"}", calls.get(1));
        assertEquals("error:BAD|BAD", calls.get(2));
    }

    @Test
    public void unauthorizedPostsLogoutAndSkipsTheListener() throws Exception {
        // A 401 only posts the logout event: the listener gets nothing, and the event's enabled
        // flag is true.
        respond(401, "{}");
        assertTrue(calls.isEmpty());
        assertEquals(1, events.size());
        assertTrue(((Options) events.get(0)).enabled);
    }

    @Test
    public void forbiddenCodesGoBackToOrgSelectOthersReachTheListener() throws Exception {
        // Only the INVALID_REFER code on a 403 sends the app back to org select; the 403 that
        // follows with a different code falls through to onError.
        respond(403, "{\"message\":\"INVALID_REFER\"}");
        assertTrue(calls.isEmpty());
        assertTrue(events.get(0) instanceof EmptyMarkerD);
        respond(403, "{\"message\":\"OTHER\"}");
        assertEquals("error:OTHER|OTHER", calls.get(0));
    }

    @Test
    public void errorCodeIsLookedUpInStringIds() throws Exception {
        // A known code is shown as its localized string, while an unknown code is shown as it
        // stands. A body that is not JSON yields the status code as the text and a null message,
        // as the third assertion shows.
        respond(500, "{\"message\":\"ERR_ACCOUNT_LICENSE_KEY\"}");
        respond(500, "{\"message\":\"NO_SUCH_CODE\"}");
        respond(500, "not json");
        assertEquals("error:" + context.getString(StringIds.ERR_ACCOUNT_LICENSE_KEY) + "|ERR_ACCOUNT_LICENSE_KEY", calls.get(0));
        assertEquals("error:NO_SUCH_CODE|NO_SUCH_CODE", calls.get(1));
        assertEquals("error:500|null", calls.get(2));
    }

    @Test
    public void errorBodyWithoutAMessageKeepsTheStatusCodeAsTheErrorText() throws Exception {
        // When the JSON has no message field, the text stays "500" and the message becomes the
        // empty string, not null.
        respond(500, "{\"code\":7}");
        assertEquals("error:500|", calls.get(0));
    }
}
