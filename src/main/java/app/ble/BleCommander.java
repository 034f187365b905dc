package app.ble;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

import app.nebula.callbacks.FragmentActionTask;
import app.nebula.callbacks.NebulaActionTask;
import app.nebula.callbacks.SwitchRunnable;
import app.text.StringUtils;
import app.util.DebugLog;

/**
 * Callbacks from the BLE layer are forwarded as numbered tasks to the shared static handler.
 */
public final class BleCommander implements BleListener {
    public static volatile BleCommander instance;
    public static Transport sender;
    public static Handler handler;
    public static final Companion Companion = new Companion();
    public final String tag = "BleCommander";
    public BleState state = BleState.NONE;

    private BleCommander(Context context) {
    }

    @Override
    public void onDeviceFound(Device device) {
        // Events are dropped while no handler is set; each callback only posts work, never runs it
        // on the calling thread.
        if (handler != null) {
            handler.post(new SwitchRunnable(11, device));
        }
    }

    @Override
    public void onDataReceived(String jsonString) {
        // The full payload is logged before dispatch.
        StringUtils.logWithPrefix("jsonString = ", jsonString, DebugLog.INSTANCE, tag);
        if (handler != null) {
            // Task code 20 carries the raw JSON and this commander to the handler thread.
            handler.post(new FragmentActionTask(20, this, jsonString));
        }
    }

    @Override
    public void onWriteComplete() {
        if (handler != null) {
            handler.post(new NebulaActionTask(21, this));
        }
    }

    @Override
    public void onStateChanged(BleEvent event) {
        if (handler != null) {
            handler.post(new NebulaActionTask(22, event));
        }
    }

    /**
     * Sends {"ble":{"_active": "no"}} to switch BLE off on the device.
     */
    public void closeBle() {
        // State changes even when no transport exists or JSON building fails.
        state = BleState.CLOSE_BLE;
        try {
            JSONObject deviceRequest1 = new JSONObject();
            JSONObject paramObject = new JSONObject();
            paramObject.put("_active", "no");
            deviceRequest1.put("ble", paramObject);
            // Without a sender the request is built but silently not sent.
            if (sender != null) sender.write(deviceRequest1.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public enum BleState {
        SET_WAN_CONFIG, WAN_STATUS, DEVICE_INFO, CLOSE_BLE, NONE
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
