/*
 * Binds the LicenseDeviceListFrag layout to the fragment with ButterKnife. The constructor finds
 * four status tabs, a list, a horizontal scroll view, a title, a select control and a button under
 * source, and stores them in the fragment's fields. Clicks go to onTab, onClickItemListView and
 * goToObdeNia, and the four tabs are also collected into tabList. unbind has to be called once
 * afterwards; it clears the fragment fields first, then the listeners held through this object's
 * own view fields.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LicenseDeviceListFrag_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on this to refuse a second call.
   */
  public LicenseDeviceListFrag fragment;

  /**
   * Only views with listeners are kept here, so unbind can detach them. titleText and
   * tabScrollView have no listener and are not kept.
   */
  public View allTabView;

  public View expiredTabView;

  public View expiringSoonTabView;

  public View goodTabView;

  public View listViewWidget;

  public View selectBtnView;

  public View obdeNiaBtnView;

  public LicenseDeviceListFrag_ViewBinding(final LicenseDeviceListFrag target, View source) {
    this.fragment = target;

    View view;
    // Fails with IllegalStateException naming the field and method if allTab is missing, and
    // castView fails the same way if allTab is not a TextView.
    view = Utils.findRequiredView(source, R.id.allTab, "field 'allTab' and method 'onTab'");
    target.allTab = Utils.castView(view, R.id.allTab, "field 'allTab'", TextView.class);
    allTabView = view;
    // The debouncing listener drops a tap that arrives before the re-enable posted after the
    // previous debounced tap has run, so a fast double tap reaches onTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onTab(clicked);
      }
    });
    // The four tabs share onTab, and the view passed in is the only argument that says which tab
    // was tapped.
    view = Utils.findRequiredView(source, R.id.expiredTab, "field 'expiredTab' and method 'onTab'");
    target.expiredTab = Utils.castView(view, R.id.expiredTab, "field 'expiredTab'", TextView.class);
    expiredTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.expiringSoonTab, "field 'expiringSoonTab' and method 'onTab'");
    target.expiringSoonTab = Utils.castView(view, R.id.expiringSoonTab, "field 'expiringSoonTab'", TextView.class);
    expiringSoonTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodTab, "field 'goodTab' and method 'onTab'");
    target.goodTab = Utils.castView(view, R.id.goodTab, "field 'goodTab'", TextView.class);
    goodTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onTab(clicked);
      }
    });
    // Item clicks reach onClickItemListView with only the row position; the item view and row id
    // are not passed on.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onClickItemListView'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
    listViewWidget = view;
    ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onClickItemListView(position);
      }
    });
    // The fragment field tabScrollView is filled from the id licenseStatusTabScroll, so the field
    // name and the id differ.
    target.tabScrollView = Utils.castView(Utils.findRequiredView(source, R.id.licenseStatusTabScroll, "field 'tabScrollView'"), R.id.licenseStatusTabScroll, "field 'tabScrollView'", HorizontalScrollView.class);
    // titleText passes through view only to be cast. view is reassigned by the next lookup, and
    // titleText gets no listener.
    view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
    // selectBtn is cast to TextView, not Button, and its clicks also go to onTab. onTab is
    // therefore reached from five views: the four tabs and selectBtn.
    view = Utils.findRequiredView(source, R.id.selectBtn, "field 'selectBtn' and method 'onTab'");
    target.selectBtn = Utils.castView(view, R.id.selectBtn, "field 'selectBtn'", TextView.class);
    selectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onTab(clicked);
      }
    });
    // The handler for this button drops the clicked view and calls goToObdeNia with no arguments.
    view = Utils.findRequiredView(source, R.id.obdeNiaBtn, "field 'obdeNiaBtn' and method 'goToObdeNia'");
    target.obdeNiaBtn = Utils.castView(view, R.id.obdeNiaBtn, "field 'obdeNiaBtn'", Button.class);
    obdeNiaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.goToObdeNia();
      }
    });
    // tabList holds allTab, expiredTab, expiringSoonTab and goodTab in that order, found again by
    // id, so they are the same objects as the single fields. findRequiredView never returns null,
    // so listFilteringNull keeps all four.
    target.tabList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.allTab, "field 'tabList'"), R.id.allTab, "field 'tabList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.expiredTab, "field 'tabList'"), R.id.expiredTab, "field 'tabList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.expiringSoonTab, "field 'tabList'"), R.id.expiringSoonTab, "field 'tabList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.goodTab, "field 'tabList'"), R.id.goodTab, "field 'tabList'", TextView.class)});
  }

  @Override
  public final void unbind() {
    LicenseDeviceListFrag target = this.fragment;
    // Throws on a second call, because fragment is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    target.allTab = null;
    target.expiredTab = null;
    target.expiringSoonTab = null;
    target.goodTab = null;
    target.listView = null;
    target.tabScrollView = null;
    target.titleText = null;
    target.selectBtn = null;
    target.obdeNiaBtn = null;
    target.tabList = null;
    // Listeners come off after the fragment fields are nulled. Each anonymous handler captures
    // target, so removing them ends the views' references to the fragment.
    allTabView.setOnClickListener(null);
    allTabView = null;
    expiredTabView.setOnClickListener(null);
    expiredTabView = null;
    expiringSoonTabView.setOnClickListener(null);
    expiringSoonTabView = null;
    goodTabView.setOnClickListener(null);
    goodTabView = null;
    ((AdapterView<?>)listViewWidget).setOnItemClickListener(null);
    listViewWidget = null;
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    obdeNiaBtnView.setOnClickListener(null);
    obdeNiaBtnView = null;
  }
}
