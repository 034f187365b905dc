/*
 * Bottom sheet that lets the user pick a yearly or monthly license term and reports the choice,
 * with the quantity given at construction, over the shared event bus. show binds the views through
 * ButterKnife, registers on the bus, labels the two rows and marks the current term. A tap posts a
 * PeriodSelection and dismisses; dismiss undoes the binding and the bus registration, so show must
 * have run first to create the unbinder.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.obdenia.PeriodSelection;
import app.nebula.callbacks.EventBusHolder;
import app.util.LicenseUtil;

public final class LicensePeriodDlg extends com.google.android.material.bottomsheet.BottomSheetDialog {

    /**
     * The term marked with the check icon when the sheet is shown; tapping a row posts a new term
     * but does not change this field.
     */
    public final LicenseUtil.LicenseTerm selectPeriod;
    /**
     * Passed through unchanged in every PeriodSelection posted.
     */
    public final int quantity;
    public Unbinder unbinder;

    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    @BindView(R.id.statusTextView)
    public TextView statusTextView;
    @BindView(R.id.title)
    public TextView title;

    public LicensePeriodDlg(Context context, LicenseUtil.LicenseTerm period, int quantity) {
        super(context, R.style.AppBottomSheetDialogTheme);
        selectPeriod = period;
        this.quantity = quantity;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.nameTextView, R.id.statusTextView})
    public void onClick(View view) {
        // Any view other than the status row maps to YEAR, so with the two bound rows the monthly
        // row posts MONTH and the yearly row posts YEAR.
        LicenseUtil.LicenseTerm _period =
                view.getId() == R.id.statusTextView ? LicenseUtil.LicenseTerm.MONTH : LicenseUtil.LicenseTerm.YEAR;

        EventBusHolder.bus.post(new PeriodSelection(_period, quantity));

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sort);
        getBehavior().setState(4);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void show() {
        super.show();

        // Binding comes after super.show because the dialog's onCreate, which sets the content
        // view, runs inside show the first time.
        unbinder = ButterKnife.bind(this);

        EventBusHolder.bus.register(this);

        // The shared layout's name row is relabeled yearly and its status row monthly, matching
        // the term mapping in onClick.
        title.setText(R.string.selectPeriod);
        nameTextView.setText(R.string.yearly);
        statusTextView.setText(R.string.monthly);

        View _selectView = null;

        switch (selectPeriod) {
            case YEAR:
                nameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
                _selectView = nameTextView;
                break;
            case MONTH:
                statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
                _selectView = statusTextView;
                break;
        }

        // For a term other than YEAR or MONTH, neither row gets the icon or the highlighted
        // background.
        if (_selectView != null) _selectView.setBackgroundColor(getContext().getColor(R.color.colorF5));
    }
}
