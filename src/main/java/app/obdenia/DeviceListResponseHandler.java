/*
 * Handles the device-list reply for an order-items fragment: body.devices is parsed with Gson into
 * the fragment's deviceBriefs, then the fragment's pendingRequests counter is lowered.
 * QuotationsResponseHandler decrements the same counter. The call that brings it to zero while the
 * fragment is not paused posts refreshList to the UI thread. A parse failure prints the trace,
 * unregisters the event bus through StringUtils.safeUnregister and goes to onError, which counts
 * down the same way.
 */
package app.obdenia;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.obdenia.OrderItemsFrag;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.nebula.callbacks.EventBusHolder;

public final class DeviceListResponseHandler extends BaseRequest.ErrorListener {
    public final OrderItemsFrag orderItemsFrag;

    public DeviceListResponseHandler(OrderItemsFrag orderItemsFrag) {
        this.orderItemsFrag = orderItemsFrag;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonOb = new JSONObject(response);
            JSONArray devices = jsonOb.getJSONObject("body").getJSONArray("devices");
            OrderItemsFrag frag = this.orderItemsFrag;
            Object parsed = new Gson().fromJson(devices.toString(), new DeviceBeirfDataListToken().getType());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson<MutableL\u2026iceBeirfData>>() {}.type)");
            // Replaces the whole list; on any earlier exception the previous list is kept.
            frag.deviceBriefs = (List) parsed;
            OrderItemsFrag target = this.orderItemsFrag;
            int remaining = --target.pendingRequests;
            // The refresh waits for the last outstanding request and is skipped while the fragment
            // is paused.
            if (!target.paused && remaining == 0) {
                Activity activity = target.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new OrderItemsRefreshRunnable(this.orderItemsFrag, 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBusHolder.INSTANCE.getClass();
            StringUtils.safeUnregister(EventBusHolder.bus);
            // String.valueOf turns a null message into "null" rather than passing null on.
            onError(String.valueOf(e.getMessage()), this.orderItemsFrag.logTag, response);
        }

    }

    @Override
    public void onError(String msg, String ctxName, String message) {
        super.onError(msg, ctxName, message);
        // A failed device list still counts down, so the list refreshes with the names it had.
        OrderItemsFrag target = this.orderItemsFrag;
        int remaining = --target.pendingRequests;
        if (!target.paused && remaining == 0) {
            Activity activity = target.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new OrderItemsRefreshRunnable(this.orderItemsFrag, 1));
            }
        }
    }
}
