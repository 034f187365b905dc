/*
 * Gson TypeToken that captures List<ContentFilterChartPoint>, so a JSON array can be parsed into
 * that list type.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.ContentFilterChartPoint;

import java.util.List;

public final class ContentFilterPointListType extends TypeToken<List<ContentFilterChartPoint>> {
}
