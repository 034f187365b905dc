// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (library not served by any
// registry). Written from the app's call sites: LineData() then addDataSet(set).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
        super();
    }
}
