/*
 * Presents the PoE schedule templates as a bottom sheet list, highlights the entry at
 * selectedIndex and reports a pick through the event bus. show() binds the views, registers on the
 * bus and attaches a new adapter over displayList. A tap on an entry that is not grayed out posts
 * a SlotHolder with its position and closes the sheet. dismiss() unbinds and unregisters, so it
 * relies on show() having run first.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.SSIDScheduleAdapter;
import com.telvetor.nebula.model.SSIDTemplateData;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.SlotHolder;

import app.util.DebugLog;

import java.util.List;

public final class PoeScheduleTemplateDlg extends BottomSheetDialog {

    @BindView(R.id.titleName) public TextView titleNameText;
    @BindView(R.id.orgListView) public ListView listView;

    public final String tag = "PoeScheduleTemplateDlg";
    /**
     * Passed to the adapter as the preselected row; it is not checked against displayList's size
     * here.
     */
    public final int selectedIndex;
    public final List<SSIDTemplateData> displayList;
    public Unbinder unbinder;

    public PoeScheduleTemplateDlg(Context context, List<SSIDTemplateData> displayList, int selectedIndex) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.displayList = displayList;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void dismiss() {
        // The sheet is cancelable, and a back press or outside tap cancels through dismiss, so
        // those paths also release the bindings and the bus registration.
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_org_list);

        // Opens fully expanded instead of at the peek height.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            // Stretches the dialog window over the full width and height, when a window exists.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @OnItemClick(R.id.orgListView)
    public void onItem(int position) {
        DebugLog.instance.debug(tag, "click = "+position);
        // Grayed-out templates are ignored and the sheet stays open; tapping an enabled row 2
        // posts SlotHolder(2) before closing.
        if (!displayList.get(position).isGrayOut()) {
            EventBusHolder.bus.post(new SlotHolder(position));
            dismiss();
        }
    }

    @Override
    public void show() {
        // Binding follows super.show(), which has created the content view the binding searches.
        super.show();
        unbinder = ButterKnife.bind(PoeScheduleTemplateDlg.this);
        EventBusHolder.bus.register(this);

        titleNameText.setText(R.string.poeSchedule);

        // The adapter reads displayList directly, so row positions match the indices onItem looks
        // up in the same list.
        SSIDScheduleAdapter adapter = new SSIDScheduleAdapter(getContext(), displayList);
        adapter.setSelectedPosition(selectedIndex);
        listView.setAdapter(adapter);
    }
}
