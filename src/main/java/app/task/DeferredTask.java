/*
 * Runnable that carries a kind and up to three captured objects, and on run() performs one of four
 * UI updates. These are a device's configuration status text, posting the site's gateway with a
 * true flag, storing or rendering parsed WAN interface lists, or a gateway IP conflict check.
 * run() casts target, payload and extra to the types its branch expects, so the kind must match
 * the objects passed in. Kotlin null checks at the start of each branch throw when a required
 * captured reference is null.
 */
package app.task;

import com.google.gson.Gson;
import com.telvetor.nebula.ClientsFrag;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.dialog.GwIPConflictDlg;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.Firmware;
import com.telvetor.nebula.model.GwInfoInHome;
import com.telvetor.nebula.model.GwInterfaceConflictData;
import com.telvetor.nebula.model.ScrDeviceInfo;

import java.util.Map;

import org.json.JSONArray;

import app.nebula.callbacks.DeviceHeaderRequest;
import app.nebula.callbacks.EmptyMarker3;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.HomeFlagPair;
import app.nebula.callbacks.ScrAppDataEvent;
import app.nebula.callbacks.WanInterfaceListType;
import app.nebula.callbacks.WanInterfaceListTypeToken;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * kind is the last constructor argument although it is the first field; the argument order is
     * target, payload, extra, kind.
     */
    public DeferredTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {

        // Only kinds 2, 5 and 6 have their own branches; any other kind, including 0, runs the
        // conflict check in default.
        switch (this.kind) {

            case 2: {
                DeviceDetailFrag value = (DeviceDetailFrag) this.target;
                Map infoMap = (Map) this.payload;
                String extra = (String) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extra, "$key");
                // A missing key, a null entry or a null status all leave text as "", so
                // updateConfigStatus always receives a non-null string.
                ScrDeviceInfo deviceInfo = (ScrDeviceInfo) infoMap.get(extra);
                String text = "";
                String status;
                if (deviceInfo != null && (status = deviceInfo.getConfigurationStatus()) != null) {
                    text = status;
                }

                DeviceDetailFrag.Companion companion = DeviceDetailFrag.Companion;

                value.updateConfigStatus(text);
                break;
            }

            case 5: {
                DeviceDetailInfo info = (DeviceDetailInfo) this.target;
                ClientsFrag frag = (ClientsFrag) this.payload;
                GwInfoInHome home = (GwInfoInHome) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frag, "this$0");
                // The gateway found for the site goes to the clients page; an SCR gateway's
                // application usage is asked for, its reply completing the page's loads.
                DeviceCommonInfo commonInfo = info.getCommonInfo();
                if (commonInfo != null && commonInfo.getDeviceType() == DeviceCommonInfo.DeviceType.SCR) {
                    EventBusHolder.bus.post(new ScrAppDataEvent());
                } else {
                    // Any other gateway has no usage reply to wait for, as with no gateway.
                    frag.expectedLoads = 2;
                }
                // Posted on both paths, and only after expectedLoads is set on the non-SCR path,
                // so that count is in place before the event goes out.
                EventBusHolder.bus.post(new HomeFlagPair(home, true));
                break;
            }

            case 6: {
                DeviceDetailFrag frag = (DeviceDetailFrag) this.target;
                DeviceCommonInfo.DeviceType type = (DeviceCommonInfo.DeviceType) this.payload;
                JSONArray interfaces = (JSONArray) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frag, "this$0");
                // The raw interfaces array is parsed here, on the UI thread: a GW flex keeps its
                // own interface shape (read by the connection test), the others are also shown.
                if (type == DeviceCommonInfo.DeviceType.GW_FLX) {
                    // interfaces.toString() re-serialises the JSONArray for Gson; a malformed
                    // element makes fromJson throw on this thread before any field is replaced.
                    frag.wanGwFlexInterfaces = new Gson().fromJson(interfaces.toString(), new WanInterfaceListType().getType());
                } else {
                    frag.wanInterfaces = new Gson().fromJson(interfaces.toString(), new WanInterfaceListTypeToken().getType());
                    frag.renderWanInterfaces(frag.wanInterfaces, true);
                }
                break;
            }

            default: {

                GwInterfaceConflictData value = (GwInterfaceConflictData) this.target;
                MainActivity activity = (MainActivity) this.payload;
                DeviceHeaderRequest event = (DeviceHeaderRequest) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "$event");
                // There are three outcomes. A conflict while the activity is still on the
                // requesting fragment shows the dialog, and a conflict elsewhere does nothing. No
                // conflict posts EmptyMarker3 whatever screen is current.
                if (value.isConflict()) {
                    // areEqual tolerates nulls, so a null nowFragCtxName matches only a null
                    // requestClassName.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(activity.nowFragCtxName, event.requestClassName)) {
                        new GwIPConflictDlg(activity, activity, event.deviceId, value.getConflictInterfaceName()).show();
                    }
                } else {
                    EventBusHolder.INSTANCE.getClass();
                    EventBusHolder.bus.post(new EmptyMarker3());
                }
                break;
            }
        }
    }
}
