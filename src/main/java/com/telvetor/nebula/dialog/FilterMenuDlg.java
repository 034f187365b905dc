/*
 * Bottom sheet that marks the current ONLINE, OFFLINE or NONE filter and reports a new choice over
 * the shared event bus. show binds the views, registers with the bus and highlights the row for
 * the filter passed in. A tap posts a FilterSelection and dismisses, and dismiss unbinds and
 * unregisters. Because dismiss unbinds the Unbinder stored by show, show must have run first.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FilterSelection;

public final class FilterMenuDlg extends BottomSheetDialog {
    /**
     * NONE is the value shown on the "any" row.
     */
    public enum FilterType {
        NONE, ONLINE, OFFLINE
    }

    @BindView(R.id.anyTextView)
    public TextView anyTextView;
    @BindView(R.id.onlineTextView)
    public TextView onlineTextView;
    @BindView(R.id.offlineTextView)
    public TextView offlineTextView;
    /**
     * Filter in effect when the sheet opened. It never changes for the dialog's lifetime and is
     * also the fallback for an unmatched tap.
     */
    public final FilterType filter;
    public Unbinder unbinder;

    public FilterMenuDlg(Context context, FilterType filter) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.filter = filter;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick  ()
    public final void onClick(View view) {
        // mask 2: the boolean argument takes its default value
        EventBusHolder.bus.post(new FilterSelection(
                switch (view.getId()) {
                    // Maps the tapped row to a filter: for example, the offline row posts OFFLINE,
                    // while an id outside the three rows reposts the current filter.
                    case R.id.anyTextView -> FilterType.NONE;
                    case R.id.offlineTextView -> FilterType.OFFLINE;
                    case R.id.onlineTextView -> FilterType.ONLINE;
                    default -> filter;
                }, false, 2, null));
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter);
        // Opens collapsed, and the window is sized to match its parent in both directions.
        var behavior = getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        setCancelable(true);
        var window = getWindow();
        if (window != null)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void show() {
        super.show();
        // Binding happens after super.show(), because the content view set in onCreate must exist
        // before views are looked up.
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        // The switch covers all three enum values, so view is never null. The chosen row gets a
        // trailing check icon here and a tinted background below.
        var view = switch (filter) {
            case NONE: {
                anyTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
                yield anyTextView;
            }
            case OFFLINE: {
                offlineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
                yield offlineTextView;
            }
            case ONLINE: {
                onlineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
                yield onlineTextView;
            }
        };
        view.setBackgroundColor(getContext().getColor(R.color.colorF5));
    }
}
