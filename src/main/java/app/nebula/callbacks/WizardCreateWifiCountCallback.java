/*
 * Treats success and error alike: each decrements the fragment's pendingRequests. Whichever reply
 * brings the count to zero sends the wizard to the summary page.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;

import com.telvetor.nebula.WizardCreateWifiFrag;

public final class WizardCreateWifiCountCallback
  extends BaseRequest.ErrorListener
{
  public final WizardCreateWifiFrag fragment;

  public WizardCreateWifiCountCallback(WizardCreateWifiFrag wizardCreateWifiFrag)
  {
    fragment = wizardCreateWifiFrag;
  }

  @Override
  public void onError(String msg, String ctxName, String serialnum)
  {
    --fragment.pendingRequests;
    // This is an exact zero test. With two requests, the second reply, success or failure, calls
    // goToSummary once.
    if (fragment.pendingRequests == 0) {
      WizardCreateWifiFrag.Companion.goToSummary(fragment);
    }
  }

  @Override
  public void onSuccess(String responseStr)
  {
    --fragment.pendingRequests;
    if (fragment.pendingRequests == 0) {
      WizardCreateWifiFrag.Companion.goToSummary(fragment);
    }
  }
}
