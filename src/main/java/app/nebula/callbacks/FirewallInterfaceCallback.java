/*
 * Success handler for an interface request on the firewall setup screen: it logs the response,
 * passes the body object to the fragment as its config, and parses any wan_ports array into an
 * interface list with Gson. It then decrements the fragment's shared job counter and, once that
 * reaches zero with an activity attached, runs the WAN settings refresh task on the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.DeviceFirewallSetupFrag;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class FirewallInterfaceCallback extends BaseRequest.ErrorListener {
    public final DeviceFirewallSetupFrag frag;

    public FirewallInterfaceCallback(DeviceFirewallSetupFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String response) {
        String tag = frag.tag;
        ResponseLogger.log(tag, "TAG", "getInterface = ", response, DebugLog.instance, tag);
        try {
            JSONObject json = new JSONObject(response);
            JSONObject body = json.getJSONObject("body");

            this.frag.setConfig(body);
            JSONArray wan = body.optJSONArray("wan_ports");
            if (wan != null) {
                // The TypeToken subclass supplies the generic List type that Gson needs to build
                // typed elements.
                Object interfaces = new Gson().fromJson(wan.toString(), new FirewallInterfaceListType().getType());
                Intrinsics.checkNotNullExpressionValue(interfaces, "Gson().fromJson<MutableL…                        )");
                this.frag.setInterfaces((List) interfaces);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        DeviceFirewallSetupFrag F = this.frag;
        // Reached even when parsing failed, so a bad response still counts as a finished job;
        // example: a counter of 2 drops to 1 without posting, and the next completion reaches 0
        // and posts.
        int remaining = --F.countJob;

        if (remaining == 0) {
            Activity activity = F.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new FirewallSetupTask(frag, 0));
            }
        }
    }
}
