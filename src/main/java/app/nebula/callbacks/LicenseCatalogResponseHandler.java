/*
 * Handles the license-catalog request for a HomeFrag. Both outcomes decrement the fragment's
 * shared pendingConfigRequests counter. When the counter reaches zero and the fragment is not
 * paused, a UI task is posted to the main thread: errors post HomeUiTask mode 6 and success posts
 * HomeFrameRunnable mode 8. On success the parsed catalog list is also stored on the fragment and
 * broadcast on the event bus.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.HomeFrag;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class LicenseCatalogResponseHandler extends BaseRequest.ErrorListener {
    public final HomeFrag frag;

    public LicenseCatalogResponseHandler(HomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String category) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");

        DebugLog log = DebugLog.instance;
        String TAG = this.frag.tag;
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");

        log.getClass();
        DebugLog.info(TAG, "GetLicenseCatalog = " + msg);

        // The UI is refreshed only after the last pending request has returned
        int i = this.frag.pendingConfigRequests - 1;
        // The decrement happens before the paused check, so the count stays accurate even when no
        // UI work is posted.
        this.frag.pendingConfigRequests = i;
        if (this.frag.paused || i != 0) {
            return;
        }
        Activity activity = this.frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new HomeUiTask(this.frag, 6));
        }
    }

    @Override
    public final void onSuccess(String responseStr) {
        JSONArray entries;

        try {
            entries = new JSONObject(responseStr).getJSONObject("body").getJSONArray("license");

            // If parsing throws, licenseCatalogs keeps its earlier value and nothing is posted on
            // the bus, but the counter is still decremented below.
            this.frag.licenseCatalogs = new Gson().fromJson(entries.toString(),
                    new LicenseCatalogListType().getType());

            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.bus.post(new LicenseCatalogList(this.frag.licenseCatalogs, true));
        } catch (Exception e) {
            e.printStackTrace();
        }

        int i = this.frag.pendingConfigRequests - 1;

        this.frag.pendingConfigRequests = i;
        if (!this.frag.paused && i == 0) {
            Activity activity = this.frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HomeFrameRunnable(this.frag, 8));
            }
        }
    }
}
