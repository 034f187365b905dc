/*
 * Immutable holder for a user id; the constructor throws NullPointerException for a null id.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdHolder {
    public final String userId;

    public UserIdHolder(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }
}
