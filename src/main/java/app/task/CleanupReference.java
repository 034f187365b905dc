/*
 * A phantom reference that registers its referent with the given queue. It also carries the
 * supplied set and a cleanup action, which is always the shared no-op EmptyRunnable.
 */
package app.task;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanup;
    public final Set references;

    public CleanupReference(Object referent, ReferenceQueue referenceQueue, Set references) {
        super(referent, referenceQueue);
        EmptyRunnable emptyAction = EmptyRunnable.INSTANCE;
        this.references = references;
        this.cleanup = emptyAction;
    }
}
