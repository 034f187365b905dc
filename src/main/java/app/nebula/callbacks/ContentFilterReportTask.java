/*
 * Runnable that publishes a content-filter report fragment's info through publishReportInfo, but
 * only once the fragment is not paused and has no pending requests.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ContentFilterReportFrag;

public final class ContentFilterReportTask
  implements Runnable
{
  public final int action;
  public final ContentFilterReportFrag fragment;

  public ContentFilterReportTask(ContentFilterReportFrag fragment, int action)
  {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    // every action runs the same publish check
    ContentFilterReportFrag reportFrag = fragment;
    // Exceptions from the check or the publish are printed and swallowed, so they do not escape
    // the posted runnable.
    try
    {
      if (reportFrag.paused) {
        return;
      }
      // While requests are still pending, nothing happens.
      if (reportFrag.pendingRequests == 0)
      {
        ContentFilterReportFrag.publishReportInfo(reportFrag);
        return;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
