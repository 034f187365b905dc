/*
 * Abstract contract for a Bluetooth device controller: scanning with a name filter, connecting,
 * writing strings, and reporting events through the public listener field.
 */
package app.ble;

public abstract class BaseController {
    public ControllerCallback listener; // 回呼通知外部

    /** 連接裝置 */
    public abstract void connect(DeviceInfo device);

    /** 中斷連線 */
    public abstract void disconnect();

    /** 是否已連接 */
    public abstract boolean isConnected();

    /** 藍芽是否開啟 */
    public abstract boolean isBluetoothEnabled();

    /** 寫入資料 */
    public abstract void write(String data);

    /** 設定裝置名稱過濾條件 */
    public abstract void setDeviceName(String name);

    /** 開始掃描 */
    public abstract void startScan();

    /** 停止掃描 */
    public abstract void stopScan();
}
