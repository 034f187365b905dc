/*
 * Builds PortStripView for single gateway ports and checks what it shows. The link state and media
 * type pick the button's background selector, and PoE adds the overlay drawable. The strip
 * position decides the child order. A tap selects the button and posts an ImageButtonHolder with
 * the port index, a connected or disconnected string id and an enabled flag. The subscriber is
 * registered per test on the shared bus, so it collects only that test's taps.
 */
package app.portmap.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageButton;

import org.robolectric.RuntimeEnvironment;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType;
import com.telvetor.nebula.model.GwPortStatus;
import com.telvetor.nebula.model.PortInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ImageButtonHolder;

/** How the gateway port strip maps a port's state to its button and to the label a tap reports. */
@RunWith(RobolectricTestRunner.class)
public class PortStripViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ImageButtonHolder> taps = new ArrayList<>();
    /**
     * Taps are posted on the shared bus; this subscriber stores each holder so its fields can be
     * checked.
     */
    private final Object subscriber = new Object() {
        @Subscribe
        public void onTap(ImageButtonHolder holder) {
            taps.add(holder);
        }
    };

    @Before
    public void register() {
        EventBusHolder.bus.register(subscriber);
    }

    /**
     * Unregistering after each test stops taps from one test landing in another's list.
     */
    @After
    public void unregister() {
        EventBusHolder.bus.unregister(subscriber);
    }

    private ImageButton button(PortStripView strip) {
        // Even positions put the label first and the button second.
        return (ImageButton) strip.getChildAt(1);
    }

    @Test
    public void linkedEthernetPortIsGreenAndReportsConnected() {
        PortInfo port = new PortInfo(3, "eth", false, "LAN3", false, false);
        // An "Up" status is what selects the green selector; the strip is built at position 0.
        GwPortStatus status = new GwPortStatus("Up", "1000M", "Copper", "", null);
        PortStripView strip = new PortStripView(context, null, port, status, 0, false, false, DeviceType.AP);

        ImageButton button = button(strip);
        assertEquals(R.drawable.port_img_green_selector, Shadows.shadowOf(button.getBackground()).getCreatedFromResId());
        // performClick runs the real click handler, which both selects the button and posts
        // exactly one holder.
        button.performClick();

        assertTrue(button.isSelected());
        assertEquals(1, taps.size());
        assertEquals(3, taps.get(0).index);
        assertEquals(R.string.connected, taps.get(0).statusResId);
        // enabled is false here: the last GwPortStatus argument is null, and the PortStripView
        // flags passed are false.
        assertFalse(taps.get(0).enabled);
    }

    @Test
    public void downSfpPortIsGreyBottomArtAndReportsDisconnected() {
        PortInfo port = new PortInfo(4, "sfp", false, "SFP", false, false);
        // Status "Down" with SFP media gives the grey SFP art, and the bottom variant comes from
        // the odd position.
        GwPortStatus status = new GwPortStatus("Down", "", "SFP", "", Boolean.TRUE);
        // An odd position puts the button first, on the bottom row.
        PortStripView strip = new PortStripView(context, null, port, status, 1, false, false, DeviceType.AP);

        ImageButton button = (ImageButton) strip.getChildAt(0);
        assertEquals(R.drawable.port_img_sfp_gray_bottom_selector, Shadows.shadowOf(button.getBackground()).getCreatedFromResId());
        // PoE on shows the PoE overlay whatever the link state.
        assertEquals(R.drawable.ic_poe, Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        // Only the status id is checked here; a down link reports disconnected.
        assertEquals(R.string.disconnected, taps.get(0).statusResId);
    }

    @Test
    public void missingPortIsAnEmptyPlaceholder() {
        // Unlike the ports above, the fifth PortInfo flag is true and the label is empty, so the
        // strip holds one non-button child and there is nothing to tap.
        PortInfo port = new PortInfo(5, "eth", false, "", true, false);
        PortStripView strip = new PortStripView(context, null, port, new GwPortStatus(), 0, false, false, DeviceType.AP);
        assertEquals(1, strip.getChildCount());
        assertFalse(strip.getChildAt(0) instanceof ImageButton);
    }
}
