/*
 * Consumes every touch on the view it is set on: returning true marks the event as handled, so
 * nothing else gets it.
 */
package app.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
