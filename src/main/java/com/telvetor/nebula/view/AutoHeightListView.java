package com.telvetor.nebula.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;
/**
 * A list that takes the full height of its rows, e.g. inside a scrolling parent, rather than
 * scrolling itself.
 */
public final class AutoHeightListView extends ListView {
    public AutoHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size so the list measures all of its rows
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
    }
}
