package com.telvetor.nebula

import com.telvetor.nebula.model.DevicePhotoInfo
import reflect.TypeToken

/**
 * This subclass captures the generic List type that erasure would otherwise remove.
 */
class DevicePhotoListToken : TypeToken<List<DevicePhotoInfo>>()
