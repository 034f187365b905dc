/*
 * Walks the licence purchase flow through LicenceScreens, which is created before each test and
 * closed after it, and whose cloud server holds the JSON the screens fetch. Tests replace stored
 * responses at INVENTORY or FULFILMENT before starting the flow. They then drive it with Next
 * clicks and settle calls until the result dialog title or the order items adapter can be checked.
 * payAndReturn follows the whole path to the payment page's redirect. orderItems stops at the
 * order items page and lets a test act between the first and second step.
 */
package com.telvetor.nebula.obdenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.telvetor.nebula.LicenceScreens;
import com.telvetor.nebula.LicensesFrag;
import com.telvetor.nebula.LicensesFrag_ViewBinding;
import com.telvetor.nebula.R;
import com.telvetor.nebula.dialog.LicensePurchasedResultDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The purchase steps from the overview to the payment page; the order stays unpaid unless the billing side marks it paid. */
@RunWith(RobolectricTestRunner.class)
public class ObdeNiaMainFragTest {
    private static final String INVENTORY = "/nebula/v15/organization/org-1/inventory";
    private static final String FULFILMENT = "/nebula/v15/organization/org-1/license/order/order-1/fulfillment";
    /**
     * Referencing each screen's generated binding class keeps it in the test build, since
     * ButterKnife finds bindings by name at run time.
     */
    private static final Class<?>[] BINDINGS = {LicensesFrag_ViewBinding.class, PurchaseStartFrag_ViewBinding.class,
        ObdeNiaMainFrag_ViewBinding.class, SelectLicenseFrag_ViewBinding.class, SelectPeriodFrag_ViewBinding.class,
        OrderItemsFrag_ViewBinding.class, SummaryFrag_ViewBinding.class, PaymentFrag_ViewBinding.class};
    private LicenceScreens screens;

    @Before
    public void start() throws Exception {
        screens = new LicenceScreens();
    }

    @After
    public void stop() {
        screens.close();
    }

    /** Overview, purchase start, then each step's Next and the policy agreement, up to the payment page's return. */
    private String payAndReturn() throws Exception {
        LicensesFrag overview = screens.show(new LicensesFrag());
        overview.obdeNia();
        PurchaseStartFrag purchase = screens.showOpened();
        purchase.requireView().findViewById(R.id.startBtn).performClick();
        ObdeNiaMainFrag main = screens.showOpened();
        // Three Next clicks move through the licence and period steps and the order items to the
        // summary, settling after each so its requests finish first.
        for (int step = 0; step < 3; step++) {
            main.nextButton.performClick();
            screens.settle();
        }
        SummaryFrag summary = (SummaryFrag) main.getChildFragmentManager().findFragmentByTag("SummaryFrag");
        // Next before agreeing to the policy must open a dialog, which is dismissed so the flow
        // can go on.
        main.nextButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // After the policy box is ticked, the following Next is expected to reach the payment
        // page.
        summary.policyCompat.performClick();
        screens.settle();
        main.nextButton.performClick();
        screens.settle();
        PaymentFrag payment = (PaymentFrag) main.getChildFragmentManager().findFragmentByTag("PaymentFrag");
        // Calling the web view client's onPageFinished with a URL on the redirect host plays the
        // browser reaching the page after payment. The result then depends on the order status
        // stored at FULFILMENT.
        shadowOf(payment.getWebView()).getWebViewClient().onPageFinished(payment.getWebView(), "https://nebulamobile.html");
        screens.settle();
        // The latest dialog is the purchase result, whose title tells success from failure.
        LicensePurchasedResultDlg result = (LicensePurchasedResultDlg) ShadowDialog.getLatestDialog();
        return result.titleText.getText().toString();
    }

    @Test
    public void anUnpaidOrderEndsInTheFailedResult() throws Exception {
        // With the seed's fulfilment record left as it is, the flow ends with the fail title.
        assertEquals(RuntimeEnvironmentHolder.string(R.string.purchaseResultFailTitle), payAndReturn());
    }

    @Test
    public void anOrderTheBillingSideMarkedPaidEndsInTheSuccessResult() throws Exception {
        // A deep copy is edited and stored back, so the server's record is replaced as a whole.
        JsonObject paid = screens.cloud.stored(FULFILMENT).getAsJsonObject().deepCopy();
        paid.addProperty("order_status", "FULFILLMENT_SUCCESS");
        screens.cloud.store(FULFILMENT, paid);
        assertEquals(RuntimeEnvironmentHolder.string(R.string.purchaseResultSuccessTitle), payAndReturn());
    }

    /** Overview, purchase start, then the first two steps' Next, up to the order items page; meanwhile runs before the second. */
    private OrderItemsFrag orderItems(Runnable meanwhile) throws Exception {
        screens.show(new LicensesFrag()).obdeNia();
        ((PurchaseStartFrag) screens.showOpened()).requireView().findViewById(R.id.startBtn).performClick();
        ObdeNiaMainFrag main = screens.showOpened();
        main.nextButton.performClick();
        screens.settle();
        // meanwhile runs after the first step has settled and before the click that loads the
        // order items.
        meanwhile.run();
        main.nextButton.performClick();
        screens.settle();
        return (OrderItemsFrag) main.getChildFragmentManager().findFragmentByTag("OrderItemsFrag");
    }

    @Test
    public void aDeviceListThatFailsToParseStillShowsTheOrderItems() throws Exception {
        JsonObject inventory = screens.cloud.stored(INVENTORY).getAsJsonObject().deepCopy();
        // Replacing the first device's name with a JSON object is what makes the device list fail
        // to parse.
        inventory.getAsJsonArray("devices").get(0).getAsJsonObject().add("device_name", new JsonObject());
        screens.cloud.store(INVENTORY, inventory);
        // A set adapter shows the page finished loading despite the parse failure.
        assertNotNull(orderItems(() -> { }).listView.getAdapter());
    }

    @Test
    public void lostConnectionOnTheOrderItemsPageStillEndsItsLoading() throws Exception {
        // Stopping the server before the second Next makes the order items request fail to
        // connect; the page must still set its adapter.
        assertNotNull(orderItems(screens.cloud::stop).listView.getAdapter());
    }

    /**
     * Reads strings from the Robolectric application, so the expected titles come from the app's
     * own resources.
     */
    private static final class RuntimeEnvironmentHolder {
        static String string(int id) {
            return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
        }
    }
}
