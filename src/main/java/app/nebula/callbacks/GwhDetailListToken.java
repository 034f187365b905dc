package app.nebula.callbacks;

import com.telvetor.nebula.model.GWHDetailInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token used with Gson to deserialize the {@code List<GWHDetailInfo>}
 * of the {@code getGWHDeviceInfo} response.
 */
public final class GwhDetailListToken extends TypeToken<List<GWHDetailInfo>> {
}
