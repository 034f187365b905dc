/*
 * Connects the LicenseAssignFrag layout to the fragment with ButterKnife. The constructor finds
 * each required view under source, stores a typed reference in the fragment's fields, and attaches
 * handlers that forward clicks to onTab, onListViewItemClick and onButtonClick. The constructor
 * has to run before the fragment uses any of these fields. unbind has to run exactly once
 * afterwards, clearing the fields and listeners so the fragment no longer holds the views. Views
 * that carry listeners are also kept in this object's own fields, because unbind needs them to
 * detach those listeners.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LicenseAssignFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and non-null until unbind, which uses null here to detect a second
   * call.
   */
  public LicenseAssignFrag fragment;

  /**
   * The raw view fields below exist only so unbind can remove their listeners. They point to the
   * same objects as the fragment's typed fields.
   */
  public View allTabView;

  public View expiredTabView;

  public View expiringSoonTabView;

  public View goodTabView;

  public View listViewWidget;

  public View nextBtnView;

  public View cancelBtnView;

  public LicenseAssignFrag_ViewBinding(final LicenseAssignFrag target, View source) {
    this.fragment = target;

    View view;
    // findRequiredView throws IllegalStateException naming the description string if the id is
    // absent, so a layout missing any of these views fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.allTab, "field 'allTab' and method 'onTab'");
    // castView throws IllegalStateException if the view found under allTab is not a TextView.
    target.allTab = Utils.castView(view, R.id.allTab, "field 'allTab'", TextView.class);
    allTabView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posted after
    // the previous debounced click has run, so a quick double tap reaches onTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onTab(clicked);
      }
    });
    // All four tabs share onTab, and the clicked view is the only argument it gets, so that view
    // is what separates the tabs.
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
    // Only the position is passed on; the parent, the item view and the row id are dropped, so the
    // fragment maps the position to its own data.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onListViewItemClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
    listViewWidget = view;
    ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onListViewItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onButtonClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    // cancelBtn has no fragment field and is looked up only for its listener. It shares
    // onButtonClick with nextBtn, so the passed view tells the two apart.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onButtonClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    // Looks the four tabs up again to build tabList in the order allTab, expiredTab,
    // expiringSoonTab, goodTab, so index 0 is allTab and index 3 is goodTab. findRequiredView
    // never yields null, so listFilteringNull keeps all four entries, the same objects as the
    // single tab fields.
    target.tabList = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.allTab, "field 'tabList'"), R.id.allTab, "field 'tabList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.expiredTab, "field 'tabList'"), R.id.expiredTab, "field 'tabList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.expiringSoonTab, "field 'tabList'"), R.id.expiringSoonTab, "field 'tabList'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.goodTab, "field 'tabList'"), R.id.goodTab, "field 'tabList'", TextView.class)});
  }

  @Override
  public final void unbind() {
    LicenseAssignFrag target = this.fragment;
    // A repeat unbind throws here, because the first call cleared fragment right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    target.allTab = null;
    target.expiredTab = null;
    target.expiringSoonTab = null;
    target.goodTab = null;
    target.listView = null;
    target.nextBtn = null;
    target.tabList = null;
    // Each anonymous handler captures target, so detaching the listeners ends the views'
    // references back to the fragment.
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
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
