/*
 * Binds the title, search layout, search box and list of CountryListDlg into its fields. A list
 * tap is routed to itemClick with its position, and a tap on the search image goes to
 * onClickSearchImg with no argument. The search image is bound only for its click and is not
 * stored on the dialog. Its listener is detached through searchImgButton instead. unbind clears
 * everything once and throws if called again.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class CountryListDlg_ViewBinding implements Unbinder {
  public CountryListDlg target;

  public View listViewWidget;

  public View searchImgButton;

  public CountryListDlg_ViewBinding(CountryListDlg dlg) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set.
    this(dlg, dlg.getWindow().getDecorView());
  }

  public CountryListDlg_ViewBinding(CountryListDlg dialog, View view) {
    this.target = dialog;

    // Each required lookup throws if its id is missing from the layout, and castView throws on a
    // type mismatch.
    View view2 = (View) Utils.findRequiredView(view, R.id.title, "field 'titleTextView'");
    dialog.titleTextView = (TextView) Utils.castView(view2, R.id.title, "field 'titleTextView'", TextView.class);

    View view3 = (View) Utils.findRequiredView(view, R.id.searchLayout, "field 'searchLayout'");
    dialog.searchLayout = (LinearLayout) Utils.castView(view3, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);

    View view4 = (View) Utils.findRequiredView(view, R.id.searchBoxEditText, "field 'searchBoxEditText'");
    dialog.searchBoxEditText = (EditText) Utils.castView(view4, R.id.searchBoxEditText, "field 'searchBoxEditText'", EditText.class);

    // The description mentions both the field and the itemClick method because the list gets both
    // a field and a listener.
    View view5 = (View) Utils.findRequiredView(view, R.id.listView, "field 'listView' and method 'itemClick'");
    dialog.listView = (ListView) Utils.castView(view5, R.id.listView, "field 'listView'", ListView.class);
    this.listViewWidget = view5;
    ((AdapterView) view5).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the dialog; the row view and id are discarded.
        dialog.itemClick(position);
      }
    });

    CountryListDlg dialogRef = dialog;
    // Bound for its click only, with no dialog field, so this binding's reference is the only
    // handle unbind has.
    View view6 = (View) Utils.findRequiredView(view, R.id.searchImg, "method 'onClickSearchImg'");
    this.searchImgButton = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view2) {
        // The clicked view is not passed on, because onClickSearchImg takes no argument.
        dialogRef.onClickSearchImg();
      }
    });
  }

  @Override
  public final void unbind() {
    CountryListDlg dialog = this.target;
    // Guards against a second unbind, which throws because target is already null.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      dialog.titleTextView = null;
      dialog.searchLayout = null;
      dialog.searchBoxEditText = null;
      dialog.listView = null;

      ((AdapterView) this.listViewWidget).setOnItemClickListener(null);
      this.listViewWidget = null;

      this.searchImgButton.setOnClickListener(null);
      this.searchImgButton = null;

    }
  }
}
