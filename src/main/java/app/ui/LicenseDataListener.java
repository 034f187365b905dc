/*
 * Posts a DeviceIdEvent with the stored LicenseDeviceListData's device id when the view is
 * clicked. Both branches post the same event, so mode 0 and any other mode behave alike. The id is
 * read at click time, not at construction.
 */
package app.ui;

import android.view.View;

import com.telvetor.nebula.adapter.LicenseDeviceSelectAdapter;
import com.telvetor.nebula.model.LicenseDeviceListData;

import app.nebula.callbacks.DeviceIdEvent;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseDataListener implements View.OnClickListener {
    public final int mode;
    public final LicenseDeviceListData data;

    /**
     * i10 selects the branch, and the data object is kept by reference.
     */
    public LicenseDataListener(LicenseDeviceListData licenseDeviceListData, int i10) {
        this.mode = i10;
        this.data = licenseDeviceListData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LicenseDeviceListData licenseDeviceListData = this.data;
                Intrinsics.checkNotNullParameter(licenseDeviceListData, "$data");
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new DeviceIdEvent(licenseDeviceListData.getDeviceId()));
                return;
            default:
                LicenseDeviceListData licenseDeviceListData2 = this.data;
                int i10 = LicenseDeviceSelectAdapter.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(licenseDeviceListData2, "$data");
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new DeviceIdEvent(licenseDeviceListData2.getDeviceId()));
                return;
        }
    }
}
