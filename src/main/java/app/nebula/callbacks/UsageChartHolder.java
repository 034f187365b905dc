/*
 * Holds a replaceable UsageChartInfo reference; the constructor accepts a verbose flag but does
 * not store it.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.UsageChartInfo;

public final class UsageChartHolder {
    public UsageChartInfo usageChart;

    public UsageChartHolder(UsageChartInfo usageChart, boolean verbose) {
        this.usageChart = usageChart;
    }
}
