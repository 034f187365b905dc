/*
 * Fetches WAN interfaces for the device detail fragment. On success, if the fragment is active,
 * the body's interfaces array and the device type go to a deferred UI task on the main thread. On
 * success or error, the fragment's pending API count is decremented and the fragment is asked to
 * finish loading once nothing is left.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.task.DeferredTask;
import app.util.DebugLog;

public final class WanInterfaceCallback extends BaseRequest.ErrorListener {
    public final DeviceDetailFrag detailFrag;
    public final DeviceCommonInfo.DeviceType deviceType;

    public WanInterfaceCallback(DeviceDetailFrag detailFrag, DeviceCommonInfo.DeviceType deviceType) {
        this.detailFrag = detailFrag;
        this.deviceType = deviceType;
    }

    @Override
    public final void onError(String msg, String ctxName, String status) {
        // Base error handling runs first, then the request is released as on success, so loading
        // can still complete.
        super.onError(msg, ctxName, status);
        detailFrag.pendingApiCount--;
        detailFrag.finishLoadingIfDone();
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.debug(detailFrag.tag, "getWanInterface=" + response);
        try {
            JSONObject root = new JSONObject(response);
            // A missing body or interfaces key throws and is caught, so no UI task runs but the
            // counter still drops.
            JSONArray jSONArray = root.getJSONObject("body").getJSONArray("interfaces");
            if (!detailFrag.paused) {
                Activity activity = detailFrag.getActivity();
                if (activity != null) {
                    final DeviceDetailFrag frag = detailFrag;
                    final DeviceCommonInfo.DeviceType type = deviceType;
                    activity.runOnUiThread(new DeferredTask(frag, type, jSONArray, 6));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This sits outside the try, so each reply releases exactly one pending call.
        detailFrag.pendingApiCount--;
        detailFrag.finishLoadingIfDone();
    }

}
