/*
 * Binds the site fragment's five views. The constructor finds each view by id in the inflated
 * layout, casts it to TextView and stores it in the fragment's field. It also makes a debounced
 * click on the edit button call onClickEdit. unbind nulls those fields and removes the click
 * listener, so the fragment's getEditBtn throws afterwards; a second unbind throws
 * IllegalStateException.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SiteFrag_ViewBinding implements Unbinder {
   public SiteFrag target;
   /**
    * Kept so that unbind can detach the click listener after the fragment's field has been
    * cleared.
    */
   public View editView;

   public SiteFrag_ViewBinding(final SiteFrag target, View source) {
      this.target = target;
      target.siteNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.siteNameText, "field 'siteNameTextView'"), R.id.siteNameText, "field 'siteNameTextView'", TextView.class);
      target.countryTextView = Utils.castView(Utils.findRequiredView(source, R.id.countryText, "field 'countryTextView'"), R.id.countryText, "field 'countryTextView'", TextView.class);
      target.timezoneTextView = Utils.castView(Utils.findRequiredView(source, R.id.timezoneText, "field 'timezoneTextView'"), R.id.timezoneText, "field 'timezoneTextView'", TextView.class);
      View editButton = Utils.findRequiredView(source, R.id.editBtn, "field 'editBtn' and method 'onClickEdit'");
      target.editBtn = Utils.castView(editButton, R.id.editBtn, "field 'editBtn'", TextView.class);
      this.editView = editButton;
      // DebouncingOnClickListener filters rapid repeat taps before onClickEdit runs.
      editButton.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View clicked) {
            target.onClickEdit();
         }
      });
      target.smartMeshText = Utils.castView(Utils.findRequiredView(source, R.id.smartMeshText, "field 'smartMeshText'"), R.id.smartMeshText, "field 'smartMeshText'", TextView.class);
   }

   @Override
   public final void unbind() {
      SiteFrag bound = this.target;
      if (bound != null) {
         this.target = null;
         bound.siteNameTextView = null;
         bound.countryTextView = null;
         bound.timezoneTextView = null;
         bound.editBtn = null;
         bound.smartMeshText = null;
         // The listener holds the fragment, so removing it drops that reference from the view.
         this.editView.setOnClickListener(null);
         this.editView = null;
      } else {
         // Reached on a second unbind call, because target is nulled on the first call.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
