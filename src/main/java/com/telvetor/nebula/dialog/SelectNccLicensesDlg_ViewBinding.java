/*
 * Binds the NCC license dialog's list and title views and forwards list item taps to its onItem
 * with only the tapped position. The list view is kept so unbind can detach the item listener
 * after clearing the dialog's fields, and the binding is single use: a second unbind throws.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class SelectNccLicensesDlg_ViewBinding implements Unbinder {
  public SelectNccLicensesDlg target;

  public View orgListView;

  public SelectNccLicensesDlg_ViewBinding(SelectNccLicensesDlg dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public SelectNccLicensesDlg_ViewBinding(final SelectNccLicensesDlg target, View source) {
    this.target = target;
    View view;
    // A single lookup supplies both the listView field and the click source, so taps come from the
    // list the dialog fills in show.
    view = Utils.findRequiredView(source, R.id.orgListView, "field 'listView' and method 'onItem'");
    target.listView = Utils.castView(view, R.id.orgListView, "field 'listView'", ListView.class);
    orgListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItem(position);
      }
    });
    target.titleNameText = Utils.castView(Utils.findRequiredView(source, R.id.titleName, "field 'titleNameText'"), R.id.titleName, "field 'titleNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectNccLicensesDlg target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before anything else, which is what makes a repeated unbind throw.
    this.target = null;
    target.listView = null;
    target.titleNameText = null;
    ((AdapterView<?>) orgListView).setOnItemClickListener(null);
    orgListView = null;
  }
}
