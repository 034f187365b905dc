/*
 * Handles the license response for HomeFrag: it reads body.organization_status_mobile_app into a
 * map of LicenseLight values. When the SCR_PACK entry is green or orange, it activates the SCR
 * license on the fragment's HomeThreatManageInfo. Success and error both decrement the shared
 * pendingConfigRequests counter. The reply that brings the counter to zero on an unpaused fragment
 * posts a UI task: HomeUiTask(7) after success, or HomeFrameRunnable(9) after an error.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import com.telvetor.nebula.model.HomeThreatManageInfo;
import com.telvetor.nebula.model.LicenseLight;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLicenseCallback extends BaseRequest.ErrorListener {
    public final HomeFrag homeFrag;

    public HomeLicenseCallback(HomeFrag frag) {
        homeFrag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String text) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");

        DebugLog.debug("checkLicense error ", msg);

        // The counter is decremented even while the fragment is paused; only the UI post is held
        // back. With three requests outstanding, the third reply to arrive sees 0.
        int i = homeFrag.pendingConfigRequests - 1;
        homeFrag.pendingConfigRequests = i;
        if (!homeFrag.paused && i == 0) {
            Activity activity = homeFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HomeFrameRunnable(homeFrag, 9));
            }
        }
    }

    @Override
    public final void onSuccess(String str) {
        LogHelper.logResponse(homeFrag.TAG, "TAG", "getLicenseInfo = ", str, DebugLog.instance, homeFrag.TAG);
        try {
            JSONObject json = new JSONObject(str);
            JSONObject body = json.getJSONObject("body");
            JSONObject threatManageInfo = body.getJSONObject("organization_status_mobile_app");
            Map<String, LicenseLight> temp = new Gson().fromJson(threatManageInfo.toString(),new LicenseLightMapType().getType());

            // Iterate over keys
            Iterator<String> iterator = temp.keySet().iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                // Only the SCR_PACK key matters; the loop breaks after examining it, whatever its
                // color.
                if (Intrinsics.areEqual(next, "SCR_PACK")) {
                    // The SCR license counts as active while its light is green or orange
                    LicenseLight light = temp.get(next);
                    // A missing or null entry gives a null color, which is neither GREEN nor
                    // ORANGE, so the loop breaks without activating the license.
                    if ((light != null ? light.getColor() : null) != LicenseLight.LightColor.GREEN) {
                        LicenseLight value = temp.get(next);
                        if ((value != null ? value.getColor() : null) != LicenseLight.LightColor.ORANGE) {
                            break;
                        }
                    }
                    HomeThreatManageInfo homeThreatManageInfo = homeFrag.threatManageInfo;
                    if (homeThreatManageInfo != null) {
                        homeThreatManageInfo.activateSCRLicense();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // A parse error is only printed; the counter below is still decremented, so this reply
            // is counted.
            e.printStackTrace();
        }

        int i = homeFrag.pendingConfigRequests - 1;
        homeFrag.pendingConfigRequests = i;
        if (!homeFrag.paused && i == 0) {
            Activity activity = homeFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HomeUiTask(homeFrag, 7));
            }
        }
    }
}
