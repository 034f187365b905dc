/*
 * Stores the x.g_2 entry looked up from the provider at construction.
 */
package camera.compat;

public final class ConfigHolder {
    public final x.g_2 config;

    public ConfigHolder(y2.c_2 provider) {
        this.config = (x.g_2) provider.d(x.g_2.class);
    }
}
