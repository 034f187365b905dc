/*
 * Holds the name of a request class as an immutable string.
 */
package app.nebula.callbacks;

public final class RequestClassHolder {
    public final String requestClassName;

    public RequestClassHolder(String requestClassName) {
        this.requestClassName = requestClassName;
    }
}
