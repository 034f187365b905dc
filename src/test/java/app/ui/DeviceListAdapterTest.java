/*
 * Checks the status line and offline icon that DeviceListAdapter's child rows show for three
 * devices built from JSON: one online whose connection details report a forced firmware upgrade,
 * one online on STABLE firmware and one offline on LATEST firmware. All three sit in one group, so
 * each row is fetched with group 0 and its child index.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.DeviceDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** DevicesFrag's device rows: status text for upgrading or outdated firmware, and the offline warning. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gson fills only the fields named in the JSON; every other field of the model is left unset.
     */
    private static DeviceDetailInfo device(String json) {
        return new Gson().fromJson(json, DeviceDetailInfo.class);
    }

    @Test
    public void rowsShowUpgradingNewFirmwareOrNothingAndOfflineDevicesWarn() {
        List<DeviceDetailInfo> devices = Arrays.asList(
                device("{\"connection\":{\"status\":\"ONLINE\",\"status_details\":[\"OFFLINE_FORCE_FIRMWARE_UPGRADING\"]},\"firmware\":{\"status\":\"STABLE\"}}"),
                device("{\"connection\":{\"status\":\"ONLINE\"},\"firmware\":{\"status\":\"STABLE\"}}"),
                device("{\"connection\":{\"status\":\"OFFLINE\"},\"firmware\":{\"status\":\"LATEST\"}}"));
        DeviceListAdapter adapter = new DeviceListAdapter(Collections.singletonList("AP"),
                Collections.singletonList(devices), "");
        FrameLayout parent = new FrameLayout(context);

        // Passing null as convertView asks for a fresh row each time, so the three views are
        // separate. The first device shows upgrading although its firmware is STABLE, so the
        // upgrade detail wins over the firmware status.
        View upgrading = adapter.getChildView(0, 0, false, null, parent);
        View outdated = adapter.getChildView(0, 1, false, null, parent);
        // Only the offline row passes true for isLastChild; its status text is hidden instead of
        // reporting its LATEST firmware.
        View offline = adapter.getChildView(0, 2, true, null, parent);

        assertEquals(context.getString(R.string.upgrading), ((TextView) upgrading.findViewById(R.id.deviceStatusText)).getText().toString());
        assertEquals(context.getString(R.string.newFirm), ((TextView) outdated.findViewById(R.id.deviceStatusText)).getText().toString());
        assertEquals(View.GONE, offline.findViewById(R.id.deviceStatusText).getVisibility());
        assertEquals(View.GONE, outdated.findViewById(R.id.offlineWarnIcon).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.offlineWarnIcon).getVisibility());
    }
}
