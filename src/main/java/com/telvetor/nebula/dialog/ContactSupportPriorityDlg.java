/*
 * A bottom-sheet dialog for choosing low, medium, high or critical priority. show binds the views
 * with ButterKnife, registers the dialog on the shared event bus, and marks the row whose
 * localized label equals selectedPriority. Tapping a row posts a PriorityHolder carrying that
 * localized label and then dismisses. dismiss undoes the binding and the registration only while a
 * binding exists. Binding happens after super.show because the views exist only once onCreate has
 * set the content.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.PriorityHolder;

import kotlin.jvm.internal.Intrinsics;
/**
 * Here is for edittor priority dialog view.
 */
public final class ContactSupportPriorityDlg extends BottomSheetDialog {

    /**
     * unboundView. <br/>
     */
    public Unbinder unbinder;

    @BindView(R.id.lowTextView)
    public TextView lowTextView;

    @BindView(R.id.mediumTextView)
    public TextView mediumTextView;

    @BindView(R.id.highTextView)
    public TextView highTextView;

    @BindView(R.id.criTextView)
    public TextView criTextView;

    /**
     * Compared against localized strings, so it must be one of the four labels, for example
     * getString(R.string.high), for a row to be marked; any other value leaves every row unmarked.
     */
    public final String selectedPriority;


    public ContactSupportPriorityDlg(final Context context, String selectedPriority) {
        super(context, R.style.AppBottomSheetDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selectedPriority, "selectedPriority");
        this.selectedPriority = selectedPriority;

    }


    @Override
    public final void dismiss() {
        // The dialog is closed before unbinding, and unbinding happens only while bound, so
        // dismiss before show or a repeated dismiss only closes the dialog.
        super.dismiss();
         //unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
            // Placed inside the guard so that each unregister pairs with the register done in
            // show.
            EventBusHolder.bus.unregister(this);
        }

    }


    @OnClick({R.id.lowTextView, R.id.mediumTextView, R.id.highTextView, R.id.criTextView})
    public final void onClick(final View view) {
        // Low is the default, so a click from an unmatched id still posts the low label.
        String priority = getContext().getString(R.string.low);
        Intrinsics.checkNotNullExpressionValue(priority, "context.getString(R.string.low)");
        int id = view.getId();
        if(id == R.id.criTextView){
            priority = getContext().getString(R.string.critical);
            Intrinsics.checkNotNullExpressionValue(priority, "context.getString(R.string.critical)");
        } else if(id == R.id.highTextView){
            priority = getContext().getString(R.string.high);
            Intrinsics.checkNotNullExpressionValue(priority, "context.getString(R.string.high)");
        } else if(id == R.id.lowTextView){
            priority = getContext().getString(R.string.low);
            Intrinsics.checkNotNullExpressionValue(priority, "context.getString(R.string.low)");
        } else if(id == R.id.mediumTextView){
            priority = getContext().getString(R.string.medium);
            Intrinsics.checkNotNullExpressionValue(priority, "context.getString(R.string.medium)");
        }
        // Posted before dismiss, while the dialog is still registered. Receivers get the label
        // text rather than a code, so their comparisons depend on the current locale.
        EventBusHolder.bus.post(new PriorityHolder(priority));
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_eits_priority);
        // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at its peek height.
        getBehavior().setState(4);

        setCancelable(true);

        Window window = getWindow();

        if (window != null) {
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1, -1);
        }
    }


    @Override
    public final void show() {
        super.show();
        //bind dialog view
        Unbinder bind = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        this.unbinder = bind;
        // Registers on every show; dismiss unregisters, keeping one registration per visible
        // dialog.
        EventBusHolder.bus.register(this);

        // Only the first match is marked. areEqual is a null-safe equals, and marking adds the
        // check icon plus the highlighted background.
        if(Intrinsics.areEqual(selectedPriority, getContext().getString(R.string.low))){
            lowTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
            lowTextView.setBackgroundColor(getContext().getColor(R.color.colorF5));
        } else if(Intrinsics.areEqual(selectedPriority, getContext().getString(R.string.medium))){
            mediumTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
            mediumTextView.setBackgroundColor(getContext().getColor(R.color.colorF5));
        } else if(Intrinsics.areEqual(selectedPriority, getContext().getString(R.string.high))){
            highTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
            highTextView.setBackgroundColor(getContext().getColor(R.color.colorF5));
        } else if(Intrinsics.areEqual(selectedPriority,  getContext().getString(R.string.critical))){
            criTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
            criTextView.setBackgroundColor(getContext().getColor(R.color.colorF5));
        }

    }

}
