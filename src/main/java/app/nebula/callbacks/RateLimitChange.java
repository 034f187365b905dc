/*
 * Immutable value pairing a rate-limit type with its new string value; the constructor throws if
 * either argument is null.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.WiFiRateLimitingFrag;

public final class RateLimitChange {
    public final WiFiRateLimitingFrag.RateLimitType changeType;
    public final String value;

    public RateLimitChange(WiFiRateLimitingFrag.RateLimitType rateLimitType, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rateLimitType, "changeType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
        this.changeType = rateLimitType;
        this.value = str;
    }
}
