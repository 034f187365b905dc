package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.PreferenceStore;

import com.google.gson.Gson;
import com.telvetor.nebula.model.DeviceDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A device name must be 1 to 64 characters; an out-of-range name shows the error and keeps Save off. */
@RunWith(RobolectricTestRunner.class)
public class EditDeviceFragTest {
    @Test
    public void nameOutsideOneToSixtyFourShowsTheErrorAndDisablesSave() {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.getPreferences().edit().putString("apiUrl", "http://127.0.0.1:9/").commit();
        EditDeviceFrag frag = new EditDeviceFrag();
        Bundle args = new Bundle();
        args.putSerializable("deviceInfo", new Gson().fromJson("{\"device_id\":\"dev-ap-1\",\"basic\":{\"device_name\":"
                + "\"Dining Room AP\",\"device_type\":\"AP\",\"model_name\":\"AP630\"}}", DeviceDetailInfo.class));
        frag.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();

        frag.deviceNameEditText.setText("");
        assertEquals(View.VISIBLE, frag.deviceNameError.getVisibility());
        frag.deviceNameEditText.setText(new String(new char[65]).replace('\0', 'a'));
        assertEquals(View.VISIBLE, frag.deviceNameError.getVisibility());
        assertEquals(false, frag.saveBtn.isEnabled());
        frag.deviceNameEditText.setText("Bar AP");
        assertEquals(View.GONE, frag.deviceNameError.getVisibility());
        assertEquals(true, frag.saveBtn.isEnabled());
    }
}
