/*
 * Connects the LicenseDeviceDetailFrag layout to the fragment through ButterKnife. Five text
 * views, a list view and a button are found under source and stored in the fragment's fields, and
 * the button's clicks go to goToObdeNia. unbind has to be called once after use to null those
 * fields and detach the listener; a second call throws IllegalStateException.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LicenseDeviceDetailFrag_ViewBinding implements Unbinder {
  public LicenseDeviceDetailFrag fragment;

  /**
   * Kept only so unbind can remove the button's click listener.
   */
  public View obdeNiaBtnView;

  public LicenseDeviceDetailFrag_ViewBinding(final LicenseDeviceDetailFrag target, View source) {
    this.fragment = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // so an incomplete layout fails during construction.
    target.deviceNameText = Utils.castView(Utils.findRequiredView(source, R.id.deviceNameText, "field 'deviceNameText'"), R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
    target.modelNameText = Utils.castView(Utils.findRequiredView(source, R.id.modelNameText, "field 'modelNameText'"), R.id.modelNameText, "field 'modelNameText'", TextView.class);
    target.serialNumText = Utils.castView(Utils.findRequiredView(source, R.id.serialNumText, "field 'serialNumText'"), R.id.serialNumText, "field 'serialNumText'", TextView.class);
    target.macText = Utils.castView(Utils.findRequiredView(source, R.id.macText, "field 'macText'"), R.id.macText, "field 'macText'", TextView.class);
    target.siteNameText = Utils.castView(Utils.findRequiredView(source, R.id.siteNameText, "field 'siteNameText'"), R.id.siteNameText, "field 'siteNameText'", TextView.class);
    // Only the field is set for listView; no item click listener is attached to it.
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", ListView.class);
    View view = Utils.findRequiredView(source, R.id.obdeNiaBtn, "field 'obdeNiaBtn' and method 'goToObdeNia'");
    target.obdeNiaBtn = Utils.castView(view, R.id.obdeNiaBtn, "field 'obdeNiaBtn'", Button.class);
    obdeNiaBtnView = view;
    // The click ignores the view and calls goToObdeNia with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.goToObdeNia();
      }
    });
  }

  @Override
  public final void unbind() {
    LicenseDeviceDetailFrag target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind fails the null check above.
    this.fragment = null;
    target.deviceNameText = null;
    target.modelNameText = null;
    target.serialNumText = null;
    target.macText = null;
    target.siteNameText = null;
    target.listView = null;
    target.obdeNiaBtn = null;
    // Detaching the listener drops the handler, which captures target.
    obdeNiaBtnView.setOnClickListener(null);
    obdeNiaBtnView = null;
  }
}
