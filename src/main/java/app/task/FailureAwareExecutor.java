/*
 * Forwards each runnable to a delegate executor. When the delegate rejects it by throwing a
 * RuntimeException, the failure is routed to one of two Tasks API objects and then rethrown. If
 * the cancellation token already reports a request, the token source is cancelled; otherwise the
 * exception is set on the completion source.
 */
package app.task;

import java.util.concurrent.Executor;

public final class FailureAwareExecutor implements Executor {
    public final Executor delegate;
    public final com.google.android.gms.tasks.CancellationToken condition;
    public final com.google.android.gms.tasks.CancellationTokenSource onFallback;
    public final com.google.android.gms.tasks.TaskCompletionSource onFailure;

    public FailureAwareExecutor(Executor executor, com.google.android.gms.tasks.CancellationToken verifiedCondition, com.google.android.gms.tasks.CancellationTokenSource verifiedCallback, com.google.android.gms.tasks.TaskCompletionSource failureHandler) {
        this.delegate = executor;
        this.condition = verifiedCondition;
        this.onFallback = verifiedCallback;
        this.onFailure = failureHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        com.google.android.gms.tasks.CancellationToken condition = this.condition;
        com.google.android.gms.tasks.CancellationTokenSource callback = this.onFallback;
        com.google.android.gms.tasks.TaskCompletionSource failureHandler = this.onFailure;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // Cancellation takes precedence over failure, so a task already asked to cancel ends
            // up cancelled rather than failed.
            if (condition.isCancellationRequested()) {
                callback.cancel();
            } else {
                failureHandler.setException(e);
            }
            // Rethrowing after the signal means the caller of execute still sees the rejection.
            throw e;
        }
    }
}
