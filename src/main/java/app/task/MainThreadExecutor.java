package app.task;

import java.util.concurrent.Executor;

/**
 * Runs every submitted task by posting it to the main thread handler, so execution is
 * asynchronous.
 */
public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        MainHandlerHolder.get().handler.post(runnable);
    }
}
