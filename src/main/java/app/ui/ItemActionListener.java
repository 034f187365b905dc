/*
 * One click handler serves three license list adapters, chosen by mode. Mode 0 posts the clicked
 * license from a LicenseUnassignedAdapter as an AssignLicenseHolder. Mode 1 logs and posts a
 * LicenseDeleteEvent with the position from a ScannedLicenseAdapter. Any other value posts a
 * CountHolder for a SelectLicenseAdapter row. The adapter passed in must match the mode, because
 * each branch casts it to its own type.
 */
package app.ui;

import android.view.View;
import android.widget.BaseAdapter;

import com.telvetor.nebula.adapter.LicenseUnassignedAdapter;
import com.telvetor.nebula.adapter.ScannedLicenseAdapter;
import com.telvetor.nebula.adapter.SelectLicenseAdapter;

import app.nebula.callbacks.AssignLicenseHolder;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LicenseDeleteEvent;
import app.obdenia.CountHolder;
import app.util.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionListener implements View.OnClickListener {
    public final int mode;
    public final BaseAdapter adapter;
    public final int position;

    /**
     * i10 is stored as the row position and i11 as the mode selector.
     */
    public ItemActionListener(BaseAdapter baseAdapter, int i10, int i11) {
        this.mode = i11;
        this.adapter = baseAdapter;
        this.position = i10;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LicenseUnassignedAdapter licenseUnassignedAdapter = (LicenseUnassignedAdapter) this.adapter;
                int i11 = this.position;
                Intrinsics.checkNotNullParameter(licenseUnassignedAdapter, "this$0");
                EventBusHolder.INSTANCE.getClass();
                // The license is read from the adapter's list at click time, so it reflects the
                // list then, not when this listener was built.
                EventBusHolder.bus.post(new AssignLicenseHolder(licenseUnassignedAdapter.getLicenseList().get(i11)));
                return;
            case 1:
                ScannedLicenseAdapter scannedLicenseAdapter = (ScannedLicenseAdapter) this.adapter;
                int i12 = this.position;
                int i13 = ScannedLicenseAdapter.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(scannedLicenseAdapter, "this$0");
                DebugLog debugLog = DebugLog.instance;
                String str = scannedLicenseAdapter.getLogTag();
                Intrinsics.checkNotNullExpressionValue(str, "TAG");
                debugLog.getClass();
                DebugLog.debug(str, "holder.deleteIcon.setOnClickListener = " + i12);
                EventBusHolder.INSTANCE.getClass();
                // Only the position is posted, not the license it refers to.
                EventBusHolder.bus.post(new LicenseDeleteEvent(i12));
                return;
            default:
                SelectLicenseAdapter selectLicenseAdapter = (SelectLicenseAdapter) this.adapter;
                int i14 = this.position;
                int i15 = SelectLicenseAdapter.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(selectLicenseAdapter, "this$0");
                // Grayed-out licenses swallow the click and post nothing.
                if (!selectLicenseAdapter.licenses.get(i14).isGrayOut()) {
                    EventBusHolder.INSTANCE.getClass();
                    EventBusHolder.bus.post(new CountHolder(i14));
                }
                return;
        }
    }
}
