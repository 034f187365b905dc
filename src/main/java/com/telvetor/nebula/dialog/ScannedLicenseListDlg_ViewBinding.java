/*
 * Assigns the license dialog's list and title views from the given root, with no listeners, so
 * unbind only has to clear the two fields.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;
import com.telvetor.nebula.view.BottomSheetListView;

public final class ScannedLicenseListDlg_ViewBinding implements Unbinder {
  public ScannedLicenseListDlg target;

  public ScannedLicenseListDlg_ViewBinding(ScannedLicenseListDlg dialog) {
    // Looks views up under the window's decor view, which holds the dialog's content once it is
    // set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ScannedLicenseListDlg_ViewBinding(ScannedLicenseListDlg target, View source) {
    this.target = target;
    target.licenseListView = Utils.castView(Utils.findRequiredView(source, R.id.licenseListView, "field 'licenseListView'"), R.id.licenseListView, "field 'licenseListView'", BottomSheetListView.class);
    target.titleNameText = Utils.castView(Utils.findRequiredView(source, R.id.titleName, "field 'titleNameText'"), R.id.titleName, "field 'titleNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    ScannedLicenseListDlg target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind throw instead of clearing again.
    this.target = null;
    target.licenseListView = null;
    target.titleNameText = null;
  }
}
