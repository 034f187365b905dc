/*
 * Logs the raw overview reply, parses body.devices into device status entries and sets the license
 * fragment's nccEnabled from their summed totals. It then counts down the pendingRequests counter
 * shared with the catalog and recommend handlers. At zero, while the fragment is not paused, it
 * posts FragmentActionTask 8 for the fragment on the UI thread.
 */
package app.obdenia;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.model.LicenseDevicesStatus;
import com.telvetor.nebula.obdenia.SelectLicenseFrag;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import text.StringUtils;
import app.nebula.callbacks.FragmentActionTask;
import app.util.DebugLog;

public final class LicenseOverviewResponseHandler extends BaseRequest.ErrorListener {
    public final SelectLicenseFrag licenseFrag;

    public LicenseOverviewResponseHandler(SelectLicenseFrag licenseFrag) {
        this.licenseFrag = licenseFrag;
    }

    @Override
    public void onSuccess(String response) {
        StringUtils.logWithTag("GetLicenseOverview = ", response, DebugLog.instance, this.licenseFrag.logTag);
        try {
            JSONObject jsonOb = new JSONObject(response);
            JSONArray devices = jsonOb.getJSONObject("body").getJSONArray("devices");
            List statusList = (List) new Gson().fromJson(devices.toString(), new LicenseDevicesStatusListToken().getType());
            int size = statusList.size();
            int total = 0;
            for (int i = 0; i < size; i++) {
                total += ((LicenseDevicesStatus) statusList.get(i)).getTotal();
            }
            SelectLicenseFrag frag = this.licenseFrag;
            // True only when the totals add up to exactly 1: totals 1 and 0 give true, 1 and 1
            // give 2 and false, and an empty array gives 0 and false.
            frag.nccEnabled = total == 1;
            DebugLog log = DebugLog.instance;
            String tag = frag.logTag;
            String message = "isGrayOutNcc = " + this.licenseFrag.nccEnabled;
            log.getClass();
            DebugLog.debug(tag, message);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in parsing or summing forces nccEnabled to false before the count-down
            // below.
            this.licenseFrag.nccEnabled = false;
        }

        SelectLicenseFrag frag = this.licenseFrag;
        int remaining = --frag.pendingRequests;
        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new FragmentActionTask(8, this.licenseFrag));
            }
        }

    }
}
