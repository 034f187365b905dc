package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceDetailInfo;

import java.util.List;

import z9.a_2;

// Gson type token for List<DeviceDetailInfo>
public final class DeviceDetailListTypeToken extends a_2<List<DeviceDetailInfo>> {}
