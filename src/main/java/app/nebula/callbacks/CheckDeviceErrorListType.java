package app.nebula.callbacks;

import com.telvetor.nebula.model.CheckDeviceErrorResult;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** Gson type token for a list of CheckDeviceErrorResult. */
public final class CheckDeviceErrorListType extends TypeToken<List<CheckDeviceErrorResult>> {
}
