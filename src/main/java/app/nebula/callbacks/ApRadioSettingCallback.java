/*
 * Handles the reply to the AP radio-setting request for the device being edited. The whole body is
 * handed to the fragment first; then the loop finds the override_ap entry whose device_id equals
 * the fragment's device and reads its radio slots. The slot whose idx equals the fragment's
 * selected slot index supplies a band code. That code is mapped to a display string and stored as
 * both the original and the selected band text. A parse failure is printed and swallowed, and
 * onTaskDone runs after the try block whether or not parsing succeeded.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;
import com.google.gson.Gson;
import com.telvetor.nebula.EditDeviceFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.BandFlexSlotData;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// GetApRadioSetting
final public class ApRadioSettingCallback extends BaseRequest.ErrorListener {
    public final EditDeviceFrag frag;

    public ApRadioSettingCallback(EditDeviceFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onSuccess(String responseStr) {
        CallbackHelper.logMessage(frag.tag, "TAG", "GetApRadioSetting = ", responseStr, DebugLog.instance, frag.tag);

        try {
            JSONObject json = new JSONObject(responseStr);
            JSONObject bodyObj = json.getJSONObject("body");
            JSONArray overrideAps = bodyObj.getJSONArray("override_ap");
            // The override config is stored before the loop, so the fragment keeps it even when no
            // entry matches this device or a later field of an entry is missing.
            frag.setOverrideApConfig(bodyObj);

            int count = overrideAps.length();
            for (int i = 0; i < count; i++) {
                JSONObject apObj = overrideAps.getJSONObject(i);

                String deviceId = apObj.getString("device_id");
                if (Intrinsics.areEqual(deviceId, frag.getDeviceDetailInfo().getId())) {
                    JSONObject radio = apObj.getJSONObject("radio");
                    JSONArray slots = radio.getJSONArray("slots");
                    Gson gson = new Gson();
                    List<BandFlexSlotData> serverSlots = (List<BandFlexSlotData>) gson.fromJson(slots.toString(), new BandFlexSlotListType().getType());
                    int slotCount = serverSlots.size();

                    for (int j = 0; j < slotCount; j++) {
                        if (serverSlots.get(j).getIdx() == frag.getSelectSlotIdx()) {
                            String selectBandFlex = serverSlots.get(j).getBand();
                            // A band code other than band50 or band60 leaves the string empty; for
                            // example, band24 stores an empty string as both band texts.
                            String bandFlexStr = "";
                            if (Intrinsics.areEqual(selectBandFlex, "band50")) {
                                bandFlexStr = frag.mCtx.getString(R.string.bandFlex5);
                                Intrinsics.checkNotNullExpressionValue(bandFlexStr, "mCtx.getString(R.string.bandFlex5)");
                            } else if (Intrinsics.areEqual(selectBandFlex, "band60")) {
                                bandFlexStr = frag.mCtx.getString(R.string.bandFlex6);
                                Intrinsics.checkNotNullExpressionValue(bandFlexStr, "mCtx.getString(R.string.bandFlex6)");
                            }
                            frag.setOriginalBandText(bandFlexStr);
                            frag.setSelectedBandText(frag.getOriginalBandText());
                            break;
                        }
                    }
                    // The first entry matching the device ends the scan, whether or not one of its
                    // slots matched the selected index.
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        frag.onTaskDone();
    }

    final static private class BandFlexSlotListType extends TypeToken<List<BandFlexSlotData>> {}
}
