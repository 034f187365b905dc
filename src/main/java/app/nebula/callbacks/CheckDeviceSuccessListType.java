package app.nebula.callbacks;

import com.telvetor.nebula.model.CheckDeviceSuccessResult;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** Gson type token for a list of CheckDeviceSuccessResult. */
public final class CheckDeviceSuccessListType extends TypeToken<List<CheckDeviceSuccessResult>> {
}
