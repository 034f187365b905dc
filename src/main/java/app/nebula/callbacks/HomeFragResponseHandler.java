package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import com.telvetor.nebula.HomeFrag;
import org.json.JSONObject;

/**
 * Handles the server response or error of the circle partner validation request in the Home screen.
 */
public final class HomeFragResponseHandler extends BaseRequest.ErrorListener {
    /**
     * The fragment's request counter, paused flag and circle partner field are read and written
     * directly from here.
     */
    public final HomeFrag homeFrag; // Reference to the enclosing HomeFrag

    public HomeFragResponseHandler(HomeFrag homeFrag){
        this.homeFrag = homeFrag;
    }

    @Override
    public final void onSuccess(String responseJson) {
        // Logged before parsing, so a malformed body still shows up in the log.
        StringUtils.logResponse(homeFrag.TAG, "TAG", DebugLog.instance, homeFrag.TAG, responseJson);
        try {
            // Parse JSON response
            JSONObject response = new JSONObject(responseJson);
            // A missing "body" or "is_valid" key throws, which leaves circlePartner unchanged and
            // skips the bus post, but the counter below is still decremented.
            JSONObject body = response.getJSONObject("body");

            // Extract circle partner status
            homeFrag.isCirclePartner = body.getBoolean("is_valid");

            // Post new value to event bus
            EventBusHolder.bus.post(new CirclePartnerHolder(homeFrag.isCirclePartner));

        } catch (Exception e){
            e.printStackTrace();
        }

        // Decrement pending API request counter
        homeFrag.pendingConfigRequests--;

        // If all requests are done and fragment is not paused, update UI
        if (!homeFrag.paused && homeFrag.pendingConfigRequests == 0){
            // getActivity() is null once the fragment is detached, and then the refresh is
            // dropped.
            Activity activity = homeFrag.getActivity();
            if (activity != null) {
                // The refresh runs only on the response that brings the counter to exactly zero,
                // so each request must decrement it once.
                activity.runOnUiThread(new HomeFrameRunnable(homeFrag, 6));
            }
        }
    }

    @Override
    public final void onError(String errorResponse, String errorMessage, String statusCode) {
        // Errors still count as a finished request, otherwise the counter would never reach zero
        // and the screen would not refresh.
        DebugLog.info(homeFrag.TAG, "getCirclePartner = " + errorResponse);

        // Decrement pending API request counter
        homeFrag.pendingConfigRequests--;

        // If all requests are done and fragment is not paused, update UI
        if (!homeFrag.paused && homeFrag.pendingConfigRequests == 0){
            Activity activity = homeFrag.getActivity();
            if (activity != null) {
                // The error path queues HomeUiTask with code 5 rather than the success path's
                // HomeUpdateTask with 6.
                activity.runOnUiThread(new HomeUiTask(homeFrag, 5));
            }
        }
    }
}
