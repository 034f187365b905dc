package app.nebula.callbacks;

/** Posted by OrderItemsFrag when no quotation is left in the order. */
public final class EmptyLicenseListEvent {
}
