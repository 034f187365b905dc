/*
 * Wraps each runnable in a PriorityRunnable built with the argument 1, then lets the wrapped
 * factory create the thread that runs it.
 */
package app.task;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public BackgroundThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new app.concurrent.PriorityRunnable(runnable, 1));
    }
}
