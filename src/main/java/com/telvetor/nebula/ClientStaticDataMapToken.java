package com.telvetor.nebula;

import com.telvetor.nebula.model.ClientStaticData;

import java.util.Map;

import z9.a_2;

/**
 * The type argument Map<String, ClientStaticData> is kept in this class's generic superclass,
 * where reflection can read it at runtime.
 */
public final class ClientStaticDataMapToken extends a_2<Map<String, ClientStaticData>> {
}
