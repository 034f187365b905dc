/*
 * Immutable carrier for one password string; the constructor throws on a null argument.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.Intrinsics;
public final class PasswordHolder {
    public final String password;

    public PasswordHolder(String password) {
        Intrinsics.checkNotNullParameter(password, "pwd");
        this.password = password;
    }
}
