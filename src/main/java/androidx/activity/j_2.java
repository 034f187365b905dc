package androidx.activity;

import androidx.camera.core.q_2;

import checks.Conditions;
import display.DisplayInfo;
import display.DisplayListener;
import display.DisplayTracker;
import function.ValueConsumer;
import futures.FutureBuilder;
import platform.Versions;

/**
 * Forwards an accepted value to one of several targets, chosen by {@link #a}.
 */
public final class j_2 implements ValueConsumer {

    /**
     * Kinds 0, 1 and 2 have their own branches. Any other kind completes the future with the value
     * cast to q_2.c_2.
     */
    public final int a;

    public final Object b;

    public j_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // function.ValueConsumer
    public final void accept(Object value) {
        int kind = this.a;
        if (kind == 0) {
            OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.b;
            // The Boolean value is ignored, and c() is called only when Versions.isSupported() is
            // true.
            Boolean enabled = (Boolean) value;
            onBackPressedDispatcher.getClass();
            if (Versions.isSupported()) {
                onBackPressedDispatcher.c();
            }
        } else if (kind == 1) {
            DisplayTracker tracker = (DisplayTracker) this.b;
            DisplayInfo info = (DisplayInfo) value;
            tracker.getClass();
            // Kinds 1 and 2 require the thread check to pass before they touch the tracker or the
            // info.
            Conditions.checkThread();
            tracker.update();
            throw null;
        } else if (kind != 2) {
            ((FutureBuilder.Completer) this.b).set((q_2.c_2) value);
        } else {
            DisplayListener listener = (DisplayListener) this.b;
            DisplayInfo changedInfo = (DisplayInfo) value;
            listener.getClass();
            Conditions.checkThread();
            changedInfo.getClass();
            throw null;
        }
    }
}
