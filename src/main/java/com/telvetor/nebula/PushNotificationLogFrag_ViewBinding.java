/*
 * Binds PushNotificationLogFrag to its layout. The constructor finds the empty-state area, the
 * notification area and the log list by id and stores them in the fragment. It sends row clicks to
 * onListViewItemClick. unbind nulls all three fields and removes the row listener through the list
 * reference kept here. A repeated unbind throws IllegalStateException, because target is already
 * null.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class PushNotificationLogFrag_ViewBinding implements Unbinder {
    public PushNotificationLogFrag target;

    public View listViewView;

    public PushNotificationLogFrag_ViewBinding(final PushNotificationLogFrag target, View source) {
        this.target = target;
        target.noNotiArea = Utils.castView(Utils.findRequiredView(source, R.id.noNotiArea, "field 'noNotiArea'"), R.id.noNotiArea, "field 'noNotiArea'", RelativeLayout.class);
        target.notiArea = Utils.castView(Utils.findRequiredView(source, R.id.notiArea, "field 'notiArea'"), R.id.notiArea, "field 'notiArea'", RelativeLayout.class);
        // findRequiredView fails with the quoted description when the layout has no view with this
        // id.
        View view = Utils.findRequiredView(source, R.id.notiLogListView, "field 'notiLogListView' and method 'onListViewItemClick'");
        target.notiLogListView = Utils.castView(view, R.id.notiLogListView, "field 'notiLogListView'", ListView.class);
        listViewView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view2, int i, long j) {
                // Only the row position is passed on; the clicked view and the row id are not.
                target.onListViewItemClick(i);
            }
        });
    }

    @Override
    public final void unbind() {
        PushNotificationLogFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail at the check above instead of touching
        // the fragment again.
        this.target = null;
        target.noNotiArea = null;
        target.notiArea = null;
        target.notiLogListView = null;
        ((AdapterView) this.listViewView).setOnItemClickListener(null);
        this.listViewView = null;
    }
}
