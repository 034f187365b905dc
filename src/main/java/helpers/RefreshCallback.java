/*
 * Receives a Boolean activity result and routes it by the kind fixed at construction. target is
 * held as a plain Object, so the type a branch needs is not checked when the callback is built.
 */
package helpers;

import androidx.activity.result.ActivityResultCallback;

/**
 * Callback that performs one of several actions on {@link #target}, selected by {@link #kind}.
 */
public final class RefreshCallback implements ActivityResultCallback<Boolean> {
    /** Selects the branch; the value also fixes the type that target must have. */
    public final int kind;
    public final Object target;

    public RefreshCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // For every kind, including 27, the method returns without reading granted or target, so a
        // null result does no harm here.
        switch (this.kind) {
            case 27:
                // MainActivity's POST_NOTIFICATIONS request (target is the activity): its caller
                // reads nothing from the answer, and no body for it stands in the tree, so the
                // answer is only taken.
                return;
            default:
                return;
        }
    }
}
