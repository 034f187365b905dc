/*
 * Immutable bus event with four ints: the requested quantity, two indexes that locate the license
 * row within the order's quotations, and the purchase limit of that row.
 */
package app.nebula.callbacks;

/**
 * A new quantity for the license detailIndex of quotation quotationIndex, with the row's purchase
 * limit (OrderItemsFrag.changeAmount; posted by OrderItemsLicensesAdapter).
 */
public final class AmountChangeEvent {
    public final int quantity;
    public final int quotationIndex;
    public final int detailIndex;
    public final int limit;

    public AmountChangeEvent(int quantity, int quotationIndex, int detailIndex, int limit) {
        this.quantity = quantity;
        this.quotationIndex = quotationIndex;
        this.detailIndex = detailIndex;
        this.limit = limit;
    }
}
