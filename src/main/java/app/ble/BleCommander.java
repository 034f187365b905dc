/*
 * Sends JSON commands to a Bluetooth LE device through one shared controller and relays that
 * controller's callbacks onto the main thread. A lazily created singleton fills the static sender
 * and handler fields in its constructor, so they stay null until getBleCommander first runs. Each
 * command method sets state to the request it is about to send before writing, even when nothing
 * ends up written. The callbacks do not handle data themselves; each posts a task tagged with a
 * fixed number to the main-thread handler.
 */
package app.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.nebula.callbacks.FragmentActionTask;
import app.nebula.callbacks.NebulaActionTask;
import app.nebula.callbacks.SwitchRunnable;
import text.StringUtils;
import app.util.DebugLog;

public final class BleCommander implements ControllerCallback {
    /**
     * Volatile so that a thread reading instance outside the lock never sees a partly constructed
     * object.
     */
    public static volatile BleCommander instance;
    public static BaseController sender;
    public static Handler handler;
    public static final Companion Companion = new Companion();
    public final String tag = "BleCommander";
    public BleState state = BleState.NONE;

    private BleCommander(Context context) {
        // One controller and one main-thread handler serve the whole app; controller callbacks
        // are posted to the handler as numbered tasks.
        sender = BleController.getInstance(context);
        handler = new Handler(Looper.getMainLooper());
    }

    public static BleCommander getBleCommander(Context context) {
        if (instance == null) {
            synchronized (BleCommander.class) {
                // Checked again under the lock because two threads may both have passed the first
                // check.
                if (instance == null) {
                    instance = new BleCommander(context);
                }
            }
        }
        return instance;
    }

    public BaseController getBluetoothSender() {
        return sender;
    }

    public void connect(DeviceInfo device) {
        if (sender != null) sender.connect(device);
    }

    /**
     * Asks the device for its WAN status; the reply is read as a WanStatusEvent.
     */
    public void checkLinkStatus() {
        state = BleState.WAN_STATUS;
        if (sender != null) sender.write("{\"wan_status\":{}}");
    }

    @Override
    public void onDeviceFound(DeviceInfo device) {
        if (handler != null) {
            handler.post(new FragmentActionTask(11, device));
        }
    }

    @Override
    public void onDataReceived(String jsonString) {
        StringUtils.logWithPrefix("jsonString = ", jsonString, DebugLog.instance, tag);
        if (handler != null) {
            handler.post(new SwitchRunnable(20, this, jsonString));
        }
    }

    @Override
    public void onWriteComplete() {
        if (handler != null) {
            handler.post(new NebulaActionTask(21, this));
        }
    }

    @Override
    public void onStateChanged(ConnectionState event) {
        if (handler != null) {
            handler.post(new NebulaActionTask(22, event));
        }
    }

    /**
     * Sends {"ble":{"_active": "no"}} to switch BLE off on the device.
     */
    public void closeBle() {
        state = BleState.CLOSE_BLE;
        try {
            JSONObject deviceRequest1 = new JSONObject();
            JSONObject paramObject = new JSONObject();
            paramObject.put("_active", "no");
            deviceRequest1.put("ble", paramObject);
            if (sender != null) sender.write(deviceRequest1.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends {apiKey: config} to set the device's WAN; the reply is read as a CommandResult.
     */
    public void setWanConfig(String apiKey, String config) {
        state = BleState.SET_WAN_CONFIG;
        try {
            JSONObject deviceRequest = new JSONObject();
            // config must parse as a JSON object: for apiKey "wan" and config {"mode":"dhcp"} the
            // text sent is {"wan":{"mode":"dhcp"}}. Invalid config throws here, so nothing is
            // written.
            deviceRequest.put(apiKey, new JSONObject(config));
            if (sender != null) sender.write(deviceRequest.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public enum BleState {
        /**
         * NONE is the starting value, held until a command method runs.
         */
        SET_WAN_CONFIG, WAN_STATUS, DEVICE_INFO, CLOSE_BLE, NONE
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
