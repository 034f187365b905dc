/*
 * Handles the PoE consumption response for the device detail screen. It reads the budget and the
 * current draw from summary_info, computes usage as a percentage of the budget and passes the
 * numbers to the UI thread. When summary_info is absent it runs the fragment's fallback task
 * instead. Every response, success or error, decrements pendingApiCount and calls
 * finishLoadingIfDone, which keeps the fragment's count of outstanding requests balanced.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.PoEConsumedInfo;

import org.json.JSONObject;

public final class PoeConsumptionCallback extends BaseRequest.ErrorListener {
    public final DeviceDetailFrag fragment;

    public PoeConsumptionCallback(DeviceDetailFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(String msg, String ctxName, String status) {
        super.onError(msg, ctxName, status);
        fragment.pendingApiCount = fragment.pendingApiCount - 1;
        fragment.finishLoadingIfDone();
    }

    @Override
    public final void onSuccess(String response) {
        LogUtils.logPrefixed(fragment.tag, "TAG",
                "getPoEConsumption = ", response, DebugLog.instance, fragment.tag);
        try {
            JSONObject poeRoot = new JSONObject(response);
            JSONObject body = poeRoot.getJSONObject("body");
            JSONObject summary = body.optJSONObject("summary_info");
            // optJSONObject returns null for a missing or non-object key, which selects
            // DeviceDetailTask3 mode 3 instead of the consumption display.
            if (summary == null) {
                if (!fragment.paused) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) activity.runOnUiThread(new DeviceDetailTask3(fragment, 3));
                }
            } else {
                PoEConsumedInfo consumedInfo = (PoEConsumedInfo) new com.google.gson.Gson().fromJson(summary.toString(), PoEConsumedInfo.class);
                Double budgetObj = consumedInfo.getBudget();
                // Missing budget or current fields decode to null and are treated as 0.
                double budget = budgetObj != null ? budgetObj.doubleValue() : 0.0;
                Double currentObj = consumedInfo.getCurrent();
                double current = currentObj != null ? currentObj.doubleValue() : 0.0;
                java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat("0.0");
                java.text.DecimalFormatSymbols symbols = new java.text.DecimalFormatSymbols();
                // Forces '.' as the decimal separator whatever the locale, while the other symbols
                // still come from the default locale.
                symbols.setDecimalSeparator('.');
                decimalFormat.setDecimalFormatSymbols(symbols);
                // Rounds away from zero to one decimal: budget 130 and current 45 give 34.615…,
                // formatted as "34.7", while budget 120 and current 45 give exactly "37.5".
                decimalFormat.setRoundingMode(java.math.RoundingMode.UP);
                // A zero budget yields "0.0" instead of dividing by zero, which for doubles would
                // give Infinity or NaN.
                double ratio = budget == 0.0 ? 0.0 : ((current / budget) * 100);
                String percentage = decimalFormat.format(ratio);
                if (!fragment.paused) {
                    Activity activity = fragment.getActivity();
                    if (activity != null)
                        activity.runOnUiThread(new PoeUiUpdater(budget, fragment, symbols, current, percentage));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block so a parsing failure still releases this request's share of the
        // pending count.
        fragment.pendingApiCount = fragment.pendingApiCount - 1;
        fragment.finishLoadingIfDone();
    }
}
