/*
 * Handles a successful client-list request. It logs the response and calls countPending(-1) on the
 * fragment. If the fragment is not paused, the result is zero and an activity is attached, it
 * posts a ClientListRefreshRunnable to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;

import com.telvetor.nebula.ClientListFrag;

import text.StringUtils;
public final class ClientListRequestCallback
  extends BaseRequest.ErrorListener
{
  public final ClientListFrag fragment;

  public ClientListRequestCallback(ClientListFrag clientListFrag)
  {
    fragment = clientListFrag;
  }

  @Override
  public final void onSuccess(String responseStr)
  {
    StringUtils.logWithPrefix("setFlexPolicy = ", responseStr, DebugLog.instance, fragment.TAG);
    ClientListFrag clientListFrag = fragment;
    // This runs even while paused, so every response adjusts the count; only a zero result leads
    // on to the refresh.
    int remaining = clientListFrag.countPending(-1);
    if (!clientListFrag.paused)
    {
      if (remaining != 0) {
        return;
      }
      Activity activity = clientListFrag.getActivity();
      if (activity != null)
      {
        clientListFrag = fragment;
        activity.runOnUiThread(new ClientListRefreshRunnable(clientListFrag, 0));
      }
    }
  }
}
