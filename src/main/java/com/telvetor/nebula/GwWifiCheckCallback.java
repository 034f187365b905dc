/*
 * Handles the reply to the gateway model-property request that WiFiFrag.checkGwWifi sends. It
 * records whether the gateway supports wireless Wi‑Fi and rebuilds the fragment's view once
 * nothing else is pending.
 */
package com.telvetor.nebula;

import android.app.Activity;

import app.api.BaseRequest;
import app.nebula.callbacks.BooleanHolder;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.HeaderRequest;
import app.nebula.callbacks.WiFiTask;
import app.util.DebugLog;

import org.json.JSONObject;

public final class GwWifiCheckCallback extends BaseRequest.ErrorListener {
    public final String modelName;
    public final WiFiFrag frag;

    public GwWifiCheckCallback(String modelName, WiFiFrag frag) {
        this.modelName = modelName;
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String responseStr) {
        try {
            // Reads body.<modelName>.SUPPORT_WIRELESS_WIFI. A missing key or a non-boolean value
            // throws, which leaves hasGwWifi unchanged.
            JSONObject jsonObject = new JSONObject(responseStr).getJSONObject("body").getJSONObject(this.modelName);
            this.frag.hasGwWifi = jsonObject.getBoolean("SUPPORT_WIRELESS_WIFI");
            DebugLog.debug(this.frag.tag, "responseStr isHasGwWifi = " + this.frag.hasGwWifi);
            if (Boolean.TRUE.equals(this.frag.hasGwWifi) && this.frag.gwConfig == null) {
                // Raised before the gateway settings are requested, so the decrement below cannot
                // bring the count to zero while that reply is still outstanding.
                ++this.frag.pendingRequests;
                EventBusHolder.bus.post(new HeaderRequest(this.frag.headers, this.frag.tag));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Balances the increment checkGwWifi made for this request, whether or not parsing
        // succeeded.
        --this.frag.pendingRequests;
        EventBusHolder.bus.post(new BooleanHolder(this.frag.hasGwWifi));
        if (!this.frag.paused && this.frag.pendingRequests == 0 && this.frag.apConfig != null) {
            Activity activity = this.frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new WiFiTask(this.frag, 4));
            }
        }
    }
}
