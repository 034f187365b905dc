/*
 * Connects a DevicesFrag's layout to that fragment. The constructor looks up the device list, the
 * empty-state views, the top bar, a refresh container and five clickable views, and stores the
 * typed views in fragment fields. It gives every clickable view a debounced listener that calls
 * the fragment's one onClick(view) method, which must then branch on the view it receives. The
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * fragment fields, and unbind may be called only once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DevicesFrag_ViewBinding implements Unbinder {
    public DevicesFrag target;

    public View addDeviceBtnView;
    public View addBtnView;
    public View sortImgView;
    public View searchBtnView;
    public View mapBtnView;

    public DevicesFrag_ViewBinding(final DevicesFrag target, View source) {
        this.target = target;

        View view;
        // castView fails if the layout declares a different widget type. For example, a plain
        // ListView under listView would not cast to ExpandableListView.
        view = Utils.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.noDeviceLayout, "field 'noDeviceLayout'");
        target.noDeviceLayout = Utils.castView(view, R.id.noDeviceLayout, "field 'noDeviceLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.noDeviceMsg, "field 'noDeviceMsg'");
        target.noDeviceMsg = Utils.castView(view, R.id.noDeviceMsg, "field 'noDeviceMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addDeviceBtn, "field 'addDeviceBtn' and method 'onClick'");
        target.addDeviceBtn = Utils.castView(view, R.id.addDeviceBtn, "field 'addDeviceBtn'", Button.class);
        addDeviceBtnView = view;
        // addDeviceBtn, addBtn, sortImg, searchBtn and mapBtn all lead to this same onClick.
        // Adding a clickable view means adding a branch there for its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onClick'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ImageView.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.topBtnLayout, "field 'topBtnLayout'");
        target.topBtnLayout = Utils.castView(view, R.id.topBtnLayout, "field 'topBtnLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sortImg, "field 'sortImg' and method 'onClick'");
        target.sortImg = Utils.castView(view, R.id.sortImg, "field 'sortImg'", ImageView.class);
        sortImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onClick'");
        target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", ImageView.class);
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // No refresh listener is attached here; this binding only hands the SwipeRefreshLayout to
        // the fragment.
        view = Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = Utils.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // mapBtn is bound only for its click. The fragment has no field for it, but its view is
        // kept so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.mapBtn, "method 'onClick'");
        mapBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        DevicesFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent, so a repeated unbind throws instead of
        // running twice.
        this.target = null;

        // Nine fragment fields are cleared here; mapBtn has no field, so it appears only in the
        // listener cleanup below.
        target.listView = null;
        target.noDeviceLayout = null;
        target.noDeviceMsg = null;
        target.addDeviceBtn = null;
        target.addBtn = null;
        target.topBtnLayout = null;
        target.sortImg = null;
        target.searchBtn = null;
        target.swipeRefreshLayout = null;

        // Detaching is needed because each listener captures target; a view left with one would
        // keep the fragment reachable.
        addDeviceBtnView.setOnClickListener(null);
        addDeviceBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        sortImgView.setOnClickListener(null);
        sortImgView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        mapBtnView.setOnClickListener(null);
        mapBtnView = null;
    }
}
