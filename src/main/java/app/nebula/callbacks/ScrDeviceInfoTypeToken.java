package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.ScrDeviceInfo;

import java.util.Map;


// Gson type token for Map<String, ScrDeviceInfo>
public final class ScrDeviceInfoTypeToken extends TypeToken<Map<String, ScrDeviceInfo>> {}
