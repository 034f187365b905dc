package app.nebula.callbacks;

import com.telvetor.nebula.model.ThreatChartPoint;

import java.util.List;

/**
 * Type token describing List<ThreatChartPoint> for Gson.
 */
public final class ThreatChartListType extends z9.a_2<List<ThreatChartPoint>> {

}
