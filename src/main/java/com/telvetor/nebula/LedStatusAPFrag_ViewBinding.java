/*
 * Fills LedStatusAPFrag's view fields from an inflated layout and sends clicks on the three tab
 * labels to onClickLabel; unbind undoes all of it. Each lookup uses findRequiredView and castView,
 * so a missing id or a wrong view type fails at once with a message that names the field.
 * ButterKnife.bind creates this object in the fragment's onCreateView, and the fragment keeps it
 * as its Unbinder.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

public final class LedStatusAPFrag_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind, which marks this binding as used up.
    */
   public LedStatusAPFrag target;
   /**
    * The three label views are kept so unbind can remove their click listeners.
    */
   public View singleTextView;
   public View singleOldTextView;
   public View multiTextView;

   public LedStatusAPFrag_ViewBinding(final LedStatusAPFrag target, View source) {
      this.target = target;
      target.ledDlgTitle = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitle, "field 'ledDlgTitle'"), R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
      target.ledDlgTitleInFrag = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'"), R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'", TextView.class);
      target.ledDlgMsg = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgMsg, "field 'ledDlgMsg'"), R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);
      target.dropdownIcon = Utils.castView(Utils.findRequiredView(source, R.id.dropdownIcon, "field 'dropdownIcon'"), R.id.dropdownIcon, "field 'dropdownIcon'", ImageView.class);
      View view = Utils.findRequiredView(source, R.id.singleText, "field 'singleText' and method 'onClickLabel'");
      target.singleText = Utils.castView(view, R.id.singleText, "field 'singleText'", TextView.class);
      this.singleTextView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap does not
      // run onClickLabel twice in a row.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clicked) {
            target.onClickLabel(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.singleOldText, "field 'singleOldText' and method 'onClickLabel'");
      target.singleOldText = Utils.castView(view, R.id.singleOldText, "field 'singleOldText'", TextView.class);
      this.singleOldTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clicked) {
            target.onClickLabel(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.multiText, "field 'multiText' and method 'onClickLabel'");
      target.multiText = Utils.castView(view, R.id.multiText, "field 'multiText'", TextView.class);
      this.multiTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clicked) {
            target.onClickLabel(clicked);
         }
      });
      target.singleLayout = Utils.castView(Utils.findRequiredView(source, R.id.singleLayout, "field 'singleLayout'"), R.id.singleLayout, "field 'singleLayout'", LinearLayout.class);
      target.singleOldLayout = Utils.castView(Utils.findRequiredView(source, R.id.singleOldLayout, "field 'singleOldLayout'"), R.id.singleOldLayout, "field 'singleOldLayout'", LinearLayout.class);
      target.multiLayout = Utils.castView(Utils.findRequiredView(source, R.id.multiLayout, "field 'multiLayout'"), R.id.multiLayout, "field 'multiLayout'", LinearLayout.class);
      // Every element is a required view, so each list always holds three entries in the order
      // single, singleOld, multi, and the indexes of labelTexts and ledLayouts match.
      target.labelTexts = Utils.listFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.singleText, "field 'labelTexts'"), R.id.singleText, "field 'labelTexts'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.singleOldText, "field 'labelTexts'"), R.id.singleOldText, "field 'labelTexts'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.multiText, "field 'labelTexts'"), R.id.multiText, "field 'labelTexts'", TextView.class)});
      target.ledLayouts = Utils.listFilteringNull(new LinearLayout[]{Utils.castView(Utils.findRequiredView(source, R.id.singleLayout, "field 'ledLayouts'"), R.id.singleLayout, "field 'ledLayouts'", LinearLayout.class), Utils.castView(Utils.findRequiredView(source, R.id.singleOldLayout, "field 'ledLayouts'"), R.id.singleOldLayout, "field 'ledLayouts'", LinearLayout.class), Utils.castView(Utils.findRequiredView(source, R.id.multiLayout, "field 'ledLayouts'"), R.id.multiLayout, "field 'ledLayouts'", LinearLayout.class)});
   }

   @Override
   public final void unbind() {
      LedStatusAPFrag target = this.target;
      // A second unbind throws IllegalStateException instead of passing silently.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // With the fields nulled, later access in the fragment hits its uninitialized-property
         // checks instead of touching destroyed views.
         target.ledDlgTitle = null;
         target.ledDlgTitleInFrag = null;
         target.ledDlgMsg = null;
         target.dropdownIcon = null;
         target.singleText = null;
         target.singleOldText = null;
         target.multiText = null;
         target.singleLayout = null;
         target.singleOldLayout = null;
         target.multiLayout = null;
         target.labelTexts = null;
         target.ledLayouts = null;
         // Removing the listeners leaves the views with no reference back to the fragment.
         this.singleTextView.setOnClickListener(null);
         this.singleTextView = null;
         this.singleOldTextView.setOnClickListener(null);
         this.singleOldTextView = null;
         this.multiTextView.setOnClickListener(null);
         this.multiTextView = null;
      }
   }
}
