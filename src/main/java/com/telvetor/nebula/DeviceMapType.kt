/*
 * Holds Map<String, DeviceInfoInClient> so Gson can parse the keyed device object.
 */
package com.telvetor.nebula

import com.google.gson.reflect.TypeToken
import com.telvetor.nebula.model.DeviceInfoInClient

class DeviceMapType : TypeToken<Map<String, DeviceInfoInClient>>()
