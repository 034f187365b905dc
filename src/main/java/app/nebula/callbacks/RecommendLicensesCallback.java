/*
 * Loads recommended licenses for LicenseDeviceDetailFrag. body.purchase_units is parsed with Gson
 * into a list of SelectLicenseData and stored in recommendLicenses, after which a NebulaActionTask
 * of kind 0 is posted to the UI thread. On error, a LicenseDeviceTask of kind 0 is posted instead.
 * Both posts happen only while the fragment is not paused and has an activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;

import com.google.gson.Gson;
import com.telvetor.nebula.LicenseDeviceDetailFrag;

import java.util.List;

import org.json.JSONObject;

import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
public final class RecommendLicensesCallback extends BaseRequest.ErrorListener {
    public final LicenseDeviceDetailFrag frag;
    public RecommendLicensesCallback(final LicenseDeviceDetailFrag licenseDeviceDetailFrag) {
        frag = licenseDeviceDetailFrag;
    }

    @Override
    public final void onError(final String s, final String s2, final String s3) {
        LicenseDeviceTask task;
        Intrinsics.checkNotNullParameter(s, "msg");
        Intrinsics.checkNotNullParameter(s2, "ctxName");
        final LicenseDeviceDetailFrag licenseDeviceDetailFrag = frag;
        if (!licenseDeviceDetailFrag.paused) {
            final Activity activity;
            if ((activity = licenseDeviceDetailFrag.getActivity()) != null) {
                task = new LicenseDeviceTask(licenseDeviceDetailFrag, 0);
                activity.runOnUiThread(task);
            }
        }
        // The base error handling runs after the UI task is queued, not before it.
        super.onError(s, s2, s3);
    }

    @Override
    public final void onSuccess(final String s) {
        DebugLog.instance.info(frag.tag, "GetRecommendLicenses = " + s);
        try {
            final JSONObject jSONObject = new JSONObject(s);
            final Object value = new Gson().fromJson(jSONObject.getJSONObject("body").getJSONArray("purchase_units").toString(), new SelectLicenseListTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(value, "Gson().fromJson<MutableL\u2026tLicenseData>>() {}.type)");
            // On a parse failure this assignment is skipped and the earlier list remains, yet the
            // success UI task below still runs.
            frag.recommendLicenses = (List) value;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final LicenseDeviceDetailFrag licenseDeviceDetailFrag2 = frag;
        if (!licenseDeviceDetailFrag2.paused) {
            final Activity activity2;
            if ((activity2 = licenseDeviceDetailFrag2.getActivity()) != null) {
                NebulaActionTask t;
                t = new NebulaActionTask(0, licenseDeviceDetailFrag2);
                activity2.runOnUiThread(t);
            }
        }
    }
}
