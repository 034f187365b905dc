/*
 * Handles clicks for three different views, chosen by mode, with the two stored objects cast
 * differently in each branch. Mode 0 opens a DeviceInfoDlg with the Quotations row's name, model,
 * serial number and MAC address. Mode 1 marks a widget.LicenseTabView selected and posts a
 * SelectedItemHolder with its key. Any other mode marks the clicked view selected and posts a
 * TabLabel with the position string and an app.portmap.view.LicenseTabView.
 */
package app.ui;

import android.view.View;

import com.telvetor.nebula.adapter.OrderItemsAdapter;
import com.telvetor.nebula.dialog.DeviceInfoDlg;
import com.telvetor.nebula.model.Quotations;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.SelectedItemHolder;
import app.nebula.callbacks.TabLabel;
import app.portmap.view.LicenseTabView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * The argument order depends on the mode. Mode 0 takes an OrderItemsAdapter then a Quotations,
     * and mode 1 takes the tab view then its key. Other modes take the position string then the
     * tab view.
     */
    public SelectionClickListener(int i10, Object obj, Object obj2) {
        this.mode = i10;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OrderItemsAdapter adapter = (OrderItemsAdapter) this.first;
                Quotations data = (Quotations) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                new DeviceInfoDlg(adapter.getMCtx(), data.getDeviceName(), data.getModelName(), data.getSerialNumber(), data.getMacAddress()).show();
                return;
            case 1:
                widget.LicenseTabView icon = (widget.LicenseTabView) this.first;
                String position = (String) this.second;
                int i10 = widget.LicenseTabView.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(icon, "this$0");
                Intrinsics.checkNotNullParameter(position, "$key");
                // Selection is set before posting, so the tab is already selected whenever the
                // event is handled.
                icon.setSelected(true);
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new SelectedItemHolder(position, icon));
                return;
            default:
                String position2 = (String) this.first;
                LicenseTabView tabView = (LicenseTabView) this.second;
                int i11 = LicenseTabView.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(position2, "$position");
                Intrinsics.checkNotNullParameter(tabView, "this$0");
                // In this branch the clicked view is marked selected, not the stored tab view.
                view.setSelected(true);
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new TabLabel(position2, tabView));
                return;
        }
    }
}
