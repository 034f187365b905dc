/*
 * Runnable with two modes that share a DeviceDetailFrag and a Ref holding a map from keys to lists
 * of ApNeighborsData. Any mode other than 0 posts a DeviceDetailTask, built with the same fragment
 * and Ref and code 0, to the UI thread. Mode 0 touches views, so it must run on the UI thread. It
 * takes the first non-empty list, uses that list's first entry as the uplink, and sets
 * frag.canShowNeighbors from whether the remote device id appears in frag.deviceList. It then
 * writes a name / port / uplink line into neighborsText, colored when that flag is set.
 */
package app.nebula.callbacks;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ApNeighborsData;
import com.telvetor.nebula.model.DeviceDetailInfo;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 處理鄰居設備連接資訊的顯示更新（mode 0）。
 *
 * Features:
 * - 更新 uplink 顯示文字
 * - 處理 Switch/Stack 設備的特殊格式
 * - 鄰居設備在裝置清單中時高亮顯示
 * - 支援 Stack 成員的 slot 資訊顯示
 */
public final class NeighborsUpdateTask implements Runnable {

    public final DeviceDetailFrag frag;
    /**
     * When mode 0 runs, element must hold a Map of String keys to Lists of ApNeighborsData, as the
     * casts below require.
     */
    public final Ref.ObjectRef neighbors;
    public final int mode;

    public NeighborsUpdateTask(DeviceDetailFrag deviceDetailFrag, Ref.ObjectRef ref, int n2) {
        this.mode = n2;
        this.frag = deviceDetailFrag;
        this.neighbors = ref;
    }

