package com.telvetor.nebula

import com.telvetor.nebula.model.ClientUsageChartData
import z9.a_2

/**
 * Empty subclass whose only purpose is to bind the type argument List<ClientUsageChartData> to
 * a_2.
 */
class UsageChartListType : a_2<List<ClientUsageChartData>>() {
}
