/*
 * A single shared, stateless Runnable whose run does nothing, used as a no-op action.
 */
package app.task;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {}
}
