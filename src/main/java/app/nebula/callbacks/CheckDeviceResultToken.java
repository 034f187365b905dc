package app.nebula.callbacks;

import com.telvetor.nebula.model.CheckDeviceSuccessResult;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token used with Gson to deserialize a {@code List<CheckDeviceSuccessResult>}.
 */
public final class CheckDeviceResultToken extends TypeToken<List<CheckDeviceSuccessResult>> {
}
