/*
 * Connects PoeScheduleTemplateDlg's title and list fields to the window's views and forwards list
 * item clicks to onItem. unbind() clears all of it and may run only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class PoeScheduleTemplateDlg_ViewBinding implements Unbinder {

    /**
     * Holds the list view so unbind() can detach the item listener after target.listView is
     * nulled.
     */
    public View listItemView;
    public PoeScheduleTemplateDlg target;

    public PoeScheduleTemplateDlg_ViewBinding(PoeScheduleTemplateDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public PoeScheduleTemplateDlg_ViewBinding(PoeScheduleTemplateDlg target, View view) {
        this.target = target;

        View listView = Utils.findRequiredView(view, R.id.orgListView, "field 'listView' and method 'onItem'");
        target.listView = Utils.castView(listView, R.id.orgListView, "field 'listView'", ListView.class);
        listItemView = listView;
        ((AdapterView) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the row position reaches onItem; the clicked view and the row id are
                // dropped.
                target.onItem(position);
            }
        });
        target.titleNameText = Utils.castView(Utils.findRequiredView(view, R.id.titleName, "field 'titleNameText'"), R.id.titleName, "field 'titleNameText'", TextView.class);
    }

    @Override
    public void unbind() {
        PoeScheduleTemplateDlg target = this.target;
        // Throws on a second call, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to its views.
        target.listView = null;
        target.titleNameText = null;

        ((AdapterView) listItemView).setOnItemClickListener(null);
        listItemView = null;
    }
}
