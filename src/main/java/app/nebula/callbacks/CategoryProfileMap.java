/*
 * Holds a string-keyed map of category profiles, stored as given to the constructor.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.GWFlexCategoryProfile;

import java.util.Map;

public final class CategoryProfileMap {
    public Map<String, GWFlexCategoryProfile> profiles;

    public CategoryProfileMap(Map<String, GWFlexCategoryProfile> map, boolean z) {
        this.profiles = map;
    }
}
