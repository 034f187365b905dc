// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (library not served by any
// registry). Written from the app's call sites: setDrawHoleEnabled, setHoleColor, setHoleRadius,
// setTransparentCircleRadius, setRotationEnabled, setHighlightPerTapEnabled, setDrawEntryLabels (plus
// what Chart holds). Draws each entry of the data set as a slice sized by its share of the sum, in the
// set's colours from the top clockwise, as a ring when the hole is on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawEntryLabels = true;
    private float rotationAngle = 270f;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the chart radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** Radius, in percent of the chart radius, of the half-transparent ring around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    /** Start angle of each slice in degrees, clockwise from 3 o'clock. */
    public float[] getDrawAngles() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) {
            return new float[0];
        }
        float sum = mData.getYValueSum();
        float[] sweeps = new float[set.getEntryCount()];
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
        return sweeps;
    }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight()) / 2f;
        float radius = Math.min(getWidth(), getHeight() - legendHeight()) / 2f - dp(4f);
        if (radius <= 0) return;
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        RectF outerBox = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF innerBox = new RectF(cx - inner, cy - inner, cx + inner, cy + inner);
        float[] sweeps = getDrawAngles();
        float angle = rotationAngle;
        for (int i = 0; i < sweeps.length; i++) {
            float sweep = sweeps[i];
            if (sweep <= 0f) continue;
            slicePaint.setColor(set.getColor(i));
            Path path = new Path();
            if (sweep >= 360f) {
                path.addCircle(cx, cy, radius, Path.Direction.CW);
                if (inner > 0) path.addCircle(cx, cy, inner, Path.Direction.CCW);
            } else {
                path.arcTo(outerBox, angle, sweep);
                if (inner > 0) {
                    path.arcTo(innerBox, angle + sweep, -sweep);
                } else {
                    path.lineTo(cx, cy);
                }
                path.close();
            }
            canvas.drawPath(path, slicePaint);

            PieEntry entry = set.getEntryForIndex(i);
            double mid = Math.toRadians(angle + sweep / 2f);
            float labelRadius = inner > 0 ? (radius + inner) / 2f : radius * 0.7f;
            float lx = cx + (float) (labelRadius * Math.cos(mid));
            float ly = cy + (float) (labelRadius * Math.sin(mid));
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(String.valueOf(entry.getValue()), lx, ly, textPaint);
                ly += textPaint.getTextSize();
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), lx, ly, textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            float ring = radius * transparentCircleRadius / 100f;
            if (ring > inner) {
                slicePaint.setColor(transparentCircleColor);
                slicePaint.setAlpha(transparentCircleAlpha);
                Path path = new Path();
                path.addCircle(cx, cy, ring, Path.Direction.CW);
                path.addCircle(cx, cy, inner, Path.Direction.CCW);
                canvas.drawPath(path, slicePaint);
            }
            if (Color.alpha(holeColor) > 0) {
                slicePaint.setColor(holeColor);
                canvas.drawCircle(cx, cy, inner, slicePaint);
            }
        }
    }
}
