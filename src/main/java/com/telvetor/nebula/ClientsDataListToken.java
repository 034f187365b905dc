/*
 * Captures List<ClientsData> as a runtime type so Gson can deserialize JSON arrays into it.
 */
package com.telvetor.nebula;

import com.telvetor.nebula.model.ClientsData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ClientsDataListToken extends TypeToken<List<ClientsData>> {
}
