/*
 * Gson TypeToken that captures the generic type List<ClientEventChartData>, so a JSON array can be
 * parsed into that list.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.ClientEventChartData;

import java.util.List;

public final class ClientEventChartListType extends TypeToken<List<ClientEventChartData>> {
}
