/*
 * Wires OrgListBottomSheetDlg to its layout. The constructor looks up the list and title views,
 * stores them in the dialog's fields, and routes list item taps to onItem by position. unbind
 * clears those fields and the listener. ButterKnife.bind in the dialog's show creates this
 * binding, and the dialog's dismiss calls unbind.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class OrgListBottomSheetDlg_ViewBinding implements Unbinder {
    public OrgListBottomSheetDlg target;
    public View listItemView; 
    
    public OrgListBottomSheetDlg_ViewBinding(OrgListBottomSheetDlg target) {
        // Same lookup through the window's decor view that ButterKnife.bind uses for dialogs.
        this(target, target.getWindow().getDecorView());
    }

    public OrgListBottomSheetDlg_ViewBinding(OrgListBottomSheetDlg target, View view) {
        this.target = target;

        // findRequiredView throws if the id is absent; the quoted text names the field and method
        // in its message.
        View listViewField = Utils.findRequiredView(view, R.id.orgListView, "field 'listView' and method 'onItem'");
        target.listView = Utils.castView(listViewField, R.id.orgListView, "field 'listView'", ListView.class);
        // Kept so unbind can detach the item listener after the dialog's field has been nulled.
        listItemView = listViewField;

        ((AdapterView) listViewField).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItem(position);
            }
        });

        target.titleNameText = Utils.castView(Utils.findRequiredView(view, R.id.titleName, "field 'titleNameText'"), R.id.titleName, "field 'titleNameText'", TextView.class);
    }

    @Override
    public final void unbind() {
        OrgListBottomSheetDlg target = this.target;

        // A second unbind on the same binding throws, so each show must be paired with exactly one
        // dismiss.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.listView = null;
        target.titleNameText = null;
        ((AdapterView) listItemView).setOnItemClickListener(null);
        listItemView = null;
    }
}
