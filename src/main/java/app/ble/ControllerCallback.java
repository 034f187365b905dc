/*
 * Callbacks the controller invokes for link state, found devices, received messages and finished
 * writes.
 */
package app.ble;

public interface ControllerCallback {

    /** 當裝置連線狀態改變 */
    void onStateChanged(ConnectionState state);

    /** 掃描到裝置時通知 */
    void onDeviceFound(DeviceInfo device);

    /** 資料接收完成通知 */
    void onDataReceived(String data);

    /** 資料寫入完成通知 */
    void onWriteComplete();
}
