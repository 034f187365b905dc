/*
 * Binds PushNotificationConnectivityLogFrag to its layout. The constructor finds the title text
 * view and the log list by id, stores them in the fragment and sends list row clicks to its
 * onItemClick. unbind nulls both fields and removes the row listener through the list reference
 * kept here. Calling unbind a second time throws IllegalStateException, because target is already
 * null.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class PushNotificationConnectivityLogFrag_ViewBinding implements Unbinder {
    public PushNotificationConnectivityLogFrag target;

    public View listViewView;

    public PushNotificationConnectivityLogFrag_ViewBinding(final PushNotificationConnectivityLogFrag target, View source) {
        this.target = target;
        target.connectivityLogTitle = Utils.castView(Utils.findRequiredView(source, R.id.connectivityLogTitle, "field 'connectivityLogTitle'"), R.id.connectivityLogTitle, "field 'connectivityLogTitle'", TextView.class);
        // findRequiredView fails with the quoted description when the layout lacks this id,
        // instead of leaving the field null.
        View view = Utils.findRequiredView(source, R.id.connectivityLogListView, "field 'connectivityLogListView' and method 'onItemClick'");
        target.connectivityLogListView = Utils.castView(view, R.id.connectivityLogListView, "field 'connectivityLogListView'", ListView.class);
        listViewView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view2, int i, long j) {
                // Passes on only the row position; the row view and row id are dropped.
                target.onItemClick(i);
            }
        });
    }

    @Override
    public final void unbind() {
        PushNotificationConnectivityLogFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind hits the check above.
        this.target = null;
        target.connectivityLogTitle = null;
        target.connectivityLogListView = null;
        ((AdapterView) this.listViewView).setOnItemClickListener(null);
        this.listViewView = null;
    }
}
