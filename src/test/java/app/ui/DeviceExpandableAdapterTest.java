/*
 * Checks DeviceExpandableAdapter over a list of device groups, one per device type. Each group
 * view is titled with the type's string and the group size in parentheses. Each child row shows
 * the device name, or its MAC when the name is empty. Tapping a row's more icon posts a
 * ChildPositionEvent whose row is the group index and whose column is the child index.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.AddDeviceInfo.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nebula.callbacks.ChildPositionEvent;
import app.nebula.callbacks.EventBusHolder;

/** The device groups WizardRegisterDeviceFrag lists: a title per type with its count, and one row per device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceExpandableAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only type, name and MAC vary; the serial is "S" plus the MAC, so every device stays
     * distinct.
     */
    private static AddDeviceInfo device(DeviceType type, String name, String mac) {
        return new AddDeviceInfo("S" + mac, mac, "M1", null, type, false, name, false, false, false, false, "", "", "", null);
    }

    @Test
    public void groupsAreTitledByTypeWithCountAndUnnamedDevicesShowTheirMac() {
        // Two AP devices and one gateway give the counts 2 and 1 in the titles.
        List<List<AddDeviceInfo>> groups = Arrays.asList(
                Arrays.asList(device(DeviceType.AP, "Lobby", "aa:01"), device(DeviceType.AP, "", "aa:02")),
                Collections.singletonList(device(DeviceType.GATEWAY, "Edge", "bb:01")));
        DeviceExpandableAdapter adapter = new DeviceExpandableAdapter(context, groups);
        FrameLayout parent = new FrameLayout(context);

        assertEquals(context.getString(R.string.ap) + " (2)",
                ((TextView) adapter.getGroupView(0, true, null, parent).findViewById(R.id.groupTitle)).getText().toString());
        assertEquals(context.getString(R.string.gw) + " (1)",
                ((TextView) adapter.getGroupView(1, true, null, parent).findViewById(R.id.groupTitle)).getText().toString());

        // A null convertView makes the adapter inflate a new row, which the click below then acts
        // on.
        View unnamed = adapter.getChildView(0, 1, true, null, parent);
        assertEquals("aa:02", ((TextView) unnamed.findViewById(R.id.deviceNameText)).getText().toString());

        final List<ChildPositionEvent> posted = new ArrayList<>();
        Object subscriber = new Object() {
            @Subscribe
            public void onAction(ChildPositionEvent event) {
                posted.add(event);
            }
        };
        EventBusHolder.bus.register(subscriber);
        try {
            // The click on group 0, child 1 must post row 0 and column 1; the subscriber is
            // removed in finally so it never outlives the test.
            unnamed.findViewById(R.id.moreIcon).performClick();
        } finally {
            EventBusHolder.bus.unregister(subscriber);
        }
        assertEquals(1, posted.size());
        assertEquals(0, posted.get(0).row);
        assertEquals(1, posted.get(0).column);
    }
}
