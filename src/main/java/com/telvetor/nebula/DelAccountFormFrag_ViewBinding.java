/*
 * Binds the fragment's WebView field and routes the close button to clickCloseBtn; unbind clears
 * both, and throws if it is called a second time.
 */
package com.telvetor.nebula;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DelAccountFormFrag_ViewBinding implements Unbinder {
   public DelAccountFormFrag target;
   /**
    * The close button has no field on the fragment, so it is held here only so unbind can remove
    * its listener.
    */
   public View closeBtnView;

   @Override
   public void unbind() {
      DelAccountFormFrag target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mWebView = null;
         this.closeBtnView.setOnClickListener(null);
         this.closeBtnView = null;
      }
   }

   public DelAccountFormFrag_ViewBinding(final DelAccountFormFrag target, View source) {
      this.target = target;
      target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'", WebView.class);
      View view = Utils.findRequiredView(source, R.id.closeBtn, "method 'clickCloseBtn'");
      this.closeBtnView = view;
      // The debouncing listener drops further clicks until the main thread re-enables it, so a
      // quick double tap runs clickCloseBtn once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.clickCloseBtn();
         }
      });
   }
}
