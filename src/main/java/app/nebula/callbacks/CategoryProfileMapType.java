/*
 * Gson type token for a map from string keys to category profiles.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.GWFlexCategoryProfile;

import java.util.Map;

public final class CategoryProfileMapType extends TypeToken<Map<String, GWFlexCategoryProfile>> {
}
