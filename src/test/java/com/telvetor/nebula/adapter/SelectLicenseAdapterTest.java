/*
 * Renders SelectLicenseAdapter rows built from SelectLicenseData and checks three states:
 * selected, grayed out and plain. The row made with recommend true shows the check icon and the
 * warning, and full alpha. A grayed row hides both and dims its name to 0.3. A single subscriber
 * collects CountHolder and ShowMenuEvent into one list in arrival order; it is registered before
 * and unregistered after every test, so no events leak across tests.
 */
package com.telvetor.nebula.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.SelectLicenseData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ShowMenuEvent;
import app.obdenia.CountHolder;

/** The license choice rows of SelectLicenseFrag: selected, grayed out and plain rows, and their taps. */
@RunWith(RobolectricTestRunner.class)
public class SelectLicenseAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by both subscriber methods, so its order is the order of the posts.
     */
    private final List<Object> posted = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscribe
        public void onCount(CountHolder holder) {
            posted.add(holder);
        }

        @Subscribe
        public void onMenu(ShowMenuEvent event) {
            posted.add(event);
        }
    };

    @Before
    public void register() {
        EventBusHolder.bus.register(subscriber);
    }

    @After
    public void unregister() {
        EventBusHolder.bus.unregister(subscriber);
    }

    private static SelectLicenseData license(String unit, boolean recommend, boolean grayOut) {
        // The two leading arguments are null, and every row gets the same NCC_PLUS support entry.
        // Rows differ only by unit name, recommend and gray-out.
        SelectLicenseData data = new SelectLicenseData(null, null, unit, recommend);
        data.setLicenseFullName(unit + " full");
        data.getNccSupport().put("NCC_PLUS", true);
        data.setIsGrayOut(grayOut);
        return data;
    }

    private View row(SelectLicenseAdapter adapter, int position) {
        return adapter.getView(position, null, new FrameLayout(context));
    }

    @Test
    public void selectedNccRowShowsCheckAndWarningWhileGrayedRowIsDimmed() {
        // Only the first row is recommended; the second is grayed.
        SelectLicenseAdapter adapter = new SelectLicenseAdapter(context,
                Arrays.asList(license("NCC_PRO", true, false), license("RAP", false, true)));

        View selected = row(adapter, 0);
        assertEquals(View.VISIBLE, selected.findViewById(R.id.checkBoxIcon).getVisibility());
        assertEquals(View.VISIBLE, selected.findViewById(R.id.warnMsg).getVisibility());
        // Alpha is compared with zero tolerance: exactly 1.0 on an active row and exactly 0.3 on a
        // grayed one (264).
        assertEquals(1.0f, selected.findViewById(R.id.licenseName).getAlpha(), 0f);

        View grayed = row(adapter, 1);
        assertEquals(View.GONE, grayed.findViewById(R.id.checkBoxIcon).getVisibility());
        assertEquals(View.GONE, grayed.findViewById(R.id.warnMsg).getVisibility());
        assertEquals(0.3f, grayed.findViewById(R.id.licenseName).getAlpha(), 0f);
    }

    @Test
    public void tapsOnAGrayedRowPostNothingAndOnAPlainRowSelectOrOpenTheMenu() {
        SelectLicenseAdapter adapter = new SelectLicenseAdapter(context,
                Arrays.asList(license("RAP", false, true), license("NCC_PRO", false, false)));

        View grayed = row(adapter, 0);
        // Both tap targets of a grayed row are clicked and nothing is posted, so gray-out blocks
        // selection and the menu alike.
        grayed.findViewById(R.id.checkBoxText).performClick();
        grayed.findViewById(R.id.licenseMenu).performClick();
        assertEquals(0, posted.size());

        View plain = row(adapter, 1);
        // On the plain row the checkbox text posts a CountHolder with count 1, then the menu posts
        // a ShowMenuEvent; posted keeps the click order.
        plain.findViewById(R.id.checkBoxText).performClick();
        plain.findViewById(R.id.licenseMenu).performClick();
        assertEquals(2, posted.size());
        assertEquals(1, ((CountHolder) posted.get(0)).count);
        assertEquals(ShowMenuEvent.class, posted.get(1).getClass());
    }
}
