package app.nebula.callbacks;

import com.telvetor.nebula.model.ThreatReportByClient;

import java.util.List;

/**
 * Gson type token for deserialising a list of ThreatReportByClient.
 */
public final class ThreatReportListType extends z9.a_2<List<ThreatReportByClient>> {
}
