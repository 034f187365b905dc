// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (library not served by any
// registry). Written from the app's call sites: getXAxis, getAxisLeft, getAxisRight, setDrawBorders,
// setDragEnabled, setDoubleTapToZoomEnabled (plus what Chart holds). Draws each data set as a line over
// the x range of the data and the y range of the left axis (its set maximum/minimum, else the data's),
// with grid lines, axis labels, circles and values as the components and data sets ask.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        // Only stored: this stub has no drag, zoom or other touch handling, so this flag and the
        // double-tap one change nothing, unlike the library.
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    /** Lowest value the y scale shows: the left axis minimum if set, else the data's. */
    public float getYChartMin() {
        return axisLeft.resolveMinimum(mData == null ? 0f : mData.getYMin());
    }

    /** Highest value the y scale shows: the left axis maximum if set, else the data's. */
    public float getYChartMax() {
        float min = getYChartMin();
        float max = axisLeft.resolveMaximum(mData == null ? 1f : mData.getYMax());
        // The data's range is used as it is, with none of the extra space the library adds above
        // and below by default.
        return max <= min ? min + 1f : max;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = mData.getXMin();
        float xMax = mData.getXMax() <= xMin ? xMin + 1f : mData.getXMax();
        float yMin = getYChartMin();
        float yMax = getYChartMax();

        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float labelWidth = textPaint.measureText(format(yMax)) + dp(4f);
        float textHeight = dp(axisLeft.getTextSize()) + dp(4f);
        float pad = dp(8f);
        RectF area = new RectF(pad, pad, getWidth() - pad, getHeight() - pad - legendHeight());
        if (axisLeft.isEnabled()) area.left += labelWidth;
        if (axisRight.isEnabled()) area.right -= labelWidth;
        if (xAxis.isEnabled()) {
            XAxis.XAxisPosition p = xAxis.getPosition();
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) area.top += textHeight;
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) area.bottom -= textHeight;
        }
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }

        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(dp(0.5f));
        textPaint.setColor(axisLeft.getTextColor());
        int yCount = axisLeft.getLabelCount();
        for (int i = 0; i < yCount; i++) {
            // Labels are spaced evenly from yMin to yMax, so they need not be round numbers,
            // unlike the library, which picks rounded intervals.
            float value = yMin + (yMax - yMin) * i / (yCount - 1);
            float y = area.bottom - area.height() * i / (yCount - 1);
            if (axisLeft.isEnabled()) {
                if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(area.left, y, area.right, y, gridPaint);
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(format(value), area.left - dp(2f), y, textPaint);
            }
            // The right labels repeat the left scale, ignoring the right axis's own limits and the
            // sets drawn against it, unlike the library.
            if (axisRight.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format(value), area.right + dp(2f), y, textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            int xCount = xAxis.getLabelCount();
            textPaint.setTextAlign(Paint.Align.CENTER);
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            for (int i = 0; i < xCount; i++) {
                float x = area.left + area.width() * i / (xCount - 1);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, area.top, x, area.bottom, gridPaint);
                float value = xMin + (xMax - xMin) * i / (xCount - 1);
                canvas.drawText(format(value), x, top ? area.top - dp(4f) : area.bottom + textHeight - dp(2f), textPaint);
            }
        }
        if (drawBorders) {
            gridPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(area, gridPaint);
            gridPaint.setStyle(Paint.Style.FILL);
        }

        for (ILineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            float[] px = new float[n];
            float[] py = new float[n];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                px[i] = area.left + (e.getX() - xMin) / (xMax - xMin) * area.width();
                py[i] = area.bottom - (e.getY() - yMin) / (yMax - yMin) * area.height();
            }
            Path path = new Path();
            path.moveTo(px[0], py[0]);
            for (int i = 1; i < n; i++) {
                LineDataSet.Mode mode = set.getMode();
                if (mode == LineDataSet.Mode.STEPPED) {
                    path.lineTo(px[i], py[i - 1]);
                    path.lineTo(px[i], py[i]);
                } else if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (px[i - 1] + px[i]) / 2f;
                    path.cubicTo(mid, py[i - 1], mid, py[i], px[i], py[i]);
                } else {
                    path.lineTo(px[i], py[i]);
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            linePaint.setColor(set.getColor());
            canvas.save();
            canvas.clipRect(area.left - dp(set.getLineWidth()), area.top - dp(set.getLineWidth()),
                    area.right + dp(set.getLineWidth()), area.bottom + dp(set.getLineWidth()));
            canvas.drawPath(path, linePaint);
            canvas.restore();
            linePaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(set.getColor());
            for (int i = 0; i < n; i++) {
                if (set.isDrawCirclesEnabled()) {
                    // Circles take the line colours here, while the library uses the set's
                    // separate circle colours.
                    linePaint.setColor(set.getColor(i));
                    canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()), linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(format(set.getEntryForIndex(i).getY()), px[i], py[i] - dp(5f), textPaint);
                }
            }
        }
    }

    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format(java.util.Locale.US, "%.1f", value);
    }
}
