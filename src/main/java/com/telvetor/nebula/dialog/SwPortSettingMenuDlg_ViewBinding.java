/*
 * Connects SwPortSettingMenuDlg's list and title views from the dialog window and routes list taps
 * to its onItem; unbind() undoes all of this. The one-argument constructor searches the decor
 * view, so the content view must already be set.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class SwPortSettingMenuDlg_ViewBinding implements Unbinder {
    public SwPortSettingMenuDlg dialog;

    public View itemClickView;

    public SwPortSettingMenuDlg_ViewBinding(SwPortSettingMenuDlg dlg) {
        this(dlg, dlg.getWindow().getDecorView());
    }

    public SwPortSettingMenuDlg_ViewBinding(SwPortSettingMenuDlg dlg, View source) {
        dialog = dlg;

        View view;
        // findRequiredView throws if the layout lacks this id, and castView throws if the view is
        // not a ListView.
        view = Utils.findRequiredView(source, R.id.orgListView, "field 'listView' and method 'onItem'");
        dlg.listView = Utils.castView(view, R.id.orgListView, "field 'listView'", ListView.class);
        itemClickView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the row position is passed; the dialog reads the row data from its own
                // adapter.
                dlg.onItem(position);
            }
        });
        dlg.titleNameText = Utils.castView(Utils.findRequiredView(source, R.id.titleName, "field 'titleNameText'"), R.id.titleName, "field 'titleNameText'", TextView.class);
    }

    @Override
    public final void unbind() {
        SwPortSettingMenuDlg dlg = dialog;
        // A second unbind throws, so each binding can be released only once.
        if (dlg == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        dialog = null;

        dlg.listView = null;
        dlg.titleNameText = null;

        ((AdapterView<?>) itemClickView).setOnItemClickListener(null);
        itemClickView = null;
    }
}
