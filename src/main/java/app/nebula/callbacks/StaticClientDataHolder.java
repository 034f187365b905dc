/*
 * Wraps a map from string key to static client data in a final field; the constructor throws when
 * the map is null.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ClientStaticData;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

final public class StaticClientDataHolder {
    public final Map<String, ClientStaticData> staticClientData;

    public StaticClientDataHolder(Map<String, ClientStaticData> staticClientData) {
        Intrinsics.checkNotNullParameter(staticClientData, "staticClientData");

        this.staticClientData = staticClientData;
    }
}
