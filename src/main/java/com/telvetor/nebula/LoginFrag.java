/*
 * Shows a sign-in web page in a WebView and handles what follows. A jQuery hook on the page's form
 * reports each submit through JsBridge, which encrypts and holds the credentials when "remember
 * me" is checked. PageClient watches each finished URL. On the sign-in page it installs the hook
 * and refills stored credentials. On a URL carrying the mobile token marker it persists or clears
 * the remembered credentials, stores the text after the marker as userInfo, and sends a
 * UserInfoRequest answered by LoginCallback. pageLoaded, switched by PageClient, decides whether
 * refreshData reposts LedStatusReadyEvent.
 */
package com.telvetor.nebula;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import app.api.AccountRequests;
import app.api.BaseRequest;

import com.squareup.otto.Subscribe;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.LoginCallback;
import app.nebula.callbacks.OptionalFlagEvent;
import app.nebula.callbacks.ReservedSlotTwo;

import helpers.ViewUtils;

import org.json.JSONObject;

import bus.BusRegistrar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.TextUtil;

public final class LoginFrag extends BaseEventFragment {
    /**
     * Fragments searched for in finished URLs. MOBILE_TOKEN_MARKER is checked first and is 21
     * characters long. ACCESS_TOKEN_MARKER is not a substring of it, because its '#' directly
     * precedes "access".
     */
    public static final String ACCESS_TOKEN_MARKER;
    public static final String MOBILE_TOKEN_MARKER;

    @BindView(R.id.loginWebView)
    public WebView mWebView;
    /**
     * Set in onCreateView and released in onDestroyView, which throws if onCreateView never ran.
     */
    public Unbinder binding;
    public Context context;
    public final String defaultLoginUrl;
    /**
     * jQuery script that wraps the page's form submit. It calls the Java onSubmit through the
     * "onSubmitListener" interface with the checkbox state, email and password.
     */
    public final String formSubmitScript;
    public String loginUrl;
    /**
     * False from onPageStarted until onPageFinished, so refreshData does not report a ready page
     * during a load.
     */
    public boolean pageLoaded;
    /**
     * Values captured from the latest submit, already encrypted. They are written to preferences
     * only when a mobile-token URL finishes.
     */
    public String rememberedUserName;
    public String rememberedUserPwd;
    /**
     * Stored credential values read once at construction. Missing or null preferences become "",
     * which the sign-in branch treats as nothing to refill.
     */
    public String savedUserName;
    public String savedUserPwd;

    static {
        new Companion(null);
        MOBILE_TOKEN_MARKER = "#mobile_access_token=";
        ACCESS_TOKEN_MARKER = "#access_token=";
    }

    /**
     * Mask 1 selects the default branch below, giving loginUrl "". onCreateView then loads
     * defaultLoginUrl instead.
     */
    public LoginFrag() {
        this(null, 1, null);
    }

    public LoginFrag(String assignLoginUrl) {
        this.loginUrl = assignLoginUrl;
        this.defaultLoginUrl = PreferenceStore.getLoginUrl();
        String string = PreferenceStore.getPreferences().getString("rememberUserName", "");
        this.savedUserName = string == null ? "" : string;
        String string2 = PreferenceStore.getPreferences().getString("rememberUserPwd", "");
        this.savedUserPwd = string2 != null ? string2 : "";
        this.formSubmitScript = "$(\"form\").submit(function (e) {\n    onSubmitListener.onSubmit($(\"#remember_me\").is(\":checked\"),$(\"#user_email\").val(),$(\"#user_password\").val());  \n});";
    }

    public LoginFrag(String url, int mask, DefaultConstructorMarker marker) {
        // Any url is ignored when bit 1 of mask is set. For example, mask 1 gives "", while mask 0
        // keeps url.
        this((mask & 1) != 0 ? "" : url);
    }

    public final class JsBridge {
        public JsBridge() {
        }

