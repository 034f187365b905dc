/*
 * Handles the quotations reply for an order-items fragment. It stores body.calculator_id as the
 * fragment's referenceKey, parses body.quotations with Gson, and rebuilds each quotation's
 * licenseList from the details entries that have purchased items. The fragment's quotations list
 * is then replaced by the quotations that have at least one license and match selectedIds. Whether
 * parsing succeeds or fails, onSuccess and onError both count down pendingRequests, which
 * DeviceListResponseHandler shares. The call reaching zero while the fragment is not paused posts
 * refreshList to the UI thread.
 */
package app.obdenia;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.model.QuotationDetails;
import com.telvetor.nebula.model.Quotations;
import com.telvetor.nebula.obdenia.OrderItemsFrag;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class QuotationsResponseHandler extends BaseRequest.ErrorListener {
    public final OrderItemsFrag orderItemsFrag;

    public QuotationsResponseHandler(OrderItemsFrag orderItemsFrag) {
        this.orderItemsFrag = orderItemsFrag;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonOB = new JSONObject(response);
            JSONObject body = jsonOB.getJSONObject("body");
            OrderItemsFrag frag = this.orderItemsFrag;
            String calculatorId = body.getString("calculator_id");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calculatorId, "body.getString(\"calculator_id\")");
            // Stored before the quotations are parsed, so a later failure leaves the new key
            // beside the previous quotations.
            frag.referenceKey = calculatorId;
            JSONArray arrays = body.getJSONArray("quotations");
            List tmpQuotations = (List) new Gson().fromJson(arrays.toString(), new QuotationsListToken().getType());
            int size = tmpQuotations.size();
            // Each licenseList is cleared first so it holds only what this loop adds from the
            // details map.
            for (int index = 0; index < size; index++) {
                ((Quotations) tmpQuotations.get(index)).getLicenseList().clear();
                for (String icName : ((Quotations) tmpQuotations.get(index)).getQuotationDetails().keySet()) {
                    // Null entries in the details map are skipped, and an entry counts only if it
                    // has at least one purchased item.
                    if (((Quotations) tmpQuotations.get(index)).getQuotationDetails().get(icName) != null) {
                        Object details = ((Quotations) tmpQuotations.get(index)).getQuotationDetails().get(icName);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(details);
                        Collection purchasedItems = ((QuotationDetails) details).getPurchasedItems();
                        if (purchasedItems != null && !purchasedItems.isEmpty()) {
                            Object keyedDetails = ((Quotations) tmpQuotations.get(index)).getQuotationDetails().get(icName);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(keyedDetails);
                            ((QuotationDetails) keyedDetails).setKey(icName);
                            List licenseList = ((Quotations) tmpQuotations.get(index)).getLicenseList();
                            Object addedDetails = ((Quotations) tmpQuotations.get(index)).getQuotationDetails().get(icName);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(addedDetails);
                            licenseList.add(addedDetails);
                        }
                    }
                }
            }
            // Cleared only after all parsing succeeded, so a parse failure leaves the earlier
            // quotations in place.
            this.orderItemsFrag.quotations.clear();
            int size2 = tmpQuotations.size();
            for (int i = 0; i < size2; i++) {
                // An empty id set means no filtering.
                if (!((Quotations) tmpQuotations.get(i)).getLicenseList().isEmpty()
                        && (this.orderItemsFrag.selectedIds.isEmpty()
                                || this.orderItemsFrag.selectedIds.contains(((Quotations) tmpQuotations.get(i)).getDeviceId()))) {
                    // Quotations without licenses are dropped; with selectedIds {d1}, a quotation
                    // for d1 that has licenses stays while one for d2 is dropped.
                    this.orderItemsFrag.quotations.add((Quotations) tmpQuotations.get(i));
                }
            }
            DebugLog log = DebugLog.instance;
            String tag = this.orderItemsFrag.logTag;
            String message = "GetLicenseQuotations = " + arrays;
            log.getClass();
            DebugLog.debug(tag, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OrderItemsFrag frag = this.orderItemsFrag;
        // After the try, so a parsing failure still counts down and triggers the reload.
        int remaining = --frag.pendingRequests;
        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new OrderItemsReloadRunnable(this.orderItemsFrag, 1));
            }
        }
    }

    @Override
    public void onError(String msg, String ctxName, String message) {
        super.onError(msg, ctxName, message);
        // A failed quotation request counts down too, so the list still refreshes.
        OrderItemsFrag frag = this.orderItemsFrag;
        int remaining = --frag.pendingRequests;
        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new OrderItemsReloadRunnable(this.orderItemsFrag, 1));
            }
        }
    }
}
