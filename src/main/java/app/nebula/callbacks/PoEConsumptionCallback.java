/*
 * Loads switch PoE consumption data for HomeFrag from the body's "switches_poe_consumption" array,
 * parsed by Gson through PoEConsumedListTypeToken. A missing or empty array yields a new empty
 * list rather than null. The list is then posted on the event bus, and a UI task follows if the
 * fragment is not paused and has an activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class PoEConsumptionCallback extends BaseRequest.ErrorListener {
    public final HomeFrag frag;

    public PoEConsumptionCallback(HomeFrag homeFrag) {
        this.frag = homeFrag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog instance = DebugLog.instance;
        String TAG = this.frag.tag;
        LogHelper.logResponse(TAG, "TAG", "getPoEConsumption = ", str, instance, TAG);
        try {
            // optJSONArray returns null for a missing key instead of throwing, unlike
            // getJSONObject, which throws when "body" is absent.
            JSONArray optJSONArray = new JSONObject(str).getJSONObject("body").optJSONArray("switches_poe_consumption");
            if (optJSONArray == null || optJSONArray.length() == 0) {
                this.frag.poeConsumedInfos = new ArrayList();
            } else {
                this.frag.poeConsumedInfos = (List) new Gson().fromJson(optJSONArray.toString(), new PoEConsumedListTypeToken().getType());
            }
            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.bus.post(new PoeConsumedHolder(this.frag.poeConsumedInfos, true));
            if (!this.frag.paused) {
                Activity activity = this.frag.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new HomeFrameRunnable(this.frag, 10));
                }
            }
        } catch (Exception e) {
            // On failure, poeConsumedInfos keeps its previous value and neither the event nor the
            // UI task is posted.
            e.printStackTrace();
        }
    }
}
