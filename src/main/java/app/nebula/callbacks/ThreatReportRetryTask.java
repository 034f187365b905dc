/*
 * Runnable for a threat report fragment that calls onDataLoaded, but only when the fragment is not
 * paused and its pendingCount is zero.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ThreatReportFrag;

public final class ThreatReportRetryTask
  implements Runnable
{
  public final int action;
  public final ThreatReportFrag fragment;

  public ThreatReportRetryTask(ThreatReportFrag fragment, int action)
  {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    // every action runs the same refresh check
    ThreatReportFrag threatReportFrag = fragment;
    // Exceptions from the check or from onDataLoaded are printed and swallowed, so the posted
    // runnable does not throw.
    try
    {
      boolean isPaused = threatReportFrag.paused;
      if (isPaused) {
        return;
      }
      if (threatReportFrag.pendingCount == 0) {
        ThreatReportFrag.onDataLoaded(threatReportFrag);
        return;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
