package app.nebula.callbacks;

import text.StringUtils;
import app.util.DebugLog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.WizardAddDeviceFrag;
import com.telvetor.nebula.model.Site;

import app.api.BaseRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback for handling the result of changing the gateway type in Wizard Add Device.
 *
 * Responsibilities:
 *  - Validate the new gateway type and model combination against backend configuration rules.
 *  - Update AddDeviceInfo with gateway WiFi capability.
 *  - Determine if device registration can proceed or if confirmation is required.
 *  - Handle success and error responses accordingly.
 */

public final class ChangeGwTypeCallback extends BaseRequest.ErrorListener { // Callback listener tied to a request
    public final String gwType;
    public final WizardAddDeviceFrag frag;

    public ChangeGwTypeCallback(String gwType, WizardAddDeviceFrag frag) {
        super();     // Call base class constructor
        this.gwType = gwType;
        this.frag = frag;
    }

    @Override
    public final void onSuccess(String response) {
       DebugLog.info("changeGwTypeWarning ", response);
        try {
            JSONObject responseJson = new JSONObject(response);                 // Parse JSON
            JSONObject body = responseJson.getJSONObject("body");               // Extract body object
            // Missing keys for the gateway type or model throw, and the catch below then registers
            // the device anyway.
            JSONObject flexDefault = body.getJSONObject(gwType);      // Access gateway type config
            JSONObject modelName = body.getJSONObject(
                    frag.pendingInfo != null ? frag.pendingInfo.getModelName() : null); // Get device model config
            boolean flexWifi = flexDefault.getBoolean("SUPPORT_WIRELESS_WIFI");         // Determine current WiFi capability
            boolean gwWifi = modelName.getBoolean("SUPPORT_WIRELESS_WIFI");             // Determine model WiFi capability

            JSONArray compDevList = flexDefault.getJSONArray("CHANGABLE_TO_MODELS");    // Compatible device models
            if (frag.pendingInfo != null) {
                frag.pendingInfo.setGwWifi(gwWifi);                  // Update pending device info with gateway WiFi state
            }


            // Any type other than NSG is checked against the compatible model list. NSG always
            // asks for confirmation.
            if(frag.getSelectedSite().getGatewayType() != Site.GwType.NSG){
                boolean isCompatible = false;
                int i = 0;
                int len = compDevList.length();
                while (true) {
                    if (i >= len) {
                        isCompatible = false;
                        break;
                    }
                    Object ele = compDevList.get(i);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(ele, frag.pendingInfo != null ? frag.pendingInfo.getModelName() : null)) {
                        isCompatible = true;
                        break;
                    }
                    i++;
                }

                // Registers only when the model is listed and, if the current type supports WiFi,
                // the model does too, so a change never drops WiFi.
                if (isCompatible && (!flexWifi || gwWifi)) {                    // If compatible and WiFi requirement met, register device
                    frag.registerDevice(frag.checkResult, frag.pendingInfo);
                } else {
                    // Any other case asks the user to confirm the gateway change instead of
                    // registering.
                    String string = frag.getString(R.string.changeFlexConfirm,
                            gwType, frag.pendingInfo != null ? frag.pendingInfo.getModelName() : null);
                    frag.showDialog(string, "", new Integer[]{R.string.changeGW, R.string.cancel});
                }
            }else{
                String string = frag.getString(R.string.changeFlexConfirm,
                        "NSG", "Firewall");
                frag.showDialog(string, "", new Integer[]{R.string.changeGW, R.string.cancel});
            }


        } catch(Exception e){
            e.printStackTrace();
            // Parse failures fall back to registering without a confirmation prompt.
            frag.registerDevice(frag.checkResult, frag.pendingInfo);        // Proceed with registration
            StringUtils.notifyBus(EventBusHolder.bus);            // Signal observers
        }
    }

    @Override
    public final void onError(final String errMsg, String whichAPI, String ResponseCode) {
        super.onError(errMsg, whichAPI, ResponseCode);       // Call base class handler

        // A request error also proceeds straight to registration.
        frag.registerDevice(frag.checkResult, frag.pendingInfo);            // Proceed with registration
        StringUtils.notifyBus(EventBusHolder.bus);                // Notify observers of update
    }
}
