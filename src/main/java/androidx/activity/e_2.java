package androidx.activity;

import contract.ResultContract;

/**
 * Delivers a synchronous result to the callback registered for the request code,
 * or keeps it as pending when no callback is attached.
 */
public final class e_2 implements Runnable {

    public final ComponentActivity$b m;

    public final int k;

    public final ResultContract.SyncResult l;

    public e_2(ComponentActivity$b resultRegistry, int requestCode, ResultContract.SyncResult result) {
        this.m = resultRegistry;
        this.k = requestCode;
        this.l = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.activity.result.f_2 registry = this.m;
        int requestCode = this.k;
        Object value = this.l.value;
        // The request code is looked up to get a key. An unknown code drops the result silently.
        String key = (String) registry.b.get(requestCode);
        if (key != null) {
            androidx.activity.result.f_2.a_2 entry = (androidx.activity.result.f_2.a_2) registry.f.get(key);
            if (entry != null) {
                androidx.activity.result.b_2 callback = entry.a;
                if (callback != null) {
                    // The callback runs only if the key was still in e. Removing it there means
                    // one launch gets at most one delivery.
                    if (registry.e.remove(key)) {
                        callback.b(value);
                    }
                    return;
                }
            }
            // With no callback attached, the value is stored in g under the key, replacing any
            // earlier value, and the key is removed from h.
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