    @Override
    public final void run() {
        int n = this.mode;
        DeviceDetailFrag f = this.frag;

        switch (n) {
            case 0: {
                /* ------------------- 1) 組出要顯示的文字 ------------------- */
                Map apNeighbors = (Map) neighbors.element;
                if (apNeighbors.isEmpty())              /* 無鄰居資訊直接返回 */
                    return;
                /* (A) 挑第一個有資料的鄰居 */
                Iterator iterator = apNeighbors.keySet().iterator();
                String firstKey;
                Collection vList;
                // Keys whose list is null or empty are skipped; if none qualifies, the method
                // returns before touching the view, and canShowNeighbors keeps its previous value.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    firstKey = (String) iterator.next();
                    vList = (Collection) apNeighbors.get(firstKey);
                } while (vList == null || vList.isEmpty());

                // The flag is reset before the search so a highlight from an earlier run does not
                // carry over when no match is found.
                f.canShowNeighbors = false;

                /* (B) 鄰居的 remote device id 在裝置清單中才允許高亮(canShowNeighbors) */
                List<DeviceDetailInfo> deviceList = f.deviceList;
                // A null deviceList leaves the flag false, so the text is shown without color;
                // only the first entry of the chosen list is compared against each device id.
                if (deviceList != null) {
                    int sz = deviceList.size();
                    for (int i = 0; i < sz; ++i) {
                        List vListTemp = (List) apNeighbors.get(firstKey);
                        if (Intrinsics.areEqual(
                                ((ApNeighborsData) vListTemp.get(0)).getRemoteDeviceId(),
                                deviceList.get(i).getId())) {
                            f.canShowNeighbors = true;
                            break;
                        }
                    }
                }

                /* (C) 要顯示的文字內容 */
                boolean isSwitch = Intrinsics.areEqual(((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemoteDeviceType(), "SW");
                // For a remote device of type "SW", the first remote port id is used as the port;
                // otherwise, or when that list is null or empty, the remote interface is used, and
                // null becomes empty.
                Collection<String> portIds = isSwitch
                        ? ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemotePortId()
                        : null;
                String port;
                if (portIds != null && !portIds.isEmpty()) {
                    List<String> portIdList = ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemotePortId();
                    port = portIdList.get(0);
                } else {
                    port = ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemoteInterface();
                    if (port == null) {
                        port = "";
                    }
                }

                // The name falls back to getRemoteClassisId and then to the empty string.
                String remoteDevice = ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemoteDeviceName();
                if (remoteDevice == null) {
                    remoteDevice = ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemoteClassisId();
                    if (remoteDevice == null) {
                        remoteDevice = "";
                    }
                }

                // The model prefers the remote model name, then the sysname, and otherwise stays
                // empty; an empty model keeps the plain "name / port / uplink" form.
                String modelName = "";
                String remoteModel = ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemoteModelName();
                if (remoteModel == null) {
                    String sysname = ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemoteSysname();
                    if (sysname != null) {
                        modelName = sysname;
                    }
                } else {
                    modelName = remoteModel;
                }

                // For example, remote name "core" and port "7" give "core / 7 / " followed by the
                // uplink string.
                String displayText = remoteDevice + " / " + port + " / " + f.getString(R.string.uplink);

                if (modelName.length() > 0) {
                    boolean slotShown = false;
                    String lowerModel = modelName.toLowerCase(Locale.ROOT);
                    // A model containing "stack" (any case) with a non-empty interface shows a
                    // slot instead of the model, e.g. interface "1/5" gives "core (Slot 1) / 5 / "
                    // plus the uplink string, and an interface without "/" shows slot 1, port 1.
                    if (StringsKt.contains(lowerModel, "stack", false)) {
                        String remoteInterface = ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemoteInterface();
                        if (remoteInterface != null && remoteInterface.length() != 0) {
                            // remote interface 為 "slot/port" 格式時拆出 slot 與 port
                            int slot = 1;
                            int slotPort;
                            try {
                                String slotInterface = ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemoteInterface();
                                if ((slotInterface != null ? StringsKt.indexOf(slotInterface, "/", 0, false) : -1) >= 0) {
                                    String fullInterface = ((ApNeighborsData) ((List) apNeighbors.get(firstKey)).get(0)).getRemoteInterface();
                                    List parts = StringsKt.split(fullInterface, new String[]{"/"}, false, 0);
                                    slot = Integer.parseInt((String) parts.get(0));
                                    slotPort = Integer.parseInt((String) parts.get(1));
                                } else {
                                    slotPort = 1;
                                    slot = 1;
                                }
                            } catch (Exception e) {
                                // When parsing fails, slotPort falls back to 1 and slot keeps any
                                // value already parsed, so "2/x" shows Slot 2 port 1 and "a/3"
                                // shows Slot 1 port 1.
                                e.printStackTrace();
                                slotPort = 1;
                            }

                            displayText = remoteDevice + " (Slot " + slot + ") / " + slotPort + " / "
                                    + f.getString(R.string.uplink);
                            slotShown = true;
                        }
                    }

                    // Other models, and stack models without an interface, get "name(model) / port
                    // / " plus the uplink string, with no space before the parenthesis.
                    if (!slotShown) {
                        displayText = remoteDevice + "(" + modelName + ") / " + port + " / " + f.getString(R.string.uplink);
                    }
                }

                if (f.canShowNeighbors) {
                    SpannableString spannable = new SpannableString(displayText);
                    String lowerModel = modelName.toLowerCase(Locale.ROOT);
                    // 高亮到 "(Slot" 或第一個 "/" 之前
                    String separator = StringsKt.contains(lowerModel, "stack", false) && StringsKt.indexOf(displayText, "(Slot", 0, false) >= 0
                            ? "(Slot"
                            : "/";
                    // The span ends one character before the separator, which drops the preceding
                    // space, e.g. in "core / 7 / ..." the '/' is at index 5, so indices 0 to 3
                    // ("core") are colored.
                    int spanEnd = StringsKt.indexOf(displayText, separator, 0, false) - 1;
                    Context ctx = f.mCtx;
                    // mCtx and neighborsText must be set before this runs, otherwise
                    // UninitializedPropertyAccessException is thrown.
                    if (ctx == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                        throw null;
                    }

                    int color = ctx.getColor(R.color.color288719);
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either end of
                    // the span is not colored.
                    spannable.setSpan(new ForegroundColorSpan(color), 0, spanEnd, 33);
                    TextView neighborsText = f.neighborsText;
                    if (neighborsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("neighborsText");
                        throw null;
                    }
                    neighborsText.setText(spannable);
                    return;
                }

                TextView neighborsText = f.neighborsText;
                if (neighborsText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("neighborsText");
                    throw null;
                }
                neighborsText.setText(displayText);
                return;
            }
            default: {
                /* ------------------- 2) 更新 UI ------------------- */
                Activity activity = f.getActivity();
                if (activity != null) {
                    // When the fragment is detached, getActivity returns null and nothing is
                    // posted.
                    activity.runOnUiThread(new DeviceDetailTask(f, neighbors, 0));
                }
                return;
            }
        }
    }
}
