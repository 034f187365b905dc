/*
 * Event value carrying one user profile; no null check is made on it.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.UserProfile;

public final class UserProfileHolder {
    public final UserProfile userProfile;

    public UserProfileHolder(UserProfile profile, boolean flag) {
        this.userProfile = profile;
    }

}
