/*
 * Runnable whose action code picks the threat report step. Action 0 calls onDataLoaded only when
 * the fragment is not paused and has no pending count. Action 1 calls it directly, and any other
 * value reloads all data.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ThreatReportFrag;

public final class ThreatReportUpdateTask
  implements Runnable
{
  public final int action;
  public final ThreatReportFrag fragment;

  public ThreatReportUpdateTask(ThreatReportFrag fragment, int action)
  {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    ThreatReportFrag threatReportFrag = fragment;
    switch (action)
    {
    case 0:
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
      return;
    case 1:
      // Unlike action 0, this skips the paused and pending checks and has no exception guard.
      ThreatReportFrag.onDataLoaded(threatReportFrag);
      return;
    default:
      threatReportFrag.loadAllData();
    }
  }
}
