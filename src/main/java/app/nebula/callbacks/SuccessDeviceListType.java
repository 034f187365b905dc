package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.CheckDeviceSuccessResult;

import java.util.List;

/**
 * Gson type token for the list of the devices a license check accepted.
 */
public final class SuccessDeviceListType extends TypeToken<List<CheckDeviceSuccessResult>> {
}
