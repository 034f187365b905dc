/*
 * Handles the success reply for the wireless client count. It lowers the fragment's
 * pending-request counter, logs the reply, parses its "body" object with Gson into
 * connectClientCount and posts that on the shared bus. If the fragment is not paused and still has
 * an activity, it then queues UI tasks, the last of which runs even when parsing failed.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;

import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.ConnectClientCount;

import org.json.JSONObject;

import app.util.DebugLog;

public final class WirelessCountCallback extends BaseRequest.ErrorListener {
    public final HomeFrag frag;
    public final boolean fromNotification;

    public WirelessCountCallback(HomeFrag mainFragment, boolean fromNotification) {
        this.frag = mainFragment;
        this.fromNotification = fromNotification;
    }

    @Override
    public final void onSuccess(String v) {
        HomeFrag fragment = this.frag;
        // The counter is lowered before parsing, so a malformed reply still counts as finished.
        --fragment.pendingRequests;
        DebugLog logger = DebugLog.instance;
        String tag = fragment.tag;
        TagLogHelper.log(tag, "TAG", "getWirelessCount = ", v, logger, tag);
        try {
            JSONObject obj = new JSONObject(v).getJSONObject("body");
            Gson gson = new Gson();
            this.frag.connectClientCount = (ConnectClientCount)gson.fromJson(obj.toString(), ConnectClientCount.class);
            // Posts from a background thread are forwarded by the bus to the main thread before
            // subscribers run.
            EventBusHolder.bus.post(new ConnectClientCountHolder(this.frag.connectClientCount, true));

            if(!this.frag.paused) {
                Activity activity = this.frag.getActivity();
                if(activity != null) {
                    activity.runOnUiThread(new HomeFrameRunnable(this.frag, 14));
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // This block sits outside the try, so it runs whether parsing succeeded or threw.
        if(!this.frag.paused) {
            Activity activity1 = this.frag.getActivity();
            if(activity1 != null) {
                activity1.runOnUiThread(new HomeFragRunnable(this.frag, this.fromNotification, 3));
            }
        }
    }
}
