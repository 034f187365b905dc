package com.telvetor.nebula;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import o2.a_2;
import o2.c_2;

/**
 * Connects the site layout's views and the edit click to SiteFrag. It keeps the edit view so its
 * listener can be removed on unbind.
 */
public final class SiteFrag_ViewBinding implements Unbinder {
   public SiteFrag target;
   public View editView;

   public SiteFrag_ViewBinding(final SiteFrag target, View source) {
      this.target = target;
      // Each lookup pairs the view id with a field description, which is the text used when the
      // view is missing or of the wrong type.
      target.siteNameTextView = c_2.a(c_2.b(source, R.id.siteNameText, "field 'siteNameTextView'"), R.id.siteNameText, "field 'siteNameTextView'", TextView.class);
      target.countryTextView = c_2.a(c_2.b(source, R.id.countryText, "field 'countryTextView'"), R.id.countryText, "field 'countryTextView'", TextView.class);
      target.timezoneTextView = c_2.a(c_2.b(source, R.id.timezoneText, "field 'timezoneTextView'"), R.id.timezoneText, "field 'timezoneTextView'", TextView.class);
      View editButton = c_2.b(source, R.id.editBtn, "field 'editBtn' and method 'onClickEdit'");
      target.editBtn = c_2.a(editButton, R.id.editBtn, "field 'editBtn'", TextView.class);
      this.editView = editButton;
      // Clicks on the edit button go straight to SiteFrag.onClickEdit.
      editButton.setOnClickListener(new a_2() {
         @Override
         public final void a(View clicked) {
            target.onClickEdit();
         }
      });
      target.smartMeshText = c_2.a(c_2.b(source, R.id.smartMeshText, "field 'smartMeshText'"), R.id.smartMeshText, "field 'smartMeshText'", TextView.class);
   }

   /**
    * Clears every bound field and the click listener so neither side holds the other. A second
    * call throws because target is already null.
    */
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
         this.editView.setOnClickListener(null);
         this.editView = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
