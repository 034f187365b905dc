/*
 * Binds an order row's device name, its nested license list and its amount text into
 * OrderItemsAdapter.ViewHolder, and nulls all three in unbind.
 */
package com.telvetor.nebula.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telvetor.nebula.R;
import com.telvetor.nebula.view.AutoHeightListView;

/**
 * Binds the row views of OrderItemsAdapter.ViewHolder; unbind clears them once, a second call throws.
 */
public final class OrderItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null after unbind.
     */
    private OrderItemsAdapter.ViewHolder target;

    public OrderItemsAdapter$ViewHolder_ViewBinding(OrderItemsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.deviceNameText = Utils.findRequiredViewAsType(source, R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
        // Typed as the app's AutoHeightListView, so the view under licenseListView must be that
        // class or a subclass; a plain ListView fails the cast and throws.
        target.licenseListView = Utils.findRequiredViewAsType(source, R.id.licenseListView, "field 'licenseListView'", AutoHeightListView.class);
        target.deviceAmount = Utils.findRequiredViewAsType(source, R.id.deviceAmount, "field 'deviceAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderItemsAdapter.ViewHolder target = this.target;
        // Clearing the reference first leaves the guard to reject any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deviceNameText = null;
        target.licenseListView = null;
        target.deviceAmount = null;
    }
}
