/*
 * Looks up the fragment's WebView in the inflated layout, stores it in mWebView, and clears that
 * field on unbind.
 */
package com.telvetor.nebula.obdenia;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import butterknife.internal.Utils;

public final class PaymentFrag_ViewBinding implements Unbinder {

	public PaymentFrag target;

	public PaymentFrag_ViewBinding(PaymentFrag target, View source) {
		this.target = target;

		// Throws if the layout has no R.id.loginWebView view, or if that view is not a WebView.
		target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.loginWebView, "field 'mWebView'"), R.id.loginWebView, "field 'mWebView'", WebView.class);

	}

	@Override
	public void unbind() {
		PaymentFrag target = this.target;
		// Because target is nulled below, a second unbind throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;


		target.mWebView = null;

	}
}
