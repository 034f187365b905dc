/*
 * Mutable holder of a single CurrentUserInfo; the field can be reassigned after construction.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.CurrentUserInfo;

public final class CurrentUserHolder {
    public CurrentUserInfo userInfo;

    public CurrentUserHolder(CurrentUserInfo currentUserInfo) {
        this.userInfo = currentUserInfo;
    }
}
