package app.nebula.callbacks;

import com.telvetor.nebula.model.SCRWanPort;

import java.util.List;

import z9.a_2;

// Gson type token for List<SCRWanPort>
public final class ScrWanPortListTypeToken extends a_2<List<SCRWanPort>> {}
