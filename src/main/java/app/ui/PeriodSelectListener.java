/*
 * Posts the stored position on the shared event bus when clicked. It is wrapped as an IndexHolder
 * for mode 1, and as a CountHolder for mode 0 or any other mode.
 */
package app.ui;

import android.view.View;

import com.telvetor.nebula.adapter.SelectPeriodAdapter;
import com.telvetor.nebula.adapter.WifiAdapter;

import app.nebula.callbacks.CountHolder;
import app.nebula.callbacks.EventBusHolder;
import app.obdenia.IndexHolder;

public final class PeriodSelectListener implements View.OnClickListener {
    public final int mode;
    public final int position;

    /**
     * i10 is stored as the position and i11 as the mode.
     */
    public PeriodSelectListener(int i10, int i11) {
        this.mode = i11;
        this.position = i10;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i10 = this.position;
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new CountHolder(i10));
                return;
            case 1:
                int i11 = this.position;
                int i12 = SelectPeriodAdapter.DEFAULT_POSITION;
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new IndexHolder(i11));
                return;
            default:
                int i13 = this.position;
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new CountHolder(i13));
                return;
        }
    }
}
