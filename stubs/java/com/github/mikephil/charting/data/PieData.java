// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData (library not served by any
// registry). Written from the app's call sites: PieData(dataSet), notifyDataChanged().
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) {
        super();
        addDataSet(dataSet);
    }

    public IPieDataSet getDataSet() {
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }

    /** Sum of all slice values: the whole of the circle. */
    public float getYValueSum() {
        float sum = 0f;
        IPieDataSet set = getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                sum += set.getEntryForIndex(i).getY();
            }
        }
        return sum;
    }
}
