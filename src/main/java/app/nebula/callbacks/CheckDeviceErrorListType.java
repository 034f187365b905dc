package app.nebula.callbacks;

import com.telvetor.nebula.model.CheckDeviceErrorResult;

import java.util.List;

import z9.a_2;

/** Gson type token for a list of CheckDeviceErrorResult. */
public final class CheckDeviceErrorListType extends a_2<List<CheckDeviceErrorResult>> {
}
