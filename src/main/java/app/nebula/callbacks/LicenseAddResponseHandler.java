package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.LicenseAddFrag;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import yb.g_2;
import yb.m_2;

/**
 * {@link app.api.BaseRequest.ErrorListener} for adding licenses in {@link LicenseAddFrag}.
 * <p>
 * On success, reads the {@code success_licenses} count from the JSON body and passes it
 * to {@link UiTaskRunnable} on the UI thread.
 * If parsing fails, the count stays at {@code scannedLicenses.size()}.
 */
public final class LicenseAddResponseHandler extends BaseRequest.ErrorListener {
    public final LicenseAddFrag licenseFrag;

    public LicenseAddResponseHandler(LicenseAddFrag frag) {
        this.licenseFrag = frag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog.INSTANCE.getClass();
        DebugLog.v("add license success ", str);
        m_2 status = new m_2();
        // Defaults to the number of scanned licenses, so a missing body or array reports them all
        // as added.
        status.k = this.licenseFrag.scannedLicenses.size();
        try {
            JSONObject optJSONObject = new JSONObject(str).optJSONObject("body");
            // Throws on a null body, which the catch turns into the default count above.
            g_2.c(optJSONObject);
            status.k = optJSONObject.getJSONArray("success_licenses").length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity activity = this.licenseFrag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiTaskRunnable(9, this.licenseFrag, status));
        }
    }
}
