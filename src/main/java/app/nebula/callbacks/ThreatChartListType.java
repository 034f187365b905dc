/*
 * Gson type token that captures List<ThreatChartPoint>, so generic decoding keeps the element
 * type.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.ThreatChartPoint;

import java.util.List;

public final class ThreatChartListType extends TypeToken<List<ThreatChartPoint>> {

}
