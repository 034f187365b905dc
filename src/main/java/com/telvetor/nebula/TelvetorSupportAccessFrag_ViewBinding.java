/*
 * Binding object for the support-access fragment. The constructor finds each required view by id,
 * casts it, and stores it on the fragment; the switch also gets a listener. unbind reverses this
 * once, and a second unbind throws IllegalStateException because target is already null.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds the switch and two labels of TelvetorSupportAccessFrag and forwards every checked change to
 * accessChange.
 */
public final class TelvetorSupportAccessFrag_ViewBinding implements Unbinder {
   public TelvetorSupportAccessFrag target;
   /**
    * Kept apart from the fragment field so unbind can still remove the listener after it has
    * cleared that field.
    */
   public View accessSwitchView;

   public TelvetorSupportAccessFrag_ViewBinding(final TelvetorSupportAccessFrag target, View source) {
      this.target = target;
      // findRequiredView throws if the layout lacks the id, so a mismatched layout fails at bind
      // time, not at first use.
      View view = Utils.findRequiredView(source, R.id.accessSwitchCompat, "field 'accessSwitchCompat' and method 'accessChange'");
      target.accessSwitchCompat = Utils.castView(view, R.id.accessSwitchCompat, "field 'accessSwitchCompat'", SwitchCompat.class);
      accessSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton button, boolean checked) {
            // Fires on every state change, both user taps and setChecked calls; the fragment's
            // ready flag decides whether a request follows.
            target.accessChange(checked);
         }
      });

      target.noteText = Utils.castView(Utils.findRequiredView(source, R.id.noteText, "field 'noteText'"), R.id.noteText, "field 'noteText'", TextView.class);
      target.switchOffTime = Utils.castView(Utils.findRequiredView(source, R.id.switchOffTime, "field 'switchOffTime'"), R.id.switchOffTime, "field 'switchOffTime'", TextView.class);
   }

   @Override
   public void unbind() {
      TelvetorSupportAccessFrag target = this.target;
      if (target != null) {
         // Cleared first, so a repeated unbind lands in the IllegalStateException branch.
         this.target = null;
         target.accessSwitchCompat = null;
         target.noteText = null;
         target.switchOffTime = null;
         ((CompoundButton) accessSwitchView).setOnCheckedChangeListener(null);
         accessSwitchView = null;
      } else throw new IllegalStateException("Bindings already cleared.");
   }
}
