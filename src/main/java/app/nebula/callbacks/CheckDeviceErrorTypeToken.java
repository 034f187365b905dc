package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.CheckDeviceErrorResult;

import java.util.List;

/** Gson type token for a list of CheckDeviceErrorResult. */
public final class CheckDeviceErrorTypeToken extends TypeToken<List<CheckDeviceErrorResult>> {}
