/*
 * Handles taps on scanned devices in the add-device wizard list and switches each one between
 * selected and unselected. A tap on a selected device clears its flag, refreshes the list, removes
 * the added device with the same MAC and calls onScanFinished on the fragment. A tap on an
 * unselected device starts a loading indicator, then either reports the device as already added or
 * passes it to checkDevice.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import app.util.DebugLog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.WizardAddDeviceFrag;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.DeviceBeirfData;

import java.util.Iterator;
import java.util.Objects;

public final class AddDeviceClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * Fragment whose grouped list, adapter and added-device collection are read and changed on
     * each tap.
     */
    public final WizardAddDeviceFrag addDeviceFrag;

    public AddDeviceClickListener(WizardAddDeviceFrag frag) {
        this.addDeviceFrag = frag;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPos, int childPos, long id) {
        WizardAddDeviceFrag listener = this.addDeviceFrag;
        // The group and child positions index straight into the fragment's grouped list, so that
        // list must match the layout the adapter shows.
        DeviceBeirfData deviceBeirfData = listener.getGroupedList().get(groupPos).get(childPos);
        DebugLog.instance.debug(listener.TAG, "device type = " + deviceBeirfData.getDeviceType());
        DebugLog.instance.debug(listener.TAG, "device id = " + deviceBeirfData.getDeviceId());
        if (deviceBeirfData.isSelected()) {
            deviceBeirfData.setIsSelected(false);
            BaseExpandableListAdapter expandableListAdapter = listener.getAdapter();
            // When the adapter is null, only the data flag changes and the list is not redrawn
            // here.
            if (expandableListAdapter != null) {
                expandableListAdapter.notifyDataSetChanged();
            }
            // Look up the added device with the same MAC so it can be removed again
            AddDeviceInfo selectedDevice = null;
            Iterator iterator = listener.getAddedDevices().iterator();

            while (iterator.hasNext()) {
                AddDeviceInfo device = (AddDeviceInfo) iterator.next();
                if (Objects.equals(device.getMacAddress(), deviceBeirfData.getMacAddress())) {
                    selectedDevice = device;
                    break;
                }
            }

            listener.getAddedDevices().remove(selectedDevice);
            listener.onScanFinished();
            return false;
        } else {
            com.squareup.otto.Bus eventBus = EventBusHolder.bus;
            // Loading starts before the duplicate check, so the duplicate branch below has to post
            // the dismiss itself.
            eventBus.post(new ShowLoadingEvent());
            String deviceSerial = deviceBeirfData.getSerialNumber();
            String deviceMac = deviceBeirfData.getMacAddress();
            String deviceType = deviceBeirfData.getDeviceName();
            if (deviceType == null) {
                deviceType = "";
            }

            // Only the serial number, the MAC and the device name (null becomes empty) come from
            // the tapped entry.
            AddDeviceInfo newDevice = new AddDeviceInfo(deviceSerial, deviceMac, null, null, null, false, deviceType, false, false, false, false, null, null, null, null, 32572, null);
            if (listener.isDeviceAdded(newDevice)) {
                eventBus.post(new DismissLoadingEvent());
                String message = listener.getString(R.string.deviceScanned);
                String tag = listener.TAG;
                eventBus.post(new ScheduleRemovedEvent(message, tag));
            } else {
                listener.checkDevice(newDevice);
            }

            // Both branches return false, so the listener reports the click as not consumed.
            return false;
        }
    }
}
