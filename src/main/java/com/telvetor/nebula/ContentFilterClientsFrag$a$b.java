package com.telvetor.nebula;

import com.telvetor.nebula.model.DeviceInfoInClient;

import java.util.Map;

import z9.a_2;

/**
 * Type token for Gson to parse the devices object as a map.
 */
public final class ContentFilterClientsFrag$a$b extends a_2<Map<String, DeviceInfoInClient>> {
}
