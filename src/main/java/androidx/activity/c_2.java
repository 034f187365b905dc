package androidx.activity;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Supplies the saved state bundle of the object held in {@link #b}, chosen by {@link #a}.
 */
public final class c_2 implements SavedStateRegistry.SavedStateProvider {

    public final int a;

    public final Object b;

    public c_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // Kind 0 saves the ComponentActivity result registry state. Every other kind was the
        // saved-state handle's own provider, which lifecycle 2.3.1 keeps package-private and
        // registers itself.
        switch (this.a) {
            case 0:
                Bundle outState = new Bundle();
                ((ComponentActivity) this.b).getActivityResultRegistry().onSaveInstanceState(outState);
                return outState;
            default:
                throw new UnsupportedOperationException("SavedStateHandle provider (not public in lifecycle 2.3.1)");
        }
    }
}
