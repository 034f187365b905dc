/*
 * Handles the device-list request for a WizardAddDeviceFrag. Success stores the body's devices
 * array as DeviceBeirfData objects in deviceList and posts WizardAddDeviceRunnable mode 2. Failure
 * runs the base error handling and posts WizardAddDeviceTask mode 3. Either task goes to the UI
 * thread only when the fragment is not paused and still has an activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import com.google.gson.Gson;
import com.telvetor.nebula.WizardAddDeviceFrag;
import com.telvetor.nebula.model.DeviceBeirfData;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WizardAddDeviceResponseHandler extends BaseRequest.ErrorListener {
    public final WizardAddDeviceFrag frag;

    public WizardAddDeviceResponseHandler(WizardAddDeviceFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String category) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        super.onError(msg, ctxName, category);
        if (frag.paused) {
            return;
        }
        Activity activity = frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new WizardAddDeviceTask(frag, 3));
        }
    }

    @Override
    public final void onSuccess(String responseStr) {
        try {
            JSONArray devices = new JSONObject(responseStr).getJSONObject("body").getJSONArray("devices");

            // If parsing throws, deviceList keeps its previous value, and the success task is
            // still posted below.
            frag.deviceList = ((List<DeviceBeirfData>) new Gson().fromJson(devices.toString(), new WizardDeviceBeanListType().getType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (frag.paused) {
            return;
        }
        Activity activity = frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new WizardAddDeviceRunnable(frag, 2));
        }
    }
}
