/*
 * Binds ClientListFrag's empty-state layout, swipe-refresh layout and list, and sends each list
 * row tap to onItemClick by position. Three more views in the empty-state area are looked up only
 * so that a missing or wrongly typed one makes binding fail at once. unbind clears the three
 * stored fields and removes the item listener, and it may run only once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.telvetor.nebula.view.CustomListView;

import butterknife.internal.Utils;
public final class ClientListFrag_ViewBinding implements Unbinder {
    public ClientListFrag target;
    public View viewListView;

    public ClientListFrag_ViewBinding(final ClientListFrag target, View source) {
        this.target = target;
        target.noClientLayout = Utils.castView(Utils.findRequiredView(source, R.id.noClientLayout, "field 'noClientLayout'"), R.id.noClientLayout, "field 'noClientLayout'", ConstraintLayout.class);
        // These views are only checked for presence and type; the fragment keeps no reference to them.
        Utils.castView(Utils.findRequiredView(source, R.id.noClientIcon, "field 'noClientIcon'"), R.id.noClientIcon, "field 'noClientIcon'", ImageView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.noClientTitle, "field 'noClientTitle'"), R.id.noClientTitle, "field 'noClientTitle'", TextView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.noClientMsg, "field 'noClientMsg'"), R.id.noClientMsg, "field 'noClientMsg'", TextView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // This lookup serves both the field and the click method, so the error description names
        // them together.
        View view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", CustomListView.class);
        // The cast below reaches AdapterView's item-click API, and the listener holds the fragment
        // through the final target parameter until unbind removes it.
        this.viewListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view2, int position, long id) {
                target.onItemClick(position);
            }
        });
    }

    @Override
    public final void unbind() {
        ClientListFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null before clearing the fields means a second unbind call trips the
        // check above.
        this.target = null;
        target.noClientLayout = null;
        target.swipeRefreshLayout = null;
        target.listView = null;
        ((AdapterView) this.viewListView).setOnItemClickListener(null);
        this.viewListView = null;
    }
}
