/*
 * Runs a follow-up step for a ContentFilterReportFrag. Actions 0 and 1 act as completion checks:
 * they publish the report only once pendingRequests has reached 0 and the fragment is not paused.
 * A run that happens while requests are still outstanding does nothing. Any other action starts
 * loadReport instead.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ContentFilterReportFrag;

import kotlin.jvm.internal.Intrinsics;
/**
 * Runnable for {@link ContentFilterReportFrag}: actions 0 and 1 publish the report
 * once no request is pending and the fragment is not paused; any other action
 * reloads the report.
 */
public final class ContentFilterReportRunnable implements Runnable {
    public final int action;
    public final ContentFilterReportFrag fragment;

    public ContentFilterReportRunnable(ContentFilterReportFrag frag, int i) {
        this.action = i;
        this.fragment = frag;
    }

    @Override
    public final void run() {
        ContentFilterReportFrag contentFilterReportFrag;
        switch (this.action) {
            case 0:
                contentFilterReportFrag = this.fragment;
                Intrinsics.checkNotNullParameter(contentFilterReportFrag, "this$0");
                try {
                    // Both conditions are read fresh on each run; a paused fragment or an
                    // outstanding request makes this run a no-op, and no retry is scheduled here.
                    if (!contentFilterReportFrag.paused && contentFilterReportFrag.pendingRequests == 0) {
                        ContentFilterReportFrag.publishReportInfo(contentFilterReportFrag);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                contentFilterReportFrag = this.fragment;
                Intrinsics.checkNotNullParameter(contentFilterReportFrag, "this$0");
                try {
                    if (!contentFilterReportFrag.paused && contentFilterReportFrag.pendingRequests == 0) {
                        ContentFilterReportFrag.publishReportInfo(contentFilterReportFrag);
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                contentFilterReportFrag = this.fragment;
                Intrinsics.checkNotNullParameter(contentFilterReportFrag, "this$0");
                // loadReport is called without the paused and pending checks used by the other
                // actions.
                contentFilterReportFrag.loadReport();
                return;
        }
    }
}
