package app.task;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Runs every submitted task by posting it to the ML Kit task handler (its "MLHandler" thread), so
 * execution is asynchronous.
 */
public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        MLTaskExecutor.getInstance().getHandler().post(runnable);
    }
}
