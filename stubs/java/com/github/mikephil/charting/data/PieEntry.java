// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry (library not served by any registry).
// Written from the app's call sites: PieEntry(float value, Object data); the slice value is the entry's y.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }

    public PieEntry(float value, String label) {
        super(0f, value, null);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
