/*
 * Connects the firmware-upgrade fragment to its layout in the ButterKnife manner: the constructor
 * looks up three TextViews and three ImageViews into the fragment's fields and routes clicks on
 * three schedule layouts to its onClickLayout, keeping those layouts so that unbind, allowed once,
 * can detach the listeners.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class FwUpgradeFrag_ViewBinding implements Unbinder {
  public FwUpgradeFrag target;

  public View gwScheduleLayout;

  public View swScheduleLayout;

  public View apScheduleLayout;

  /**
   * Each lookup throws if the id is missing from source, so the layout must hold all nine ids; the
   * quoted text only names the member in that error.
   */
  public FwUpgradeFrag_ViewBinding(final FwUpgradeFrag target, View source) {
    this.target = target;

    View view;
    target.apNote = Utils.findRequiredViewAsType(source, R.id.apNote, "field 'apNote'", TextView.class);
    target.gwNote = Utils.findRequiredViewAsType(source, R.id.gwNote, "field 'gwNote'", TextView.class);
    target.swNote = Utils.findRequiredViewAsType(source, R.id.swNote, "field 'swNote'", TextView.class);
    target.apNextImg = Utils.findRequiredViewAsType(source, R.id.apNextImg, "field 'apNextImg'", ImageView.class);
    target.gwNextImg = Utils.findRequiredViewAsType(source, R.id.gwNextImg, "field 'gwNextImg'", ImageView.class);
    target.swNextImg = Utils.findRequiredViewAsType(source, R.id.swNextImg, "field 'swNextImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gwScheduleLayout, "method 'onClickLayout'");
    gwScheduleLayout = view;
    // All three layouts call one handler, so onClickLayout must tell them apart by v's id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swScheduleLayout, "method 'onClickLayout'");
    swScheduleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apScheduleLayout, "method 'onClickLayout'");
    apScheduleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout(v);
      }
    });
  }

  @Override
  public void unbind() {
    FwUpgradeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above rather than touch cleared fields.
    this.target = null;

    target.apNote = null;
    target.gwNote = null;
    target.swNote = null;
    target.apNextImg = null;
    target.gwNextImg = null;
    target.swNextImg = null;

    // Detaching the listeners drops the anonymous classes that reference the fragment.
    gwScheduleLayout.setOnClickListener(null);
    gwScheduleLayout = null;
    swScheduleLayout.setOnClickListener(null);
    swScheduleLayout = null;
    apScheduleLayout.setOnClickListener(null);
    apScheduleLayout = null;
  }
}
