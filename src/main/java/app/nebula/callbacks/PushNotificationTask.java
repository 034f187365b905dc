/*
 * Runnable that performs one of two PushNotificationLogFrag actions, chosen by taskId. Task 0
 * collects the fragment's devices whose type equals its deviceType and whose firmware status
 * passes DeviceTypes.needsUpgrade. It then posts on the shared bus either a FragmentEvent carrying
 * a new FwUpgradeNowFrag for those devices, or an empty event if none qualify. Any other id
 * refreshes the fragment's view, but only when it has no pending requests.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.FwUpgradeNowFrag;
import com.telvetor.nebula.PushNotificationLogFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.Firmware;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;
import app.util.DeviceTypes;

public final class PushNotificationTask implements Runnable {
    public final int taskId;
    public final PushNotificationLogFrag frag;

    public PushNotificationTask(PushNotificationLogFrag pushNotificationLogFrag, int i) {
        this.taskId = i;
        this.frag = pushNotificationLogFrag;
    }

    @Override
    public final void run() {
        // Every id other than 0 takes the default branch.
        switch (this.taskId) {
            case 0:
                PushNotificationLogFrag pushNotificationLogFrag = this.frag;
                int i = PushNotificationLogFrag.ZERO_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushNotificationLogFrag, "this$0");
                ArrayList arrayList = new ArrayList();
                List<DeviceDetailInfo> list = pushNotificationLogFrag.devices;
                // A null device list produces an empty selection and therefore the empty event.
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        DeviceCommonInfo commonInfo = ((DeviceDetailInfo) list.get(i2)).getCommonInfo();
                        Firmware.FirmwareStatus firmwareStatus = null;
                        // A device with no common info is compared as a null type, which matches
                        // only if the fragment's deviceType is also null.
                        if ((commonInfo != null ? commonInfo.getDeviceType() : null) == pushNotificationLogFrag.deviceType) {
                            DeviceTypes instance = DeviceTypes.INSTANCE;
                            Firmware firmware = ((DeviceDetailInfo) list.get(i2)).getFirmware();
                            // A device without firmware passes a null status to needsUpgrade.
                            if (firmware != null) {
                                firmwareStatus = firmware.getStatus();
                            }
                            instance.getClass();
                            if (DeviceTypes.needsUpgrade(firmwareStatus)) {
                                arrayList.add(list.get(i2));
                            }
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    FwUpgradeNowFrag.Companion companion = FwUpgradeNowFrag.Companion;
                    DeviceCommonInfo.DeviceType deviceType = pushNotificationLogFrag.deviceType;
                    companion.getClass();
                    // The upgrade page receives only the filtered devices, in their original
                    // order.
                    FwUpgradeNowFrag upgradeFrag = FwUpgradeNowFrag.Companion.newInstance(arrayList, deviceType);
                    EventBusHolder.INSTANCE.getClass();
                    EventBusHolder.bus.post(new FragmentEvent(upgradeFrag, true));
                } else {
                    EventBusHolder.INSTANCE.getClass();
                    StringUtils.postEmptyEvent(EventBusHolder.bus);
                }
                return;
            default:
                PushNotificationLogFrag pushNotificationLogFrag2 = this.frag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushNotificationLogFrag2, "this$0");
                // While any request is still pending, this task does nothing.
                if (pushNotificationLogFrag2.pendingRequests == 0) {
                    pushNotificationLogFrag2.refreshView();
                    return;
                }
                return;
        }
    }
}
