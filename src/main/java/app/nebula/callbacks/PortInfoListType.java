/*
 * Captures List<PortInfo> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.PortInfo;

import java.util.List;

public final class PortInfoListType extends TypeToken<List<PortInfo>> {
}
