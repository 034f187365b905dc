/*
 * Pairs an executor with a task meant for it; it only holds the two and runs nothing itself.
 */
package app.task;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Executor executor;
    public final Runnable task;

    public ExecutorTask(Executor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }
}
