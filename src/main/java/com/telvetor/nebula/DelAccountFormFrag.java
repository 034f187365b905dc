/*
 * Shows an external web form in a WebView inside a fragment and reports page loading on the shared
 * event bus. onCreateView binds the views, sets the WebView to skip caching and not save form
 * data, loads the form and removes all cookies. The nested client reports the start and finish of
 * each page load and clears history and cache after each finish. pageLoading starts true and turns
 * false at the first finished load, which decides whether refreshData posts the ready event.
 */
package com.telvetor.nebula;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Bus;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.ReservedSlotOne;

import app.util.DebugLog;

import bus.BusRegistrar;
import text.StringUtils;
public final class DelAccountFormFrag extends BaseEventFragment {
    public Unbinder unbinder;

    @BindView(R.id.webView)
    public WebView mWebView;

    /**
     * True from creation until the first onPageFinished; it is never set back to true.
     */
    public boolean pageLoading = true;

    public final class DelAccountWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            DebugLog.info("LoginFrag", "onPageStarted url = " + str);
            BusRegistrar.notifyStarted(EventBusHolder.bus);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            DebugLog.info("LoginFrag", "onPageFinished url = " + str);
            // Runs for every finished page, not only the first; the flag below is set only after
            // this call.
            StringUtils.notifyFinished(EventBusHolder.bus);
            pageLoading = false;

            // Each finished page has its history and cache cleared, so going back inside the
            // WebView has nothing to return to.
            if (webView != null) {
                webView.clearHistory();
            }
            if (webView != null) {
                webView.clearCache(true);
            }
        }
    }

    @OnClick
    public final void clickCloseBtn() {
        // paused comes from the base fragment; taps are ignored while it is set.
        if (!this.paused) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }

        }
    }

    @Override
    public void refreshData() {
        Bus eventBus = EventBusHolder.bus;
        // ReservedSlotOne is posted on every refresh; LedStatusReadyEvent only after a page has
        // finished loading, so a refresh during the first load does not post it.
        eventBus.post(new ReservedSlotOne());
        if (!pageLoading) {
            eventBus.post(new LedStatusReadyEvent());
        }
    }


    public final WebView getWebView(){
        return this.mWebView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflaters = layoutInflater.inflate(R.layout.fragment_delete_account_form, viewGroup, false);
        // The unbinder is kept for onDestroyView, which needs it to release the bound views.
        Unbinder binds = ButterKnife.bind(this, inflaters);
        this.unbinder = binds;
        Context context = viewGroup.getContext();
        // The client is set before loadUrl so the start and finish callbacks fire for the first
        // load.
        this.getWebView().setWebViewClient(new DelAccountWebViewClient());
        this.getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.getWebView().getSettings().setJavaScriptEnabled(true);
        this.getWebView().getSettings().setUseWideViewPort(true);
        this.getWebView().getSettings().setSupportZoom(false);
        this.getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        this.getWebView().getSettings().setSaveFormData(false);
        this.getWebView().loadUrl("https://forms.office.com/r/FORM_ID");
        this.getWebView().clearCache(true);
        this.getWebView().clearHistory();
        // A null callback means the result of the removal is not reported.
        CookieManager.getInstance().removeAllCookies(null);
        return inflaters;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        // Depends on onCreateView having stored the unbinder; unbind throws if it was already
        // called.
        unbinder.unbind();
    }
}
