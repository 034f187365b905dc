/*
 * Binds the advanced Wi-Fi settings screen to the fragment: text and icon views for VLAN, download
 * and upload rate limits, band and schedule, plus four clickable rows whose taps all go to the
 * fragment's onClick. The constructor fails fast on any missing or wrongly typed view. unbind
 * nulls the fragment's fields, detaches the four row listeners through the references kept here,
 * and throws on a second call.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WiFiAdvancedSettingsFrag_ViewBinding implements Unbinder {
  /**
   * Fragment that owns the bound fields and onClick; null once unbind has run.
   */
  public WiFiAdvancedSettingsFrag target;

  /**
   * This and the next three fields keep each clickable row so unbind can detach its listener even
   * after the fragment's fields are nulled.
   */
  public View viewVlanLayout;

  public View viewRateLimitLayout;

  public View viewScheduleLayout;

  public View viewBandLayout;

  public WiFiAdvancedSettingsFrag_ViewBinding(final WiFiAdvancedSettingsFrag target, View source) {
    this.target = target;

    target.vlanText = Utils.castView(Utils.findRequiredView(source, R.id.vlanText, "field 'vlanText'"), R.id.vlanText, "field 'vlanText'", TextView.class);
    target.downloadText = Utils.castView(Utils.findRequiredView(source, R.id.downloadText, "field 'downloadText'"), R.id.downloadText, "field 'downloadText'", TextView.class);
    target.uploadText = Utils.castView(Utils.findRequiredView(source, R.id.uploadText, "field 'uploadText'"), R.id.uploadText, "field 'uploadText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vlanLayout, "field 'vlanLayout' and method 'onClick'");
    target.vlanLayout = Utils.castView(view, R.id.vlanLayout, "field 'vlanLayout'", LinearLayout.class);
    viewVlanLayout = view;
    // Debounced so rapid repeat taps on a row do not reach onClick twice; the fragment tells rows
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vlanEnterIcon = Utils.castView(Utils.findRequiredView(source, R.id.vlanEnterIcon, "field 'vlanEnterIcon'"), R.id.vlanEnterIcon, "field 'vlanEnterIcon'", ImageView.class);
    target.rateLimitEnterIcon = Utils.castView(Utils.findRequiredView(source, R.id.rateLimitEnterIcon, "field 'rateLimitEnterIcon'"), R.id.rateLimitEnterIcon, "field 'rateLimitEnterIcon'", ImageView.class);
    target.bandText = Utils.castView(Utils.findRequiredView(source, R.id.bandText, "field 'bandText'"), R.id.bandText, "field 'bandText'", TextView.class);
    target.bandEnterIcon = Utils.castView(Utils.findRequiredView(source, R.id.bandEnterIcon, "field 'bandEnterIcon'"), R.id.bandEnterIcon, "field 'bandEnterIcon'", ImageView.class);
    target.scheduleText = Utils.castView(Utils.findRequiredView(source, R.id.scheduleText, "field 'scheduleText'"), R.id.scheduleText, "field 'scheduleText'", TextView.class);
    target.scheduleEnterIcon = Utils.castView(Utils.findRequiredView(source, R.id.scheduleEnterIcon, "field 'scheduleEnterIcon'"), R.id.scheduleEnterIcon, "field 'scheduleEnterIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rateLimitLayout, "field 'rateLimitLayout' and method 'onClick'");
    target.rateLimitLayout = Utils.castView(view, R.id.rateLimitLayout, "field 'rateLimitLayout'", LinearLayout.class);
    viewRateLimitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduleLayout, "field 'scheduleLayout' and method 'onClick'");
    target.scheduleLayout = Utils.castView(view, R.id.scheduleLayout, "field 'scheduleLayout'", LinearLayout.class);
    viewScheduleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The fragment has bandText and bandEnterIcon fields but no bandLayout field, so only the
    // click is bound here and viewBandLayout is the only reference to the row.
    view = Utils.findRequiredView(source, R.id.bandLayout, "method 'onClick'");
    viewBandLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls the fragment's fields, then detaches each row listener; a second call throws because
   * target is already null.
   */
  @Override
  public final void unbind() {
    WiFiAdvancedSettingsFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vlanText = null;
    target.downloadText = null;
    target.uploadText = null;
    // Nulling the fragment's vlanLayout does not affect viewVlanLayout, which still holds the same
    // view for the listener removal below.
    target.vlanLayout = null;
    target.vlanEnterIcon = null;
    target.rateLimitEnterIcon = null;
    target.bandText = null;
    target.bandEnterIcon = null;
    target.scheduleText = null;
    target.scheduleEnterIcon = null;
    target.rateLimitLayout = null;
    target.scheduleLayout = null;

    viewVlanLayout.setOnClickListener(null);
    viewVlanLayout = null;
    viewRateLimitLayout.setOnClickListener(null);
    viewRateLimitLayout = null;
    viewScheduleLayout.setOnClickListener(null);
    viewScheduleLayout = null;
    // Band row's listener is cleared only here, since the fragment holds no field for that row.
    viewBandLayout.setOnClickListener(null);
    viewBandLayout = null;
  }
}
