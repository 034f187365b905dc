/*
 * Wires the views of the router LED status layout into a LedStatusRouterFrag and later releases
 * them. The constructor looks up each required view by id, casts it, stores it in the fragment,
 * and gives the seven model tabs click listeners that call the fragment's onClickTab with the
 * tapped view. The binding keeps its own references to those tab views so that unbind can detach
 * their listeners after it has cleared the fragment's fields. The constructor must run once, when
 * the view is created, and unbind must run once, when it is torn down; a second unbind throws.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object through that interface
 * and call unbind without knowing the concrete binding type.
 */
public final class LedStatusRouterFrag_ViewBinding implements Unbinder {
  /**
   * This is non-null from the constructor until unbind runs, and unbind uses null here to tell
   * that the bindings were already cleared.
   */
  public LedStatusRouterFrag target;

  /**
   * These view fields duplicate the fragment's tab TextViews because unbind nulls the fragment's
   * fields first and still needs the views to remove their click listeners.
   */
  public View lte3301Tab;

  public View nr5101Tab;

  public View nr7101Tab;

  public View lte7461Tab;

  public View fwa505Tab;

  public View fwa510Tab;

  public View fwa710Tab;

  /**
   * findRequiredView throws if an id is missing from the inflated hierarchy, and castView throws
   * if the view has a different class, so the layout must contain every id below with the matching
   * widget type. The quoted strings only go into those error messages.
   */
  public LedStatusRouterFrag_ViewBinding(final LedStatusRouterFrag target, View view) {
    this.target = target;

    target.ledDlgTitle = Utils.castView(Utils.findRequiredView(view, R.id.ledDlgTitle, "field 'ledDlgTitle'"), R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
    target.ledDlgTitleInFrag = Utils.castView(Utils.findRequiredView(view, R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'"), R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'", TextView.class);
    target.ledDlgMsg = Utils.castView(Utils.findRequiredView(view, R.id.ledDlgMsg, "field 'ledDlgMsg'"), R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);
    target.dropdownIcon = Utils.castView(Utils.findRequiredView(view, R.id.dropdownIcon, "field 'dropdownIcon'"), R.id.dropdownIcon, "field 'dropdownIcon'", ImageView.class);
    // The lookup message names both the field and the onClickTab method because this one view is
    // stored on the fragment and also gets a click listener.
    View view1 = Utils.findRequiredView(view, R.id.lte3301, "field 'lte3301' and method 'onClickTab'");
    target.lte3301 = Utils.castView(view1, R.id.lte3301, "field 'lte3301'", TextView.class);
    lte3301Tab = view1;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself on a
    // later main-thread frame, so a quick double tap reaches onClickTab once. All seven tabs call
    // the same method with the tapped view, so the fragment must tell the tabs apart by that view.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickTab(v);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.nr5101, "field 'nr5101' and method 'onClickTab'");
    target.nr5101 = Utils.castView(view2, R.id.nr5101, "field 'nr5101'", TextView.class);
    nr5101Tab = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickTab(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.nr7101, "field 'nr7101' and method 'onClickTab'");
    target.nr7101 = Utils.castView(view3, R.id.nr7101, "field 'nr7101'", TextView.class);
    nr7101Tab = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickTab(v);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.lte7461, "field 'lte7461' and method 'onClickTab'");
    target.lte7461 = Utils.castView(view4, R.id.lte7461, "field 'lte7461'", TextView.class);
    lte7461Tab = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickTab(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.fwa505, "field 'fwa505' and method 'onClickTab'");
    target.fwa505 = Utils.castView(view5, R.id.fwa505, "field 'fwa505'", TextView.class);
    fwa505Tab = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickTab(v);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.fwa510, "field 'fwa510' and method 'onClickTab'");
    target.fwa510 = Utils.castView(view6, R.id.fwa510, "field 'fwa510'", TextView.class);
    fwa510Tab = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickTab(v);
      }
    });
    View view7 = Utils.findRequiredView(view, R.id.fwa710, "field 'fwa710' and method 'onClickTab'");
    target.fwa710 = Utils.castView(view7, R.id.fwa710, "field 'fwa710'", TextView.class);
    fwa710Tab = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickTab(v);
      }
    });
    // The three layouts and the text views that follow are bound as fields only, with no
    // listeners, so unbind only has to null them.
    target.lte3301Layout = Utils.castView(Utils.findRequiredView(view, R.id.lte3301Layout, "field 'lte3301Layout'"), R.id.lte3301Layout, "field 'lte3301Layout'", LinearLayout.class);
    target.nr5101Layout = Utils.castView(Utils.findRequiredView(view, R.id.nr5101Layout, "field 'nr5101Layout'"), R.id.nr5101Layout, "field 'nr5101Layout'", LinearLayout.class);
    target.nr7101Layout = Utils.castView(Utils.findRequiredView(view, R.id.nr7101Layout, "field 'nr7101Layout'"), R.id.nr7101Layout, "field 'nr7101Layout'", LinearLayout.class);
    target.blinkingGreenText = Utils.castView(Utils.findRequiredView(view, R.id.blinkingGreenText, "field 'blinkingGreenText'"), R.id.blinkingGreenText, "field 'blinkingGreenText'", TextView.class);
    target.lastTextView = Utils.castView(Utils.findRequiredView(view, R.id.lastTextView, "field 'lastTextView'"), R.id.lastTextView, "field 'lastTextView'", TextView.class);
    target.nr7101TextView1 = Utils.castView(Utils.findRequiredView(view, R.id.nr7101TextView1, "field 'nr7101TextView1'"), R.id.nr7101TextView1, "field 'nr7101TextView1'", TextView.class);
    target.nr7101TextView2 = Utils.castView(Utils.findRequiredView(view, R.id.nr7101TextView2, "field 'nr7101TextView2'"), R.id.nr7101TextView2, "field 'nr7101TextView2'", TextView.class);
    target.nr7101TextView3 = Utils.castView(Utils.findRequiredView(view, R.id.nr7101TextView3, "field 'nr7101TextView3'"), R.id.nr7101TextView3, "field 'nr7101TextView3'", TextView.class);
    target.nr7101TextView4 = Utils.castView(Utils.findRequiredView(view, R.id.nr7101TextView4, "field 'nr7101TextView4'"), R.id.nr7101TextView4, "field 'nr7101TextView4'", TextView.class);
    // modelTabLayout is cast to HorizontalScrollView, so the layout must declare that widget type
    // under this id or the cast throws.
    target.modelTabLayout = Utils.castView(Utils.findRequiredView(view, R.id.modelTabLayout, "field 'modelTabLayout'"), R.id.modelTabLayout, "field 'modelTabLayout'", HorizontalScrollView.class);
  }

  /**
   * Clearing this.target before anything else makes a second call hit the null check and throw
   * IllegalStateException rather than run the cleanup again on already-nulled tab views.
   */
  @Override
  public final void unbind() {
    LedStatusRouterFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding on to the destroyed view
    // hierarchy, and any access to these fields after unbind fails with a NullPointerException.
    target.ledDlgTitle = null;
    target.ledDlgTitleInFrag = null;
    target.ledDlgMsg = null;
    target.dropdownIcon = null;
    target.lte3301 = null;
    target.nr5101 = null;
    target.nr7101 = null;
    target.lte7461 = null;
    target.fwa505 = null;
    target.fwa510 = null;
    target.fwa710 = null;
    target.lte3301Layout = null;
    target.nr5101Layout = null;
    target.nr7101Layout = null;
    target.blinkingGreenText = null;
    target.lastTextView = null;
    target.nr7101TextView1 = null;
    target.nr7101TextView2 = null;
    target.nr7101TextView3 = null;
    target.nr7101TextView4 = null;
    target.modelTabLayout = null;

    // The anonymous listeners capture target, so removing them also drops the references that run
    // from the views back to the fragment.
    lte3301Tab.setOnClickListener(null);
    lte3301Tab = null;
    nr5101Tab.setOnClickListener(null);
    nr5101Tab = null;
    nr7101Tab.setOnClickListener(null);
    nr7101Tab = null;
    lte7461Tab.setOnClickListener(null);
    lte7461Tab = null;
    fwa505Tab.setOnClickListener(null);
    fwa505Tab = null;
    fwa510Tab.setOnClickListener(null);
    fwa510Tab = null;
    fwa710Tab.setOnClickListener(null);
    fwa710Tab = null;
  }
}
