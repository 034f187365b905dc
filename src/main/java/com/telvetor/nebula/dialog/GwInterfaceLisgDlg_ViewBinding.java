/*
 * Connects GwInterfaceLisgDlg's list and title fields to views in its window and routes list item
 * clicks to onItem with the clicked position. unbind clears both fields and the item listener, and
 * throws if run a second time.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class GwInterfaceLisgDlg_ViewBinding implements Unbinder {
    public GwInterfaceLisgDlg target;
    public View listViewWidget;

    public GwInterfaceLisgDlg_ViewBinding(GwInterfaceLisgDlg dlg) {
        // Uses the decor view, so the dialog's layout must be set first.
        this(dlg, dlg.getWindow().getDecorView());
    }

    public GwInterfaceLisgDlg_ViewBinding(GwInterfaceLisgDlg target, View view) {
        this.target = target;
        View listViewView =
                Utils.findRequiredView(view, R.id.orgListView, "field 'listView' and method 'onItem'");
        target.listView = Utils.castView(listViewView, R.id.orgListView, "field 'listView'", ListView.class);
        listViewWidget = listViewView;
        ((AdapterView<?>) listViewView)
                .setOnItemClickListener(
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public final void onItemClick(
                                    AdapterView<?> parent, View clickedView, int position, long id) {
                                target.onItem(position);
                            }
                        });
        View titleNameView = Utils.findRequiredView(view, R.id.titleName, "field 'titleNameText'");
        target.titleNameText = Utils.castView(titleNameView, R.id.titleName, "field 'titleNameText'", TextView.class);
    }

    @Override
    public final void unbind() {
        GwInterfaceLisgDlg dlg = this.target;
        if (dlg == null) {
            // Reached on a second unbind, such as a repeated dismiss.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            dlg.listView = null;
            dlg.titleNameText = null;
            ((AdapterView<?>) listViewWidget).setOnItemClickListener(null);
            listViewWidget = null;
        }
    }
}
