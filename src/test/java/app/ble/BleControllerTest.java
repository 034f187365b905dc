/*
 * Checks how BleController splits a string into packets and manages its link state, using the
 * process-wide instance with its fields set directly. Each packet has a one-byte header followed
 * by data: 0 for a single packet, and 1, 2 and 3 for the first, middle and last packets.
 * PacketJoiner.join must rebuild the original string from them. Other tests check that disconnect
 * clears the write queue, the busy flag and the read buffer, that nothing is queued while
 * disconnected, and that a notification arriving mid-write does not start the next queued write.
 */
package app.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class BleControllerTest {

    private ArrayList<byte[]> frames(String data) {
        // getInstance returns the same controller to every test, so each test clears or sets the
        // state it depends on.
        BleController controller = BleController.getInstance(RuntimeEnvironment.getApplication());
        controller.writeQueue.clear();
        controller.connected = true;
        // a write is in flight, so every frame stays queued
        controller.busy = true;
        controller.write(data);
        // Copying the queue keeps the returned frames fixed if the controller changes its queue
        // later.
        return new ArrayList<>(controller.writeQueue);
    }

    @Test
    public void shortDataIsOneFrameWithHeaderZero() {
        ArrayList<byte[]> frames = frames("abcde");
        assertEquals(1, frames.size());
        // Five data bytes fit in one packet: header 0, then the bytes, 6 bytes in all.
        assertArrayEquals(new byte[]{0, 'a', 'b', 'c', 'd', 'e'}, frames.get(0));
        assertEquals("abcde", PacketJoiner.join(frames));
    }

    @Test
    public void longDataIsSplitFirstMiddleLastAndJoinsBack() {
        // Forty characters give 19 + 19 + 2 data bytes, so the frames are 20, 20 and 3 bytes long,
        // each including its header.
        String data = "0123456789012345678901234567890123456789";
        ArrayList<byte[]> frames = frames(data);
        assertEquals(3, frames.size());
        assertEquals(1, frames.get(0)[0]);
        assertEquals(2, frames.get(1)[0]);
        assertEquals(3, frames.get(2)[0]);
        assertEquals(20, frames.get(0).length);
        assertEquals(3, frames.get(2).length);
        assertEquals(data, PacketJoiner.join(frames));
    }

    @Test
    public void aLinkDroppedMidWriteClearsTheQueueTheBusyFlagAndTheReadBuffer() {
        // This leaves three frames queued and busy set, so there is something for disconnect to
        // clear.
        frames("0123456789012345678901234567890123456789");
        BleController controller = BleController.getInstance(RuntimeEnvironment.getApplication());
        // the first packet of a reply had come in too
        controller.readBuffer.add(new byte[]{1, 'o', 'k'});
        controller.disconnect();
        assertEquals(0, controller.writeQueue.size());
        assertFalse(controller.busy);
        assertEquals(0, controller.readBuffer.size());
    }

    @Test
    public void nothingIsQueuedWhileDisconnected() {
        BleController controller = BleController.getInstance(RuntimeEnvironment.getApplication());
        controller.writeQueue.clear();
        // With connected false, write adds nothing to the queue.
        controller.connected = false;
        controller.write("abc");
        assertEquals(0, controller.writeQueue.size());
    }

    @Test
    public void anAnswerArrivingBeforeTheLastFramesWriteEndsLeavesTheNextWriteQueued() {
        // Grants the Bluetooth connect permission so that GATT calls made during the test are not
        // refused for lack of it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BleController controller = BleController.getInstance(RuntimeEnvironment.getApplication());
        // The write and notify characteristics use the controller's UUIDs, and the write
        // characteristic is attached to a primary service.
        BluetoothGattService service = new BluetoothGattService(BleController.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        controller.writeCharacteristic = new BluetoothGattCharacteristic(BleController.WRITE_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(controller.writeCharacteristic);
        controller.notifyCharacteristic = new BluetoothGattCharacteristic(BleController.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // A shadow GATT stands in for the remote device, so written bytes can be read back through
        // getLatestWrittenBytes.
        controller.gatt = ShadowBluetoothGatt.newInstance(ShadowBluetoothDevice.newInstance("BC:CF:4F:50:00:14"));
        shadowOf(controller.gatt).setGattCallback(new BluetoothGattCallback() { });
        ArrayList<String> answers = new ArrayList<>();
        // Only onDataReceived records anything, so answers holds each decoded reply in the order
        // it arrived.
        controller.listener = new ControllerCallback() {
            public void onStateChanged(ConnectionState state) { }
            public void onDeviceFound(DeviceInfo device) { }
            public void onDataReceived(String data) { answers.add(data); }
            public void onWriteComplete() { }
        };
        controller.writeQueue.clear();
        controller.readBuffer.clear();
        controller.connected = true;
        // the request's last frame is still being written when the device's answer comes in
        controller.busy = true;
        // A header of 0 marks "ok" as a complete single-packet answer.
        controller.notifyCharacteristic.setValue(new byte[]{0, 'o', 'k'});
        // The notification callback is invoked directly, as if the device had just sent the
        // packet.
        controller.gattCallback.onCharacteristicChanged(controller.gatt, controller.notifyCharacteristic);
        controller.write("next");
        assertEquals("[ok]", answers.toString());
        // "next" still makes a single frame, and it stays queued: the answer did not clear busy,
        // so nothing reached the GATT.
        assertEquals(1, controller.writeQueue.size());
        assertNull(shadowOf(controller.gatt).getLatestWrittenBytes());
    }
}
