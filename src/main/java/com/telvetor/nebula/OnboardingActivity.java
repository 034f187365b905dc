/*
 * Hosts onboarding and finishes browser sign-in when the page links back into the app. Each
 * onResume swaps in a fresh animation fragment and then parses the returned link. A link with the
 * mobile token stores it and calls startIdentityToken. That auth request stores the encrypted user
 * details and then either shows a dialog or revokes the browser access token through sendToken. A
 * link with only an access token reopens the browser on the certification page. The activity stays
 * registered on the bus from onCreate to onDestroy, so goToNext can route LoginResultEvent to
 * MainActivity or to the login page.
 */
package com.telvetor.nebula;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentTransaction;

import app.api.AccountRequests;
import app.api.BaseRequest;
import app.util.DebugLog;
import app.util.DeviceTypes;
import app.util.PreferenceStore;
import app.util.TextUtil;

import com.google.gson.Gson;
import com.telvetor.nebula.model.AccountInfo;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LoginResultEvent;
import app.nebula.callbacks.LogoutCallback;
import app.nebula.callbacks.OnboardingDialogTask;
import app.nebula.callbacks.RequestMessage;
import app.nebula.callbacks.UiTaskRunnable;

import org.json.JSONObject;

public final class OnboardingActivity extends ParentActivity {


    /**
     * The mobile token is taken as everything after this marker, up to the end of the link.
     */
    public static final String MOBILE_TOKEN_PREFIX = "#mobile_access_token=";

    /**
     * Not cancelable; shown while the auth request runs, hidden on its error, dismissed in
     * onPause.
     */
    public AlertDialog loadingDialog;
    /**
     * Set only after an auth reply; openMainActivity then adds isFromLogin to the extras.
     */
    public boolean loggedInFromLogin;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        loadingDialog = new AlertDialog.Builder(this, R.style.loadingStyle)
                .setCancelable(false)
                .setView(getLayoutInflater().inflate(R.layout.dialog_loading, null))
                .create();
        // Registration lets showToast and goToNext receive bus events; onDestroy undoes it.
        EventBusHolder.bus.register(this);
        // Runs before onResume, which reads and writes preferences.
        PreferenceStore.INSTANCE.init(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: the sign-in page's link comes back to this instance; onResume reads it from getIntent()
        setIntent(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBusHolder.bus.unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Launching the custom tab pauses this activity, so the dialog never stays up behind the
        // browser.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Clearing the data after reading it keeps a later onResume from handling the same link
        // twice.
        Uri data = getIntent().getData();
        getIntent().setData(null);
        // A new fragment on every resume also starts its tap counts from zero; commitNow applies
        // the swap before the link is handled.
        OnboardingAnimationFrag onboardingAnimationFrag = new OnboardingAnimationFrag();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragContainer, onboardingAnimationFrag, onboardingAnimationFrag.getClass().getSimpleName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitNow();

        if (data != null) {
            DebugLog.instance.info(className, "intent url = " + data);

            String dataStr = data.toString();

            // Links without this marker are logged and otherwise ignored.
            if (dataStr.contains("nebulamobile")) {
                try {
                    // Tested first because a mobile-token link also contains the plain
                    // access_token= text.
                    if (dataStr.contains(MOBILE_TOKEN_PREFIX)) {
                        String accessToken = "";
                        if (loadingDialog != null)
                            loadingDialog.show();

                        // Example: "…#access_token=abc&token_type=T#mobile_access_token=xyz" gives
                        // accessToken "abc" (between the first access_token= and &token_type=) and
                        // mobileAccessToken "xyz".
                        int accessTokenPrefixIndex = dataStr.indexOf(ACCESS_TOKEN_PARAM),
                                tokenTypeIndex = dataStr.indexOf(TOKEN_TYPE_PARAM),
                                mobileTokenPrefixIndex = dataStr.indexOf(MOBILE_TOKEN_PREFIX);
                        // Without &token_type= the access token stays empty, so the auth success
                        // path shows a dialog instead of revoking a token.
                        if (tokenTypeIndex != -1) {
                            accessToken = dataStr.substring(accessTokenPrefixIndex + ACCESS_TOKEN_PARAM.length(), dataStr.indexOf(TOKEN_TYPE_PARAM));
                        }
                        String mobileAccessToken = dataStr.substring(mobileTokenPrefixIndex + MOBILE_TOKEN_PREFIX.length());

                        // The raw mobile token is kept under "userInfo" and is also the value sent
                        // as user_info.
                        PreferenceStore.INSTANCE.getPreferences().edit().putString("userInfo", mobileAccessToken).apply();
                        PreferenceStore.INSTANCE.setCloudSaving("");

                        startIdentityToken(mobileAccessToken, accessToken);
                    } else if (dataStr.contains(ACCESS_TOKEN_PARAM)) {
                        // Index just past the first "access_token="; for "…?access_token=abc" the
                        // token is "abc".
                        int tokenLength = ACCESS_TOKEN_PARAM.length() + dataStr.indexOf(ACCESS_TOKEN_PARAM);
                        String accessToken = dataStr.substring(tokenLength);
                        openBrowser(BrowserTarget.CERTIFICATION, accessToken);
                    }

                } catch (Exception e) {
                    // Any parse error, such as a substring out of range, drops the link; a dialog
                    // already shown stays until onPause.
                    e.printStackTrace();
                }
            }
        } else {
            // With no link, extras may come from a push notification.
            DebugLog.instance.debug(className, "intent.extras = " + getIntent().getExtras());
            //get data from notification
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String orgId = bundle.getString("organization_id");
                String siteId = bundle.getString("site_id");
                // Each id is stored only when present; openMainActivity forwards it once and
                // removes it.
                if (orgId != null) {
                    PreferenceStore.INSTANCE.getPreferences().edit().putString("notificationOrgId", orgId).apply();
                }
                if (siteId != null) {
                    PreferenceStore.INSTANCE.getPreferences().edit().putString("notificationSiteId", siteId).apply();
                }
            }
        }
    }

