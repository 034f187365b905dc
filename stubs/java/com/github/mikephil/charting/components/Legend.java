// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (library not served by any
// registry): while enabled the chart draws one colour box and label per data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
