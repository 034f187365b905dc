/*
 * Opens a payment page in a WebView by POSTing the order session id, then checks each finished
 * page for the redirect marker and announces completion on the shared Otto bus. The arguments
 * bundle carries the URL and session id into onCreate, and onCreateView configures the WebView,
 * wipes its stored data and sends the POST. The inner client shares two flags with the fragment:
 * isLoading gates an event in refreshData, and isLeavePaymentFrag lets completion fire at most
 * once.
 */
package com.telvetor.nebula.obdenia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.PaymentCompletedEvent;
import app.obdenia.Placeholder;
import app.obdenia.ObdeNiaBaseFragment;

import helpers.CallHelpers;

import java.nio.charset.StandardCharsets;

import app.util.DebugLog;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.ReservedSlotOne;
import app.nebula.callbacks.SslErrorClickListener;
import app.nebula.callbacks.SslProceedListener;

public final class PaymentFrag extends ObdeNiaBaseFragment {

	public Unbinder unBinder;

	@BindView(R.id.loginWebView)
	public WebView mWebView;
	public Context mCtx;

	public String orderSessionId;
	public String paymentUrl;
	/**
	 * True from construction and from each onCreateView until a page finishes; while true,
	 * refreshData posts only its first event.
	 */
	public boolean isLoading;
	/**
	 * Starts false and is only ever set to true, by the bus subscriber, onDestroyView or the
	 * completion branch.
	 */
	public boolean isLeavePaymentFrag;

	public PaymentFrag() {
		this.isLoading = true;
	}

	/**
	 * Both values also go into the argument bundle, which onCreate reads back whichever
	 * constructor was used.
	 */
	public PaymentFrag(String paymentUrl, String orderSessionId) {
		this.paymentUrl = paymentUrl;
		this.orderSessionId = orderSessionId;
		this.isLoading = true;
		Bundle arguments = new Bundle();
		arguments.putString("paymentUrl", paymentUrl);
		arguments.putString("orderSessionId", orderSessionId);
		setArguments(arguments);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A page re-created after a rotation or process death posts the same order again.
		this.paymentUrl = requireArguments().getString("paymentUrl");
		this.orderSessionId = requireArguments().getString("orderSessionId");
	}

	@Override
	public void refreshData() {
		EventBusHolder.bus.post(new ReservedSlotOne());
		if (!this.isLoading)
			EventBusHolder.bus.post(new LedStatusReadyEvent());

	}

	public WebView getWebView() {
		return this.mWebView;
	}

	/**
	 * After this event arrives, a later redirect page no longer posts the completion events.
	 */
	@Subscribe
	public void leavePaymentFrag(Placeholder event) {
		this.isLeavePaymentFrag = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		final View view = inflater.inflate(R.layout.fragment_login, container, false);
		this.unBinder = ButterKnife.bind(this, view);

		// Kept so the inner client can build its SSL error dialog.
		this.mCtx = container.getContext();
		this.isLoading = true;
		this.getWebView().setWebViewClient(new PaymentWebViewClient());
		this.getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		this.getWebView().getSettings().setJavaScriptEnabled(true);
		this.getWebView().getSettings().setUseWideViewPort(true);
		this.getWebView().getSettings().setSupportZoom(false);
		this.getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		this.getWebView().getSettings().setSaveFormData(false);
		// Cache, history and cookies are cleared before the POST, so the payment page sees no data
		// from an earlier session.
		this.getWebView().clearCache(true);
		this.getWebView().clearHistory();
		CookieManager.getInstance().removeAllCookies(null);

		// The session id is inserted as given between fixed fields, and the redirect value
		// contains the marker the client later matches, e.g. id abc yields
		// ...order_session_id=abc&locale=en&agent=nebula_android.
		String postData = "redirect_uri=" + "https://nebulamobile.html&" + "order_session_id=" + this.orderSessionId
				+ "&locale=en" + "&agent=nebula_android";
		this.getWebView().postUrl(this.paymentUrl, postData.getBytes(StandardCharsets.UTF_8));
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.unBinder.unbind();
		// A page that finishes after the view is gone therefore posts no completion events.
		this.isLeavePaymentFrag = true;
	}

	public final class PaymentWebViewClient extends WebViewClient {

		public static final int DEFAULT_FLAGS = 0;


		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			DebugLog.info(logTag, "onPageFinished url = " + url);

			// Reaching the redirect URI ends the payment flow.
			if (url != null) {
				// Any URL containing the marker counts; every other non-null URL only reports that
				// a page loaded.
				if (url.contains("nebulamobile")) {
					DebugLog.debug(logTag, "isLeavePaymentFrag = " + isLeavePaymentFrag);
					if (!isLeavePaymentFrag) {
						EventBusHolder.bus.post(new DialogShownEvent());
						getWebView().setVisibility(View.GONE);
						EventBusHolder.bus.post(new PaymentCompletedEvent());

						// Set after posting, so loading the redirect page again posts nothing.
						isLeavePaymentFrag = true;
					}
				}else
					CallHelpers.notifyPageLoaded(EventBusHolder.bus);
			}
			if (url == null)
				CallHelpers.notifyPageLoaded(EventBusHolder.bus);
			if (view != null)
				view.clearHistory();
			if (view != null)
				view.clearCache(true);
			// Cleared after every finished page, including the redirect one, which lets
			// refreshData post its second event.
			isLoading = false;
		}


		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			DebugLog.info("LoginFrag", "onPageStarted url = " + url);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			super.onReceivedSslError(view, handler, error);
			// The dialog hands the same handler to both listeners, so the user's choice decides
			// how the SSL error is resolved.
			AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
			builder.setMessage(R.string.errorSslMsg)
					.setPositiveButton(R.string.continueStr, new SslProceedListener(handler, 1))
					.setNegativeButton(R.string.cancel, new SslErrorClickListener(handler, 1))
					.show();

		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

			DebugLog.debug(logTag, "shouldOverrideUrlLoading url = " + (view != null ? view.getUrl() : null));
			DebugLog.debug(logTag, "shouldOverrideUrlLoading request url = " + (request != null ? request.getUrl() : null));

			// Links leaving the payment page open in an external app.
			if (view != null && request != null)

				if (request.getUrl().toString().equals(view.getUrl()) || request.getUrl().toString().contains("nebulamobile")) {
					// Reloads of the current URL and the redirect marker keep the WebView's
					// default handling.
					return super.shouldOverrideUrlLoading(view, request);
				} else {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
					startActivity(intent);
					// Returning true stops the WebView from loading the URL itself once the
					// external activity has been started.
					return true;
				}
			else
				return super.shouldOverrideUrlLoading(view, request);

		}
	}
}
