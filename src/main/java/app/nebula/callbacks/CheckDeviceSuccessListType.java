package app.nebula.callbacks;

import com.telvetor.nebula.model.CheckDeviceSuccessResult;

import java.util.List;

import z9.a_2;

/** Gson type token for a list of CheckDeviceSuccessResult. */
public final class CheckDeviceSuccessListType extends a_2<List<CheckDeviceSuccessResult>> {
}
