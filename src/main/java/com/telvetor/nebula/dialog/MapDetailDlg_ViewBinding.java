/*
 * Wires MapDetailDlg's annotated fields to the views in its window and routes two taps back to its
 * onClick. ButterKnife.bind(dialog) builds this class against the dialog's window decor view, so
 * the dialog's layout must already be set. Each required view is found by id, cast to the field's
 * type and stored in the dialog's public field. A missing id or a wrong type throws an error that
 * names the quoted field. unbind reverses all of this, once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class MapDetailDlg_ViewBinding
implements Unbinder {
    public MapDetailDlg target;
    public View showDetailView;
    public View changeLocationView;

    public MapDetailDlg_ViewBinding(MapDetailDlg mapDetailDlg) {
        this(mapDetailDlg, mapDetailDlg.getWindow().getDecorView());
    }

    public MapDetailDlg_ViewBinding(final MapDetailDlg mapDetailDlg, View view) {
        this.target = mapDetailDlg;
        mapDetailDlg.deviceIcon = Utils.castView(Utils.findRequiredView(view, R.id.deviceTypeIcon, "field 'deviceIcon'"), R.id.deviceTypeIcon, "field 'deviceIcon'", ImageView.class);
        mapDetailDlg.deviceNameText = Utils.castView(Utils.findRequiredView(view, R.id.deviceNameText, "field 'deviceNameText'"), R.id.deviceNameText, "field 'deviceNameText'", TextView.class);
        mapDetailDlg.modelNameText = Utils.castView(Utils.findRequiredView(view, R.id.modelNameText, "field 'modelNameText'"), R.id.modelNameText, "field 'modelNameText'", TextView.class);
        mapDetailDlg.clientCountText = Utils.castView(Utils.findRequiredView(view, R.id.clientCountText, "field 'clientCountText'"), R.id.clientCountText, "field 'clientCountText'", TextView.class);
        mapDetailDlg.locationText = Utils.castView(Utils.findRequiredView(view, R.id.locationText, "field 'locationText'"), R.id.locationText, "field 'locationText'", TextView.class);
        // The view is kept in its own reference so unbind can still detach its listener after the
        // dialog's field has been nulled.
        View boundView = Utils.findRequiredView(view, R.id.showDetailText, "field 'showDetailText' and method 'onClick'");
        mapDetailDlg.showDetailText = Utils.castView(boundView, R.id.showDetailText, "field 'showDetailText'", TextView.class);
        this.showDetailView = boundView;
        // DebouncingOnClickListener ignores repeat taps in quick succession, which keeps a double
        // tap from running onClick twice.
        boundView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public final void doClick(View view) {
                mapDetailDlg.onClick(view);
            }
        });
        mapDetailDlg.tagText = Utils.castView(Utils.findRequiredView(view, R.id.tagText, "field 'tagText'"), R.id.tagText, "field 'tagText'", TextView.class);
        boundView = Utils.findRequiredView(view, R.id.changeLocation, "field 'changeLocation' and method 'onClick'");
        mapDetailDlg.changeLocation = Utils.castView(boundView, R.id.changeLocation, "field 'changeLocation'", TextView.class);
        this.changeLocationView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public final void doClick(View view) {
                mapDetailDlg.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        MapDetailDlg mapDetailDlg = this.target;
        // A null target means unbind has already run. MapDetailDlg.dismiss nulls its unbinder so
        // it never comes back here.
        if (mapDetailDlg == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        mapDetailDlg.deviceIcon = null;
        mapDetailDlg.deviceNameText = null;
        mapDetailDlg.modelNameText = null;
        mapDetailDlg.clientCountText = null;
        mapDetailDlg.locationText = null;
        mapDetailDlg.showDetailText = null;
        mapDetailDlg.tagText = null;
        mapDetailDlg.changeLocation = null;
        // Removing the listeners stops the views from holding the anonymous classes that point
        // back at the dialog.
        this.showDetailView.setOnClickListener(null);
        this.showDetailView = null;
        this.changeLocationView.setOnClickListener(null);
        this.changeLocationView = null;
    }
}
