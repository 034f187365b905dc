/*
 * Pairs a replaceable content-filter report info with a fixed timestamp; the constructor's boolean
 * argument is not stored.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ContentFilterReportInfo;

public final class ContentFilterReportEntry
{
  public ContentFilterReportInfo info;
  public final long timestamp;

  public ContentFilterReportEntry(ContentFilterReportInfo info, boolean flag, long timestamp)
  {
    this.info = info;
    this.timestamp = timestamp;
  }
}
