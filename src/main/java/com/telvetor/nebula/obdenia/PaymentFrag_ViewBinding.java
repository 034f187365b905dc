package com.telvetor.nebula.obdenia;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import o2.c_2;

public final class PaymentFrag_ViewBinding implements Unbinder {

	public PaymentFrag target;

	public PaymentFrag_ViewBinding(PaymentFrag target, View source) {
		this.target = target;

		target.mWebView = c_2.a(c_2.b(source, R.id.loginWebView, "field 'mWebView'"), R.id.loginWebView, "field 'mWebView'", WebView.class);

	}

	@Override
	public void a() {
		PaymentFrag target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;


		target.mWebView = null;

	}
}
