/*
 * Handles the device check reply in the WizardRegisterDeviceFrag registration wizard. The body's
 * success_devices are sorted by substrings of their type code into AP, switch, router, SCR,
 * gateway or accessory buckets, built into WizardDeviceInfo entries and stored per type in the
 * fragment's defaultHeaders map; failed_devices are joined into one error message. When there are
 * no failed devices, or parsing throws, it continues with proceedToTrial. Otherwise it shows the
 * errors and posts a LedStatusReadyEvent. It also writes fragment fields read later:
 * hasPendingRegistration, sendingEmail and deployMethod.
 */
package app.nebula.callbacks;

import kotlin.text.StringsKt;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.WizardRegisterDeviceFrag;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.CheckDeviceErrorResult;
import com.telvetor.nebula.model.CheckDeviceSuccessResult;
import com.telvetor.nebula.model.WizardDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import app.util.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class WizardDeviceRegisterCallback extends BaseRequest.ErrorListener {

    public final WizardRegisterDeviceFrag frag;
    public WizardDeviceRegisterCallback(WizardRegisterDeviceFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onError(String msg, String ctxName, String detail) {
        // onError does not call the base handler. It shows msg on the UI thread while the fragment
        // is active and attached, and always signals load completion through the event bus.
        DebugLog.instance.info("checkLicense error ", msg);
        if (!frag.paused) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> frag.showError(msg));
            }
        }

        EventBusHolder.INSTANCE.getClass();
        text.StringUtils.notifyLoadFinished(EventBusHolder.bus);
    }

    @Override
    public final void onSuccess(String resultStr) {
        DebugLog.instance.info("checkLicense ", resultStr);
        WizardRegisterDeviceFrag fragment = frag;
        WizardRegisterDeviceFrag.Companion companion = WizardRegisterDeviceFrag.Companion;
        fragment.getClass();

        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            // optJSONObject gives null for a missing body, and checkNotNull turns that into an
            // exception that the catch answers with proceedToTrial.
            JSONObject result = jsonObject.optJSONObject("body");
            Intrinsics.checkNotNull(result);

            // A missing success_devices or failed_devices array also throws JSONException and ends
            // in proceedToTrial.
            JSONArray jsonArray = result.getJSONArray("success_devices");
            // Create an intermediate List<CheckDeviceSuccessResult> type
            TypeToken<List<CheckDeviceSuccessResult>> successDeviceListType =
                    new CheckDeviceSuccessListType();

            @SuppressWarnings({"unchecked", "rawtypes"})
            List<CheckDeviceSuccessResult> successDevices =
                    new Gson().fromJson(jsonArray.toString(),
                            successDeviceListType.getType());

            JSONArray errorJsonArray = result.getJSONArray("failed_devices");
            // Create an intermediate List<CheckDeviceErrorResult> type
            TypeToken<List<CheckDeviceErrorResult>> errorDeviceListType =
                    new CheckDeviceErrorListType();

            @SuppressWarnings({"unchecked", "rawtypes"})
            List<CheckDeviceErrorResult> errorDevices =
                    new Gson().fromJson(errorJsonArray.toString(),
                            errorDeviceListType.getType());

            List<WizardDeviceInfo> apList = new ArrayList<>();
            List<WizardDeviceInfo> switchList = new ArrayList<>();
            List<WizardDeviceInfo> gatewayList = new ArrayList<>();
            List<WizardDeviceInfo> routerList = new ArrayList<>();
            List<WizardDeviceInfo> scrList = new ArrayList<>();
            List<WizardDeviceInfo> accsList = new ArrayList<>();

            // With no successful devices nothing is stored or shown and failed_devices is ignored;
            // only the LED-ready event is posted, and proceedToTrial is not called.
            if (successDevices == null || successDevices.isEmpty()) {
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new LedStatusReadyEvent());
                return;
            }

            for (int i = 0; i < successDevices.size(); i++) {
                // Devices without a deploy method are not classified or stored, but still take
                // part in the sendingEmail and deployMethod step at the end of the loop.
                if (successDevices.get(i).getDeployMethod() != null
                        && !successDevices.get(i).getDeployMethod().isEmpty()) {
                    AddDeviceInfo.DeviceType realType = AddDeviceInfo.DeviceType.NONE;
                    boolean haveWifi = false;
                    String TCode = successDevices.get(i).getDeviceType();
                    // The checks run in order and the first match wins. A code containing both SW
                    // and GW becomes SWITCH. MGW is tested before GW, so a code such as MGW100
                    // becomes ROUTER rather than GATEWAY. Matching is case-sensitive because
                    // ignoreCase is false.
                    if (TCode != null && StringsKt.contains(TCode, "AP", false)) {
                        realType = AddDeviceInfo.DeviceType.AP;
                        // AP and SCR start with haveWifi true; a gateway's flag comes from the
                        // locally entered device with the same MAC, and every other type stays
                        // false.
                        haveWifi = true;
                    }
                    else if (successDevices.get(i).getDeviceType() != null &&
                            StringsKt.contains(successDevices.get(i).getDeviceType(), "SW", false)) {
                        realType = AddDeviceInfo.DeviceType.SWITCH;
                    }
                    else if (successDevices.get(i).getDeviceType() != null &&
                            StringsKt.contains(successDevices.get(i).getDeviceType(), "MGW", false)) {
                        realType = AddDeviceInfo.DeviceType.ROUTER;
                    }
                    else if (successDevices.get(i).getDeviceType() != null &&
                            StringsKt.contains(successDevices.get(i).getDeviceType(), "SCR", false)) {
                        realType = AddDeviceInfo.DeviceType.SCR;
                        haveWifi = true;
                    }
                    else if (successDevices.get(i).getDeviceType() != null &&
                            StringsKt.contains(successDevices.get(i).getDeviceType(), "GW", false)) {
                        realType = AddDeviceInfo.DeviceType.GATEWAY;

                        // Only the exact code GW_FLX with ZTP mode off calls sendEmail with the
                        // device's deploy method.
                        if (Intrinsics.areEqual(successDevices.get(i).getDeviceType(), "GW_FLX") &&
                                !successDevices.get(i).isZtpMode()) {
                            fragment.sendEmail(
                                    successDevices.get(i).getDeployMethod() == null ?
                                            "" : successDevices.get(i).getDeployMethod());
                        }

                        // The pending-registration flag is taken from the first locally entered
                        // device whose MAC matches. The Wi-Fi mark applies to this device only.
                        int s = fragment.devices.size();
                        // If no local MAC matches, hasPendingRegistration keeps its earlier value
                        // and haveWifi stays false.
                        for (int j = 0; j < s; j++) {
                            if (Intrinsics.areEqual(successDevices.get(i).getMacAddress(),
                                    fragment.devices.get(j).getMacAddress())) {
                                fragment.hasPendingRegistration = fragment.devices.get(j).isGwWifi();
                                haveWifi = fragment.hasPendingRegistration;
                                break;
                            }
                        }

                        // Only the exact code GWH sets the stored addGWH preference to true;
                        // apply() writes it asynchronously.
                        if (Intrinsics.areEqual(successDevices.get(i).getDeviceType(), "GWH")) {
                            PreferenceStore.INSTANCE.getClass();
                            PreferenceStore.getPreferences().edit().putBoolean("addGWH", true).apply();
                        }
                    }
                    else if (successDevices.get(i).getDeviceType() != null && StringsKt.contains(
                            successDevices.get(i).getDeviceType(), "ACCS", false)) {
                        realType = AddDeviceInfo.DeviceType.ACCS;
                    }
                    // Null name, id and model are replaced by empty strings.
                    WizardDeviceInfo deviceObject = new WizardDeviceInfo(
                            successDevices.get(i).getDeployMethod(),
                            successDevices.get(i).getDeviceName() == null ? "" : successDevices.get(i).getDeviceName(),
                            successDevices.get(i).getDeviceId() == null ? "" : successDevices.get(i).getDeviceId(),
                            successDevices.get(i).getModelName() == null ? "" : successDevices.get(i).getModelName(),
                            realType,
                            haveWifi,
                            "", "", "");

                    // NONE has no case, so a device whose type code matches no check, such as XYZ,
                    // is built but stored in no list.
                    switch (realType) {
                        case AP -> apList.add(deviceObject);
                        case SWITCH -> switchList.add(deviceObject);
                        case GATEWAY -> gatewayList.add(deviceObject);
                        case ROUTER -> routerList.add(deviceObject);
                        case SCR -> {
                            // Every local SCR entry is visited without a break, so when several
                            // exist, the last one's Wi-Fi name, password and login password win.
                            for (int j = 0; j < fragment.devices.size(); j++) {
                                if (fragment.devices.get(j).getDeviceType() == AddDeviceInfo.DeviceType.SCR) {
                                    deviceObject.setWifiNameInSCR(fragment.devices.get(j).getWifiNameInSCR());
                                    deviceObject.setWifiPwdInSCR(fragment.devices.get(j).getWifiPwdInSCR());
                                    deviceObject.setDeviceLoginPwdInSCR(fragment.devices.get(j).getDeviceLoginPwdInSCR());
                                }
                            }
                            scrList.add(deviceObject);
                        }
                        case ACCS -> accsList.add(deviceObject);
                    }
                }
                // If sendingEmail starts false, it takes each device's ZTP mode in turn until one
                // is true, and after that neither field changes. With modes false, true, false, it
                // ends true with the second device's deploy method.
                if (!fragment.sendingEmail) {
                    fragment.sendingEmail = successDevices.get(i).isZtpMode();
                    fragment.deployMethod = successDevices.get(i).getDeployMethod() == null ?
                            "" : successDevices.get(i).getDeployMethod();
                }
            }

            // Only non-empty buckets are written, so a type with no devices keeps whatever
            // defaultHeaders already held for it.
            if (apList.size() > 0) {
                fragment.defaultHeaders.put(AddDeviceInfo.DeviceType.AP, apList);
            }
            if (switchList.size() > 0) {
                fragment.defaultHeaders.put(AddDeviceInfo.DeviceType.SWITCH, switchList);
            }
            if (gatewayList.size() > 0) {
                fragment.defaultHeaders.put(AddDeviceInfo.DeviceType.GATEWAY, gatewayList);
            }
            if (routerList.size() > 0) {
                fragment.defaultHeaders.put(AddDeviceInfo.DeviceType.ROUTER, routerList);
            }
            if (scrList.size() > 0) {
                fragment.defaultHeaders.put(AddDeviceInfo.DeviceType.SCR, scrList);
            }
            if (accsList.size() > 0) {
                fragment.defaultHeaders.put(AddDeviceInfo.DeviceType.ACCS, accsList);
            }

            // When all devices passed, it moves straight on without posting the LED-ready event.
            if (errorDevices == null || errorDevices.isEmpty()) {
                fragment.proceedToTrial();
                return;
            }
            // The error text lists each failed device as serial: message, separated by blank
            // lines. If the fragment is paused or detached nothing is shown, but the event below
            // is still posted.
            if (!fragment.paused) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        StringBuilder errorMsg = new StringBuilder();
                        for (CheckDeviceErrorResult errorDevice : errorDevices) {
                            errorMsg.append(errorDevice.getSerialNumber()).append(": ")
                                    .append(AddDeviceInfo.getErrorMessage(errorDevice.getErrMsg()))
                                    .append("\n\n");
                        }
                        fragment.showError(errorMsg.toString());
                    });
                }
            }
            EventBusHolder.INSTANCE.getClass();
            EventBusHolder.bus.post(new LedStatusReadyEvent());

        } catch (Exception e) {
            // Any exception skips the error display and continues with proceedToTrial. Fragment
            // fields and the preference set earlier in the loop keep their new values.
            e.printStackTrace();
            fragment.proceedToTrial();
        }
    }
}
