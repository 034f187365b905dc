package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.LicenseAddFrag;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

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
        DebugLog.instance.getClass();
        DebugLog.debug("add license success ", str);
        Ref.IntRef status = new Ref.IntRef();
        // Defaults to the number of scanned licenses, so a missing body or array reports them all
        // as added.
        status.element = this.licenseFrag.scannedLicenses.size();
        try {
            JSONObject optJSONObject = new JSONObject(str).optJSONObject("body");
            // Throws on a null body, which the catch turns into the default count above.
            Intrinsics.checkNotNull(optJSONObject);
            status.element = optJSONObject.getJSONArray("success_licenses").length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity activity = this.licenseFrag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiTaskRunnable(9, this.licenseFrag, status));
        }
    }
}
