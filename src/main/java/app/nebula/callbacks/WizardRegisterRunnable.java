/*
 * Runs one of two wizard steps for WizardRegisterDeviceFrag, chosen by the constructor's selector.
 * Selector 0 picks where the wizard goes next from the fragment's defaultHeaders device map, its
 * sendingEmail flag and its pageStatus. It either posts a navigation or refresh event on the
 * shared event bus or, when SCR devices are listed, shows loading and sends a model property
 * request handled by ModelPropertyCallback. Any other selector calls the fragment's static
 * registerOrProceed. Every branch reads the fragment's fields when it runs, not when the runnable
 * is built.
 */
package app.nebula.callbacks;

import com.squareup.otto.Bus;

import android.content.Context;

import app.api.NebulaRequests;
import com.telvetor.nebula.DeviceFirewallSetupFrag;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardFwUpgradeFrag;
import com.telvetor.nebula.WizardRegisterDeviceFrag;
import com.telvetor.nebula.WizardSummaryFrag;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.WizardDeviceInfo;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WizardRegisterRunnable implements Runnable {
    public final int mode;
    public final WizardRegisterDeviceFrag frag;

    public WizardRegisterRunnable(WizardRegisterDeviceFrag regDeviceFrag, int sel) {
        super();
        mode = sel;
        frag = regDeviceFrag;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                WizardRegisterDeviceFrag regDeviceFrag = frag;
                // With no devices collected, the destination depends only on pageStatus: the
                // summary page for other states, a DeviceTypeConfig event for ADD_DEVICE, and a
                // RefreshEvent for HOME_ADD_DEVICE.
                if (regDeviceFrag.defaultHeaders.isEmpty()) {
                    WizardCreateOrgSiteFrag.PageStatus pgStatus = regDeviceFrag.pageStatus;
                    if (pgStatus != WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE && pgStatus != WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {
                        // The two nulls and the empty device map go straight into the summary
                        // fragment factory.
                        EventBusHolder.bus.post(new FragmentEvent(WizardSummaryFrag.FragmentFactory.create(regDeviceFrag.pageStatus, null, null, regDeviceFrag.defaultHeaders), false));
                        return;
                    } else if (pgStatus == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE) {
                        EventBusHolder.bus.post(new DeviceTypeConfig(null, true));
                        return;
                    } else {
                        EventBusHolder.bus.post(new RefreshEvent());
                        return;
                    }
                } else {
                    // sendingEmail is checked before SCR devices, so firewall setup is shown even
                    // when SCR devices are present.
                    if (regDeviceFrag.sendingEmail) {
                        Bus instance = EventBusHolder.bus;
                        String str = regDeviceFrag.deployMethod;
                        WizardCreateOrgSiteFrag.PageStatus pageStatus = regDeviceFrag.pageStatus;
                        LinkedHashMap<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> linkedHashMap = regDeviceFrag.defaultHeaders;
                        DeviceFirewallSetupFrag fragment = DeviceFirewallSetupFrag.Factory.newInstance(str, pageStatus, linkedHashMap);
                        instance.post(new FragmentEvent(fragment, false));
                        return;
                    } else {
                        LinkedHashMap<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> linkedHashMap2 = regDeviceFrag.defaultHeaders;
                        AddDeviceInfo.DeviceType deviceType = AddDeviceInfo.DeviceType.SCR;
                        List<WizardDeviceInfo> list = linkedHashMap2.get(deviceType);
                        // A null list counts as size 0, so a missing or empty SCR entry falls
                        // through to the firmware upgrade page.
                        if ((list != null ? list.size() : 0) > 0) {
                            EventBusHolder.bus.post(new ShowLoadingEvent());
                            JSONObject jSONObject = new JSONObject();
                            List<WizardDeviceInfo> list2 = regDeviceFrag.defaultHeaders.get(deviceType);
                            // Only the first SCR device's model is queried; for example, two SCR
                            // devices of different models still send a one-element models array.
                            WizardDeviceInfo wizardDeviceInfo = list2 != null ? list2.get(0) : null;
                            String modelName = wizardDeviceInfo != null ? wizardDeviceInfo.getModelName() : null;
                            try {
                                JSONArray jSONArray = new JSONArray();
                                // A null model name is put into the array as given, and any JSON
                                // error is only printed, so the request is still sent with
                                // whatever body was built.
                                jSONArray.put(modelName);
                                jSONObject.put("models", jSONArray);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Context context = regDeviceFrag.mCtx;
                            NebulaRequests.ModelPropertyRequest modelPropertyRequest = new NebulaRequests.ModelPropertyRequest(context);
                            LinkedHashMap<String, String> linkedHashMap3 = regDeviceFrag.header;
                            // The request headers come from the fragment's header map, not from
                            // defaultHeaders, which holds the device lists.
                            modelPropertyRequest.addHeaders(linkedHashMap3);
                            modelPropertyRequest.jsonBody = jSONObject;
                            // The callback receives the same model name that was put in the
                            // request body, along with the fragment.
                            modelPropertyRequest.listener = new ModelPropertyCallback(modelName, regDeviceFrag);
                            // Returning right after execute skips the firmware upgrade post below.
                            modelPropertyRequest.execute();
                            return;
                        }
                        Bus instance2 = EventBusHolder.bus;
                        WizardCreateOrgSiteFrag.PageStatus pageStatus2 = regDeviceFrag.pageStatus;
                        LinkedHashMap<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> linkedHashMap4 = regDeviceFrag.defaultHeaders;
                        // Reached only when no email is being sent and no SCR device is listed.
                        WizardFwUpgradeFrag fwUpgradeFrag = WizardFwUpgradeFrag.Factory.newInstance(pageStatus2, linkedHashMap4);
                        instance2.post(new FragmentEvent(fwUpgradeFrag, false));
                        return;
                    }
                }
            // Any selector other than 0, not only 1, lands here.
            default:
                WizardRegisterDeviceFrag regDeviceFrag2 = frag;
                WizardRegisterDeviceFrag.registerOrProceed(regDeviceFrag2);
                return;
        }
    }
}
