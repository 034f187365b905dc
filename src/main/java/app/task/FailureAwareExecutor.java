package app.task;

import java.util.concurrent.Executor;

/**
 * Delegates execution; when the delegate throws, either the fallback callback or the failure
 * handler runs, never both.
 */
public final class FailureAwareExecutor implements Executor {
    public final Executor delegate;
    public final app.executor.Condition condition;
    public final app.executor.Callback onFallback;
    public final app.executor.FailureHandler onFailure;

    public FailureAwareExecutor(Executor executor, app.executor.FallbackCondition verifiedCondition, app.executor.Callback verifiedCallback, app.executor.FailureHandler failureHandler) {
        this.delegate = executor;
        this.condition = verifiedCondition;
        this.onFallback = verifiedCallback;
        this.onFailure = failureHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        app.executor.Condition condition = this.condition;
        app.executor.Callback callback = this.onFallback;
        app.executor.FailureHandler failureHandler = this.onFailure;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // The condition picks the reaction: true runs the fallback, false reports the
            // exception.
            if (condition.check()) {
                callback.run();
            } else {
                failureHandler.handle(e);
            }
            // The original exception is always rethrown after handling, so callers still see the
            // failure.
            throw e;
        }
    }
}
