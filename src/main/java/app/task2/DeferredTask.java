package app.task2;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.dialog.GwIPConflictDlg;
import com.telvetor.nebula.model.GwInterfaceConflictData;
import com.telvetor.nebula.model.ScrDeviceInfo;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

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

            case 0: {
                ((e2_2) this.target).b((a0.h1_2) this.extra, (r0.b_2.a_2) this.payload);
                break;
            }
            case 1: {

                EmojiCompatInitializer.b_2 loader = (EmojiCompatInitializer.b_2) this.target;
                androidx.emoji2.text.f_2.h_2 callback = (androidx.emoji2.text.f_2.h_2) this.payload;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                loader.getClass();
                try {
                    androidx.emoji2.text.f_2.c_2 config = androidx.emoji2.text.c_2.a(loader.a);
                    if (config != null) {
                        androidx.emoji2.text.k_2.b_2 fontLoader = (androidx.emoji2.text.k_2.b_2) config.a;
                        // The executor is stored under fontLoader.d so loading threads see it
                        // before the load begins.
                        synchronized (fontLoader.d) {
                            fontLoader.f = executor;
                        }
                        config.a.a(new androidx.emoji2.text.g_2(callback, executor));
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable error) {
                    callback.a(error);
                    executor.shutdown();
                }
                break;
            }
            case 2: {
                DeviceDetailFrag value = (DeviceDetailFrag) this.target;
                Map infoMap = (Map) this.payload;
                String extra = (String) this.extra;
                yb.g_2.f(value, "this$0");
                yb.g_2.f(extra, "$key");
                ScrDeviceInfo deviceInfo = (ScrDeviceInfo) infoMap.get(extra);
                String text = "";
                // A missing device or missing status both show as an empty string, never null.
                if (deviceInfo == null || (text = deviceInfo.getFirmwareStatus()) == null) {
                    text = "";
                }

                DeviceDetailFrag.Companion companion = DeviceDetailFrag.Companion;

                value.setFirmwareStatus(text);
                break;
            }

            default: {

                GwInterfaceConflictData value = (GwInterfaceConflictData) this.target;
                MainActivity activity = (MainActivity) this.payload;
                DeviceHeaderRequest event = (DeviceHeaderRequest) this.extra;
                yb.g_2.f(activity, "this$0");
                yb.g_2.f(event, "$event");
                if (value.hasConflict()) {
                    // The dialog opens only if the key is still current, so a reply for a device
                    // no longer shown is ignored.
                    if (yb.g_2.a(activity.currentKey, event.key)) {
                        new GwIPConflictDlg(activity, activity, event.target, value.getDetails()).show();
                    }
                } else {
                    // With no conflict an empty marker event is posted on the bus instead of
                    // showing a dialog.
                    EventBusHolder.INSTANCE.getClass();
                    EventBusHolder.BUS.c(new EmptyMarker3());
                }
                break;
            }
        }
    }
}
