/*
 * Loads SCR WAN interfaces for EditDeviceFrag. body.wan_ports is stored as a raw JSONArray and
 * also converted with Gson into a list of SCRWanPort, kept as the original ports. If that works
 * and the fragment is active, an EditDeviceTask2 of kind 3 is posted to the UI thread. onTaskDone
 * is called afterwards in every case.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;

import com.google.gson.Gson;
import com.telvetor.nebula.EditDeviceFrag;

import java.util.List;

import org.json.JSONObject;

import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
public final class ScrInterfaceCallback2 extends BaseRequest.ErrorListener {
    public final EditDeviceFrag frag;
    public ScrInterfaceCallback2(final EditDeviceFrag editDeviceFrag) {
        frag = editDeviceFrag;
    }

    @Override
    public final void onSuccess(final String s) {
        DebugLog instance = DebugLog.instance;
        String tag = frag.tag;
        instance.info(tag, "GetSCRInterface = " + s);
        try {
            final JSONObject jSONObject = new JSONObject(s).getJSONObject("body");
            // The raw array is kept and also reparsed into typed ports; a failure partway can
            // leave wanPorts set while originalWanPorts is not.
            frag.setWanPorts(jSONObject.getJSONArray("wan_ports"));
            final EditDeviceFrag frag = this.frag;
            // The typed list is parsed from the string form of the array read back through
            // getWanPorts.
            final Object value = new Gson().fromJson(String.valueOf(frag.getWanPorts()), new ScrWanPortListTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(value, "Gson().fromJson<MutableL\u2026t<SCRWanPort>>() {}.type)");
            frag.setOriginalWanPorts((List) value);
            if (!frag.paused) {
                final Activity activity;
                if ((activity = frag.getActivity()) != null) {
                    activity.runOnUiThread(new EditDeviceTask2(frag, 3));
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Placed after the try block, so it is reached on a parse failure as well.
        this.frag.onTaskDone();
    }
}
