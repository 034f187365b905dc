/*
 * Binds the LicenseInventoryFrag layout with ButterKnife, filling the fragment's button, text,
 * layout, scroll and list fields from views under source. Taps on addLicenseBtn, both
 * seeOrderHistory text views, addBtn and statusBtn all go to onClickBtn with the tapped view,
 * while obdeNiaBtn calls obdeNia. Views that carry listeners are also kept here so that unbind,
 * called once, can null the fragment fields and remove every listener. A second unbind throws
 * IllegalStateException.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LicenseInventoryFrag_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, and that null is what turns a repeat unbind into an exception.
   */
  public LicenseInventoryFrag fragment;

  /**
   * Each of the six views below is kept only to remove its listener in unbind. All of them except
   * statusBtn are the same objects as fragment fields.
   */
  public View addLicenseBtnView;

  public View seeOrderHistoryTextView1View;

  public View seeOrderHistoryTextView2View;

  public View addBtnView;

  public View obdeNiaBtnView;

  public View statusBtnView;

  public LicenseInventoryFrag_ViewBinding(final LicenseInventoryFrag target, View source) {
    this.fragment = target;

    View view;
    // A missing id, or a view that is not a Button, makes construction throw IllegalStateException
    // naming addLicenseBtn.
    view = Utils.findRequiredView(source, R.id.addLicenseBtn, "field 'addLicenseBtn' and method 'onClickBtn'");
    target.addLicenseBtn = Utils.castView(view, R.id.addLicenseBtn, "field 'addLicenseBtn'", Button.class);
    addLicenseBtnView = view;
    // The debouncing listener skips a tap that arrives before the re-enable posted after the
    // previous debounced tap has run, so a fast double tap reaches onClickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    // Both order history text views are clickable and feed onClickBtn like the buttons do; the
    // view passed in is what separates them.
    view = Utils.findRequiredView(source, R.id.seeOrderHistoryTextView1, "field 'seeOrderHistoryTextView1' and method 'onClickBtn'");
    target.seeOrderHistoryTextView1 = Utils.castView(view, R.id.seeOrderHistoryTextView1, "field 'seeOrderHistoryTextView1'", TextView.class);
    seeOrderHistoryTextView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeOrderHistoryTextView2, "field 'seeOrderHistoryTextView2' and method 'onClickBtn'");
    target.seeOrderHistoryTextView2 = Utils.castView(view, R.id.seeOrderHistoryTextView2, "field 'seeOrderHistoryTextView2'", TextView.class);
    seeOrderHistoryTextView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onClickBtn'");
    // addBtn and obdeNiaBtn are ImageViews, so the layout must use ImageView or a subclass
    // for these ids or the cast fails.
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    // The views from noLicenseLayout to licenseListView only display content: they get fields but
    // no listeners, so unbind only nulls them. noLicenseLayout has to be an androidx
    // ConstraintLayout or the cast throws.
    view = Utils.findRequiredView(source, R.id.noLicenseLayout, "field 'noLicenseLayout'");
    target.noLicenseLayout = Utils.castView(view, R.id.noLicenseLayout, "field 'noLicenseLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.noLicenseMsg, "field 'noLicenseMsg'");
    target.noLicenseMsg = Utils.castView(view, R.id.noLicenseMsg, "field 'noLicenseMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.licenseTypeTabScroll, "field 'licenseTypeTabScroll'");
    target.licenseTypeTabScroll = Utils.castView(view, R.id.licenseTypeTabScroll, "field 'licenseTypeTabScroll'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.licenseTypeTabLayout, "field 'licenseTypeTabLayout'");
    target.licenseTypeTabLayout = Utils.castView(view, R.id.licenseTypeTabLayout, "field 'licenseTypeTabLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.licenseListScroll, "field 'licenseListScroll'");
    target.licenseListScroll = Utils.castView(view, R.id.licenseListScroll, "field 'licenseListScroll'", ScrollView.class);
    // No item click listener is set on licenseListView.
    view = Utils.findRequiredView(source, R.id.licenseListView, "field 'licenseListView'");
    target.licenseListView = Utils.castView(view, R.id.licenseListView, "field 'licenseListView'", ListView.class);
    // Unlike the other buttons, this one calls obdeNia() without the clicked view.
    view = Utils.findRequiredView(source, R.id.obdeNiaBtn, "field 'obdeNiaBtn' and method 'obdeNia'");
    target.obdeNiaBtn = Utils.castView(view, R.id.obdeNiaBtn, "field 'obdeNiaBtn'", ImageView.class);
    obdeNiaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.obdeNia();
      }
    });
    // statusBtn has no fragment field and is found only to attach its listener. That makes five
    // views share onClickBtn.
    view = Utils.findRequiredView(source, R.id.statusBtn, "method 'onClickBtn'");
    statusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
  }

  @Override
  public final void unbind() {
    LicenseInventoryFrag target = this.fragment;
    // fragment is set to null right after this check, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    target.addLicenseBtn = null;
    target.seeOrderHistoryTextView1 = null;
    target.seeOrderHistoryTextView2 = null;
    target.addBtn = null;
    target.noLicenseLayout = null;
    target.noLicenseMsg = null;
    target.licenseTypeTabScroll = null;
    target.licenseTypeTabLayout = null;
    target.licenseListScroll = null;
    target.licenseListView = null;
    target.obdeNiaBtn = null;
    // Listener removal follows the field clearing. The anonymous handlers capture target, so
    // detaching them ends the views' hold on the fragment.
    addLicenseBtnView.setOnClickListener(null);
    addLicenseBtnView = null;
    seeOrderHistoryTextView1View.setOnClickListener(null);
    seeOrderHistoryTextView1View = null;
    seeOrderHistoryTextView2View.setOnClickListener(null);
    seeOrderHistoryTextView2View = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    obdeNiaBtnView.setOnClickListener(null);
    obdeNiaBtnView = null;
    statusBtnView.setOnClickListener(null);
    statusBtnView = null;
  }
}
