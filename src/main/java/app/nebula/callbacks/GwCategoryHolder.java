/*
 * Wraps a string-keyed map of category profiles, which is posted on the event bus once profiles
 * load.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.GwCategoryProfile;

import java.util.Map;

public final class GwCategoryHolder {
    public Map<String, GwCategoryProfile> profiles;

    public GwCategoryHolder(Map<String, GwCategoryProfile> profiles, boolean success) {
        this.profiles = profiles;
    }
}
