/*
 * Captures the generic List<SwClientsData> type so Gson can parse switch client rows.
 */
package com.telvetor.nebula

import com.telvetor.nebula.model.SwClientsData
import com.google.gson.reflect.TypeToken

class SwClientsListToken : TypeToken<List<SwClientsData>>()
