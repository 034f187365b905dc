/*
 * Binds the LicenseConfirmFrag layout to the fragment with ButterKnife. The constructor fills
 * twelve display fields (nine text views, two linear layouts and one image view) from views under
 * source, and hooks cancelBtn and confirmLicenseBtn to assignLicense. Every lookup is required, so
 * a layout missing any id makes construction throw IllegalStateException. unbind reverses this
 * once, nulling the fragment fields and removing both click listeners.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LicenseConfirmFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null here means unbind already ran.
   */
  public LicenseConfirmFrag fragment;

  /**
   * The two button views are held only so unbind can remove their listeners; neither is assigned
   * to a fragment field.
   */
  public View cancelBtnView;

  public View confirmLicenseBtnView;

  public LicenseConfirmFrag_ViewBinding(final LicenseConfirmFrag target, View source) {
    this.fragment = target;

    // Each display view is found and cast in one expression. castView throws IllegalStateException
    // if the view under the id has a different type.
    target.orgNameText = Utils.castView(Utils.findRequiredView(source, R.id.orgNameText, "field 'orgNameText'"), R.id.orgNameText, "field 'orgNameText'", TextView.class);
    target.orgTypeText = Utils.castView(Utils.findRequiredView(source, R.id.orgTypeText, "field 'orgTypeText'"), R.id.orgTypeText, "field 'orgTypeText'", TextView.class);
    target.deviceNameText = Utils.castView(Utils.findRequiredView(source, R.id.deviceNameText, "field 'deviceNameText'"), R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
    target.siteNameText = Utils.castView(Utils.findRequiredView(source, R.id.siteNameText, "field 'siteNameText'"), R.id.siteNameText, "field 'siteNameText'", TextView.class);
    target.licenseNameText = Utils.castView(Utils.findRequiredView(source, R.id.licenseNameText, "field 'licenseNameText'"), R.id.licenseNameText, "field 'licenseNameText'", TextView.class);
    target.expiredDateText = Utils.castView(Utils.findRequiredView(source, R.id.expiredDateText, "field 'expiredDateText'"), R.id.expiredDateText, "field 'expiredDateText'", TextView.class);
    target.newLicenseNameText = Utils.castView(Utils.findRequiredView(source, R.id.newLicenseNameText, "field 'newLicenseNameText'"), R.id.newLicenseNameText, "field 'newLicenseNameText'", TextView.class);
    target.newExpiredDateText = Utils.castView(Utils.findRequiredView(source, R.id.newExpiredDateText, "field 'newExpiredDateText'"), R.id.newExpiredDateText, "field 'newExpiredDateText'", TextView.class);
    // The two status containers are cast to LinearLayout, so the layout has to use LinearLayout or
    // a subclass for these ids.
    target.originalStatusLayout = Utils.castView(Utils.findRequiredView(source, R.id.originalStatusLayout, "field 'originalStatusLayout'"), R.id.originalStatusLayout, "field 'originalStatusLayout'", LinearLayout.class);
    target.newStatusLayout = Utils.castView(Utils.findRequiredView(source, R.id.newStatusLayout, "field 'newStatusLayout'"), R.id.newStatusLayout, "field 'newStatusLayout'", LinearLayout.class);
    target.arrowIcon = Utils.castView(Utils.findRequiredView(source, R.id.arrowIcon, "field 'arrowIcon'"), R.id.arrowIcon, "field 'arrowIcon'", ImageView.class);
    target.trialModeStep = Utils.castView(Utils.findRequiredView(source, R.id.trialModeStep, "field 'trialModeStep'"), R.id.trialModeStep, "field 'trialModeStep'", TextView.class);
    View view;
    // Both buttons, cancelBtn included, call assignLicense with the tapped view, so that view is
    // the only thing that tells a cancel from a confirm.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'assignLicense'");
    cancelBtnView = view;
    // The debouncing listener ignores a tap that lands before the re-enable it posted has run, so
    // a quick double tap calls assignLicense once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.assignLicense(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmLicenseBtn, "method 'assignLicense'");
    confirmLicenseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.assignLicense(clicked);
      }
    });
  }

  @Override
  public final void unbind() {
    LicenseConfirmFrag target = this.fragment;
    // The check comes before fragment is cleared, so a second call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    target.orgNameText = null;
    target.orgTypeText = null;
    target.deviceNameText = null;
    target.siteNameText = null;
    target.licenseNameText = null;
    target.expiredDateText = null;
    target.newLicenseNameText = null;
    target.newExpiredDateText = null;
    target.originalStatusLayout = null;
    target.newStatusLayout = null;
    target.arrowIcon = null;
    target.trialModeStep = null;
    // Removing the listeners drops the anonymous handlers, which capture target, so the buttons
    // stop referencing the fragment.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmLicenseBtnView.setOnClickListener(null);
    confirmLicenseBtnView = null;
  }
}
