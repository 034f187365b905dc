/*
 * Wires a PoeScheduleAddDlg to its views. The constructor looks up each required view by id under
 * a root view and casts it into the dialog's fields. It also routes clicks on the save button, the
 * schedule text, the port selection text and the cancel button to the dialog's single
 * onClick(View) handler. unbind reverses this once: it nulls the dialog's view fields and detaches
 * every listener, and a second call throws. The View references kept here exist only so unbind can
 * reach those listeners again.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class PoeScheduleAddDlg_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here marks that the bindings were already
     * cleared.
     */
    public PoeScheduleAddDlg target;
    public View saveBtnView;
    public View poeScheduleTextView;
    public View portSelectionTextView;
    public View cancelBtnView;

    /**
     * Searches the dialog window's decor view, so the dialog's content view must already be set,
     * or findRequiredView throws on the first missing id.
     */
    public PoeScheduleAddDlg_ViewBinding(PoeScheduleAddDlg dlg) {
        this(dlg, dlg.getWindow().getDecorView());
    }

    public PoeScheduleAddDlg_ViewBinding(PoeScheduleAddDlg target, View view) {
        this.target = target;
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'titleText'"), R.id.title, "field 'titleText'", TextView.class);
        // The description string only feeds the exception message raised when the id is absent;
        // castView likewise throws if the view is not a Button.
        View saveBtnView = Utils.findRequiredView(view, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(saveBtnView, R.id.saveBtn, "field 'saveBtn'", Button.class);
        this.saveBtnView = saveBtnView;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap on save reaches onClick once.
        saveBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                // All four listeners forward to the same onClick, which must tell the sources
                // apart by the clicked view it receives.
                target.onClick(view);
            }
        });
        View poeScheduleTextView = Utils.findRequiredView(view, R.id.poeScheduleText, "field 'poeScheduleText' and method 'onClick'");
        target.poeScheduleText = Utils.castView(poeScheduleTextView, R.id.poeScheduleText, "field 'poeScheduleText'", TextView.class);
        this.poeScheduleTextView = poeScheduleTextView;
        poeScheduleTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClick(view);
            }
        });
        // The label is bound as a field only and gets no listener.
        target.portSelectionLabel = Utils.castView(Utils.findRequiredView(view, R.id.portSelectionLabel, "field 'portSelectionLabel'"), R.id.portSelectionLabel, "field 'portSelectionLabel'", TextView.class);
        View portSelectionTextView = Utils.findRequiredView(view, R.id.portSelectionText, "field 'portSelectionText' and method 'onClick'");
        target.portSelectionText = Utils.castView(portSelectionTextView, R.id.portSelectionText, "field 'portSelectionText'", TextView.class);
        this.portSelectionTextView = portSelectionTextView;
        portSelectionTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClick(view);
            }
        });
        target.slotDescription = Utils.castView(Utils.findRequiredView(view, R.id.slotDescription, "field 'slotDescription'"), R.id.slotDescription, "field 'slotDescription'", TextView.class);
        // The cancel button has a listener but no field on the dialog, so its view is kept only
        // here for unbind.
        View cancelBtnView = Utils.findRequiredView(view, R.id.cancelBtn, "method 'onClick'");
        this.cancelBtnView = cancelBtnView;
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        // Reads target once so that the null check and the clearing act on the same instance.
        PoeScheduleAddDlg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail the check above instead of
        // touching released views.
        this.target = null;
        target.titleText = null;
        target.saveBtn = null;
        target.poeScheduleText = null;
        target.portSelectionLabel = null;
        target.portSelectionText = null;
        target.slotDescription = null;

        // Detaching the listeners drops the anonymous classes, which capture target, from views
        // that may outlive the dialog.
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        poeScheduleTextView.setOnClickListener(null);
        poeScheduleTextView = null;
        portSelectionTextView.setOnClickListener(null);
        portSelectionTextView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
