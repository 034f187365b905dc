/*
 * Rebuilds WiFiAdvancedSettingsFrag's scheduleTemplates list from the schedule-template response.
 * The list always starts with an Unscheduled entry, followed by each parsed SSIDTemplateData whose
 * isShow is true. isLoaded is decremented as a countdown of outstanding loads, and the success or
 * error that brings it to zero calls postUiUpdate.
 */
package app.nebula.callbacks;

import com.google.gson.Gson;
import com.telvetor.nebula.R;
import com.telvetor.nebula.WiFiAdvancedSettingsFrag;
import com.telvetor.nebula.model.SSIDTemplateData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleTemplateCallback extends BaseRequest.ErrorListener {
    public final WiFiAdvancedSettingsFrag settingsFrag;

    public ScheduleTemplateCallback(WiFiAdvancedSettingsFrag frag) {
        settingsFrag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String text) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        super.onError(msg, ctxName, text);
        if (--settingsFrag.isLoaded == 0) {
            WiFiAdvancedSettingsFrag.postUiUpdate(settingsFrag);
        }
    }

    @Override
    public final void onSuccess(String str) {

        LogHelper.logResponse(settingsFrag.tag, "TAG", "getScheduleTemplate = ", str, DebugLog.instance, settingsFrag.tag);
        // Clearing before adding keeps a repeated response from duplicating entries.
        settingsFrag.scheduleTemplates.clear();
        String unscheduled = settingsFrag.getString(R.string.unscheduled);
        settingsFrag.scheduleTemplates.add(new SSIDTemplateData(SSIDTemplateData.Template.UNSCHEDULED, unscheduled, null, null, null, 28, null));
        // Decremented before parsing, so after an exception the count still drops, but
        // postUiUpdate is not called from this path.
        settingsFrag.isLoaded = settingsFrag.isLoaded - 1;

        try {
            //parse the result
            JSONObject json = new JSONObject(str);
            // optJSONArray gives null when body is missing or is not an array, which leaves only
            // the Unscheduled entry.
            JSONArray templateArray = json.optJSONArray("body");

            if (templateArray != null) {
                List<SSIDTemplateData> templates = new Gson().fromJson(templateArray.toString(), new SsidTemplateListType().getType());
                int size = templates.size();
                for (int i = 0; i < size; i++) {
                    // Comparing with Boolean.TRUE through areEqual treats a null isShow as false.
                    if (Intrinsics.areEqual(templates.get(i).isShow(), Boolean.TRUE)) {
                        settingsFrag.scheduleTemplates.add(templates.get(i));
                    }
                }
            }
            if (settingsFrag.isLoaded == 0) {
                WiFiAdvancedSettingsFrag.postUiUpdate(settingsFrag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
