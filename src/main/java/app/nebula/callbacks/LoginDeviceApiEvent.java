/*
 * An event holding one String; it keeps the reference it is given and adds no checks.
 */
package app.nebula.callbacks;

/**
 * The password to log in to the device API with.
 */
public final class LoginDeviceApiEvent {
    public final String password;

    public LoginDeviceApiEvent(String password) {
        this.password = password;
    }
}
