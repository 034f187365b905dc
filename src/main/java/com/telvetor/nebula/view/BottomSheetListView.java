/*
 * Keeps a nested list in control of drags while it is scrolled: on each touch it handles, the list
 * asks its parent not to intercept unless the list is at its very top. At the top the parent may
 * take the gesture. An empty list passes the event on without any request.
 */
package com.telvetor.nebula.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;
public final class BottomSheetListView extends ListView {
    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean disallowIntercept = true;
        int atEnd = 0;
        if (getChildCount() > 0) {
            int notAtTop = 0;
            // Counts as at the top only when row 0 is the first visible row and its top edge is
            // flush with the list's top; a partly scrolled row 0 with top -12 counts as scrolled.
            if (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() == 0) {
                notAtTop = 0;
            } else {
                notAtTop = 1;
            }
            if (notAtTop != 0 && getLastVisiblePosition() == getChildCount()) {
                atEnd = 1;
            }
            if (notAtTop == 0 && atEnd == 0) {
                disallowIntercept = false;
            }
            // Keep the parent from taking the gesture while the list is scrolled away from its top
            if (disallowIntercept) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(ev);
    }
}
