/*
 * Processes a login response for LoginFrag. When a body object is present, it parses an
 * AccountInfo and stores the auth token, full name and email in preferences, each passed through
 * TextUtil.encrypt. It then registers for push notifications with the fragment's context and posts
 * FromLoginEvent, then BlankMarker, on the bus. A response without a body does nothing, and
 * exceptions are only printed.
 */
package app.nebula.callbacks;

import com.squareup.otto.Bus;

import android.content.Context;

import com.google.gson.Gson;
import com.telvetor.nebula.LoginFrag;
import com.telvetor.nebula.model.AccountInfo;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import app.util.DeviceTypes;
import app.util.PreferenceStore;
import app.util.TextUtil;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCallback extends BaseRequest.ErrorListener {
    public final LoginFrag loginFrag;

    public LoginCallback(LoginFrag frag) {
        loginFrag = frag;
    }

    @Override
    public final void onSuccess(String res) {
        StringUtils.logVerbose(loginFrag.tag, "TAG", DebugLog.instance, loginFrag.tag, res);

        try {
            JSONObject authInfo = new JSONObject(res);
            // optJSONObject returns null instead of throwing when body is absent, so that case
            // skips all storage and events.
            JSONObject bodyJson = authInfo.optJSONObject("body");
            if (bodyJson != null) {
                AccountInfo info = (AccountInfo) new Gson().fromJson(bodyJson.toString(), AccountInfo.class);
                String encrypted = TextUtil.encrypt(info.getAuthToken(), true);
                Intrinsics.checkNotNullExpressionValue(encrypted, "encrypt(true, authInfo.authToken)");
                // Each value goes under its own preference key and is written with apply, which
                // saves to disk asynchronously.
                PreferenceStore.getPreferences().edit().putString("currentUser", encrypted).apply();
                // First and last name are joined with no separator before encryption.
                String encryptedName = TextUtil.encrypt(info.getFirstName() + info.getLastName(), true);
                Intrinsics.checkNotNullExpressionValue(encryptedName, "encrypt(true,authInfo.firstName+authInfo.lastName)");
                PreferenceStore.getPreferences().edit().putString("userName", encryptedName).apply();
                String encryptedEmail = TextUtil.encrypt(info.getEmail(), true);
                Intrinsics.checkNotNullExpressionValue(encryptedEmail, "encrypt(true,authInfo.email)");
                PreferenceStore.getPreferences().edit().putString("userEmail", encryptedEmail).apply();
                DebugLog.debug(loginFrag.tag, "authToken received");
                Context context = loginFrag.context;
                // mCtx is a late-initialised property; reading it unset throws instead of passing
                // null to DeviceTypes.registerPushNotification.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                DeviceTypes.registerPushNotification(context);
                // Events are posted only after the credentials are stored and push registration
                // has been requested.
                Bus bus = EventBusHolder.bus;
                bus.post(new FromLoginEvent());
                bus.post(new BlankMarker());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
