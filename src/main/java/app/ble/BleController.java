/*
 * Drives one BLE link as a process-wide singleton. Scanning runs through ControlHandler messages,
 * and connecting allows up to three silent retries. Setup then discovers services, raises the MTU
 * and binds the write, read and notify characteristics before reporting CONNECTED. Outgoing
 * strings are split into header-tagged packets in writeQueue, sent one per write callback;
 * incoming frames gather in readBuffer until a final header, with follow-up reads pulled through
 * startRead. The busy flag, guarded by the writeQueue monitor, tracks a write or read in flight,
 * and two one-second timeout tasks report DISCONNECTED when a transfer stalls.
 */
package app.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import static util.StringBuilderUtil.stringBuilder;

/**
 * BLE 連線控制器
 * 負責與外部裝置進行 BLE 連線、資料讀寫及狀態通知
 */
public final class BleController extends BaseController {

    /** 單例模式實例 */
    public static BleController instance;

    /** 可掃描到的裝置列表 */
    public ArrayList<DeviceInfo> deviceList = new ArrayList<>();

    /** 目標連線裝置 */
    public DeviceInfo targetDevice = null;

    /** BLE GATT 實例 */
    public BluetoothGatt gatt = null;

    /** 寫入、讀取與通知特徵 */
    public BluetoothGattCharacteristic writeCharacteristic = null;
    /**
     * These are set in onMtuChanged by matching UUIDs within the SERVICE_UUID service, and stay
     * null until that step has run.
     */
    public BluetoothGattCharacteristic readCharacteristic = null;
    public BluetoothGattCharacteristic notifyCharacteristic = null;

    /** BLE 服務與 UUID 設定 */
    public static final java.util.UUID SERVICE_UUID = java.util.UUID.fromString("3EFB1F82-5DFF-499E-9648-92FA42AD9F2A");
    public static final java.util.UUID WRITE_CHAR_UUID = java.util.UUID.fromString("3EFB9A82-5DFF-499E-9648-92FA42AD9F2A");
    public static final java.util.UUID READ_CHAR_UUID = java.util.UUID.fromString("3EFB9A81-5DFF-499E-9648-92FA42AD9F2A");
    public static final java.util.UUID NOTIFY_CHAR_UUID = java.util.UUID.fromString("3EFB9A80-5DFF-499E-9648-92FA42AD9F2A");
    /**
     * Looked up in onMtuChanged; if the device has no SERVICE_UUID service it stays null and
     * connected is never set.
     */
    public BluetoothGattService service = null;

    /** 狀態旗標 */
    public boolean connected = false;
    /**
     * Flipped by ControlHandler when a start or stop message is handled; connect and startScan
     * read it to stop an active scan first.
     */
    public boolean scanning = false;
    /**
     * Boxed Boolean guarded by the writeQueue monitor; the object itself is not used as a lock,
     * since "busy = ..." swaps it.
     */
    public Boolean busy = false;          // 是否忙碌
    /**
     * When true, disconnect skips the DISCONNECTED callback and keeps targetDevice, which the
     * internal reconnect and rescan paths rely on; connect and real link changes set it back to
     * false.
     */
    public boolean suppressNotify = false; // 是否抑制通知
    /**
     * Refilled to 3 by each connect; each failed status before the link is up spends one on a
     * fresh connectGatt, and at zero the failure is reported.
     */
    public int retriesLeft = 3;           // 自動重試次數

    /** 寫入與讀取逾時計數 */
    public int writeTimeoutCount = 0;
    public int readTimeoutCount = 0;
    /**
     * Counted in ticks of the one-second timeout tasks; the first tick runs as soon as a task is
     * posted, so 120 is reached about 119 seconds after the last reset.
     */
    public int timeoutLimit = 120;

    /** 裝置名稱過濾條件 */
    public String deviceNameFilter = "";

