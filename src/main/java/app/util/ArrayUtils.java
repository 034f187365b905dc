package app.util;

import kotlin.jvm.internal.Intrinsics;
public class ArrayUtils {

    // Bits 2, 4 and 8 of defaultMask reset the destination offset, start index and end index to their defaults.
    public static void copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaultMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultMask & 8) != 0) {
            endIndex = source.length;
        }
        Intrinsics.checkNotNullParameter(source, "<this>");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
