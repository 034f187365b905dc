/*
 * Gson type token that keeps List<ThreatReportByClient> for fromJson on report rows.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.ThreatReportByClient;

import java.util.List;

public final class ThreatReportListType extends TypeToken<List<ThreatReportByClient>> {
}
