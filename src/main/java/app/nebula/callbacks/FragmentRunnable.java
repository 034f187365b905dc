/*
 * Queued for a ContentFilterClientsFrag, it calls the static updateViews only when the fragment is
 * not paused and its pendingRequests count is zero. Any exception from the redraw is printed and
 * swallowed, so a failed redraw never reaches the thread that runs this task.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ContentFilterClientsFrag;

/**
 * Redraws the content-filter client list once both of its requests have answered (action 0: the
 * client list, action 1: the category report); nothing is drawn while paused.
 */
public final class FragmentRunnable implements Runnable {
    public final ContentFilterClientsFrag frag;
    public final int action;

    public FragmentRunnable(ContentFilterClientsFrag frag, int action) {
        this.frag = frag;
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            // Both values are read when the task runs, not when it was queued, so a task that
            // finds a request still open does nothing.
            if (!frag.paused && frag.pendingRequests == 0) {
                ContentFilterClientsFrag.updateViews(frag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
