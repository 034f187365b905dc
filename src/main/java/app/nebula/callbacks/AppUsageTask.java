/*
 * Runnable that acts on an AppUsageFrag according to a mode fixed at construction. Modes 0, 1 and
 * 2 behave the same way: they call refreshUi only when the fragment's pendingRequests counter is
 * zero, so the UI is redrawn once after the last outstanding request has finished. Any other mode
 * calls postRefreshEvent without checking the counter.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.AppUsageFrag;
import kotlin.jvm.internal.Intrinsics;
public final class AppUsageTask implements Runnable {
    public final int mode;
    public final AppUsageFrag frag;

    public AppUsageTask(AppUsageFrag frag, int mode) {
        this.mode = mode;
        this.frag = frag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AppUsageFrag this$0 = this.frag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A nonzero count means requests are still outstanding, so nothing is redrawn yet.
                if (this$0.pendingRequests == 0) {
                    this$0.refreshUi();
                    return;
                }
                return;
            }
            case 1: {
                AppUsageFrag this$0 = this.frag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.pendingRequests == 0) {
                    this$0.refreshUi();
                    return;
                }
                return;
            }
            case 2: {
                AppUsageFrag this$0 = this.frag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.pendingRequests == 0) {
                    this$0.refreshUi();
                    return;
                }
                return;
            }
            // Any mode outside 0 to 2, such as 3, lands here.
            default: {
                AppUsageFrag frag = this.frag;
                int i = AppUsageRefreshTask.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(frag, "this$0");

                int i2 = AppUsageRefreshTask.DEFAULT_INDEX;
                frag.postRefreshEvent();
                return;
            }
        }
    }
}
