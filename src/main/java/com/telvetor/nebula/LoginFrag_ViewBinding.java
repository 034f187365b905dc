/*
 * Attaches the loginWebView view from a LoginFrag layout to the fragment's mWebView field and
 * clears it in unbind. A second unbind throws IllegalStateException.
 */
package com.telvetor.nebula;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
public final class LoginFrag_ViewBinding implements Unbinder {
    public LoginFrag target;

    public LoginFrag_ViewBinding(LoginFrag target, View source) {
        this.target = target;
        // Throws IllegalStateException if the id is missing or the view is not a WebView.
        target.mWebView = (WebView) Utils.castView(Utils.findRequiredView(source, R.id.loginWebView, "field 'mWebView'"), R.id.loginWebView, "field 'mWebView'", WebView.class);
    }

    @Override
    public final void unbind() {
        LoginFrag target = this.target;
        if (target != null) {
            this.target = null;
            target.mWebView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
