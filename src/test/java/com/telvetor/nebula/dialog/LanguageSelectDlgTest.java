/*
 * Registers the test instance itself as a bus subscriber for ConstantsHolder, opens
 * LanguageSelectDlg, taps a list item and confirms the warning dialog that follows. The stored
 * language must change from en to de, and exactly one ConstantsHolder must be posted.
 */
package com.telvetor.nebula.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.nebula.callbacks.ConstantsHolder;
import app.nebula.callbacks.EventBusHolder;
import app.util.PreferenceStore;

/** Choosing a language: the warning's confirm stores it and asks the app to restart in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectDlgTest {
    /**
     * Filled by onRestart, which receives every ConstantsHolder posted while this instance is
     * registered.
     */
    private final List<Object> restarts = new ArrayList<>();

    @Subscribe
    public void onRestart(ConstantsHolder event) {
        restarts.add(event);
    }

    @After
    public void tearDown() {
        // The bus is shared, so this instance is unregistered after the test; registration happens
        // inside the test body.
        EventBusHolder.bus.unregister(this);
    }

    @Test
    public void confirmingTheWarningStoresTheChosenLanguageAndRestarts() {
        // Preferences are set up and the language set to en before the dialog reads them.
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.setLanguage("en");
        EventBusHolder.bus.register(this);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LanguageSelectDlg dialog = new LanguageSelectDlg(activity);
        dialog.show();
        // Position 4 is the fifth list entry, which the test expects to store de.
        dialog.listView.performItemClick(null, 4, 4);
        Dialog warning = ShadowDialog.getLatestDialog();
        // The warning is the newest dialog; its disableBtn confirms the choice.
        warning.findViewById(R.id.disableBtn).performClick();
        // Draining the looper lets the confirm's queued work run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("de", PreferenceStore.getLanguage());
        assertEquals(1, restarts.size());
    }
}
