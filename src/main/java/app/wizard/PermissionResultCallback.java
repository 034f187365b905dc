/*
 * Handles activity results for two wizard pages, chosen by the type code. Code 0 treats the result
 * as a map of Bluetooth permission grants for the BLE connect page. Any other code treats it as a
 * single camera grant for the add-device page. The fragment is cast to the page that matches the
 * code, so a mismatched pair fails with ClassCastException.
 */
package app.wizard;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ble.BaseController;
import app.ble.BleCommander;
import text.StringUtils;
import app.util.DebugLog;
import app.util.PreferenceStore;

import com.telvetor.nebula.WizardAddDeviceFrag;
import com.telvetor.nebula.scr.WizardBleConnectSCRFrag;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback<T> implements androidx.activity.result.ActivityResultCallback<T> {
    public final int callbackType;
    public final Fragment fragment;

    public PermissionResultCallback(Fragment fragment, int type) {
        this.callbackType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(T result) {
        int callbackType = this.callbackType;
        boolean result2 = true;
        switch (callbackType) {
            case 0:
                WizardBleConnectSCRFrag frag = (WizardBleConnectSCRFrag) this.fragment;
                Map map = (Map) result;
                int defaultInt = WizardBleConnectSCRFrag.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                DebugLog debugLog = DebugLog.instance;
                String tag = frag.tag;
                StringBuilder message = StringUtils.newBuilder("permissions = ");
                message.append(map.size());
                debugLog.getClass();
                DebugLog.debug(tag, message.toString());
                Iterator it = map.entrySet().iterator();
                // Counts the entries whose value is true and logs each key as it is visited.
                int granted = 0;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry)it.next();
                    if ((Boolean)entry.getValue()) {
                        granted = granted + 1;
                    }
                    DebugLog debugLog2 = DebugLog.instance;
                    String tag2 = frag.tag;
                    StringBuilder keyMessage = StringUtils.newBuilder("permissions key = ");
                    keyMessage.append((String)entry.getKey());
                    debugLog2.getClass();
                    DebugLog.debug(tag2, keyMessage.toString());
                }
                // Every permission must be granted. With three requested and two granted, 2 != 3
                // and the rejection path runs; an empty map has size 0 and counts as fully
                // granted.
                if (granted == map.size()) {
                    // Scanning starts only if the page has a BLE manager and the shared sender
                    // reports Bluetooth enabled. Otherwise the system enable-Bluetooth request is
                    // launched with the page's request code.
                    if (frag.bleManager != null) {
                        BaseController bleCmd = BleCommander.sender;
                        result2 = bleCmd != null ? bleCmd.isBluetoothEnabled() : false;
                    } else {result2 = false;}
                    if(result2) {frag.startDeviceScan();}
                    else {frag.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), frag.bluetoothRequestCode);}
                } else {
                    PreferenceStore.INSTANCE.getClass();
                    // The refusal is stored in preferences before the page shows its rejection
                    // notice.
                    PreferenceStore.getPreferences().edit().putBoolean("isRejectBlePermission", true).apply();
                    frag.showRejectBlePermission();
                } return;

            default:
                WizardAddDeviceFrag wizFrag = (WizardAddDeviceFrag) this.fragment; Boolean granted2 = (Boolean) result;
                WizardAddDeviceFrag.Companion companion = WizardAddDeviceFrag.Companion;
                Intrinsics.checkNotNullParameter(wizFrag, "this$0");
                DebugLog logger = DebugLog.instance;
                String tag3 = wizFrag.tag;
                Intrinsics.checkNotNullExpressionValue(tag3, "TAG");
                logger.getClass();
                DebugLog.debug(tag3, "cameraPermissions granted = " + granted2);
                PreferenceStore.INSTANCE.getClass();
                // The flag is set to true whatever the answer was.
                PreferenceStore.setQueryCameraPermission(true);
                Intrinsics.checkNotNullExpressionValue(granted2, "granted");
                // A granted permission starts the camera; a denial switches to the manual view.
                if (granted2) {
                    wizFrag.startCamera();
                } else {
                    wizFrag.onShowManuallyView();
                }
        }
    }
}
