/*
 * Immutable bus event wrapping one boolean passed at construction.
 */
package app.nebula.callbacks;

/** Asks MainActivity.goToOnboarding to open onboarding. */
public final class EmptyStubA {
    public final boolean value;

    public EmptyStubA(boolean value) {
        this.value = value;
    }
}
