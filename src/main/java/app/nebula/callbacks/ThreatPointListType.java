/*
 * Gson type token capturing List<ThreatChartPoint>, so the chart points decode into typed objects.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ThreatChartPoint;

import java.util.List;

public final class ThreatPointListType extends com.google.gson.reflect.TypeToken<List<ThreatChartPoint>> {
}
