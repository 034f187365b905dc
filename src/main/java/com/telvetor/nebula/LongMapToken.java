package com.telvetor.nebula;

import java.util.Map;

import z9.a_2;

/**
 * The type argument Map<String, Long> is kept in this class's generic superclass, where reflection
 * can read it at runtime.
 */
public final class LongMapToken extends a_2<Map<String, Long>> {
}
