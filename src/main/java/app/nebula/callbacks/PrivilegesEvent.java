/*
 * An event carrying a privilege map and a flag. Both are fixed at construction, and the map
 * reference is stored as given, not copied.
 */
package app.nebula.callbacks;

import java.util.Map;

/**
 * The privilege map of the current user; enabled is true when it was just fetched again.
 */
public final class PrivilegesEvent {
    public final Map<String, Long> privileges;
    public final boolean enabled;

    public PrivilegesEvent(Map<String, Long> privileges, boolean enabled) {
        this.privileges = privileges;
        this.enabled = enabled;
    }
}
