/*
 * Binds the views of a ContactSupportDeviceListDlg. It finds the list, title, search box and
 * search image in the dialog's view tree and writes them into the dialog's fields. List taps go to
 * onItem with the tapped position, and search-image taps go to onClick. The two widgets that carry
 * listeners are also kept here, so that unbind can detach them. unbind clears the fields and
 * listeners and can succeed only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class ContactSupportDeviceListDlg_ViewBinding implements Unbinder {
  public ContactSupportDeviceListDlg target;

  public View listViewWidget;

  public View searchImgButton;

  public ContactSupportDeviceListDlg_ViewBinding(ContactSupportDeviceListDlg dialog) {
    // Searches the whole window's decor view tree, so the dialog's content must already be set
    // when this constructor runs.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ContactSupportDeviceListDlg_ViewBinding(ContactSupportDeviceListDlg dialog, View view) {
    this.target = dialog;

    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    View view2 = (View) Utils.findRequiredView(view, R.id.listView, "field 'listView' and method 'onItem'");
    dialog.listView = (ListView) Utils.castView(view2, R.id.listView, "field 'listView'", ListView.class);
    // Kept so that unbind can remove the item listener after the dialog's listView field has been
    // nulled.
    this.listViewWidget = view2;
    ((AdapterView) view2).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded; the item view and row id are dropped.
        dialog.onItem(position);
      }
    });

    View view3 = (View) Utils.findRequiredView(view, R.id.title, "field 'titleName'");
    dialog.titleName = (TextView) Utils.castView(view3, R.id.title, "field 'titleName'", TextView.class);

    View view4 = (View) Utils.findRequiredView(view, R.id.searchBoxEditText, "field 'searchBoxEditText'");
    dialog.searchBoxEditText = (EditText) Utils.castView(view4, R.id.searchBoxEditText, "field 'searchBoxEditText'", EditText.class);

    ContactSupportDeviceListDlg dialogRef = dialog;
    View view5 = (View) Utils.findRequiredView(view, R.id.searchImg, "method 'onClick'");
    this.searchImgButton = view5;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled.
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view2) {
        dialogRef.onClick(view2);
      }
    });
  }

  @Override
  public final void unbind() {
    ContactSupportDeviceListDlg dialog = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once per
    // binding.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      dialog.listView = null;
      dialog.titleName = null;
      dialog.searchBoxEditText = null;

      ((AdapterView) this.listViewWidget).setOnItemClickListener(null);
      this.listViewWidget = null;

      this.searchImgButton.setOnClickListener(null);
      this.searchImgButton = null;

    }
  }
}
