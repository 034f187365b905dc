/*
 * Holds a list of threat chart points in a public, reassignable field; null is accepted.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ThreatChartPoint;

import java.util.List;

final public class ThreatChartHolder {
    public List<ThreatChartPoint> threatChartPoints;

    public ThreatChartHolder(List<ThreatChartPoint> chartPoints, boolean dummyFlag) {
        threatChartPoints = chartPoints;

    }
}
