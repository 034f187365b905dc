package app.ble;

import android.bluetooth.BluetoothDevice;

/**
 * 用於儲存掃描到的裝置資訊
 */
public final class DeviceInfo {

    /**
     * Used as the identity key for removing duplicates during a scan.
     */
    public String address; // MAC address
    public String name; // 裝置名稱
    public BluetoothDevice device; // BLE 裝置物件

    /**
     * 建構子
     * @param address MAC address
     * @param name 裝置名稱
     * @param device BluetoothDevice 物件
     */
    public DeviceInfo(String address, String name, BluetoothDevice device) {
        this.address = address;
        this.name = name;
        this.device = device;
    }
}
