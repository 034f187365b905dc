package app.nebula.callbacks;

import com.telvetor.nebula.model.GWHDetailInfo;

import java.util.List;

import z9.a_2;

/**
 * Type token used with Gson to deserialize the {@code List<GWHDetailInfo>}
 * of the {@code getGWHDeviceInfo} response.
 */
public final class GwhDetailListToken extends a_2<List<GWHDetailInfo>> {
}
