/*
 * Holds the generic List<ClientsData> type so Gson can parse client rows.
 */
package com.telvetor.nebula

import com.google.gson.reflect.TypeToken
import com.telvetor.nebula.model.ClientsData

class ClientsListType : TypeToken<List<ClientsData>>()
