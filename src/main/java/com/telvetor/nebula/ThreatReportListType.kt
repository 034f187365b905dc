/*
 * Holds List<ThreatReportByClient> so Gson can parse threat report rows.
 */
package com.telvetor.nebula

import com.google.gson.reflect.TypeToken
import com.telvetor.nebula.model.ThreatReportByClient

class ThreatReportListType : TypeToken<List<ThreatReportByClient>>()
