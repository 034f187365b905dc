/*
 * Shows the firmware step for a single AP and pages through the step's pager. It checks that Next
 * appears only on page index 4, then clicks Next from the last page. It expects the hardware
 * install page and, because only one device type was passed, no type tabs on it.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.WizardDeviceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The firmware step: Next shows only on the last (video) page and leads on to the hardware install page. */
@RunWith(RobolectricTestRunner.class)
public class WizardFwUpgradeFragTest {
    @Test
    public void lastPageLeadsToHardwareInstall() throws Exception {
        try (SignedIn app = new SignedIn()) {
            LinkedHashMap<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> devices = new LinkedHashMap<>();
            devices.put(AddDeviceInfo.DeviceType.AP, new ArrayList<>(List.of(new WizardDeviceInfo("ZTP", "", "dev-s232l00000011",
                    "AP630", AddDeviceInfo.DeviceType.AP, true, "", "", ""))));
            // The raw Map cast passes the typed device map as the factory's map argument.
            WizardFwUpgradeFrag frag = app.show(WizardFwUpgradeFrag.Factory.newInstance(
                    WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE, (java.util.Map) devices));
            // Next is looked up once and read again on every page, because its visibility changes
            // with the pager position.
            View next = frag.getView().findViewById(R.id.nextBtn);
            // the upgrade's video pages show only once an upgrade runs
            assertFalse(frag.getPager().isShown());
            // The loop starts at index 1 and leaves the pager on its last page, where Next is
            // clicked. Passing false switches pages without a smooth scroll.
            for (int page = 1; page < frag.getPager().getAdapter().getCount(); page++) {
                frag.getPager().setCurrentItem(page, false);
                SignedIn.settle();
                // Only index 4 shows Next. Every other index from 1 up must be GONE.
                assertEquals(page == 4 ? View.VISIBLE : View.GONE, next.getVisibility());
            }
            next.performClick();
            SignedIn.settle();
            Fragment hardware = app.main.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            // The hardware install page replaces the firmware step in fragContainer.
            assertTrue(hardware instanceof WizardHardwareInstallFrag);
            // one kind of device: no tabs of kinds
            assertFalse(hardware.requireView().findViewById(R.id.tabLayout).isShown());
        }
    }
}
