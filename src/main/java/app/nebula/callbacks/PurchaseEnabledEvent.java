/*
 * Adds no fields; the flag is stored by PurchaseBtnStatus and read through its getEnabled.
 */
package app.nebula.callbacks;

/**
 * The name LicensesFrag posts a PurchaseBtnStatus under; its subscribers take PurchaseBtnStatus.
 */
public final class PurchaseEnabledEvent extends PurchaseBtnStatus {
    public PurchaseEnabledEvent(boolean value) {
        super(value);
    }
}
