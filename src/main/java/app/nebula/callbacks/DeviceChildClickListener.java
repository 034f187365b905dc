/*
 * Handles taps on child rows of the devices list by opening a screen for the tapped device. It
 * reads the device from the fragment's nested group list by group and child position, logs its
 * name and id, then posts a fragment event on the shared bus. Devices in monitor mode open
 * nothing.
 */
package app.nebula.callbacks;

import android.view.View;
import android.widget.ExpandableListView;

import app.util.DebugLog;

import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.DeviceWaitZTPFrag;
import com.telvetor.nebula.DevicesFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceChildClickListener implements ExpandableListView.OnChildClickListener {
    public final DevicesFrag devicesFrag;

    public DeviceChildClickListener(DevicesFrag devicesFrag) {
        this.devicesFrag = devicesFrag;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The bounds check ignores taps whose positions no longer match the fragment's nested
        // list.
        if (groupPosition < devicesFrag.deviceGroups.size() && childPosition < devicesFrag.deviceGroups.get(groupPosition).size()) {
            DeviceDetailInfo detailInfo = devicesFrag.deviceGroups.get(groupPosition).get(childPosition);
            String deviceModel = detailInfo.getCommonInfo() != null ? detailInfo.getCommonInfo().getDeviceName() : null;

            DebugLog.info(devicesFrag.tag, "device type = " + deviceModel);
            DebugLog.info(devicesFrag.tag, "device id = " + detailInfo.getId());

            if (!detailInfo.isMonitorMode()) {
                // The wait-for-ZTP screen needs all four conditions: common info exists, the type
                // is GW_FLX, the ZTP status is WAITFORZTP, and ztpMethod equals "ZTP_MODE".
                // areEqual also accepts a null ztpMethod without throwing.
                boolean shouldShowZtpScreen = detailInfo.getCommonInfo() != null && detailInfo.getCommonInfo().getDeviceType() == DeviceCommonInfo.DeviceType.GW_FLX && detailInfo.getCommonInfo().getZtpStatus() == DeviceCommonInfo.ZTPStatus.WAITFORZTP && Intrinsics.areEqual(devicesFrag.ztpMethod, "ZTP_MODE");

                if (shouldShowZtpScreen) {
                    DeviceWaitZTPFrag deviceWaitZTPFrag = DeviceWaitZTPFrag.Companion.newInstance(detailInfo);
                    EventBusHolder.bus.post(new FragmentEvent(deviceWaitZTPFrag, true));
                } else {
                    String deviceId = detailInfo.getId();
                    // A null id becomes an empty string, so the detail fragment always gets a
                    // non-null id.
                    if (deviceId == null) deviceId = "";
                    DeviceDetailFrag detailFrag = DeviceDetailFrag.Companion.newInstance(deviceId);
                    EventBusHolder.bus.post(new FragmentEvent(detailFrag, true));
                }
            }
        }

        // Returning false reports the click as not consumed, for every tap.
        return false;
    }
}
