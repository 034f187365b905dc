package com.telvetor.nebula.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;
import com.telvetor.nebula.WiFiAdvancedSettingsFrag.BandMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.SelectModeListHolder;

/**
 * The band picker as WiFiAdvancedSettingsFrag opens it with the SSID's bands: Save is enabled only
 * by a choice that changes the selection and leaves at least one band.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiBandModeDlgTest {

    // ButterKnife finds the binding by name at run time; naming it here keeps it in the compile.
    private static final Class<?> BINDING = WiFiBandModeDlg_ViewBinding.class;
    private final List<SelectModeListHolder> posted = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscribe
        public void onModes(SelectModeListHolder event) {
            posted.add(event);
        }
    };
    private WiFiBandModeDlg dlg;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        EventBusHolder.bus.register(subscriber);
        dlg = new WiFiBandModeDlg(activity, new ArrayList<>(Collections.singletonList(BandMode.BAND24)));
        dlg.show();
    }

    @After
    public void tearDown() {
        EventBusHolder.bus.unregister(subscriber);
        if (dlg.isShowing()) dlg.dismiss();
    }

    @Test
    public void choosingAnotherBandEnablesSaveAndPostsBandsInOrder() {
        assertFalse(dlg.saveBtn.isEnabled());

        dlg.findViewById(R.id.band6Layout).performClick();
        assertTrue(dlg.saveBtn.isEnabled());

        dlg.saveBtn.performClick();
        assertEquals(1, posted.size());
        assertEquals(Arrays.asList(BandMode.BAND24, BandMode.BAND6), posted.get(0).selectModes);
        assertFalse(dlg.isShowing());
    }

    @Test
    public void clearingEveryBandOrUndoingTheChoiceKeepsSaveDisabled() {
        dlg.findViewById(R.id.band24Layout).performClick();
        assertFalse(dlg.saveBtn.isEnabled());

        dlg.findViewById(R.id.band24Layout).performClick();
        dlg.findViewById(R.id.band5Layout).performClick();
        dlg.findViewById(R.id.band5Layout).performClick();
        assertFalse(dlg.saveBtn.isEnabled());
    }
}
