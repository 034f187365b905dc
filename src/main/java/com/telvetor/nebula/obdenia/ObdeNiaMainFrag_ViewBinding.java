/*
 * Finds each view by id and casts it to the declared field type, stores it in the fragment, and
 * sends cancel and next clicks to onClick through debouncing listeners. unbind undoes all of this.
 */
package com.telvetor.nebula.obdenia;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers of ObdeNiaMainFrag to the inflated layout, and
 * unbinds them again.
 */
public final class ObdeNiaMainFrag_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected and rejected.
     */
    public ObdeNiaMainFrag target;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    public View viewCancelBtn;
    public View viewNextButton;

    /**
     * Required lookups throw if an id is missing from the layout, so any missing view fails at
     * bind time.
     */
    public ObdeNiaMainFrag_ViewBinding(final ObdeNiaMainFrag target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onClick'");
        target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
        viewCancelBtn = view;
        // The debouncing listener ignores fast repeat clicks, so one tap cannot advance the step
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.stepLayout = Utils.castView(Utils.findRequiredView(source, R.id.stepLayout, "field 'stepLayout'"), R.id.stepLayout, "field 'stepLayout'", LinearLayout.class);
        // Checks that the container exists and has the right type. No field keeps it because
        // updateStepUi refers to it by id.
        Utils.castView(Utils.findRequiredView(source, R.id.stepFrags, "field 'stepFrags'"), R.id.stepFrags, "field 'stepFrags'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onClick'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
        viewNextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The order step1 to step4 gives list indexes 0 to 3, which match the Step indexes that
        // updateStepUi and refreshData compare against.
        target.steps = Utils.listFilteringNull(new TextView[]{
                Utils.castView(Utils.findRequiredView(source, R.id.step1, "field 'steps'"), R.id.step1, "field 'steps'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.step2, "field 'steps'"), R.id.step2, "field 'steps'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.step3, "field 'steps'"), R.id.step3, "field 'steps'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.step4, "field 'steps'"), R.id.step4, "field 'steps'", TextView.class)});
    }

    @Override
    public final void unbind() {
        ObdeNiaMainFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.cancelBtn = null;
        target.stepLayout = null;
        target.nextButton = null;
        target.steps = null;

        // Removes the listeners so the views no longer call back into the fragment.
        viewCancelBtn.setOnClickListener(null);
        viewCancelBtn = null;
        viewNextButton.setOnClickListener(null);
        viewNextButton = null;
    }
}
