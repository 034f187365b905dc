package app.obdenia;

import com.telvetor.nebula.model.DeviceBeirfData;

import java.util.List;

import z9.a_2;

/**
 * Carries the generic list type that Gson needs to build device briefs.
 */
public final class DeviceBeirfDataListToken extends a_2<List<DeviceBeirfData>> {
}
