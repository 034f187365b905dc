/*
 * Runnable that refreshes a push-notification log fragment only when its pending-request count is
 * zero, so the refresh waits for the last outstanding request. Both kind values run the same
 * check, so kind does not change the behaviour.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.PushNotificationLogFrag;

public final class PushNotificationLogTask implements Runnable {
    public final PushNotificationLogFrag mLogFrag;
    public final int kind;

    public PushNotificationLogTask(PushNotificationLogFrag mlogfrag, int kind) {
        this.mLogFrag = mlogfrag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                if (this.mLogFrag.pendingRequests == 0) {
                    this.mLogFrag.refreshView();
                }
                return;
            default:
                if (this.mLogFrag.pendingRequests == 0) {
                    this.mLogFrag.refreshView();
                }
                return;
        }
    }
}
