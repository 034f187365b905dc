package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.z_2;

import registry.StateRegistry;

/**
 * Supplies the saved state bundle of the object held in {@link #b}, chosen by {@link #a}.
 */
public final class c_2 implements StateRegistry.StateProvider {

    public final int a;

    public final Object b;

    public c_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // registry.StateRegistry.StateProvider
    public final Bundle saveState() {
        // Kind 0 saves the ComponentActivity state, and every other kind saves the state of z_2.
        switch (this.a) {
            case 0:
                return ComponentActivity.b((ComponentActivity) this.b);
            default:
                return z_2.a((z_2) this.b);
        }
    }
}