    /** 資料傳輸設定 */
    public Context context;
    /**
     * Packet size in bytes including the one-byte header; it is 20 until onMtuChanged sets mtu -
     * 5, e.g. 251 for a granted MTU of 256, leaving 250 data bytes per packet.
     */
    public int chunkSize = 20;
    public ControlHandler controlHandler;
    public Handler taskHandler;

    /** GATT 服務探索完成旗標 */
    public Boolean discoveryDone = false;

    /** Android 系統藍牙適配器 */
    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /** 寫入與讀取佇列 */
    public final ArrayList<byte[]> writeQueue = new ArrayList<>();
    /**
     * Frames of the message being received, in arrival order; cleared once a frame with header 0
     * or 3 completes it, and on disconnect.
     */
    public final ArrayList<byte[]> readBuffer = new ArrayList<>();

    /**
     * 私有建構子，實作單例
     * @param context context
     */
    private BleController(Context context) {
        this.context = context;
        controlHandler = new ControlHandler();
        // new Handler() binds to the calling thread's looper, so the first getInstance call must
        // come from a looper thread; both timeout tasks run there.
        taskHandler = new Handler();
    }

    /**
     * 取得單例實例
     * @param context context
     * @return BleController 單例
     */
    public static BleController getInstance(Context context) {
        // Double-checked creation: only the context passed on the first call is kept, and later
        // contexts are ignored.
        if (instance == null) {
            synchronized (BleController.class) {
                if (instance == null) {
                    instance = new BleController(context);
                }
            }
        }
        return instance;
    }

    /**
     * 控制 Handler，用於處理掃描開始與停止訊息
     */
    public final class ControlHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i("AcmeBLEController", stringBuilder("handleMessage: ").append(msg.what).toString());

