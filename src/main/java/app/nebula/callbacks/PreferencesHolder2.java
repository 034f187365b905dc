/*
 * Holds one UserPreferences value in a public, non-final field that receivers may replace after
 * construction.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.UserPreferences;

public final class PreferencesHolder2 {
    public UserPreferences devClientPreference;

    public PreferencesHolder2(UserPreferences devClientPreference, String requestClassName) {
        this.devClientPreference = devClientPreference;
    }
}
