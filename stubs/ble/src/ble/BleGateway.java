/*
 * Stand-in for a security gateway's Bluetooth radio (the gateway is a device, not rebuilt here). Through
 * Robolectric's Bluetooth shadows it advertises its name to the app's LE scans, accepts the app's GATT
 * connection with the gateway's service (write, read and notify characteristics), joins the frames the app
 * writes (one-byte header: 0 whole message, 1 first, 2 middle, 3 last), keeps the WAN settings it is sent,
 * answers the WAN status from them and switches its Bluetooth off when asked, sending its answers back as
 * notification frames in the same framing. Once its internet is up it checks in with the cloud (a PUT of its
 * online state to the URL it is given, with the organization's token it was provisioned with), as the gateway does when it reaches the cloud.
 */
package ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

public final class BleGateway implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    static final UUID SERVICE = UUID.fromString("3EFB1F82-5DFF-499E-9648-92FA42AD9F2A");
    static final UUID WRITE = UUID.fromString("3EFB9A82-5DFF-499E-9648-92FA42AD9F2A");
    static final UUID READ = UUID.fromString("3EFB9A81-5DFF-499E-9648-92FA42AD9F2A");
    static final UUID NOTIFY = UUID.fromString("3EFB9A80-5DFF-499E-9648-92FA42AD9F2A");

    public final BluetoothDevice device;
    /** The WAN interfaces the gateway keeps, by the key the app sent them under. */
    public final JSONObject wan = new JSONObject();
    public boolean bleActive = true;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private int mtu = 23;
    private int linkState = -1;

    private final String serial;
    private final String checkIn;
    private final String token;

    public BleGateway(String name, String mac, String serial, String checkIn, String token) {
        this.serial = serial;
        this.checkIn = checkIn;
        this.token = token;
        device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this);
    }

    /** The gateway's advert reaches every LE scan running on the phone's adapter. */
    public void advertise(BluetoothAdapter adapter) {
        if (!bleActive) return;
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            // Every scan gets a fixed RSSI of -50 and an empty scan record, unlike a real LE scan,
            // which passes each advert's measured signal strength and its advertising bytes.
            scan.onLeScan(device, -50, new byte[0]);
        }
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        ShadowBluetoothGatt link = shadowOf(gatt);
        BluetoothGattCallback app = link.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(READ,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(write);
        service.addCharacteristic(read);
        service.addCharacteristic(notify);
        link.addDiscoverableService(service);
        link.allowCharacteristicNotification(notify);
        // the radio sees each write the app makes, then acknowledges it, as the gateway's GATT server does
        link.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                // the link changes state once, and the phone hears of it after the call that asked for it
                if (state == linkState) return;
                linkState = state;
                // The app's callbacks run on the main looper here, in the order they were posted;
                // Android itself delivers BluetoothGattCallback calls on a binder thread unless
                // connectGatt was given a Handler.
                radio.post(() -> app.onConnectionStateChange(g, status, state));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int size, int status) {
                mtu = size;
                app.onMtuChanged(g, size, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] frame = c.getValue().clone();
                radio.post(() -> {
                    app.onCharacteristicWrite(g, c, status);
                    receive(frame, g, notify, app);
                });
            }
        });
        radio.post(gatt::connect);
    }

    private void receive(byte[] frame, BluetoothGatt gatt, BluetoothGattCharacteristic notify, BluetoothGattCallback app) {
        if (frame.length == 0) return;
        incoming.write(frame, 1, frame.length - 1);
        if (frame[0] != 0 && frame[0] != 3) return;
        String message = new String(incoming.toByteArray(), StandardCharsets.UTF_8);
        incoming.reset();
        String answer = answer(message);
        if (answer == null) return;
        byte[] data = answer.getBytes(StandardCharsets.UTF_8);
        int payload = mtu - 6;
        for (int i = 0; i < data.length || i == 0; i += payload) {
            int len = Math.min(payload, data.length - i);
            byte[] out = new byte[len + 1];
            out[0] = (byte) (data.length <= payload ? 0 : i == 0 ? 1 : i + len >= data.length ? 3 : 2);
            System.arraycopy(data, i, out, 1, len);
            radio.post(() -> {
                notify.setValue(out);
                app.onCharacteristicChanged(gatt, notify);
            });
        }
    }

    private void checkIn() throws Exception {
        String body = new JSONObject().put("results", new JSONObject().put(serial, new JSONObject().put("is_online", true))).toString();
        Thread put = new Thread(() -> {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(checkIn).openConnection();
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.setRequestProperty("x-auth-token", token);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
                System.out.println("[gateway checks in: " + c.getResponseCode() + " " + checkIn + "]");
                c.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        put.start();
        // Waiting for the PUT blocks the main looper's thread until the cloud answers, so the
        // wan_status reply and the app's own callbacks wait for the check-in; a real gateway
        // checks in from its own hardware without holding up the phone.
        put.join();
    }

    /** The gateway's answer to one JSON message, or null for those it answers with nothing. */
    String answer(String message) {
        try {
            JSONObject request = new JSONObject(message);
            if (request.has("wan_status")) {
                boolean up = wan.length() > 0;
                if (up) checkIn();
                return new JSONObject().put("wan_status", new JSONObject()
                        .put("_port", up ? wan.keys().next() : "").put("_internet", up)).toString();
            }
            if (request.has("ble")) {
                bleActive = !"no".equals(request.getJSONObject("ble").optString("_active"));
                return null;
            }
            String key = request.keys().next();
            JSONObject settings = request.getJSONObject(key);
            String problem = !key.equals("wan_interface") && !key.equals("wan_ppp_interface") ? "unknown interface"
                    : key.equals("wan_ppp_interface") && settings.optString("_user").isEmpty() ? "user is required"
                    : "static".equals(settings.optString("_IP_type")) && settings.optString("_IP_address").isEmpty()
                    ? "IP address is required" : null;
            if (problem == null) {
                wan.remove("wan_interface");
                wan.remove("wan_ppp_interface");
                wan.put(key, settings);
            }
            return new JSONObject().put(key, new JSONObject().put("_status", problem == null ? "Ok" : "Error")
                    .put("_msg", problem == null ? "" : problem)).toString();
        } catch (Exception e) {
            return "{\"_status\":\"Error\",\"_msg\":\"bad request\"}";
        }
    }
}
