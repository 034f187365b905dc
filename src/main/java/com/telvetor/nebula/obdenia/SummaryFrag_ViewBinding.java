/*
 * Connects a SummaryFrag to its views: the list, the total-price text, the scroll view, the policy
 * text and the policy switch are looked up by id, cast to their expected types and stored in the
 * fragment. The switch also gets a checked-change listener that forwards to clickCheck. unbind
 * clears every field and removes that listener.
 */
package com.telvetor.nebula.obdenia;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.view.AutoHeightListView;

import butterknife.internal.Utils;

public final class SummaryFrag_ViewBinding implements Unbinder {
  public SummaryFrag target;

  public View viewPolicyCompat;

  public SummaryFrag_ViewBinding(final SummaryFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and castView fails when the view has a
    // different type, so a layout mismatch is caught here rather than at first use.
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", AutoHeightListView.class);
    target.priceTotalText = Utils.castView(Utils.findRequiredView(source, R.id.priceTotalText, "field 'priceTotalText'"), R.id.priceTotalText, "field 'priceTotalText'", TextView.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.policyText = Utils.castView(Utils.findRequiredView(source, R.id.policyText, "field 'policyText'"), R.id.policyText, "field 'policyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.policyCompat, "field 'policyCompat' and method 'clickCheck'");
    target.policyCompat = Utils.castView(view, R.id.policyCompat, "field 'policyCompat'", SwitchCompat.class);
    // The switch view is kept so that unbind can detach its listener after the fragment field is
    // cleared.
    viewPolicyCompat = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both the switch and its new checked state are passed through unchanged.
        target.clickCheck(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    SummaryFrag target = this.target;
    // A null target means the bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.priceTotalText = null;
    target.scrollView = null;
    target.policyText = null;
    target.policyCompat = null;

    ((CompoundButton) viewPolicyCompat).setOnCheckedChangeListener(null);
    viewPolicyCompat = null;
  }
}
