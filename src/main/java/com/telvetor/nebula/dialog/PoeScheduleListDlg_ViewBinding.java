/*
 * Connects PoeScheduleListDlg to its add button, separator line and schedule list. Clicks on the
 * add button go to showAddSchedulePage, and row taps go to onItem with the row position. unbind
 * nulls the three fields, removes both listeners and throws if the binding was already cleared.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;
import com.telvetor.nebula.view.BottomSheetListView;

public final class PoeScheduleListDlg_ViewBinding implements Unbinder {
    public PoeScheduleListDlg target;
    public View addScheduleBtnView;
    /**
     * Kept as a plain View and cast to AdapterView whenever the item click listener is set or
     * cleared.
     */
    public View scheduleListViewRef;

    public PoeScheduleListDlg_ViewBinding(PoeScheduleListDlg dlg) {
        // Searches the decor view, so the sheet's content view must already be set or the required
        // lookups throw.
        this(dlg, dlg.getWindow().getDecorView());
    }

    public PoeScheduleListDlg_ViewBinding(PoeScheduleListDlg target, View view) {
        this.target = target;
        target.addScheduleLine = Utils.castView(Utils.findRequiredView(view, R.id.addScheduleLine, "field 'addScheduleLine'"),
                R.id.addScheduleLine, "field 'addScheduleLine'", TextView.class);
        View addScheduleBtnView = Utils.findRequiredView(view, R.id.addScheduleBtn,
                "field 'addScheduleBtn' and method 'showAddSchedulePage'");
        target.addScheduleBtn = Utils.castView(addScheduleBtnView,
                R.id.addScheduleBtn, "field 'addScheduleBtn'", TextView.class);
        this.addScheduleBtnView = addScheduleBtnView;
        // The debouncing listener ignores repeat taps until the main thread re-enables it, so one
        // quick double tap opens a single add dialog.
        addScheduleBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.showAddSchedulePage();
            }
        });
        View scheduleListViewRef = Utils.findRequiredView(view, R.id.scheduleListView, "field 'scheduleListView' and method 'onItem'");
        target.scheduleListView = Utils.castView(scheduleListViewRef, R.id.scheduleListView, "field 'scheduleListView'",
                BottomSheetListView.class);
        this.scheduleListViewRef = scheduleListViewRef;
        ((AdapterView) scheduleListViewRef).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is forwarded; the parent, row view and id are dropped, and
                // unlike the button this listener does no debouncing.
                target.onItem(position);
            }
        });
    }

    @Override
    public final void unbind() {
        PoeScheduleListDlg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind hit the IllegalStateException above.
        this.target = null;
        target.addScheduleLine = null;
        target.addScheduleBtn = null;
        target.scheduleListView = null;

        // Both listeners capture target, so removing them keeps the views from holding the dialog.
        addScheduleBtnView.setOnClickListener(null);
        addScheduleBtnView = null;
        ((AdapterView) scheduleListViewRef).setOnItemClickListener(null);
        scheduleListViewRef = null;
    }
}
