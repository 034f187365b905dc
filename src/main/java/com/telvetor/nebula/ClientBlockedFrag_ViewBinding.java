/*
 * Binds a ClientBlockedFrag's list, scroll view and empty-state layout, and forwards each list row
 * tap to the fragment's onItemClick with the row position. unbind clears the three fields and
 * removes the item listener, and it throws if called twice.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.telvetor.nebula.view.CustomListView;

import butterknife.internal.Utils;
public final class ClientBlockedFrag_ViewBinding implements Unbinder {
    public ClientBlockedFrag target;
    public View viewListView;

    public ClientBlockedFrag_ViewBinding(final ClientBlockedFrag target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", CustomListView.class);
        // Stored so unbind can still reach the list view after the fragment's own field has been
        // cleared.
        this.viewListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only the position is passed on; the parent, row view and id are dropped.
            @Override
            public final void onItemClick(AdapterView<?> parent, View view2, int position, long id) {
                target.onItemClick(position);
            }
        });
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.noClientLayout = Utils.castView(Utils.findRequiredView(source, R.id.noClientLayout, "field 'noClientLayout'"), R.id.noClientLayout, "field 'noClientLayout'", ConstraintLayout.class);
    }

    @Override
    public final void unbind() {
        ClientBlockedFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Removing the item listener afterwards releases the anonymous listener's reference to the
        // fragment, which it holds through the final target parameter.
        this.target = null;
        target.listView = null;
        target.scrollView = null;
        target.noClientLayout = null;
        ((AdapterView) this.viewListView).setOnItemClickListener(null);
        this.viewListView = null;
    }
}
