package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.CheckDeviceErrorResult;

import java.util.List;

/**
 * Gson type token for the list of the devices a license check rejected.
 */
public final class FailedDeviceListType extends TypeToken<List<CheckDeviceErrorResult>> {
}
