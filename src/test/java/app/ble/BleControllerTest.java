/*
 * Checks BleController's framing through its write queue. write splits text into frames of at most
 * 20 bytes, each led by a header byte: 0 for a lone frame, 1, 2 and 3 for first, middle and last.
 * PacketJoiner.join reverses the split. disconnect empties the queue, the busy flag and the read
 * buffer, and write queues nothing while disconnected.
 */
package app.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BleControllerTest {

    /**
     * The controller is a singleton shared by every test, so the queue is cleared and connected is
     * forced on before each write.
     */
    private ArrayList<byte[]> frames(String data) {
        BleController controller = BleController.getInstance(RuntimeEnvironment.getApplication());
        controller.writeQueue.clear();
        controller.connected = true;
        // a write is in flight, so every frame stays queued
        controller.busy = true;
        controller.write(data);
        return new ArrayList<>(controller.writeQueue);
    }

    @Test
    public void shortDataIsOneFrameWithHeaderZero() {
        ArrayList<byte[]> frames = frames("abcde");
        assertEquals(1, frames.size());
        // Five bytes fit in one frame, so the result is header 0 followed by the raw characters,
        // six bytes in all.
        assertArrayEquals(new byte[]{0, 'a', 'b', 'c', 'd', 'e'}, frames.get(0));
        assertEquals("abcde", PacketJoiner.join(frames));
    }

    @Test
    public void longDataIsSplitFirstMiddleLastAndJoinsBack() {
        String data = "0123456789012345678901234567890123456789";
        ArrayList<byte[]> frames = frames(data);
        // Forty bytes split 19 + 19 + 2, since each frame gives one byte to its header: 20-byte
        // first and middle frames and a 3-byte last frame.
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
        frames("0123456789012345678901234567890123456789");
        BleController controller = BleController.getInstance(RuntimeEnvironment.getApplication());
        // the first packet of a reply had come in too
        controller.readBuffer.add(new byte[]{1, 'o', 'k'});
        // This drop happens with frames still queued, busy set and a partial reply buffered; all
        // three must be reset, or the next connection would resume stale state.
        controller.disconnect();
        assertEquals(0, controller.writeQueue.size());
        assertFalse(controller.busy);
        assertEquals(0, controller.readBuffer.size());
    }

    @Test
    public void nothingIsQueuedWhileDisconnected() {
        BleController controller = BleController.getInstance(RuntimeEnvironment.getApplication());
        controller.writeQueue.clear();
        controller.connected = false;
        // With connected false, write returns without queuing anything.
        controller.write("abc");
        assertEquals(0, controller.writeQueue.size());
    }
}
