package androidx.activity;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

/**
 * Forwards an accepted value to one of several targets, chosen by {@link #a}.
 */
public final class j_2 implements Consumer {

    /**
     * Kinds 0, 1 and 2 have their own branches. Any other kind completes the future with the value
     * cast to SurfaceRequest.Result.
     */
    public final int a;

    public final Object b;

    public j_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        int kind = this.a;
        // Kinds 0, 1 and 2 were library lambdas (activity 1.6 back-invoked callback state,
        // CameraX display tracking) that the served versions lack or keep non-public.
        if (kind == 0) {
            throw new UnsupportedOperationException("activity 1.6 back-invoked callback update (not in activity 1.2.4)");
        } else if (kind == 1) {
            throw new UnsupportedOperationException("CameraX display tracker (not public in 1.5.3)");
        } else if (kind != 2) {
            ((CallbackToFutureAdapter.Completer) this.b).set((SurfaceRequest.Result) value);
        } else {
            throw new UnsupportedOperationException("CameraX display listener (not public in 1.5.3)");
        }
    }
}
