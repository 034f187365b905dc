/*
 * Wires the views of a ClientsFrag layout into the fragment's fields and click handling, and later
 * undoes that wiring. The constructor looks up each required view under the source view, casts it
 * to its widget type and stores it on the target. Eight of these views also get a debounced click
 * listener that forwards to the target's single onClick. The binder keeps its own reference to
 * each clickable view so that unbind can detach the listeners after it has cleared the target's
 * fields.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Holds the bound fragment until unbind runs; a null target means the bindings were already
 * cleared.
 */
public final class ClientsFrag_ViewBinding implements Unbinder {
  public ClientsFrag target;

  /**
   * Kept apart from target.filterImg because unbind nulls the target's fields before it removes
   * listeners. The same holds for each View field below.
   */
  public View filterImgView;

  public View listBtnView;

  public View usageBtnView;

  public View threatReportBtnView;

  public View contentFilterReportBtnView;

  public View searchBtnView;

  public View blockClientListBtnView;

  public View pastTimeTextView;

  public ClientsFrag_ViewBinding(final ClientsFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the quoted field when the id is
    // not under source. castView throws when the view is not a HorizontalScrollView. A layout
    // mismatch therefore fails here at bind time instead of showing up later as a null field.
    target.topBtnLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'topBtnLayout'"), R.id.tabLayout, "field 'topBtnLayout'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.filterImg, "field 'filterImg' and method 'onClick'");
    target.filterImg = Utils.castView(view, R.id.filterImg, "field 'filterImg'", ImageView.class);
    filterImgView = view;
    // All eight listeners call the same target.onClick with the clicked view, so that view is the
    // only argument telling the buttons apart. ButterKnife's debouncing listener drops a further
    // click that arrives before it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listBtn, "field 'listBtn' and method 'onClick'");
    target.listBtn = Utils.castView(view, R.id.listBtn, "field 'listBtn'", TextView.class);
    listBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usageBtn, "field 'usageBtn' and method 'onClick'");
    target.usageBtn = Utils.castView(view, R.id.usageBtn, "field 'usageBtn'", TextView.class);
    usageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threatReportBtn, "field 'threatReportBtn' and method 'onClick'");
    target.threatReportBtn = Utils.castView(view, R.id.threatReportBtn, "field 'threatReportBtn'", TextView.class);
    threatReportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentFilterReportBtn, "field 'contentFilterReportBtn' and method 'onClick'");
    target.contentFilterReportBtn = Utils.castView(view, R.id.contentFilterReportBtn, "field 'contentFilterReportBtn'", TextView.class);
    contentFilterReportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blockClientListBtn, "field 'blockClientListBtn' and method 'onClick'");
    target.blockClientListBtn = Utils.castView(view, R.id.blockClientListBtn, "field 'blockClientListBtn'", ImageView.class);
    blockClientListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pastTimeText, "field 'pastTimeText' and method 'onClick'");
    target.pastTimeText = Utils.castView(view, R.id.pastTimeText, "field 'pastTimeText'", TextView.class);
    pastTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets no listener, so unbind only nulls the field.
    target.clientsCountText = Utils.castView(Utils.findRequiredView(source, R.id.clientsCountText, "field 'clientsCountText'"), R.id.clientsCountText, "field 'clientsCountText'", TextView.class);
    // The four tab views are looked up again by id, so each list entry is the same object already
    // stored in a single field. Index 0 is listBtn, then usageBtn and threatReportBtn, and index 3
    // is contentFilterReportBtn. findRequiredView throws instead of returning null, so the null
    // filtering never drops an entry and the list always holds four.
    target.tabBtns = Utils.listFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, R.id.listBtn, "field 'tabBtns'"), R.id.listBtn, "field 'tabBtns'", TextView.class), 
        Utils.castView(Utils.findRequiredView(source, R.id.usageBtn, "field 'tabBtns'"), R.id.usageBtn, "field 'tabBtns'", TextView.class), 
        Utils.castView(Utils.findRequiredView(source, R.id.threatReportBtn, "field 'tabBtns'"), R.id.threatReportBtn, "field 'tabBtns'", TextView.class), 
        Utils.castView(Utils.findRequiredView(source, R.id.contentFilterReportBtn, "field 'tabBtns'"), R.id.contentFilterReportBtn, "field 'tabBtns'", TextView.class)});
  }

  @Override
  public final void unbind() {
    // Clearing this.target first makes a second call throw at this check. Without it, the call
    // would reach the already-nulled view fields below and fail with a NullPointerException.
    ClientsFrag target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topBtnLayout = null;
    target.filterImg = null;
    target.listBtn = null;
    target.usageBtn = null;
    target.threatReportBtn = null;
    target.contentFilterReportBtn = null;
    target.searchBtn = null;
    target.blockClientListBtn = null;
    target.pastTimeText = null;
    target.clientsCountText = null;
    target.tabBtns = null;

    // The anonymous listeners capture the fragment, so detaching them stops these views from
    // holding on to it.
    filterImgView.setOnClickListener(null);
    filterImgView = null;
    listBtnView.setOnClickListener(null);
    listBtnView = null;
    usageBtnView.setOnClickListener(null);
    usageBtnView = null;
    threatReportBtnView.setOnClickListener(null);
    threatReportBtnView = null;
    contentFilterReportBtnView.setOnClickListener(null);
    contentFilterReportBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    blockClientListBtnView.setOnClickListener(null);
    blockClientListBtnView = null;
    pastTimeTextView.setOnClickListener(null);
    pastTimeTextView = null;
  }
}
