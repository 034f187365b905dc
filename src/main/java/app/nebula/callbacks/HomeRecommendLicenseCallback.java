/*
 * Handles the answer to HomeFrag's recommended-licence request. On success it reads body.errmsg
 * and posts a BooleanStateEvent on the shared bus. Both the success and error paths decrement
 * frag.pendingConfigRequests. The response that brings the count to zero, while the fragment is
 * not paused, schedules the next home UI step on the activity's UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.telvetor.nebula.HomeFrag;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Recommended-licence answer for the home threat-management card: a gateway whose location
 * cannot buy licences turns purchasing off (BooleanStateEvent false), any other answer turns it
 * on. Success and error both count down the card's pending requests.
 */
public final class HomeRecommendLicenseCallback extends BaseRequest.ErrorListener {
    public final HomeFrag frag;

    public HomeRecommendLicenseCallback(HomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String body) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        DebugLog.info(this.frag.tag, "GetRecommendLicenses = " + msg);
        // The decremented value is kept in i, so the zero test below uses the count this response
        // left behind.
        int i = this.frag.pendingConfigRequests - 1;
        this.frag.pendingConfigRequests = i;
        if (!this.frag.paused && i == 0) {
            Activity activity = this.frag.getActivity();
            // getActivity returns null once the fragment is detached, and then no UI step is
            // queued.
            if (activity != null) {
                activity.runOnUiThread(new HomeUiTask(this.frag, 1));
            }
        }
    }

    @Override
    public final void onSuccess(String responseStr) {
        DebugLog.info(this.frag.tag, "GetRecommendLicenses = " + responseStr);
        try {
            String errmsg = new JSONObject(responseStr).getJSONObject("body").getString("errmsg");
            // Example: an errmsg of ERROR_GATEWAY_LOCATION_NOT_SUPPORT posts false, and any other
            // errmsg posts true.
            EventBusHolder.bus.post(new BooleanStateEvent(!Intrinsics.areEqual(errmsg, "ERROR_GATEWAY_LOCATION_NOT_SUPPORT")));
        } catch (Exception e) {
            e.printStackTrace();
            // A body or errmsg that is missing or unreadable lands here and still posts true, so
            // purchasing stays on.
            EventBusHolder.bus.post(new BooleanStateEvent(true));
        }
        int i = this.frag.pendingConfigRequests - 1;
        this.frag.pendingConfigRequests = i;
        if (!this.frag.paused && i == 0) {
            Activity activity = this.frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HomeFrameRunnable(this.frag, 0));
            }
        }
    }
}
