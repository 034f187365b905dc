package app.nebula.callbacks;

import com.telvetor.nebula.model.CheckDeviceSuccessResult;

import java.util.List;

import z9.a_2;

/**
 * Type token used with Gson to deserialize a {@code List<CheckDeviceSuccessResult>}.
 */
public final class CheckDeviceResultToken extends a_2<List<CheckDeviceSuccessResult>> {
}
