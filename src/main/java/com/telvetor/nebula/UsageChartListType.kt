package com.telvetor.nebula

import com.telvetor.nebula.model.ClientUsageChartData
import com.google.gson.reflect.TypeToken

/**
 * Empty subclass whose only purpose is to bind the type argument List<ClientUsageChartData> to
 * TypeToken.
 */
class UsageChartListType : TypeToken<List<ClientUsageChartData>>() {
}
