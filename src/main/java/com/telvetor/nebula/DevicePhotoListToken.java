package com.telvetor.nebula;

import com.telvetor.nebula.model.DevicePhotoInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@code List<? extends DevicePhotoInfo>}. This subclass captures the generic List type that
 * erasure would otherwise remove.
 */
public final class DevicePhotoListToken extends TypeToken<List<? extends DevicePhotoInfo>> {
}
