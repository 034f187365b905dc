/*
 * Sorts g1_2.e_2 entries by the class read from d().h, ranking l_2 first (0), MediaCodec or s_2
 * last (2) and any other class between (1).
 */
package app.codec;

import android.media.MediaCodec;

import androidx.camera.core.l_2;
import androidx.camera.core.s_2;

import c0.g1_2;

import java.util.Comparator;

public final class CodecComparator implements Comparator {
    public final CodecSupport support;

    public CodecComparator(CodecSupport codecSupport) {
        this.support = codecSupport;
    }

    // Orders by surface priority: l_2 first, encoder surfaces last, everything else between
    @Override
    public final int compare(Object obj, Object obj2) {
        g1_2.e_2 first = (g1_2.e_2) obj;
        g1_2.e_2 second = (g1_2.e_2) obj2;
        Class firstClass = first.d().h;
        int i = 0;
        int firstPriority = firstClass != MediaCodec.class && firstClass != s_2.class ? firstClass == l_2.class ? 0 : 1 : 2;
        Class secondClass = second.d().h;
        if (secondClass != MediaCodec.class && secondClass != s_2.class) {
            if (secondClass != l_2.class) {
                i = 1;
            }
        } else {
            i = 2;
        }
        // The result is the difference of the two ranks, so it lies between -2 and 2; for example,
        // l_2 against MediaCodec gives 0 - 2 = -2, and two unlisted classes give 0.
        return firstPriority - i;
    }
}
