/*
 * One forwarder that ends a toString: the builder, the last value and the closing char go
 * unchanged to StringUtils.appendAndClose, and its String is returned.
 */
package format;

import text.StringUtils;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every ToStringHelper spelling).
 */
public class ToStringHelper {
    /** Appends the last value and the closing char, and returns the text. */
    public static String appendStringAndClose(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }
}
