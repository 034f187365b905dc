/*
 * Pairs user preferences with a fixed enabled flag; the preferences reference can be replaced
 * after construction, but the flag cannot.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.UserPreferences;

public final class PreferencesHolder {
    public UserPreferences preferences;
    public final boolean enabled;

    public PreferencesHolder(UserPreferences preferences, boolean enabled) {
        this.preferences = preferences;
        this.enabled = enabled;
    }
}
