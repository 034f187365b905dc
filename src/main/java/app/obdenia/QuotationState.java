/*
 * Immutable snapshot of quotation entries, a calculator id and a checked flag. Unlike the request
 * form, it has no device ids.
 */
package app.obdenia;

import com.telvetor.nebula.model.Quotations;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuotationState {
    public final List<Quotations> quotations;
    public final String calculatorId;
    public final boolean checked;

    public QuotationState(List<Quotations> quotationsList, String calculatorId, boolean checked) {
        // Both reference arguments are null-checked before assignment. The quotation list is held
        // by reference.
        Intrinsics.checkNotNullParameter(quotationsList, "quotationsList");
        Intrinsics.checkNotNullParameter(calculatorId, "calculatorId");
        this.quotations = quotationsList;
        this.calculatorId = calculatorId;
        this.checked = checked;
    }

}
