// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (library not served by any
// registry). Written from the app's call sites: setData, getData, invalidate (View), getLegend,
// getDescription, setDescription, setTouchEnabled. Subclasses draw the data; this class draws the
// "no data" text, the description and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private String noDataText = "No chart data available.";
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        textPaint.setTextSize(dp(10f));
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        mData = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** A null description hides it. */
    public void setDescription(Description desc) {
        description = desc;
    }

    public void setTouchEnabled(boolean enabled) {
        // Only stored: this stub handles no touches, so the flag has no effect, unlike the
        // library, where turning it off stops all chart gestures.
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** Drops the data; the chart shows the "no data" text again. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Height the legend takes at the bottom while it is enabled and there is data. */
    protected float legendHeight() {
        return legend.isEnabled() && !isEmpty() ? dp(legend.getTextSize()) + dp(8f) : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Unlike MPAndroidChart, which shows the no-data text only when the data object is null,
        // this stub also shows it for data with no entries.
        if (isEmpty()) {
            if (noDataText != null) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        drawData(canvas);
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        if (description != null && description.isEnabled() && description.getText() != null) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(5f), getHeight() - dp(5f) - legendHeight(), textPaint);
        }
    }

    /** One colour box and the label of each data set, left to right along the bottom edge. */
    private void drawLegend(Canvas canvas) {
        float size = dp(legend.getTextSize());
        float x = dp(5f);
        float y = getHeight() - dp(4f);
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(size);
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            box.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, box);
            x += size + dp(3f);
            String label = set.getLabel();
            if (label != null) {
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label);
            }
            x += dp(8f);
        }
    }

    /** Draws the data into the view. */
    protected abstract void drawData(Canvas canvas);
}
