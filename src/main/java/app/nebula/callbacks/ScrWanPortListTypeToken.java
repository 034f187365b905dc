package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.SCRWanPort;

import java.util.List;


// Gson type token for List<SCRWanPort>
public final class ScrWanPortListTypeToken extends TypeToken<List<SCRWanPort>> {}
