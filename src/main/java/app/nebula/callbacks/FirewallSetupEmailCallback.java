/*
 * After a preceding request succeeds, builds a JSON body and sends it as an
 * UpdateDeployMethodRequest. The body names the email typed in the firewall setup fragment as the
 * only receiver, with self-install off and ZTP deploy mode. The request carries the fragment's
 * headers and page name and reports to a FirewallSetupCallback for the same fragment. The incoming
 * response text is not read, and any exception while building or sending is printed and dropped.
 */
package app.nebula.callbacks;

import android.content.Context;

import app.api.BaseRequest;
import app.api.SiteApi;
import app.util.DebugLog;

import com.telvetor.nebula.DeviceFirewallSetupFrag;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FirewallSetupEmailCallback
  extends BaseRequest.ErrorListener
{
  public final DeviceFirewallSetupFrag fragment;

  public FirewallSetupEmailCallback(DeviceFirewallSetupFrag firewallSetupFrag)
  {
    fragment = firewallSetupFrag;
  }

  @Override
  public final void onSuccess(String responseStr)
  {
    DeviceFirewallSetupFrag firewallSetupFrag = fragment;
    try
    {
      JSONObject param = new JSONObject();
      JSONArray receivers = new JSONArray();
      // The email is sent as typed, with no checks, as a one-element receivers array.
      receivers.put(firewallSetupFrag.getEmailEditText().getText().toString());
      param.put("receivers", receivers);
      param.put("is_self_install", false);
      param.put("deploy_method", "ZTP_MODE");
      String tag = firewallSetupFrag.TAG;
      DebugLog.info(tag, "sendEmail param = " + param);
      Context mCtx = firewallSetupFrag.mCtx;
      BaseRequest request = new SiteApi.UpdateDeployMethodRequest(mCtx);
      LinkedHashMap header = firewallSetupFrag.header;
      request.addHeaders(header);
      request.pageName = firewallSetupFrag.TAG;
      request.jsonBody = param;
      // The listener is set before execute, so the reply reaches the fragment's setup callback.
      request.listener = new FirewallSetupCallback(firewallSetupFrag);
      request.execute();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
