/*
 * Listener of the base XML request type that fetches firmware upgrade times for the main activity.
 * On success the whole response object, with no nested body, becomes a map keyed by string and is
 * stored on the activity. On failure only a log line is written.
 */
package app.nebula.callbacks;

import com.google.gson.Gson;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.model.FirmUpgradeTime;

import java.util.Map;

import org.json.JSONObject;

import app.api.BaseXmlRequest;
import app.util.DebugLog;

public final class FirmwareTimeCallback extends BaseXmlRequest.MessageListener {
    public final MainActivity mainActivity;

    public FirmwareTimeCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onSuccess(String response) {
        JSONObject obj;

        DebugLog.debug(mainActivity.className, "getFirmwareTimeJson = " + response);
        try {
            obj = new JSONObject(response);
            // The text goes through JSONObject first, so malformed text throws and is caught here,
            // leaving the previous map in place.
            Map<String, FirmUpgradeTime> firmUpgradeTimes = (Map) new Gson().fromJson(obj.toString(), new FirmwareTimeMapType().getType());
            mainActivity.firmUpgradeTimes = firmUpgradeTimes;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onError(String msg, String ctxName) {
        DebugLog.debug(mainActivity.className, "onFail");
    }

}
