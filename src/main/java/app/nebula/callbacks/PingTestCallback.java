/*
 * Handles the responses of a repeated ping test on a connection test fragment. Each success
 * refills the fragment's list of pending interface results and computes the next round's ping
 * count from the loss ratio, capped at the configured maximum. It then calls sendPing with the
 * response token unless the test was stopped. An error stops the test, dismisses the testing
 * dialog if it is showing, and posts the message on the event bus.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.telvetor.nebula.ConnectionTestFrag;
import com.telvetor.nebula.model.PingResult;

import org.json.JSONObject;

public final class PingTestCallback extends BaseRequest.ErrorListener {
    public final ConnectionTestFrag connectionTestFrag;
    /**
     * Scales the suggested ping count; a round with no loss yields floor(1.5 times this value).
     */
    public final int multiplier;

    public PingTestCallback(ConnectionTestFrag connectionTestFrag, int multiplier) {
        this.connectionTestFrag = connectionTestFrag;
        this.multiplier = multiplier;
    }

    @Override
    public final void onError(String msg, String ctxName, String requestClassName) {
        connectionTestFrag.requestCount--;
        // Once stopped is set, later successes send no further ping.
        connectionTestFrag.stopped = true;

        boolean isShowing = connectionTestFrag.testingDialog != null && connectionTestFrag.testingDialog.isShowing();
        if (isShowing) {
            connectionTestFrag.testingDialog.dismiss();
        }

        EventBusHolder.bus.post(new RequestMessage(msg, ctxName));
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.info(connectionTestFrag.tag, response);
        // Cleared before parsing, so results from the previous round never remain.
        connectionTestFrag.pendingInterfaces.clear();
        connectionTestFrag.requestCount--;

        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            Gson gson = new Gson();
            PingResult pingResult = gson.fromJson(body.toString(), PingResult.class);
            Integer suggestedPingCount = null;

            if (pingResult.getResults() != null) {
                int missPingCount = 0;

                for (int i = 0; i < pingResult.getResults().size(); i++) {
                    if (pingResult.getResults().get(i).isLoss()) {
                        missPingCount++;
                    }

                    connectionTestFrag.pendingInterfaces.add(pingResult.getResults().get(i));
                }

                // An empty result list uses the configured repeat count, which avoids the 0/0 loss
                // ratio.
                if (pingResult.getResults().isEmpty()) {
                    suggestedPingCount = connectionTestFrag.pingConfig.getRepeat();
                } else {
                    // Uses floating-point division. With 4 results, 1 lost and multiplier 10: 3/4 is 0.75,
                    // and floor(10 × 1.25) gives 12. With no loss: floor(10 × 1.5) gives 15.
                    suggestedPingCount = (int) Math.floor(multiplier * (((double) (pingResult.getResults().size() - missPingCount) / pingResult.getResults().size()) + 0.5));
                }
            }

            // suggested ping count <= max ping count
            if (suggestedPingCount == null || suggestedPingCount > connectionTestFrag.pingConfig.getMaxRepeat()) {
                // A null count, from a response without a results list, also falls back to the
                // maximum.
                suggestedPingCount = connectionTestFrag.pingConfig.getMaxRepeat();
            }

            // Each success starts the next round, so the test repeats until stopped is set.
            if (!connectionTestFrag.stopped) connectionTestFrag.sendPing(suggestedPingCount, pingResult.getToken());

        } catch (Exception e) {
            e.printStackTrace();

            // In case of ping test exception, use the ping config default repeat count instead
            if (!connectionTestFrag.stopped) connectionTestFrag.sendPing(connectionTestFrag.pingConfig.getRepeat(), null);
        }
    }
}
