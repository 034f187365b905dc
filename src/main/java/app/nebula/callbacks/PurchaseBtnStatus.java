/*
 * Open so that PurchaseEnabledEvent can extend it. value is final and is also read through
 * getEnabled.
 */
package app.nebula.callbacks;

/**
 * Whether the purchase button is enabled (produced by MainActivity.postPurchaseBtnStatus).
 */
public class PurchaseBtnStatus {
    public final boolean value;

    public PurchaseBtnStatus(boolean value) {
        this.value = value;
    }

    /** The name LicenseDeviceListFrag reads value under. */
    public final boolean getEnabled() {
        return value;
    }
}
