package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Delivers a synchronous result to the callback registered for the request code,
 * or keeps it as pending when no callback is attached.
 */
public final class e_2 implements Runnable {

    public final ActivityResultRegistry m;

    public final int k;

    public final ActivityResultContract.SynchronousResult l;

    public e_2(ActivityResultRegistry resultRegistry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.m = resultRegistry;
        this.k = requestCode;
        this.l = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The registry looks the request code up to get its key; an unknown code drops the result
        // silently. A launch gets at most one delivery, and with no callback attached the value is
        // kept as pending under the key.
        this.m.dispatchResult(this.k, this.l.getValue());
    }
}
