package app.task2;

import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.dialog.GwIPConflictDlg;
import com.telvetor.nebula.model.Firmware;
import com.telvetor.nebula.model.GwInterfaceConflictData;
import com.telvetor.nebula.model.ScrDeviceInfo;

import java.util.Map;

import app.nebula.callbacks.DeviceHeaderRequest;
import app.nebula.callbacks.EmptyMarker3;
import app.nebula.callbacks.EventBusHolder;

/**
 * Runnable whose kind selects the work; target, payload and extra are cast to the types that
 * branch expects.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DeferredTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {

        switch (this.kind) {

            case 2: {
                DeviceDetailFrag value = (DeviceDetailFrag) this.target;
                Map infoMap = (Map) this.payload;
                String extra = (String) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extra, "$key");
                ScrDeviceInfo deviceInfo = (ScrDeviceInfo) infoMap.get(extra);
                String text = "";
                Firmware.FirmwareStatus status;
                // A missing device or missing status both show as an empty string, never null.
                if (deviceInfo != null && deviceInfo.getFirmware() != null && (status = deviceInfo.getFirmware().getStatus()) != null) {
                    text = status.name();
                }

                DeviceDetailFrag.Companion companion = DeviceDetailFrag.Companion;

                value.setFirmwareStatus(text);
                break;
            }

            default: {

                GwInterfaceConflictData value = (GwInterfaceConflictData) this.target;
                MainActivity activity = (MainActivity) this.payload;
                DeviceHeaderRequest event = (DeviceHeaderRequest) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "$event");
                if (value.isConflict()) {
                    // The dialog opens only if the key is still current, so a reply for a device
                    // no longer shown is ignored.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(activity.nowFragCtxName, event.requestClassName)) {
                        new GwIPConflictDlg(activity, activity, event.deviceId, value.getConflictInterfaceName()).show();
                    }
                } else {
                    // With no conflict an empty marker event is posted on the bus instead of
                    // showing a dialog.
                    EventBusHolder.INSTANCE.getClass();
                    EventBusHolder.bus.post(new EmptyMarker3());
                }
                break;
            }
        }
    }
}