            // On API levels above 30 scanning needs the BLUETOOTH_SCAN runtime permission; without
            // it both messages are dropped and scanning keeps its old value.
            if (Build.VERSION.SDK_INT > 30 &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            switch (msg.what) {
                case 200: // 開始掃描
                    // Each scan starts from an empty list so scanCallback lists and reports
                    // matching devices afresh.
                    deviceList.clear();
                    scanning = true;
                    if (bluetoothAdapter != null) {
                        bluetoothAdapter.startLeScan(scanCallback);
                    } else {
                        Log.i("AcmeBLEController", "handleMessage: mBluetoothAdapter == null");
                    }
                    break;
                case 201: // 停止掃描
                    scanning = false;
                    if (bluetoothAdapter == null) return;
                    bluetoothAdapter.stopLeScan(scanCallback);
                    Log.i("AcmeBLEController", "收到停止掃描");
                    break;
            }
        }
    }

    /**
     * 連接指定 BLE 裝置
     * @param device 要連接的 DeviceInfo
     */
    @Override
    public void connect(DeviceInfo device) {
        System.out.println(stringBuilder("Connect to device ").append(device.name).toString());
        // stopScan only posts a message, so the scan actually stops on the handler thread after
        // connectGatt has been called.
        if (scanning) {
            Log.i("AcmeBLEController", "已在掃描中，先停止掃描");
            stopScan();
        }
        // Clearing suppressNotify and refilling the retry budget makes this a fresh attempt even
        // after an earlier silent disconnect.
        suppressNotify = false;
        retriesLeft = 3;
        // Kept so the retry path in onConnectionStateChange can reconnect to the same device.
        targetDevice = device;
        connectGatt(device);
    }

    /**
     * 中斷 BLE 連線
     */
    @Override
    public void disconnect() {
        if (gatt != null) {
            // Without BLUETOOTH_CONNECT on API levels above 30 the method returns here, before any
            // state below is reset.
            if (Build.VERSION.SDK_INT > 30 &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            gatt.disconnect();
            gatt.close();
        }
        // The retry and rescan paths set suppressNotify first, so the listener hears DISCONNECTED
        // only when that flag is false.
        if (listener != null && !suppressNotify) {
            listener.onStateChanged(ConnectionState.DISCONNECTED);
        }
        if (writeTimeoutTask != null) {
            taskHandler.removeCallbacks(writeTimeoutTask);
        }
        if (readTimeoutTask != null) {
            taskHandler.removeCallbacks(readTimeoutTask);
        }
        // targetDevice survives a silent disconnect so connectGatt(targetDevice) in the retry path
        // still has a device.
        if (!suppressNotify) {
            targetDevice = null;
        }
        connected = false;
        // Clearing the queue and busy together under the writeQueue monitor drops unsent packets
        // and lets the next write start at once.
        synchronized (writeQueue) {
            writeQueue.clear();
            busy = false;
        }
        synchronized (readBuffer) {
            readBuffer.clear();
        }
    }

    /**
     * 判斷是否已連線
     * @return true 如果已連線
     */
    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * 判斷藍芽是否開啟
     * @return true 如果藍芽開啟
     */
    @Override
    public boolean isBluetoothEnabled() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * 寫入資料到 BLE 裝置
     * @param data 要寫入的字串
     */
    @Override
    public void write(String data) {
        // Returns silently while not connected; connected only becomes true at the end of
        // onMtuChanged.
        if (!connected) return;

        // Local copy so one split uses a single size even if onMtuChanged changes chunkSize
        // meanwhile.
        int chunkSize = this.chunkSize;
        ArrayList<byte[]> packets = new ArrayList<>();
        int payloadSize = chunkSize - 1;
        // Encoded with the platform default charset and split by bytes, so a multi-byte character
        // can span two packets.
        byte[] bytes = data.getBytes();

        // Messages shorter than chunkSize go in one packet with header 0, e.g. 5 bytes give a
        // 6-byte packet.
        if (bytes.length < chunkSize) {
            byte[] packet = new byte[bytes.length + 1];
            packet[0] = 0;
            System.arraycopy(bytes, 0, packet, 1, bytes.length);
            packets.add(packet);
        } else {
            // The step is payloadSize because each packet spends one byte on its header. With 20
            // bytes and chunkSize 20, the first pass puts 19 bytes in a 20-byte packet and the
            // second puts the last byte in a 2-byte packet.
            for (int i = 0; i < bytes.length; i += payloadSize) {
                // A full packet is chunkSize bytes; the last holds what is left plus the header.
                // E.g. 40 bytes with chunkSize 20 gives packets of 20, 20 and 3 bytes carrying 19,
                // 19 and 2 data bytes.
                int len = bytes.length - i > chunkSize ? chunkSize :
                        bytes.length - i < chunkSize ? bytes.length - i + 1 : bytes.length - i;
                byte[] packet = new byte[len];
                for (int j = 0; j < len - 1; j++) {
                    if (i + j < bytes.length) packet[j + 1] = bytes[i + j];
                }
                packet[0] = 0;
                packets.add(packet);
            }
            // Headers mark position: 1 first, 2 middle, 3 last; with chunkSize 20 a split yields
            // at least two packets, so first and last are distinct.
            for (int i = 0; i < packets.size(); i++) {
                if (i == 0) packets.get(i)[0] = 1;
                else if (i == packets.size() - 1) packets.get(i)[0] = 3;
                else packets.get(i)[0] = 2;
            }
        }

        // Packets are queued under the lock onCharacteristicWrite takes, so that callback cannot
        // drain the queue while this message is half added.
        synchronized (writeQueue) {
            for (byte[] packet : packets) writeQueue.add(packet);
            synchronized (writeQueue) {
                // Only an idle link starts sending here; when busy, the packets wait and
                // onCharacteristicWrite sends them one at a time as each write completes.
                if (!busy) {
                    byte[] first = writeQueue.remove(0);
                    writeCharacteristic.setValue(first);
                    if (Build.VERSION.SDK_INT > 30 &&
                            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    boolean accepted = gatt.writeCharacteristic(writeCharacteristic);
                    if (!accepted) {
                        writeQueue.add(0, first);
                    }
                    // Restarts the write timeout chain; if no write completes, writeTimeoutTask
                    // reports DISCONNECTED after timeoutLimit ticks.
                    writeTimeoutCount = 0;
                    taskHandler.post(writeTimeoutTask);
                    // busy marks a write in flight; a refused packet waits at the head of the
                    // queue for the next write, and the timeout still reports a dead link.
                    busy = accepted;
                }
            }
        }
    }

    /**
     * 設定裝置名稱過濾條件
     * @param name 裝置名稱
     */
    @Override
    public void setDeviceName(String name) {
        // Matched in scanCallback as a substring of each advertised device name, not as an exact
        // name.
        this.deviceNameFilter = name;
    }

    /**
     * 開始掃描 BLE 裝置
     */
    @Override
    public void startScan() {
        Log.i("AcmeBLEController", stringBuilder("startScan: IsConnect = ").append(connected).toString());
        // A live link is dropped silently first, keeping targetDevice and sending no DISCONNECTED,
        // before the new scan.
        if (connected) {
            suppressNotify = true;
            disconnect();
        }
        if (scanning) {
            Log.i("AcmeBLEController", "已在掃描中，先停止掃描");
            stopScan();
        }
        // Messages are handled in order on the controlHandler looper, so a stop queued just above
        // runs before this start.
        controlHandler.sendEmptyMessage(200);
    }

    /**
     * 停止掃描 BLE 裝置
     */
    @Override
    public void stopScan() {
        controlHandler.sendEmptyMessage(201);
    }

    /**
     * 掃描回調
     */
    public BluetoothAdapter.LeScanCallback scanCallback = (device, rssi, scanRecord) -> {
        // Devices with rssi of -70 or lower are ignored.
        if (rssi > -70) {
            if (Build.VERSION.SDK_INT > 30 &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // getName needs BLUETOOTH_CONNECT on API levels above 30, hence the check before it;
            // devices without a name are skipped.
            if (device != null && device.getName() != null && device.getName().contains(deviceNameFilter)) {
                if (deviceList.size() != 0) {
                    for (int i = 0; i < deviceList.size(); i++) {
                        Log.i("AcmeBLEController", stringBuilder(" deviceList address = ")
                                .append(deviceList.get(i).address)
                                .append(", device name = ")
                                .append(deviceList.get(i).name).toString());
                        // An address already in deviceList is dropped, so the listener hears of
                        // each device once per scan.
                        if (deviceList.get(i).address.equals(device.getAddress())) return;
                    }
                }
                DeviceInfo info = new DeviceInfo(device.getAddress(), device.getName(), device);
                deviceList.add(info);
                System.out.println(stringBuilder("Device List Size = ").append(deviceList.size()).toString());
                // listener must be set before scanning, since it is called for each newly listed
                // device without a null check.
                listener.onDeviceFound(info);
            }
        }
    };

    /**
     * 根據 DeviceInfo 建立 GATT 連線
     * @param info DeviceInfo
     */
    public void connectGatt(DeviceInfo info) {
        Log.i("AcmeBLEController", stringBuilder("BLE是否有開啟: ").append(bluetoothAdapter.isEnabled()).toString());
        // With Bluetooth off no connection is tried; disconnect resets state and, unless
        // suppressNotify is set, reports DISCONNECTED.
        if (bluetoothAdapter.isEnabled()) {
            System.out.println("Start Connect ---");
            if (Build.VERSION.SDK_INT > 30 &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // autoConnect false requests a direct connection; the outcome arrives in
            // gattCallback.onConnectionStateChange.
            gatt = info.device.connectGatt(context, false, gattCallback);
        } else disconnect();
    }

    /**
     * GATT 回調
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            System.out.println("onConnectionStateChange " + status + " " + newState);
            // A success status carries a real link change; any other status is a failed attempt or
            // a lost link.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Log.i("AcmeBLEController", "onConnectionStateChange: connected OK");
                    suppressNotify = false;
                    if (Build.VERSION.SDK_INT > 30 &&
                            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Reset before discovery so the watchdog below sees only this attempt's
                    // onServicesDiscovered.
                    discoveryDone = false;
                    gatt.discoverServices();

                    // Watchdog on a Timer thread: if onServicesDiscovered has not run within 5000
                    // ms, the link is dropped silently and a fresh scan starts.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Log.i("AcmeBLEController", stringBuilder("isCallBackDiscoverService = ").append(discoveryDone).toString());
                            if (!discoveryDone) {
                                suppressNotify = true;
                                disconnect();
                                startScan();
                            }
                        }
                    }, 5000);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A clean disconnect is reported to the listener because suppressNotify is
                    // cleared first.
                    suppressNotify = false;
                    disconnect();
                    Log.i("AcmeBLEController", "onConnectionStateChange: connect failed");
                }
            } else {
                Log.i("AcmeBLEController", "onConnectionStateChange: " + status);
                // Before the link is up, a failure spends one retry on a silent disconnect and a
                // new connectGatt to targetDevice; e.g. retriesLeft 3 allows three reconnects
                // after the first attempt before DISCONNECTED is reported.
                if (connected == false) {
                    if (retriesLeft > 0) {
                        suppressNotify = true;
                        retriesLeft--;
                        disconnect();
                        connectGatt(targetDevice);
                    } else {
                        suppressNotify = false;
                        disconnect();
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    suppressNotify = false;
                    disconnect();
                    Log.i("AcmeBLEController", "onConnectionStateChange: device disconnect BLE");
                }
            }
        }


        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            System.out.println("onCharacteristicWrite, " + " " + status);
            // Status 0 sends the next queued packet; the error codes below end by cancelling the
            // write timeout and reporting DISCONNECTED.
            switch (status) {
                case 0: // GATT_SUCCESS
                    synchronized (writeQueue) {
                        synchronized (writeQueue) {
                            // A completed write resets the timeout count and frees the link before
                            // the next packet is taken.
                            writeTimeoutCount = 0;
                            busy = false;

                            // An empty queue means the whole message went out: the timeout stops
                            // and the listener gets onWriteComplete.
                            if (writeQueue.size() == 0) {
                                Log.i("AcmeBLEController", "寫入結束");
                                taskHandler.removeCallbacks(writeTimeoutTask);
                                listener.onWriteComplete();
                                return;
                            }

                            byte[] packet = writeQueue.remove(0);
                            writeCharacteristic.setValue(packet);

                            if (Build.VERSION.SDK_INT > 30 &&
                                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }

                            // A refused write puts the packet back at the head so order is kept,
                            // leaving busy false for the next write call to send it.
                            if (!BleController.this.gatt.writeCharacteristic(writeCharacteristic)) {
                                writeQueue.add(0, packet);
                                busy = false;
                                return;
                            }
                            busy = true;
                        }
                    }
                    break;

                // Cases 257 and 3 have no break, so 257, 3, 1 and 133 all reach the shared report;
                // other codes are ignored and the queue is left as it is.
                case 257:
                    System.out.println("write data failed");
                case 3:
                    System.out.println("write not permitted");
                case 1:
                case 133:
                    taskHandler.removeCallbacks(writeTimeoutTask);
                    listener.onStateChanged(ConnectionState.DISCONNECTED);
                    break;
            }
        }


        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // 當特徵值變更時觸發
            System.out.println("#########################################################################################################");
            System.out.println(stringBuilder("###onCharacteristicChanged UUID = ").append(characteristic.getUuid()).append("###").toString());
            System.out.println("#########################################################################################################");
            // A notification completes none of the app's GATT operations, so a write still in flight
            // stays busy; only a frame that more of its message follows clears busy, for the read that
            // startRead issues below.
            synchronized (writeQueue) {
                byte[] frame = characteristic.getValue();
                if (frame.length > 0 && (frame[0] == 0x01 || frame[0] == 0x02)) busy = false; // 標記為非忙碌狀態
            }

            // Only frames from notifyCharacteristic are assembled; this relies on onMtuChanged
            // having bound that field.
            if (characteristic.getUuid().equals(notifyCharacteristic.getUuid())) {
                byte[] value = characteristic.getValue();
                if (value.length == 0) return;

                synchronized (readBuffer) {
                    // Each frame restarts the read timeout, so a message that stalls midway is
                    // reported after timeoutLimit ticks.
                    readTimeoutCount = 0;
                    taskHandler.post(readTimeoutTask);
                    readBuffer.add(value); // 加入讀取緩衝區

                    // Header 0 (single packet) or 3 (last) completes the message: the timeout
                    // stops, buffered frames are joined into one string and handed to the
                    // listener.
                    if (value[0] == 0x03 || value[0] == 0x00) {
                        readTimeoutCount = 0;
                        taskHandler.removeCallbacks(readTimeoutTask);

                        String data = PacketJoiner.join(readBuffer); // 組合封包
                        readBuffer.clear();
                        listener.onDataReceived(data); // 通知上層資料接收完成
                        Log.i("AcmeBLEController", "讀取結束");
                    }
                }

                // Headers 1 and 2 mean more frames follow; startRead fetches the next from
                // readCharacteristic, whose reply arrives in onCharacteristicRead.
                if (value[0] == 0x01 || value[0] == 0x02) {
                    startRead(BleController.this); // 繼續讀取
                }
            }
        }



        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            System.out.println("onCharacteristicRead");
            if (status == BluetoothGatt.GATT_SUCCESS) {
                System.out.println(stringBuilder("onCharacteristicRead characteristic = ")
                        .append(characteristic.getUuid())
                        .append(" value = ")
                        .append(Arrays.toString(characteristic.getValue()))
                        .toString());
                System.out.println(stringBuilder("onCharacteristicRead attribute length ")
                        .append(characteristic.getValue().length)
                        .toString());
                System.out.println(stringBuilder("onCharacteristicRead byte->string ")
                        .append(new String(characteristic.getValue()))
                        .toString());

                // A finished read frees the link for the next startRead or write.
                synchronized (writeQueue) {
                    busy = false; // 標記為非忙碌狀態
                }
                // Read replies feed the same readBuffer with the same header rules as
                // notifications, so one message may mix notified and read frames.
                if (characteristic.getUuid().equals(readCharacteristic.getUuid())) {
                    byte[] value = characteristic.getValue();
                    if (value.length == 0) return;

                    synchronized (readBuffer) {
                        readBuffer.add(value); // 加入讀取緩衝區
                        if (value[0] == 0x03 || value[0] == 0x00) {
                            String data = PacketJoiner.join(readBuffer); // 組合封包
                            readBuffer.clear();
                            listener.onDataReceived(data); // 通知上層資料接收完成
                            taskHandler.removeCallbacks(readTimeoutTask);
                            readTimeoutCount = 0;
                            Log.i("AcmeBLEController", "讀取結束");
                        }
                    }
                    // A reply with header 1 or 2 chains another read until a frame with header 0
                    // or 3 arrives.
                    if (value[0] == 0x01 || value[0] == 0x02) {
                        startRead(BleController.this); // 繼續讀取
                    }
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Log.i("AcmeBLEController", "onMtuChanged: status = " + status + ", reality mtu大小 = " + mtu);
            // Set before the status check, so chunkSize changes even when the MTU exchange fails.
            chunkSize = mtu - 5;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                service = gatt.getService(SERVICE_UUID);
                for (BluetoothGattService gattService : gatt.getServices()) {
                    System.out.println(stringBuilder("I Got Service").append(gattService.getUuid().toString()).toString());
                }
                // Without the service no characteristic is bound, connected stays false and
                // CONNECTED is never reported.
                if (null == service ) {
                    return;
                }

                for (int i = 0; i < service.getCharacteristics().size(); i++) {
                    System.out.println(stringBuilder("Characteristics = ").append(service.getCharacteristics().get(i).getUuid()).toString());
                    if (service.getCharacteristics().get(i).getUuid().equals(WRITE_CHAR_UUID)) {
                        writeCharacteristic = service.getCharacteristics().get(i);
                    }
                    if (service.getCharacteristics().get(i).getUuid().equals(READ_CHAR_UUID)) {
                        readCharacteristic = service.getCharacteristics().get(i);
                    }

                    if (service.getCharacteristics().get(i).getUuid().equals(NOTIFY_CHAR_UUID)) {
                        notifyCharacteristic = service.getCharacteristics().get(i);
                        if (Build.VERSION.SDK_INT > 30 &&
                                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // Enables delivery of this characteristic's changes to
                        // onCharacteristicChanged on this side.
                        if (gatt.setCharacteristicNotification(notifyCharacteristic, true)) {
                            System.out.println("setCharacteristicNotification OKOKOK");
                        }
                    }
                }
                // connected is set only after the characteristics are scanned, so write stays a
                // no-op until this point.
                connected = true;
                listener.onStateChanged(ConnectionState.CONNECTED);
            } else {
                // A failed MTU exchange ends the link through disconnect, which reports
                // DISCONNECTED unless suppressNotify is set.
                disconnect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            System.out.println("onServicesDiscovered");
            // Set before the status check, so the watchdog in onConnectionStateChange stands down
            // even when discovery fails.
            discoveryDone = true;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                System.out.println("GATT_SUCCESS");
                if (Build.VERSION.SDK_INT > 30 &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                Log.i("AcmeBLEController", "requestPriority: " + gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH));
                // Setup continues in onMtuChanged with the size the device actually grants.
                gatt.requestMtu(256);
            }
        }
    };

    /** 每秒累加寫入逾時計數，達上限即通知斷線 */
    public Runnable writeTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // One tick per run, reposted every 1000 ms; write starts and completed writes reset
            // the count, so only a stall lets it reach timeoutLimit.
            writeTimeoutCount++;
            Log.i("AcmeBLEController", stringBuilder("BLEWriteTime : ").append(writeTimeoutCount).toString());
            if (writeTimeoutCount >= timeoutLimit) {
                listener.onStateChanged(ConnectionState.DISCONNECTED);
                // At the limit it reports DISCONNECTED once and stops reposting; no disconnect
                // call is made here.
                taskHandler.removeCallbacks(writeTimeoutTask);
            } else {
                taskHandler.postDelayed(this, 1000);
            }
        }
    };

    /** 每秒累加讀取逾時計數，達上限即通知斷線 */
    public Runnable readTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Same tick scheme as writeTimeoutTask, reset by each incoming frame and stopped when
            // a message completes.
            readTimeoutCount++;
            Log.i("AcmeBLEController", stringBuilder("BLEReadTime : ").append(readTimeoutCount).toString());
            if (readTimeoutCount >= timeoutLimit) {
                listener.onStateChanged(ConnectionState.DISCONNECTED);
                taskHandler.removeCallbacks(readTimeoutTask);
            } else {
                taskHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Issues one read of readCharacteristic for the notify and read callbacks, first looping until
     * busy clears so a write or read still in flight ends before this read begins.
     */
    public static void startRead(BleController ble) {
        while (ble.busy) {
            System.out.println("waiting ");
        }
        synchronized (ble.writeQueue) {
            if (Build.VERSION.SDK_INT > 30 &&
                    ContextCompat.checkSelfPermission(ble.context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // busy follows whether the stack accepted the read; onCharacteristicRead clears it
            // again when the reply arrives.
            if (ble.gatt.readCharacteristic(ble.readCharacteristic)) {
                System.out.println("readCharacteristic success");
                ble.busy = true;
            } else {
                System.out.println("readCharacteristic failed");
                ble.busy = false;
            }
        }
    }
}
