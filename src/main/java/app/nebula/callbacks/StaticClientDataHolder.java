package app.nebula.callbacks;

import com.telvetor.nebula.model.ClientStaticData;
import yb.g_2;

import java.util.Map;

final public class StaticClientDataHolder {
    public final Map<String, ClientStaticData> staticClientData;

    /**
     * The map must not be null; it is kept as given.
     */
    public StaticClientDataHolder(Map<String, ClientStaticData> staticClientData) {
        g_2.f(staticClientData, "staticClientData");

        this.staticClientData = staticClientData;
    }
}