        @JavascriptInterface
        public final void onSubmit(boolean remember, String userName, String pwd) {
            DebugLog.debug("onSubmit", remember + " " + userName);
            // A username that arrives as the text "undefined" is ignored. The previously
            // remembered values are then left as they were.
            if (Intrinsics.areEqual(userName, "undefined")) {
                return;
            }
            // Credentials are kept only when remember is checked and both fields are non-empty.
            // Any other submit clears them, so the next token URL removes the stored pair.
            if (remember && userName.length() > 0 && pwd.length() > 0) {
                LoginFrag.this.rememberedUserName = TextUtil.encrypt(userName, true);
                LoginFrag.this.rememberedUserPwd = TextUtil.encrypt(pwd, true);
                return;
            }
            LoginFrag.this.rememberedUserName = null;
            LoginFrag.this.rememberedUserPwd = null;
        }
    }

    public final class PageClient extends WebViewClient {
        public PageClient() {
        }

        @Override
        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            DebugLog.info("LoginFrag", "onPageStarted url = " + str);
            BusRegistrar.notifyStarted(EventBusHolder.bus);
            LoginFrag.this.pageLoaded = false;
        }

        @Override
        public final void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            DebugLog.info("LoginFrag", "onPageFinished url = " + str);
            if (str != null) {
                LoginFrag frag = LoginFrag.this;
                // Every finish on a URL containing "users/sign_in" re-runs the submit hook,
                // because a new page load loses the earlier one.
                if (StringUtils.contains(str, "users/sign_in")) {
                    if (webView != null) {
                        webView.evaluateJavascript(frag.formSubmitScript, null);
                    }
                    // Refill happens only when both stored values are non-empty. They pass through
                    // TextUtil.encrypt with false, and a null result from either skips the fill.
                    if (frag.savedUserName.length() > 0 && frag.savedUserPwd.length() > 0) {
                        String userName = TextUtil.encrypt(frag.savedUserName, false);
                        String pwd = TextUtil.encrypt(frag.savedUserPwd, false);
                        if (userName != null && pwd != null) {
                            // Fills the stored credentials into the sign-in form
                            String fillScript = "(function(username, password){\n$(\"#user_email\").val(username); \n$(\"#user_password\").val(password); \n$(\"#remember_me\").prop(\"checked\",true); \n$(\"#user_password\").focus();\n})("
                                    + JSONObject.quote(userName) + "," + JSONObject.quote(pwd) + ");";
                            // JSONObject.quote wraps each value as a JSON string literal. Quotes
                            // or backslashes in a value therefore stay inside the script's
                            // arguments.
                            if (webView != null) {
                                webView.evaluateJavascript(fillScript, null);
                            }
                        }
                    }
                    // Posted after the sign-in page finishes, whether or not a refill ran.
                    EventBusHolder.bus.post(new LedStatusReadyEvent());
                } else {
                    String marker = MOBILE_TOKEN_MARKER;
                    if (StringUtils.contains(str, marker)) {
                        String userName = frag.rememberedUserName;
                        // Both remembered values must be present to persist them. Otherwise both
                        // preference keys are removed, so a login without "remember me" forgets
                        // earlier credentials.
                        if (userName != null && frag.rememberedUserPwd != null) {
                            PreferenceStore.getPreferences().edit().putString("rememberUserName", userName).apply();
                            String pwd = frag.rememberedUserPwd;
                            String storedPwd = pwd == null ? "" : pwd;
                            PreferenceStore.getPreferences().edit().putString("rememberUserPwd", storedPwd).apply();
                        } else {
                            PreferenceStore.getPreferences().edit().remove("rememberUserName").apply();
                            PreferenceStore.getPreferences().edit().remove("rememberUserPwd").apply();
                        }
                        // For a URL ending in "#mobile_access_token=abc", this finds the index of
                        // '#'. Adding the marker's 21 characters makes the substring "abc".
                        int index = StringUtils.indexOf(str, marker, 0, false, 6);
                        String userInfo = str.substring(marker.length() + index);
                        PreferenceStore.getPreferences().edit().putString("userInfo", userInfo).apply();
                        // currentUser is reset to "" whenever a new userInfo is stored.
                        PreferenceStore.getPreferences().edit().putString("currentUser", "").apply();
                        DebugLog.debug(frag.tag, "accessToken received");
                        JSONObject body = new JSONObject();
                        // If put fails, the exception is only printed, and the request is still
                        // sent with whatever body was built.
                        try {
                            body.put("user_info", userInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Context context = frag.context;
                        // context is assigned in onCreateView. A page finishing before that would
                        // throw here under the name "mCtx".
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        // The request carries the extracted userInfo as "user_info" and the
                        // fragment's tag as pageName. Its result goes to LoginCallback, which
                        // holds this fragment.
                        BaseRequest request = new AccountRequests.UserInfoRequest(context);
                        request.pageName = frag.tag;
                        request.jsonBody = body;
                        request.listener = new LoginCallback(frag);
                        request.execute();
                    } else if (!StringUtils.contains(str, ACCESS_TOKEN_MARKER)) {
                        EventBusHolder.bus.post(new LedStatusReadyEvent());
                    }
                }
            }
            // A null URL skips every branch above and reports completion through
            // ViewUtils.postPageDone instead.
            if (str == null) {
                ViewUtils.postPageDone(EventBusHolder.bus);
            }
            // History and cache are cleared after every finished page, so back navigation and
            // cached content do not carry over between steps.
            if (webView != null) {
                webView.clearHistory();
            }
            if (webView != null) {
                webView.clearCache(true);
            }
            LoginFrag.this.pageLoaded = true;
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            DebugLog.info("LoginFrag", "onReceivedSslError error = " + sslError);
            // Defers to WebViewClient, whose default handling cancels the load, so a certificate
            // error stops the page.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Subscribe
    public final void clickBackBtn(BackPressEvent data) {
        // Received through the Otto bus. Each back press posts an OptionalFlagEvent and does not
        // navigate the WebView.
        OptionalFlagEvent optionalFlagEvent = new OptionalFlagEvent(false, 1, null);
        EventBusHolder.bus.post(optionalFlagEvent);
    }

    @Override
    public final void refreshData() {
        // ReservedSlotTwo is always posted. LedStatusReadyEvent is posted only once the current
        // page has finished.
        EventBusHolder.bus.post(new ReservedSlotTwo());
        if (this.pageLoaded) {
            EventBusHolder.bus.post(new LedStatusReadyEvent());
        }
    }

    /**
     * Throws under the name "mWebView" when called before binding or after onDestroyView, since
     * unbind nulls the field.
     */
    public final WebView getWebView() {
        WebView webView = this.mWebView;
        if (webView != null) {
            return webView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_login, viewGroup, false);
        // Binding must happen before any getWebView call, because it fills mWebView from the
        // inflated view.
        Unbinder unbind = ButterKnife.bind(this, inflate);
        this.binding = unbind;
        this.context = ViewUtils.contextOf(viewGroup, "container!!.context");
        getWebView().setWebViewClient(new PageClient());
        // 2 is WebSettings.LOAD_NO_CACHE, so pages always come from the network.
        getWebView().getSettings().setCacheMode(2);
        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().getSettings().setDomStorageEnabled(true);
        getWebView().getSettings().setUseWideViewPort(true);
        getWebView().getSettings().setSupportZoom(false);
        getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // The WebView keeps no form data of its own. The app's encrypted preferences are the only
        // store of credentials.
        getWebView().getSettings().setSaveFormData(false);
        String str = this.loginUrl;
        boolean useDefault;
        // An empty loginUrl, including the default from the no-argument constructor, falls back to
        // defaultLoginUrl.
        if (str.length() == 0) {
            useDefault = true;
        } else {
            useDefault = false;
        }
        if (useDefault) {
            str = this.defaultLoginUrl;
        }
        getWebView().loadUrl(str);
        // The interface name must match "onSubmitListener" in formSubmitScript, or the submit
        // hook's call fails in the page.
        getWebView().addJavascriptInterface(new JsBridge(), "onSubmitListener");
        getWebView().clearCache(true);
        getWebView().clearHistory();
        // Cookies from earlier sessions are dropped each time the view is created. The null
        // callback means the result is not reported.
        CookieManager.getInstance().removeAllCookies(null);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // unbind clears mWebView. After this, getWebView throws until onCreateView runs again.
        Unbinder unbinder = this.binding;
        if (unbinder != null) {
            unbinder.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }
}
