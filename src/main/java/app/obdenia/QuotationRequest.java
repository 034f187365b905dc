/*
 * Immutable request data that bundles quotation entries, a calculator id, target device ids and a
 * checked flag.
 */
package app.obdenia;

import com.telvetor.nebula.model.Quotations;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuotationRequest {
    public final List<Quotations> quotations;
    public final String calculatorId;
    public final List<String> deviceIds;
    public final boolean checked;

    public QuotationRequest(List<Quotations> quotationsList, String calculatorId, List<String> deviceIds, boolean checked) {
        // The three reference arguments are checked in order and must be non-null. The boolean
        // needs no check. Both lists are held by reference.
        Intrinsics.checkNotNullParameter(quotationsList, "quotationsList");
        Intrinsics.checkNotNullParameter(calculatorId, "calculatorId");
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        this.quotations = quotationsList;
        this.calculatorId = calculatorId;
        this.deviceIds = deviceIds;
        this.checked = checked;
    }

}
