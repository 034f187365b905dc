/*
 * Looks up the alert list and title views in the inflated layout, assigns them to the fragment,
 * and clears those fields on unbind; missing or mistyped views throw during construction.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class SecurityAlertListFrag_ViewBinding implements Unbinder {
    public SecurityAlertListFrag target;

    public SecurityAlertListFrag_ViewBinding(SecurityAlertListFrag target, View source) {
        this.target = target;

        target.alertsListView = Utils.castView(Utils.findRequiredView(source, R.id.alertsListView, "field 'alertsListView'"), R.id.alertsListView, "field 'alertsListView'", ListView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public final void unbind() {
        SecurityAlertListFrag target = this.target;
        // Guards against unbinding twice; the fragment's reference is dropped before its fields
        // are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alertsListView = null;
        target.title = null;
    }
}
