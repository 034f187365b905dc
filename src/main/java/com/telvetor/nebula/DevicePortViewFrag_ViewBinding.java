/*
 * Binds the device port view fragment's labels, text fields, layouts and buttons from its inflated
 * layout into the fragment's fields. The constructor looks up each required view by id and casts
 * it to its field's class, throwing at the first view that is missing or of the wrong class. The
 * cable diagnostic, power cycle and port edit views also get debouncing click listeners that all
 * call the fragment's single onClick(View), and they are kept here so unbind can detach those
 * listeners. unbind nulls the target first, then every field, then the listeners, and throws if
 * the bindings are already cleared.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DevicePortViewFrag_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    public DevicePortViewFrag target;
    /**
     * These three views are held here as well as on the fragment because unbind nulls the fragment
     * fields before it removes the listeners.
     */
    public View powerCycleView;
    public View cableDiaView;
    public View swPortEditView;

    @Override
    public void unbind() {
        DevicePortViewFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that any later unbind call fails at the check above.
            this.target = null;
            // Nulling every view field lets the view tree be collected while the fragment object
            // lives on.
            target.switchPortLayout = null;
            target.portInfoCardView = null;
            target.portName = null;
            target.portStatusText = null;
            target.macPoeStatusLabel = null;
            target.macPoeStatusText = null;
            target.poeScheduleLabel = null;
            target.poeScheduleText = null;
            target.lldpLabel = null;
            target.lldpText = null;
            target.speedLabel = null;
            target.speedText = null;
            target.typeLabel = null;
            target.typeText = null;
            target.pvidLabel = null;
            target.pvidText = null;
            target.vlanLabel = null;
            target.vlanText = null;
            target.poeBtnLayout = null;
            target.cableDiaBtn = null;
            target.powerCycleBtn = null;
            target.swPortEditIcon = null;
            target.portScrollView = null;
            target.portLegendView = null;
            // Each listener holds the target, so removing it stops the views from keeping the
            // fragment reachable.
            this.cableDiaView.setOnClickListener(null);
            this.cableDiaView = null;
            this.powerCycleView.setOnClickListener(null);
            this.powerCycleView = null;
            this.swPortEditView.setOnClickListener(null);
            this.swPortEditView = null;
        }
    }

    public DevicePortViewFrag_ViewBinding(final DevicePortViewFrag target, View source) {
        this.target = target;
        // Lookups run in field order; findRequiredView throws on the first id not found under
        // source, and castView throws if the view is not the field's class.
        target.switchPortLayout = Utils.castView(Utils.findRequiredView(source, R.id.switchPortLayout, "field 'switchPortLayout'"), R.id.switchPortLayout, "field 'switchPortLayout'", LinearLayout.class);
        target.portInfoCardView = Utils.castView(Utils.findRequiredView(source, R.id.portInfoCardView, "field 'portInfoCardView'"), R.id.portInfoCardView, "field 'portInfoCardView'", CardView.class);
        target.portName = Utils.castView(Utils.findRequiredView(source, R.id.portName, "field 'portName'"), R.id.portName, "field 'portName'", TextView.class);
        target.portStatusText = Utils.castView(Utils.findRequiredView(source, R.id.portStatusText, "field 'portStatusText'"), R.id.portStatusText, "field 'portStatusText'", TextView.class);
        target.macPoeStatusLabel = Utils.castView(Utils.findRequiredView(source, R.id.macPoeStatusLabel, "field 'macPoeStatusLabel'"), R.id.macPoeStatusLabel, "field 'macPoeStatusLabel'", TextView.class);
        target.macPoeStatusText = Utils.castView(Utils.findRequiredView(source, R.id.macPoeStatusText, "field 'macPoeStatusText'"), R.id.macPoeStatusText, "field 'macPoeStatusText'", TextView.class);
        target.poeScheduleLabel = Utils.castView(Utils.findRequiredView(source, R.id.poeScheduleLabel, "field 'poeScheduleLabel'"), R.id.poeScheduleLabel, "field 'poeScheduleLabel'", TextView.class);
        target.poeScheduleText = Utils.castView(Utils.findRequiredView(source, R.id.poeScheduleText, "field 'poeScheduleText'"), R.id.poeScheduleText, "field 'poeScheduleText'", TextView.class);
        target.lldpLabel = Utils.castView(Utils.findRequiredView(source, R.id.lldpLabel, "field 'lldpLabel'"), R.id.lldpLabel, "field 'lldpLabel'", TextView.class);
        target.lldpText = Utils.castView(Utils.findRequiredView(source, R.id.lldpText, "field 'lldpText'"), R.id.lldpText, "field 'lldpText'", TextView.class);
        target.speedLabel = Utils.castView(Utils.findRequiredView(source, R.id.speedLabel, "field 'speedLabel'"), R.id.speedLabel, "field 'speedLabel'", TextView.class);
        target.speedText = Utils.castView(Utils.findRequiredView(source, R.id.speedText, "field 'speedText'"), R.id.speedText, "field 'speedText'", TextView.class);
        target.typeLabel = Utils.castView(Utils.findRequiredView(source, R.id.typeLabel, "field 'typeLabel'"), R.id.typeLabel, "field 'typeLabel'", TextView.class);
        target.typeText = Utils.castView(Utils.findRequiredView(source, R.id.typeText, "field 'typeText'"), R.id.typeText, "field 'typeText'", TextView.class);
        target.pvidLabel = Utils.castView(Utils.findRequiredView(source, R.id.pvidLabel, "field 'pvidLabel'"), R.id.pvidLabel, "field 'pvidLabel'", TextView.class);
        target.pvidText = Utils.castView(Utils.findRequiredView(source, R.id.pvidText, "field 'pvidText'"), R.id.pvidText, "field 'pvidText'", TextView.class);
        target.vlanLabel = Utils.castView(Utils.findRequiredView(source, R.id.vlanLabel, "field 'vlanLabel'"), R.id.vlanLabel, "field 'vlanLabel'", TextView.class);
        target.vlanText = Utils.castView(Utils.findRequiredView(source, R.id.vlanText, "field 'vlanText'"), R.id.vlanText, "field 'vlanText'", TextView.class);
        target.poeBtnLayout = Utils.castView(Utils.findRequiredView(source, R.id.poeBtnLayout, "field 'poeBtnLayout'"), R.id.poeBtnLayout, "field 'poeBtnLayout'", ConstraintLayout.class);
        // One lookup serves both the button field and its click handler, so the listener is set on
        // the same view that is stored.
        View view = Utils.findRequiredView(source, R.id.cableDiaBtn, "field 'cableDiaBtn' and method 'onClick'");
        target.cableDiaBtn = Utils.castView(view, R.id.cableDiaBtn, "field 'cableDiaBtn'", Button.class);
        this.cableDiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three clickable views call the same onClick, so the fragment must tell them
                // apart by the clicked view.
                target.onClick(clicked);
            }
        });
        // The local view variable is reused; the previous button is already stored in
        // cableDiaView, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.powerCycleBtn, "field 'powerCycleBtn' and method 'onClick'");
        target.powerCycleBtn = Utils.castView(view, R.id.powerCycleBtn, "field 'powerCycleBtn'", Button.class);
        this.powerCycleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The edit icon is an ImageView, not a Button, but gets the same debouncing listener and
        // onClick route.
        view = Utils.findRequiredView(source, R.id.swPortEditIcon, "field 'swPortEditIcon' and method 'onClick'");
        target.swPortEditIcon = Utils.castView(view, R.id.swPortEditIcon, "field 'swPortEditIcon'", ImageView.class);
        this.swPortEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Bound after the three clickable views, so a missing view here is reported only once
        // those lookups have passed.
        target.portScrollView = Utils.castView(Utils.findRequiredView(source, R.id.portScrollView, "field 'portScrollView'"), R.id.portScrollView, "field 'portScrollView'", HorizontalScrollView.class);
        target.portLegendView = Utils.castView(Utils.findRequiredView(source, R.id.portLegendView, "field 'portLegendView'"), R.id.portLegendView, "field 'portLegendView'", RecyclerView.class);
    }
}
