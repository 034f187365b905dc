// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (library not served by any
// registry). Written from the app's call sites: setLabelCount, setDrawGridLines, setAxisMaximum and
// setAxisMinimum / resetAxisMinimum (a bound left unset follows the data).
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private int labelCount = 6;
    private boolean drawGridLines = true;
    private boolean customMax;
    private boolean customMin;
    private float axisMaximum;
    private float axisMinimum;

    /** Number of labels and grid lines, kept within 2..25. */
    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void resetAxisMaximum() {
        customMax = false;
    }

    public void resetAxisMinimum() {
        customMin = false;
    }

    public boolean isAxisMaxCustom() {
        return customMax;
    }

    public boolean isAxisMinCustom() {
        return customMin;
    }

    /** The set maximum, or dataMax when none is set. */
    public float resolveMaximum(float dataMax) {
        return customMax ? axisMaximum : dataMax;
    }

    /** The set minimum, or dataMin when none is set. */
    public float resolveMinimum(float dataMin) {
        return customMin ? axisMinimum : dataMin;
    }
}
