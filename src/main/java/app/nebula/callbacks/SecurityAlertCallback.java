/*
 * Parses the "alert_count" integer from the security alerts response body and stores it on the
 * home fragment's alert count info when that exists. It then posts that info on the event bus and,
 * unless the fragment is paused, posts a UI task to the activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.SecurityAlertCountInfo;

import org.json.JSONObject;

public final class SecurityAlertCallback extends BaseRequest.ErrorListener {
    public final HomeFrag homeFrag;

    public SecurityAlertCallback(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.info(homeFrag.tag, "GetSecurityAlertsInfo = " + response);

        try {
            JSONObject body = new JSONObject(response).getJSONObject("body");
            // getInt throws when the key is missing or can't be read as a number, and the catch
            // then skips both the post and the UI task.
            int alertCount = body.getInt("alert_count");
            SecurityAlertCountInfo countInfo = homeFrag.securityAlertCount;
            if (countInfo != null) countInfo.setAlertsCount(alertCount);

            // Posted even when the count info is null, in which case the holder carries null.
            EventBusHolder.bus.post(new SecurityAlertHolder(homeFrag.securityAlertCount, true));

            if (!homeFrag.paused) {
                Activity activity = homeFrag.getActivity();
                if (activity != null) activity.runOnUiThread(new HomeFrameRunnable(homeFrag, 11));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
