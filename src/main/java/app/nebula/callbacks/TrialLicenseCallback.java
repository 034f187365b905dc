/*
 * Handles the response to a license check in the trial-mode wizard step. On success it parses the
 * succeeded and failed device lists with Gson and turns each succeeded device into a
 * WizardDeviceInfo in a per-type list. It stores the non-empty lists in the fragment's
 * extraHeaders, then either posts the trial events or shows the failures and dismisses loading.
 * Along the way it updates the license and deploy fields, the gateway selection flag and a stored
 * preference. On error it ends loading, and on a parse failure it posts the trial events.
 */
package app.nebula.callbacks;

import com.squareup.otto.Bus;

import kotlin.text.StringsKt;

import android.app.Activity;

import app.api.BaseRequest;
import text.StringUtils;
import app.util.DebugLog;
import app.util.PreferenceStore;
import com.google.gson.Gson;
import com.telvetor.nebula.WizardTrialModeFrag;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.CheckDeviceSuccessResult;
import com.telvetor.nebula.model.WizardDeviceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrialLicenseCallback extends BaseRequest.ErrorListener {
    /**
     * Fragment whose devices list is read, and whose license, selection and extraHeaders fields
     * are written, by these callbacks.
     */
    public final WizardTrialModeFrag trialModeFrag;

    public TrialLicenseCallback(WizardTrialModeFrag frag) {
        this.trialModeFrag = frag;
    }

    @Override
    public final void onSuccess(String response) {
        DebugLog.instance.debug("checkLicense ", response);
        WizardTrialModeFrag listener = this.trialModeFrag;
        try {
            // optJSONObject yields null when body is absent. The next call then throws, and the
            // catch below posts the trial events instead.
            JSONObject body = new JSONObject(response).optJSONObject("body");
            JSONArray success_devices = body.getJSONArray("success_devices");
            // Both arrays are required; a missing one throws JSONException and falls to the same
            // catch.
            List successList = (List) new Gson().fromJson(success_devices.toString(), new SuccessDeviceListType().getType());
            JSONArray failed_devices = body.getJSONArray("failed_devices");
            Collection failedList = (List) new Gson().fromJson(failed_devices.toString(), new FailedDeviceListType().getType());
            ArrayList<WizardDeviceInfo> ap_ins = new ArrayList<>();
            ArrayList<WizardDeviceInfo> sw_ins = new ArrayList<>();
            ArrayList<WizardDeviceInfo> gw_ins = new ArrayList<>();
            ArrayList<WizardDeviceInfo> rt_ins = new ArrayList<>();
            ArrayList<WizardDeviceInfo> scr_ins = new ArrayList<>();
            ArrayList<WizardDeviceInfo> acc_ins = new ArrayList<>();
            Bus eventBus;
            DismissLoadingEvent dismissEvent;
            // With no succeeded devices, loading is only dismissed; the failed devices and
            // extraHeaders are left untouched.
            if (successList == null || successList.isEmpty()) {
                eventBus = EventBusHolder.bus;
                dismissEvent = new DismissLoadingEvent();
            } else {
                int size = successList.size();
                for (int i = 0; i < size; i++) {
                    CheckDeviceSuccessResult deviceResult = (CheckDeviceSuccessResult) successList.get(i);
                    String serial = deviceResult.getSerialNumber();
                    // Results with a null or empty serial are left out of the device lists but
                    // still take part in the license check further down.
                    if (serial != null && serial.length() != 0) {
                        AddDeviceInfo.DeviceType type = AddDeviceInfo.DeviceType.NONE;
                        // AP and SCR devices are always marked as selected
                        boolean preselected;
                        String typeCode = deviceResult.getDeviceType();
                        // Type codes are matched by case-sensitive substring in this order, so the
                        // order decides overlaps. A code containing both "AP" and "GW" becomes AP,
                        // and a code containing "MGW" becomes ROUTER before the "GW" test is
                        // reached.
                        if (typeCode != null && StringsKt.contains(typeCode, "AP", false)) {
                            type = AddDeviceInfo.DeviceType.AP;
                            preselected = true;
                        } else if (typeCode != null && StringsKt.contains(typeCode, "SW", false)) {
                            type = AddDeviceInfo.DeviceType.SWITCH;
                            preselected = false;
                        } else if (typeCode != null && StringsKt.contains(typeCode, "MGW", false)) {
                            type = AddDeviceInfo.DeviceType.ROUTER;
                            preselected = false;
                        } else if (typeCode != null && StringsKt.contains(typeCode, "SCR", false)) {
                            type = AddDeviceInfo.DeviceType.SCR;
                            preselected = true;
                        } else if (typeCode != null && StringsKt.contains(typeCode, "GW", false)) {
                            type = AddDeviceInfo.DeviceType.GATEWAY;
                            // Only an exact GW_FLX code outside ZTP mode sends a deploy email,
                            // using the deploy method value with null treated as empty.
                            if (Objects.equals(deviceResult.getDeviceType(), "GW_FLX") && !deviceResult.isZtpMode()) {
                                String email = deviceResult.getDeployMethod();
                                if (email == null) {
                                    email = "";
                                }
                                listener.sendDeployEmail(email);
                            }
                            // For a gateway, the selection is copied from the existing device
                            // with the same MAC, and is false when none matches.
                            int deviceCount = listener.devices.size();
                            boolean gwSelected = false;
                            // The loop stops at the first matching MAC. isDeviceSelected is
                            // overwritten by each gateway that matches, so the last such gateway
                            // decides its value.
                            for (int j = 0; j < deviceCount; j++) {
                                if (Objects.equals(deviceResult.getMacAddress(), listener.devices.get(j).getMacAddress())) {
                                    gwSelected = listener.devices.get(j).isGwWifi();
                                    listener.isDeviceSelected = gwSelected;
                                    break;
                                }
                            }
                            // An exact GWH code stores a true addGWH preference; this code only
                            // sets it and never clears it.
                            if (Objects.equals(deviceResult.getDeviceType(), "GWH")) {
                                PreferenceStore.INSTANCE.getPreferences().edit().putBoolean("addGWH", true).apply();
                            }
                            preselected = gwSelected;
                        } else {
                            // A code that matches none of the tests and does not contain ACCS
                            // stays NONE, reaches the default case below and is added to no list.
                            if (typeCode != null && StringsKt.contains(typeCode, "ACCS", false)) {
                                type = AddDeviceInfo.DeviceType.ACCS;
                            }
                            preselected = false;
                        }
                        // A null name, MAC or model becomes an empty string before the device info
                        // is built.
                        String name = deviceResult.getDeviceName();
                        if (name == null) {
                            name = "";
                        }
                        String mac = deviceResult.getMacAddress();
                        if (mac == null) {
                            mac = "";
                        }
                        String model = deviceResult.getModelName();
                        if (model == null) {
                            model = "";
                        }
                        // A device is selected if it is AP or SCR, or a gateway whose matching
                        // device has wifi enabled.
                        boolean selected = preselected;
                        WizardDeviceInfo info = new WizardDeviceInfo(deviceResult.getSerialNumber(), name, mac, model, type, selected, "", "", "");
                        switch (type) {
                            case GATEWAY:
                                gw_ins.add(info);
                                break;
                            case SCR:
                                // Every SCR entry in the fragment's devices is visited with no
                                // break. When several exist, the Wi-Fi name, password and login
                                // password come from the last one.
                                int deviceCount = listener.devices.size();
                                for (int j = 0; j < deviceCount; j++) {
                                    if (listener.devices.get(j).getDeviceType() == AddDeviceInfo.DeviceType.SCR) {
                                        info.setWifiNameInSCR(listener.devices.get(j).getWifiNameInSCR());
                                        info.setWifiPwdInSCR(listener.devices.get(j).getWifiPwdInSCR());
                                        info.setDeviceLoginPwdInSCR(listener.devices.get(j).getDeviceLoginPwdInSCR());
                                    }
                                }
                                scr_ins.add(info);
                                break;
                            case AP:
                                ap_ins.add(info);
                                break;
                            case SWITCH:
                                sw_ins.add(info);
                                break;
                            case ROUTER:
                                rt_ins.add(info);
                                break;
                            case ACCS:
                                acc_ins.add(info);
                                break;
                            default:
                                break;
                        }
                    }
                    // While isLicenseSelected is false, each result overwrites it and
                    // deployMethod, the latter from that result's serial number with null as
                    // empty. From the first ZTP-mode result on, both keep their values.
                    if (!listener.isLicenseSelected) {
                        listener.isLicenseSelected = deviceResult.isZtpMode();
                        String licenseSerial = deviceResult.getSerialNumber();
                        listener.deployMethod = licenseSerial != null ? licenseSerial : "";
                    }
                }
                // Only non-empty lists are stored, so a type with no succeeded devices keeps
                // whatever extraHeaders already held for it.
                if (ap_ins.size() > 0) {
                    listener.extraHeaders.put(AddDeviceInfo.DeviceType.AP, ap_ins);
                }

                if (sw_ins.size() > 0) {
                    listener.extraHeaders.put(AddDeviceInfo.DeviceType.SWITCH, sw_ins);
                }

                if (gw_ins.size() > 0) {
                    listener.extraHeaders.put(AddDeviceInfo.DeviceType.GATEWAY, gw_ins);
                }

                if (rt_ins.size() > 0) {
                    listener.extraHeaders.put(AddDeviceInfo.DeviceType.ROUTER, rt_ins);
                }

                if (scr_ins.size() > 0) {
                    listener.extraHeaders.put(AddDeviceInfo.DeviceType.SCR, scr_ins);
                }

                if (acc_ins.size() > 0) {
                    listener.extraHeaders.put(AddDeviceInfo.DeviceType.ACCS, acc_ins);
                }

                // With no failures, the trial events are posted and the method returns without
                // posting the dismiss below.
                if (failedList == null || failedList.isEmpty()) {
                    listener.postTrialEvents();
                    return;
                }

                // Failures are shown only while the fragment is not paused and still attached to
                // an activity; the dismiss below is posted in either case.
                if (!listener.paused) {
                    Activity activity = listener.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new UiTaskRunnable(19, failedList, listener));
                    }
                }
                eventBus = EventBusHolder.bus;
                dismissEvent = new DismissLoadingEvent();
            }
            // Reached from both the empty-success path and the failure path, so each of them posts
            // exactly one dismiss.
            eventBus.post(dismissEvent);
        } catch (Exception e) {
            // Any exception during parsing or sorting falls back to posting the trial events, even
            // if some fragment fields were already changed above.
            e.printStackTrace();
            listener.postTrialEvents();
        }
    }

    @Override
    public final void onError(String msg, String ctxName, String errorCode) {
        DebugLog.instance.debug("checkLicense error ", msg);
        if (!this.trialModeFrag.paused) {
            Activity activity = this.trialModeFrag.getActivity();
            if (activity != null) {
                // The error dialog is shown only while the fragment is not paused and still has
                // an activity; loading is ended in either case.
                activity.runOnUiThread(new SwitchRunnable(15, this.trialModeFrag, msg));
            }
        }

        StringUtils.postLoadingDone(EventBusHolder.bus);
    }
}
