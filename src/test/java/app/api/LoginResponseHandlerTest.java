package app.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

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
    @Test
    public void errorStatusFromTheLoginHostWithoutACookieIsAnError() throws Exception {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.getPreferences().edit().putString("scrLoginUrl", "127.0.0.1").commit();
        List<String> calls = new ArrayList<>();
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
        Request request = new Request.Builder().url("http://127.0.0.1/api/v1/UserLogin").build();
        Response response = new Response.Builder().request(request)
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), "{\"oper_status\":\"Busy\"}")).build();
        new LoginResponseHandler(owner).onResponse(ScrBaseRequest.httpClient.newCall(request), response);
        assertEquals("[error:Busy]", calls.toString());
    }
}
