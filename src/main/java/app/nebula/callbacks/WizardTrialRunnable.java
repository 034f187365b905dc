/*
 * Runnable for WizardTrialModeFrag that either advances the setup wizard or, for any type other
 * than 0, rebuilds the trial list. Type 0 reads the fragment's extraHeaders map, which holds
 * wizard devices per AddDeviceInfo.DeviceType, together with pageStatus and isLicenseSelected, and
 * posts the next step on the shared event bus: a summary page, an add-device event, the firewall
 * setup page or the firmware upgrade page. When SCR devices are present and no license is
 * selected, it instead sends a model property request whose response goes to WizardStepHandler.
 */
package app.nebula.callbacks;

import com.squareup.otto.Bus;

import android.content.Context;

import app.api.NebulaRequests;

import com.telvetor.nebula.DeviceFirewallSetupFrag;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardFwUpgradeFrag;
import com.telvetor.nebula.WizardSummaryFrag;
import com.telvetor.nebula.WizardTrialModeFrag;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.WizardDeviceInfo;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class WizardTrialRunnable implements Runnable {
  public final int type;
  public final WizardTrialModeFrag frag;

  public WizardTrialRunnable(WizardTrialModeFrag frag, int type) {
    super();
    this.type = type;
    this.frag = frag;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0: {
        WizardTrialModeFrag trialFrag = frag;
        Intrinsics.checkNotNullParameter(trialFrag, "this$0");
        // With no device entries the flow goes to the summary page, except in the two add-device
        // page states, which post their own events instead.
        if (trialFrag.extraHeaders.isEmpty()) {
          if (trialFrag.pageStatus != WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE &&
              trialFrag.pageStatus != WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE
          ) {
            // The summary page receives a fresh empty map rather than the fragment's own map.
            LinkedHashMap extraHeaders = new LinkedHashMap();
            EventBusHolder.INSTANCE.getClass();
            Bus bus = EventBusHolder.bus;
            WizardSummaryFrag.FragmentFactory summaryFactory = WizardSummaryFrag.FragmentFactory;
            WizardCreateOrgSiteFrag.PageStatus pageStatus = trialFrag.pageStatus;
            summaryFactory.getClass();
            bus.post(new FragmentEvent(WizardSummaryFrag.FragmentFactory.create(pageStatus, null, null, extraHeaders), false));
          } else {
            EventBusHolder.INSTANCE.getClass();
            // ADD_DEVICE posts a device type config; the only other possibility here,
            // HOME_ADD_DEVICE, posts a toggle state instead.
            if (trialFrag.pageStatus == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE) EventBusHolder.bus.post(new DeviceTypeConfig(null, true));
            else EventBusHolder.bus.post(new ToggleState(false, false, false, 7, null));
          }
        } else {
          Bus bus;
          FragmentEvent event;
          // A selected license sends the wizard to firewall setup with the deploy method, page
          // status and device map.
          if (trialFrag.isLicenseSelected) {
            DeviceFirewallSetupFrag.Factory factory = DeviceFirewallSetupFrag.Factory;
            String deploymentMethod = trialFrag.deployMethod;
            WizardCreateOrgSiteFrag.PageStatus pgStatus = trialFrag.pageStatus;
            LinkedHashMap extraHeaders = trialFrag.extraHeaders;
            factory.getClass();
            DeviceFirewallSetupFrag firewallFrag = DeviceFirewallSetupFrag.Factory.newInstance(deploymentMethod, pgStatus, extraHeaders);
            EventBusHolder.INSTANCE.getClass();
            bus = EventBusHolder.bus;
            event = new FragmentEvent(firewallFrag, false);
          } else {
            List scrDevices = (List) trialFrag.extraHeaders.get(AddDeviceInfo.DeviceType.SCR);
            // A missing SCR entry counts as zero, so only a non-empty SCR list triggers the model
            // request.
            int scrCount = scrDevices != null ? scrDevices.size() : 0;
            if (scrCount > 0) {
              EventBusHolder.INSTANCE.getClass();
              EventBusHolder.bus.post(new DialogShownEvent());

              JSONObject requestBody = new JSONObject();
              List scrList = (List) trialFrag.extraHeaders.get(AddDeviceInfo.DeviceType.SCR);
              String modelName = null;
              WizardDeviceInfo firstDevice;
              // scrCount above guarantees the list is non-empty, so get(0) is in range; a null
              // first element leaves modelName null.
              if (scrList != null && (firstDevice = (WizardDeviceInfo) scrList.get(0)) != null) {
                modelName = firstDevice.getModelName();
              }
              try {
                // Builds the body as {"models":[modelName]}; a put failure is printed and the
                // request proceeds with whatever the body holds.
                JSONArray models = new JSONArray();
                models.put(modelName);
                requestBody.put("models", models);
              } catch (Exception e) {
                e.printStackTrace();
              }
              Context context = trialFrag.mCtx;
              NebulaRequests.ModelPropertyRequest modelRequest;
              // The request needs both the context and the header map; either being unset throws
              // UninitializedPropertyAccessException after the DialogShownEvent was already
              // posted.
              if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
              } else {
                modelRequest = new NebulaRequests.ModelPropertyRequest(context);
                LinkedHashMap reqHeaders = trialFrag.header;
                if (reqHeaders == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("header");
                  throw null;
                } else {
                  modelRequest.addHeaders(reqHeaders);
                  modelRequest.jsonBody = requestBody;
                  modelRequest.listener = new WizardStepHandler(modelName, trialFrag);
                  modelRequest.execute();
                  // Returning here skips the bus post below; WizardStepHandler receives the
                  // response together with the model name and this fragment.
                  return;
                }
              }
            }
            // No license and no SCR devices: the wizard moves on to the firmware upgrade page.
            EventBusHolder.INSTANCE.getClass();
            bus = EventBusHolder.bus;
            WizardFwUpgradeFrag.Factory factory = WizardFwUpgradeFrag.Factory;
            WizardCreateOrgSiteFrag.PageStatus pgStatus = trialFrag.pageStatus;
            LinkedHashMap extraHeaders = trialFrag.extraHeaders;
            factory.getClass();
            WizardFwUpgradeFrag fwFrag = WizardFwUpgradeFrag.Factory.newInstance(pgStatus, extraHeaders);
            event = new FragmentEvent(fwFrag, false);
          }
          bus.post(event);
        }
        break;
      }
      default: {
        WizardTrialModeFrag trialFrag = this.frag;
        Intrinsics.checkNotNullParameter(trialFrag, "this$0");

        trialFrag.populateTrialList();
        break;
      }
    }
  }
}
