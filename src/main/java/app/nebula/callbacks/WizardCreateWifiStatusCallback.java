/*
 * Counts down the wizard's pending Wi-Fi requests on both success and error. The reply that
 * reaches zero routes the wizard by fromPage: ADD_DEVICE and HOME_ADD_DEVICE go to the add-device
 * step, and every other origin goes to the summary.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;

import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardCreateWifiFrag;

public final class WizardCreateWifiStatusCallback
  extends BaseRequest.ErrorListener
{
  public final WizardCreateWifiFrag fragment;

  public WizardCreateWifiStatusCallback(WizardCreateWifiFrag wizardCreateWifiFrag)
  {
    fragment = wizardCreateWifiFrag;
  }

  @Override
  public void onError(String msg, String ctxName, String serialnum)
  {
    WizardCreateWifiFrag wifiFrag = fragment;
    --wifiFrag.pendingRequests;
    if (fragment.pendingRequests == 0) {
      // For example, HOME_ADD_DEVICE fails the second inequality and takes the else branch to
      // goToAddDevice.
      if ((fragment.fromPage != WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE) && (fragment.fromPage != WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE)) {
        WizardCreateWifiFrag.Companion.goToSummary(fragment);
      } else {
        WizardCreateWifiFrag.Companion.goToAddDevice(fragment);
      }
    }
  }

  @Override
  public void onSuccess(String responseStr)
  {
    WizardCreateWifiFrag wifiFrag = fragment;
    // This uses the same count and routing as onError, so the last reply routes the wizard whether
    // it succeeded or failed.
    --wifiFrag.pendingRequests;
    if (fragment.pendingRequests == 0) {
      if ((fragment.fromPage != WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE) && (fragment.fromPage != WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE)) {
        WizardCreateWifiFrag.Companion.goToSummary(fragment);
      } else {
        WizardCreateWifiFrag.Companion.goToAddDevice(fragment);
      }
    }
  }
}
