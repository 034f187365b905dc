/*
 * Lists a device's PoE schedules in a bottom sheet and reports the user's pick through the event
 * bus. show binds the views, registers on the bus, builds the adapter on first show and marks
 * selectedPosition. It then shows the add entry only while the list is short enough and the
 * templates are not all used. Tapping a row posts a ValueHolder2 carrying the row position and
 * closes the sheet. Tapping the add entry opens PoeScheduleAddDlg with the same activity, device
 * and list, then closes this sheet. dismiss unbinds and unregisters only when a binding exists.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.PoeScheduleListAdapter;
import com.telvetor.nebula.model.PoeScheduleInfo;
import com.telvetor.nebula.view.BottomSheetListView;

import app.util.DebugLog;
import app.util.ScheduleTemplates;

import java.util.List;

import app.nebula.callbacks.ValueHolder2;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class PoeScheduleListDlg extends BottomSheetDialog {
    /**
     * Created on the first show and kept, so showing the same sheet again reuses it with the same
     * list.
     */
    public PoeScheduleListAdapter adapter;
    public Unbinder binder;
    public final Context context;
    public final String deviceId;
    public final FragmentActivity activity;
    /**
     * Passed to the adapter's setSelectedPosition on every show; it is final, so each show marks
     * the same row.
     */
    public final int selectedPosition;
    /**
     * The same reference is handed to the adapter and to PoeScheduleAddDlg; this class never
     * copies it.
     */
    public final List<PoeScheduleInfo> scheduleList;
    public final String tag;

    @BindView(R.id.addScheduleBtn)
    public TextView addScheduleBtn;

    @BindView(R.id.addScheduleLine)
    public TextView addScheduleLine;

    @BindView(R.id.scheduleListView)
    public BottomSheetListView scheduleListView;

    public PoeScheduleListDlg(Context context, FragmentActivity activity, String deviceId, List<PoeScheduleInfo> poeScheduleList, int position) {
        super(context, R.style.AppBottomSheetDialogTheme);
        // context, deviceId and the list must be non-null; activity and position are not checked.
        Intrinsics.checkNotNullParameter(context, "mCtx");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(poeScheduleList, "poeScheduleList");
        this.context = context;
        this.activity = activity;
        this.deviceId = deviceId;
        this.scheduleList = poeScheduleList;
        this.selectedPosition = position;
        this.tag = "PoeScheduleListDlg";
    }

    @Override
    public final void dismiss() {
        // binder is cleared after unbinding, so a second dismiss, or one before show, skips
        // unbinding and unregistering instead of throwing.
        super.dismiss();
        Unbinder unbinder = this.binder;
        if (unbinder != null) {
            unbinder.unbind();
            this.binder = null;
            EventBusHolder.bus.unregister(this);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before show binds the views or after
     * dismiss clears them.
     */
    public final TextView getAddScheduleLine() {
        TextView textView = this.addScheduleLine;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addScheduleLine");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_poe_schedule_list);
        // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at its peek height; the
        // window is then stretched to MATCH_PARENT (-1) both ways.
        getBehavior().setState(4);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    /**
     * position is the adapter row index; subscribers receive it wrapped in ValueHolder2, and the
     * dismiss that follows the post unregisters this dialog from the bus.
     */
    @OnItemClick
    public final void onItem(int position) {
        String tag = this.tag;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        DebugLog.debug(tag, "click = " + position);
        EventBusHolder.bus.post(new ValueHolder2(position));
        dismiss();
    }

    @Override
    public final void show() {
        super.show();
        // Bound on each show, after super.show has run onCreate and set the content view; dismiss
        // releases the binding again.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.binder = unbinder;
        EventBusHolder.bus.register(this);
        // The guard keeps one adapter across repeated show calls.
        if (this.adapter == null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            List<PoeScheduleInfo> list = this.scheduleList;
            this.adapter = new PoeScheduleListAdapter(context, list);
        }
        PoeScheduleListAdapter poeScheduleListAdapter = this.adapter;
        // After the block above the adapter is never null here.
        if (poeScheduleListAdapter != null) {
            poeScheduleListAdapter.setSelectedPosition(this.selectedPosition);
        }
        BottomSheetListView bottomSheetListView = this.scheduleListView;
        if (bottomSheetListView != null) {
            bottomSheetListView.setAdapter(poeScheduleListAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scheduleListView");
            throw null;
        }
        // The add entry is shown only while the list, whose first entry is the "unscheduled"
        // placeholder, holds fewer than 6 entries (at most 4 schedules, so a 5th can be added) and
        // the templates are not full.
        int visibility;
        // 0 is VISIBLE and 8 is GONE.
        if (this.scheduleList.size() < 6 && !ScheduleTemplates.coversAllTemplates(this.scheduleList)) {
            // Example: a 3-entry list gets here only when coversAllTemplates returns false; a
            // 6-entry list always takes the else branch.
            visibility = 0;
        } else {
            visibility = 8;
        }
        // The button and its separator line share one visibility, so they appear and vanish
        // together.
        TextView textView = this.addScheduleBtn;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addScheduleBtn");
            throw null;
        }
        textView.setVisibility(visibility);
        getAddScheduleLine().setVisibility(visibility);
    }

    /**
     * Shows PoeScheduleAddDlg with this sheet's activity, context, device id and list, then closes
     * this sheet so that only the add dialog remains.
     */
    @OnClick
    public final void showAddSchedulePage() {
        new PoeScheduleAddDlg(this.activity, this.context, this.deviceId, this.scheduleList, null, null, true, 16, null).show();
        dismiss();
    }
}
