/*
 * Acts as a swipe-to-refresh container that stops intercepting a move whose horizontal distance
 * from the touch-down point exceeds its vertical distance, so horizontally scrolling children keep
 * the gesture.
 */
package com.telvetor.nebula.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
public final class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    public int downX;
    public int downY;

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        int action = ev.getAction();
        if (action != 0) {
            // Mostly horizontal moves are left to the children
            if (action == 2 && Math.abs(((int) ev.getX()) - this.downX) > Math.abs(((int) ev.getY()) - this.downY)) {
                return false;
            }
        } else {
            // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; a move 40 px right and 10 px down
            // returns false.
            this.downX = (int) ev.getX();
            this.downY = (int) ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
