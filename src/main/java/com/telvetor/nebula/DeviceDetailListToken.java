package com.telvetor.nebula;

import com.telvetor.nebula.model.DeviceDetailInfo;

import java.util.List;

import z9.a_2;

/**
 * Type token for {@code List<DeviceDetailInfo>}.
 */
public final class DeviceDetailListToken extends a_2<List<DeviceDetailInfo>> {
}
