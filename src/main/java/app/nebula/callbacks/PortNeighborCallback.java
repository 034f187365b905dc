/*
 * Handles an LLDP neighbor response for a port view. The body is keyed by device id, and only the
 * entry matching the fragment's device is parsed into a map of neighbor lists stored in
 * lldpNeighbors. Whatever the outcome, the fragment's request counter is lowered. Unless the
 * fragment is paused, a PortViewRunnable of kind 1 carrying the port index and status is then
 * posted to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;

import com.google.gson.Gson;
import com.telvetor.nebula.DevicePortViewFrag;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.util.DebugLog;
import util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
public final class PortNeighborCallback extends BaseRequest.ErrorListener {
    public final DevicePortViewFrag frag;
    public final int portIndex;
    public final int portStatus;

    public PortNeighborCallback(final DevicePortViewFrag devicePortViewFrag, final int portIndex, final int portStatus) {
        frag = devicePortViewFrag;
        this.portIndex = portIndex;
        this.portStatus = portStatus;
    }

    @Override
    public final void onSuccess(final String s) {
        CommonUtils.logTagged(frag.TAG, "TAG", DebugLog.instance, frag.TAG, s);
        try {
            final JSONObject body = new JSONObject(s).getJSONObject("body");
            final Iterator<String> iterator = body.keys();
            Intrinsics.checkNotNullExpressionValue(iterator, "body.keys()");
            while (iterator.hasNext()) {
                final String next = iterator.next();
                // Keys for other devices are skipped; if none matches, lldpNeighbors keeps its
                // earlier value.
                if (Intrinsics.areEqual(next, frag.portViewInfo.getDeviceId())) {
                    frag.lldpNeighbors = (Map) new Gson().fromJson(body.get(next).toString(), new NeighborsMapTypeToken().getType());
                    break;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Placed after the try block so that a parse failure still counts this request as
        // finished.
        frag.requestCount--;
        if (!frag.paused) {
            final Activity activity;
            if ((activity = frag.getActivity()) != null) {
                activity.runOnUiThread(new PortViewRunnable(frag, portIndex, portStatus, 1));
            }
        }
    }
}
