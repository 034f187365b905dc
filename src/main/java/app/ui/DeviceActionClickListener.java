/*
 * Posts a ChildPositionEvent with the stored group and child positions to the shared event bus
 * each time the attached view is clicked.
 */
package app.ui;

import android.view.View;

import app.nebula.callbacks.ChildPositionEvent;
import app.nebula.callbacks.EventBusHolder;

/**
 ** 點擊事件
 */
public final class DeviceActionClickListener implements View.OnClickListener {
    public final int row;
    public final int column;

    public DeviceActionClickListener(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.post(new ChildPositionEvent(row, column));
    }
}
