/*
 * Looks up the required list view in the inflated layout and assigns it to the fragment's
 * listView. unbind nulls that field and detaches the target.
 */
package com.telvetor.nebula.obdenia;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class OrderItemsFrag_ViewBinding implements Unbinder {
    public OrderItemsFrag target;

    public OrderItemsFrag_ViewBinding(OrderItemsFrag target, View source) {
        this.target = target;

        target.listView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'listView'"),
                R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        OrderItemsFrag target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