    @Subscribe
    public final void showToast(RequestMessage event) {
        // Handling is moved to the UI thread whatever thread posted the event.
        runOnUiThread(new UiTaskRunnable(14, this, event));
    }

    public static final String ACCESS_TOKEN_PARAM = "access_token=";
    public static final String TOKEN_TYPE_PARAM = "&token_type=";

    /**
     * Sends userInfo as "user_info" in an AuthRequest. On success the encrypted token, name and
     * email are stored, push is registered and loggedInFromLogin is set. The next step then
     * depends on accessToken; on error the loading dialog is hidden and the user stays on
     * onboarding.
     */
    public final void startIdentityToken(final String userInfo, final String accessToken) {
        JSONObject json = new JSONObject();
        try {
            json.put("user_info", userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseRequest request = new AccountRequests.AuthRequest(getApplicationContext());
        request.setPageName(className);
        request.jsonBody = json;
        request.listener = new BaseRequest.ErrorListener() {

            @Override
            public final void onError(String msg, String ctxName, String message) {
                super.onError(msg, ctxName, message);
                // The listener calls back off the UI thread, so hiding the dialog is posted to it.
                runOnUiThread(loadingDialog::hide);
            }

            @Override
            public final void onSuccess(String json) {
                DebugLog.instance.info(className, "SendAuthToken = " + json);
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    JSONObject bodyJson = jsonObj.optJSONObject("body");
                    // With no "body", nothing is stored, yet loggedInFromLogin is set and the next
                    // step still runs.
                    if (bodyJson != null) {
                        AccountInfo authInfo = new Gson().fromJson(bodyJson.toString(), AccountInfo.class);
                        PreferenceStore.INSTANCE.getPreferences().edit().putString("currentUser", TextUtil.encrypt(authInfo.getAuthToken(), true)).apply();
                        // First and last name are joined with no separator, e.g. "Ann" + "Lee"
                        // becomes "AnnLee" before encryption.
                        PreferenceStore.INSTANCE.getPreferences().edit().putString("userName", TextUtil.encrypt(authInfo.getFirstName() + authInfo.getLastName(), true)).apply();
                        PreferenceStore.INSTANCE.getPreferences().edit().putString("userEmail", TextUtil.encrypt(authInfo.getEmail(), true)).apply();
                        DeviceTypes.registerPushNotification(getApplicationContext());
                    }
                    loggedInFromLogin = true;
                    // An empty token means the link carried no &token_type=.
                    if (accessToken.length() == 0) {
                        runOnUiThread(new OnboardingDialogTask(OnboardingActivity.this, 1));
                    } else {
                        sendToken(accessToken);
                    }
                } catch (Exception e) {
                    // Malformed JSON stops here: no next step runs and the dialog stays shown.
                    e.printStackTrace();
                }
            }
        };
        request.execute();
    }

    /**
     * Posts the browser access token as "token" to a RevokeTokenRequest; LogoutCallback receives
     * the result with this activity.
     */
    private void sendToken(final String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseRequest request = new AccountRequests.RevokeTokenRequest(getApplicationContext());
        request.setPageName(className);
        request.jsonBody = json;
        request.listener = new LogoutCallback(this);
        request.execute();
    }

    /**
     * A true event (from the fragment's image-tap sequence) opens MainActivity as CSO. A false
     * event (from LoginFailCallback) opens the login page if a certification URL is stored, else
     * MainActivity as non-CSO.
     */
    @Subscribe
    public final void goToNext(LoginResultEvent event) {
        DebugLog.instance.info(className, "SharedPreferencesUtil.getCertificationUrl() = " + PreferenceStore.INSTANCE.getCertificationUrl());
        if (event.success) {
            openMainActivity(true);
        } else {
            if (PreferenceStore.INSTANCE.getCertificationUrl().length() > 0) {
                openBrowser(BrowserTarget.LOGIN, null);
            } else {
                openMainActivity(false);
            }
        }
    }

    /**
     * Reuses this activity's extras so notification data passes through, and finishes so Back does
     * not return to onboarding.
     */
    public final void openMainActivity(boolean isCSO) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putBoolean("isCSO", isCSO);
        if (loggedInFromLogin) {
            bundle.putBoolean("isFromLogin", true);
        }

        // Pending ids saved in onResume are copied once and then removed, so only the next launch
        // receives them.
        String orgId = PreferenceStore.INSTANCE.getPreferences().getString("notificationOrgId", "");
        if (orgId != null && orgId.length() > 0) {
            String notificationOrgId = PreferenceStore.INSTANCE.getPreferences().getString("notificationOrgId", "");
            bundle.putString("organization_id", notificationOrgId == null ? "" : notificationOrgId);
            PreferenceStore.INSTANCE.getPreferences().edit().remove("notificationOrgId").apply();
        }

        String siteId = PreferenceStore.INSTANCE.getPreferences().getString("notificationSiteId", "");
        if (siteId != null && siteId.length() > 0) {
            String notificationSiteId = PreferenceStore.INSTANCE.getPreferences().getString("notificationSiteId", "");
            bundle.putString("site_id", notificationSiteId == null ? "" : notificationSiteId);
            PreferenceStore.INSTANCE.getPreferences().edit().remove("notificationSiteId").apply();
        }

        DebugLog.instance.debug(className, "bundle = " + bundle);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * LOGOUT has no case of its own in openBrowser and falls to the default, opening the login
     * URL.
     */
    public enum BrowserTarget {
        LOGIN, LOGOUT, CERTIFICATION
    }

    /**
     * Builds the URL for the target and opens it in a custom tab, pinning the browser package on
     * two Android versions.
     */
    public final void openBrowser(BrowserTarget target, String token) {
        String url;

        final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

        final int SDK_INT = Build.VERSION.SDK_INT;

        switch (target) {
            case CERTIFICATION:
                // Example: certification URL "<cert>" and token "abc" give
                // "<cert>?access_token=abc".
                url = new StringBuilder().append(PreferenceStore.INSTANCE.getCertificationUrl()).append('?').append(ACCESS_TOKEN_PARAM).append(token).toString();
                break;
            case LOGIN:
            default:
                url = PreferenceStore.INSTANCE.getLoginUrl();
                break;
        }

        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // On Android 10 and 11, open the page in Chrome if it is enabled, else in Firefox if it is installed
        if (SDK_INT == Build.VERSION_CODES.Q || SDK_INT == Build.VERSION_CODES.R) {
            boolean isEnableChrome = false;
            try {
                // An exception here (e.g. Chrome not installed) leaves the flag false.
                isEnableChrome = getPackageManager().getApplicationInfo("com.android.chrome", 0).enabled;
            } catch (Exception ignored) {
            }

            DebugLog.instance.debug(className, "isEnableChrome = " + isEnableChrome);

            if (isEnableChrome) {
                customTabsIntent.intent.setPackage("com.android.chrome");
            } else {
                boolean isPackageInstalled;
                try {
                    getPackageManager().getPackageInfo("org.mozilla.firefox", 0);
                    isPackageInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    isPackageInstalled = false;
                }

                DebugLog.instance.debug(className, "isPackageInstalled = " + isPackageInstalled);

                // If neither browser qualifies, no package is set and the system picks the
                // handler.
                if (isPackageInstalled) {
                    customTabsIntent.intent.setPackage("org.mozilla.firefox");
                }
            }
        }

        customTabsIntent.launchUrl(this, Uri.parse(url));
    }


}
