/*
 * Walks one licence flow through LicenceScreens, from the overview to the renewal choice. The NCC
 * entry opens the device list, whose tabs count the devices by status. The expiring tab narrows
 * the list to one device, whose row opens that device's licences, and a licence row's renew button
 * opens the choice of keys. Each screen is reached by acting on the one before it and then taking
 * the fragment it opened with showOpened, so the steps must run in this order.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;

import com.telvetor.nebula.model.LicenseDeviceListData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Devices' licences: the NCC devices sorted by licence status, one device's licences, and the keys it can be renewed with. */
@RunWith(RobolectricTestRunner.class)
public class LicenseDeviceListFragTest {
    /**
     * Class literals of the four screens' ButterKnife bindings, which are otherwise only looked up
     * by name at run time.
     */
    private static final Class<?>[] BINDINGS = {LicensesFrag_ViewBinding.class, LicenseDeviceListFrag_ViewBinding.class,
        LicenseDeviceDetailFrag_ViewBinding.class, LicenseRenewSelectFrag_ViewBinding.class};
    private LicenceScreens screens;

    @Before
    public void start() throws Exception {
        screens = new LicenceScreens();
    }

    @After
    public void stop() {
        screens.close();
    }

    @Test
    public void theDevicesAreCountedByStatusAndTheExpiringOneOpensItsLicencesAndRenewal() throws Exception {
        LicensesFrag overview = screens.show(new LicensesFrag());
        overview.onClickNcc();
        LicenseDeviceListFrag list = screens.showOpened();
        assertEquals(list.getString(R.string.allCount, 6), list.allTab.getText().toString());
        assertEquals(list.getString(R.string.goodCount, 5), list.goodTab.getText().toString());
        assertEquals(list.getString(R.string.expiringCount, 1), list.expiringSoonTab.getText().toString());
        assertEquals(list.getString(R.string.expiredCount, 0), list.expiredTab.getText().toString());

        list.expiringSoonTab.performClick();
        assertEquals(1, list.listView.getAdapter().getCount());
        assertEquals("Patio AP", ((LicenseDeviceListData) list.listView.getAdapter().getItem(0)).getDeviceName());
        // A null view and position 0 click the one row left after the expiring filter.
        list.listView.performItemClick(null, 0, 0);
        LicenseDeviceDetailFrag detail = screens.showOpened();
        assertEquals(1, detail.listView.getAdapter().getCount());

        detail.listView.getAdapter().getView(0, null, detail.listView).findViewById(R.id.renewBtn).performClick();
        LicenseRenewSelectFrag renew = screens.showOpened();
        assertEquals(2, renew.getUnassignedLicenses().size());
    }
}
