/*
 * Connects a SelectLicenseFrag to views in an inflated layout. The constructor finds the list view
 * and the disabled-license text by id, stores them in the fragment's fields, and routes list item
 * clicks and text clicks to the fragment's handler methods. unbind undoes all of this: it clears
 * the fragment fields and detaches both listeners.
 */
package com.telvetor.nebula.obdenia;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.view.AutoHeightListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SelectLicenseFrag_ViewBinding implements Unbinder {
  public SelectLicenseFrag target;

  public View viewListView;

  public View viewDisabledLicenseText;

  public SelectLicenseFrag_ViewBinding(final SelectLicenseFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onListViewItemClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", AutoHeightListView.class);
    // The raw view is kept so that unbind can remove the item listener after the fragment's own
    // field has been nulled.
    viewListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the row position is passed on; the parent, the clicked item view and the row id are
        // dropped.
        target.onListViewItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.disabledLicenseText, "field 'disabledLicenseText' and method 'onClickDisabledLicense'");
    target.disabledLicenseText = Utils.castView(view, R.id.disabledLicenseText, "field 'disabledLicenseText'", TextView.class);
    viewDisabledLicenseText = view;
    // ButterKnife's debouncing listener is used, so quick repeated taps do not each call the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDisabledLicense();
      }
    });
  }

  @Override
  public void unbind() {
    SelectLicenseFrag target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.disabledLicenseText = null;

    ((AdapterView<?>) viewListView).setOnItemClickListener(null);
    viewListView = null;
    viewDisabledLicenseText.setOnClickListener(null);
    viewDisabledLicenseText = null;
  }
}
