package app.nebula.callbacks;

import com.telvetor.nebula.model.ScrDeviceInfo;

import java.util.Map;

import z9.a_2;

// Gson type token for Map<String, ScrDeviceInfo>
public final class ScrDeviceInfoTypeToken extends a_2<Map<String, ScrDeviceInfo>> {}
