package app.codec;

import h0.e_2;

/**
 * Records once, at construction, whether a_2 reports an entry for e_2.
 */
public final class CodecSupport {
    public final boolean support = (h0.a_2.a.d(e_2.class) != null);
}
