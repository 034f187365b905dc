/*
 * Runnable that redraws an AppUsageFrag only when its pendingRequests count has reached zero. The
 * int action picks a switch branch, but every branch, including default, does the same null check,
 * zero test and refreshUi call, so every action value behaves the same.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.AppUsageFrag;

import kotlin.jvm.internal.Intrinsics;

public final class AppUsageRunnable implements Runnable {
    public final int action;
    public final AppUsageFrag frag;

    public AppUsageRunnable(AppUsageFrag appUsageFrag, int action) {
        this.action = action;
        this.frag = appUsageFrag;
    }


    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AppUsageFrag appUsageFrag = this.frag;
                Intrinsics.checkNotNullParameter(appUsageFrag, "this$0");
                // A nonzero count, such as 2, skips the refresh and returns; only a run that sees
                // 0 redraws.
                if (appUsageFrag.pendingRequests == 0) {
                    appUsageFrag.refreshUi();
                    return;
                }
                return;
            case 1:
                AppUsageFrag appUsageFrag2 = this.frag;
                Intrinsics.checkNotNullParameter(appUsageFrag2, "this$0");
                if (appUsageFrag2.pendingRequests == 0) {
                    appUsageFrag2.refreshUi();
                    return;
                }
                return;
            default:
                AppUsageFrag appUsageFrag3 = this.frag;
                Intrinsics.checkNotNullParameter(appUsageFrag3, "this$0");
                if (appUsageFrag3.pendingRequests == 0) {
                    appUsageFrag3.refreshUi();
                    return;
                }
                return;
        }
    }
}
