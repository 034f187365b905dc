/*
 * One final boolean, set in the constructor and read from the public field by subscribers.
 */
package app.nebula.callbacks;

/** Sign-in outcome: OnboardingActivity.goToNext opens MainActivity on success, else the browser sign-in. */
public final class LoginResultEvent {
    public final boolean success;

    public LoginResultEvent(boolean success) {
        this.success = success;
    }
}
