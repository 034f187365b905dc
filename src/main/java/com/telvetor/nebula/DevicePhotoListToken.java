package com.telvetor.nebula;

import com.telvetor.nebula.model.DevicePhotoInfo;

import java.util.List;

import z9.a_2;

/**
 * Type token for {@code List<? extends DevicePhotoInfo>}.
 */
public final class DevicePhotoListToken extends a_2<List<? extends DevicePhotoInfo>> {
}
