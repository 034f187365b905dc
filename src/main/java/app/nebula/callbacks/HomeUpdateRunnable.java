/*
 * Builds a model-property request for the gateway held in gwDevice. It sends that device's model
 * variant as a one-element models array, with the fragment's headers and tag. It then hands the
 * fragment, device and refresh flag to MonitorModeCallback, which continues the home update from
 * the answer.
 */
package app.nebula.callbacks;

import app.api.AccountRequests;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import kotlin.jvm.internal.Ref;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Once the home page has found its gateway, asks for the gateway model's properties to learn
 * whether it runs in monitor mode; MonitorModeCallback takes the answer and finishes the request
 * that GwDeviceInfoCallback left open.
 */
public final class HomeUpdateRunnable implements Runnable {
    public final Ref.ObjectRef<DeviceDetailInfo> gwDevice;
    public final HomeFrag frag;
    public final boolean refresh;

    public HomeUpdateRunnable(Ref.ObjectRef<DeviceDetailInfo> gwDevice, HomeFrag frag, boolean refresh) {
        this.gwDevice = gwDevice;
        this.frag = frag;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        // The wrapper is read when the task runs, so it sees whatever device the enclosing code
        // stored in it before posting.
        DeviceDetailInfo info = gwDevice.element;
        JSONObject params = new JSONObject();
        try {
            JSONArray models = new JSONArray();
            // A null element makes this line throw inside the try. The exception is printed, and
            // the request still goes out with an empty body object.
            DeviceCommonInfo commonInfo = info.getCommonInfo();
            // With no common info, the array holds a single null entry instead of a model name.
            models.put(commonInfo != null ? commonInfo.getModeVariant() : null);
            params.put("models", models);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AccountRequests.MonitorModeRequest request = new AccountRequests.MonitorModeRequest(frag.mCtx);
        request.addHeaders(frag.header);
        request.pageName = frag.tag;
        request.jsonBody = params;
        // The callback gets the same device info and refresh flag, so it can finish the update
        // this task started.
        request.listener = new MonitorModeCallback(frag, info, refresh);
        request.execute();
    }
}
