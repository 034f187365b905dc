/*
 * Binds the template dialog's list and title views, and routes list item taps to the dialog's
 * onItem with the tapped position; the clicked view and row id are dropped. The list view is kept
 * here so unbind can remove the item listener after clearing the dialog's fields.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class SSIDScheduleTemplateDlg_ViewBinding implements Unbinder {
  public SSIDScheduleTemplateDlg target;

  public View orgListView;

  public SSIDScheduleTemplateDlg_ViewBinding(SSIDScheduleTemplateDlg dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public SSIDScheduleTemplateDlg_ViewBinding(final SSIDScheduleTemplateDlg target, View source) {
    this.target = target;
    View view;
    // One lookup serves both the listView field and the item listener, so both point at the same
    // view.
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
    SSIDScheduleTemplateDlg target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind fail with IllegalStateException.
    this.target = null;
    target.listView = null;
    target.titleNameText = null;
    ((AdapterView<?>) orgListView).setOnItemClickListener(null);
    orgListView = null;
  }
}
