/*
 * Connects LanguageSelectDlg's list and title views, and sends each list row tap to onItem with
 * the tapped position. The list view is kept here so unbind can remove its item-click listener
 * after nulling the dialog's fields. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class LanguageSelectDlg_ViewBinding implements Unbinder {
    public LanguageSelectDlg target;

    public View listViewView;

    public LanguageSelectDlg_ViewBinding(LanguageSelectDlg target) {
        // Searches from the dialog window's decor view, which holds the content set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public LanguageSelectDlg_ViewBinding(final LanguageSelectDlg target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.orgListView, "field 'listView' and method 'onItem'");
        target.listView = Utils.castView(view, R.id.orgListView, "field 'listView'", ListView.class);
        listViewView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItem(position);
            }
        });

        view = Utils.findRequiredView(source, R.id.titleName, "field 'titleNameText'");
        target.titleNameText = Utils.castView(view, R.id.titleName, "field 'titleNameText'", TextView.class);
    }

    @Override
    public final void unbind() {
        LanguageSelectDlg target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first turns any later unbind into the IllegalStateException above.
        this.target = null;
        target.listView = null;
        target.titleNameText = null;

        ((AdapterView<?>)listViewView).setOnItemClickListener(null);
        listViewView = null;
    }
}
