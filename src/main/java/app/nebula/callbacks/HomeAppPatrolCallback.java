/*
 * Handles the home screen's app-patrol status request, and both success and error decrement the
 * fragment's retryCount. A successful parse stores the enabled flag on the fragment, broadcasts it
 * on the bus and schedules a home frame update. An error schedules HomeUiTask mode 4 instead; a
 * parse failure schedules nothing.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import com.telvetor.nebula.HomeFrag;

import org.json.JSONObject;

public final class HomeAppPatrolCallback extends BaseRequest.ErrorListener {
    public final HomeFrag fragment;

    public HomeAppPatrolCallback(HomeFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(String msg, String ctxName, String detail) {
        super.onError(msg, ctxName, detail);
        fragment.retryCount = fragment.retryCount - 1;
        if (!fragment.paused) {
            Activity activity = fragment.getActivity();
            if (activity != null) activity.runOnUiThread(new HomeUiTask(fragment, 4));
        }
    }

    @Override
    public final void onSuccess(String response) {
        // The counter is decremented before parsing so it drops even when the body is malformed.
        fragment.retryCount = fragment.retryCount - 1;
        try {
            JSONObject root = new JSONObject(response);
            JSONObject appPatrol = root.getJSONObject("body").getJSONObject("app_patrol");
            // optBoolean yields false when the key is missing, so an absent flag reads as
            // disabled.
            fragment.gwAppEnabled = appPatrol.optBoolean("enabled");
            com.squareup.otto.Bus bus = EventBusHolder.bus;
            bus.post(new BooleanHolder2(fragment.gwAppEnabled, true));
            if (!fragment.paused) {
                Activity act = fragment.getActivity();
                if (act != null) act.runOnUiThread(new HomeFrameRunnable(fragment, 5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
