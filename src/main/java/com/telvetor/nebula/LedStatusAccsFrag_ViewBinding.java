/*
 * Binds LedStatusAccsFrag's four view fields from the inflated layout, with no click handlers, and
 * sets them to null on unbind. Each lookup fails at once, naming the field, if the id is missing
 * or the view type does not match.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public final class LedStatusAccsFrag_ViewBinding implements Unbinder {
   public LedStatusAccsFrag target;

   public LedStatusAccsFrag_ViewBinding(LedStatusAccsFrag target, View source) {
      this.target = target;
      target.ledDlgTitle = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitle, "field 'ledDlgTitle'"), R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
      target.ledDlgTitleInFrag = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'"), R.id.ledDlgTitleInFrag, "field 'ledDlgTitleInFrag'", TextView.class);
      target.ledDlgMsg = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgMsg, "field 'ledDlgMsg'"), R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);
      target.dropdownIcon = Utils.castView(Utils.findRequiredView(source, R.id.dropdownIcon, "field 'dropdownIcon'"), R.id.dropdownIcon, "field 'dropdownIcon'", ImageView.class);
   }

   @Override
   public final void unbind() {
      LedStatusAccsFrag target = this.target;
      // A second unbind throws IllegalStateException.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // With the fields nulled, later access in the fragment raises its uninitialized-property
         // error.
         target.ledDlgTitle = null;
         target.ledDlgTitleInFrag = null;
         target.ledDlgMsg = null;
         target.dropdownIcon = null;
      }
   }
}
