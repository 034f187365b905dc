/*
 * Immutable bus event holding the quotation index and the index within that quotation of the
 * license to remove.
 */
package app.nebula.callbacks;

/** Deletes the license detailIndex of quotation quotationIndex (OrderItemsFrag.deleteLicense). */
public final class DeleteLicenseEvent {
    public final int quotationIndex;
    public final int detailIndex;

    public DeleteLicenseEvent(int quotationIndex, int detailIndex) {
        this.quotationIndex = quotationIndex;
        this.detailIndex = detailIndex;
    }
}
