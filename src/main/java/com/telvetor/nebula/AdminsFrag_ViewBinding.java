/*
 * Wires AdminsFrag to its list and add button. The constructor stores both views in the fragment,
 * sends row taps to onItemClick by position, and sends debounced add taps to onClickAdd. unbind
 * may run only once; it clears those fields and removes both listeners.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class AdminsFrag_ViewBinding implements Unbinder {
    public AdminsFrag target;
    public View viewListView;
    public View viewAddBtn;

    public AdminsFrag_ViewBinding(final AdminsFrag target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
        // Kept because unbind clears the fragment's listView before it removes the item listener.
        this.viewListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view2, int position, long id) {
                target.onItemClick(position);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onClickAdd'");
        target.addBtn = Utils.castView(view2, R.id.addBtn, "field 'addBtn'", ImageView.class);
        this.viewAddBtn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickAdd(v);
            }
        });
    }

    @Override
    public final void unbind() {
        AdminsFrag target = this.target;
        // A null target means unbind already ran, and the exception stops a second pass.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Fields are cleared first; the item listener is then removed through viewListView, a
        // plain View that needs a cast to AdapterView to reach setOnItemClickListener.
        target.listView = null;
        target.addBtn = null;
        ((AdapterView) this.viewListView).setOnItemClickListener(null);
        this.viewListView = null;
        this.viewAddBtn.setOnClickListener(null);
        this.viewAddBtn = null;
    }
}
