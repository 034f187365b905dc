/*
 * On a successful licenses request, logs the response and notifies the shared event bus through
 * BusRegistrar. It then asks the fragment to refresh its data; the response body itself is not
 * parsed.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.LicensesFrag;

import bus.BusRegistrar;

public final class LicensesResponseCallback
  extends BaseRequest.ErrorListener
{
  public final LicensesFrag fragment;

  public LicensesResponseCallback(LicensesFrag licensesFrag)
  {
    fragment = licensesFrag;
  }

  @Override
  public final void onSuccess(String responseStr)
  {
    String tag = fragment.tag;
    LogHelper.logPrefixed(tag, "TAG", "responseStr = ", responseStr, DebugLog.instance, tag);
    BusRegistrar.notifyBus(EventBusHolder.bus);
    fragment.refreshData();
  }
}
