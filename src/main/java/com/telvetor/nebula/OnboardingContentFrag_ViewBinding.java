/*
 * Binds an OnboardingContentFrag to views under a root view. The constructor finds two required
 * text views and an image, stores them in the fragment's fields, and sends image clicks to
 * clickImg through a debouncing listener. unbind clears those fields and removes the listener, and
 * it may run only once for each binding.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OnboardingContentFrag_ViewBinding implements Unbinder {
  public OnboardingContentFrag target;

  /**
   * This keeps its own reference to the image view so that unbind can still remove the click
   * listener after the fragment's image field is nulled.
   */
  public View imageClickView;

  public OnboardingContentFrag_ViewBinding(final OnboardingContentFrag target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.castView(Utils.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'"), R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.castView(Utils.findRequiredView(source, R.id.contentTextView, "field 'contentTextView'"), R.id.contentTextView, "field 'contentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'clickImg'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImg();
      }
    });
  }

  @Override
  public final void unbind() {
    OnboardingContentFrag target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.image = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
