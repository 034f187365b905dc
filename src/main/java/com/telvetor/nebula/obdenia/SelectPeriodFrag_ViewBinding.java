/*
 * Binds the fragment's listView field to the R.id.listView view, which must exist and be a
 * ListView; unbind clears the field once and throws if it is called again.
 */
package com.telvetor.nebula.obdenia;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import butterknife.internal.Utils;

public final class SelectPeriodFrag_ViewBinding implements Unbinder {
  public SelectPeriodFrag target;

  public SelectPeriodFrag_ViewBinding(SelectPeriodFrag target, View source) {
    this.target = target;

    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectPeriodFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
