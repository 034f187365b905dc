/*
 * Shows a bottom-sheet list for choosing one value of a switch-port setting and reports the choice
 * over the shared event bus. The constructor only stores the starting selection, the setting kind
 * and the speed options. show() binds the views, registers on the bus and fills the list for that
 * kind, so the views exist only after show(). A tap reaches onItem through the view binding, which
 * marks the row, posts a PortMenuEntry with the kind and the tapped row's link id, and dismisses.
 * dismiss() then unbinds the views and unregisters from the bus.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.SwPortSettingMenuAdapter;
import com.telvetor.nebula.model.SwitchPortLink;

import java.util.ArrayList;
import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.PortMenuEntry;

public final class SwPortSettingMenuDlg extends BottomSheetDialog {

    public SwPortSettingMenuAdapter adapter;
    public Unbinder unbinder;
    @BindView(R.id.titleName)
    public TextView titleNameText;
    @BindView(R.id.orgListView)
    public ListView listView;

    public int selectedPosition;
    public MenuType menuType;
    /**
     * Used only for SPEED; every other kind builds its own two-row list.
     */
    public List<SwitchPortLink> portLinks;

    public enum MenuType {
        PORT_STATUS, POE_STATUS, LLDP, SPEED, TYPE, FLOW_CONTROL
    }

    public SwPortSettingMenuDlg(Context context, int selectedPosition,
                                MenuType menuType, List<SwitchPortLink> portLinks) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.selectedPosition = selectedPosition;
        this.menuType = menuType;
        this.portLinks = portLinks;
    }

    /**
     * 資源釋放
     */
    @Override
    public final void dismiss() {
        // Requires show() to have run first, because unbinder is only assigned there.
        super.dismiss();
        unbinder.unbind();

        EventBusHolder.bus.unregister(this);
    }

    @OnItemClick
    public final void onItem(int position) {
        // The row is marked and redrawn before the post, so it shows as picked while the sheet
        // closes.
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // With no adapter or no rows there is nothing to report, so the sheet closes without
        // posting.
        if ((adapter != null ? adapter.getLinks() : null) == null || adapter.getLinks().isEmpty()) {
            dismiss();
            return;
        }
        // The id comes from the list built in show(); for example, tapping position 1 in the
        // POE_STATUS menu posts POE_STATUS with the id of the row built from "false" and the
        // disabled label.
        EventBusHolder.bus.post(new PortMenuEntry(menuType, adapter.getLinks().get(position).getLinkId()));

        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_org_list);

        // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at its collapsed height.
        getBehavior().setState(4);

        setCancelable(true);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void show() {
        // super.show() runs onCreate on the first show, which sets the content view; binding
        // before it would find no views.
        super.show();

        unbinder = ButterKnife.bind(this);

        EventBusHolder.bus.register(this);

        // A new list is built on each show, so reopening does not repeat rows.
        List<SwitchPortLink> items = new ArrayList<>();

        switch (menuType) {
            case POE_STATUS: {
                // PoE Status
                titleNameText.setText(R.string.selectPoeStatus);
                // Toggle kinds share one order, with the enabled row at index 0 and the disabled
                // row at index 1, and selectedPosition must follow that order.
                items.add(new SwitchPortLink("true", getContext().getString(R.string.enabled), 0));
                items.add(new SwitchPortLink("false", getContext().getString(R.string.disabled), 0));
            } break;
            case LLDP: {
                // LLDP
                titleNameText.setText(R.string.selectLldp);
                items.add(new SwitchPortLink("true", getContext().getString(R.string.enabled), 0));
                items.add(new SwitchPortLink("false", getContext().getString(R.string.disabled), 0));
            } break;
            case SPEED: {
                // Port Speed
                titleNameText.setText(R.string.selectSpeed);
                // SPEED copies the caller's list, so portLinks must be non-null for this kind.
                items.addAll(portLinks);
            } break;
            case TYPE: {
                // Port Type
                titleNameText.setText(R.string.selectType);
                // For TYPE, index 0 is trunk and index 1 is access.
                items.add(new SwitchPortLink("true", getContext().getString(R.string.trunk), 0));
                items.add(new SwitchPortLink("false", getContext().getString(R.string.access), 0));
            } break;
            case FLOW_CONTROL: {
                // Flow Control
                titleNameText.setText(R.string.selectFlowControl);
                items.add(new SwitchPortLink("true", getContext().getString(R.string.enabled), 0));
                items.add(new SwitchPortLink("false", getContext().getString(R.string.disabled), 0));
            } break;
            case PORT_STATUS: {
                // Port Status
                titleNameText.setText(R.string.selectPortStatus);
                items.add(new SwitchPortLink("true", getContext().getString(R.string.enabled), 0));
                items.add(new SwitchPortLink("false", getContext().getString(R.string.disabled), 0));
            } break;
        }

        adapter = new SwPortSettingMenuAdapter(items, selectedPosition);
        listView.setAdapter(adapter);
    }
}
