/*
 * Constructing an instance, while holding a lock on b0_2.class, creates the shared b0_2.k on first
 * use and then calls e on it with a t_2 built from "common", true and 1.
 */
package app.firelog;

import n6.a0_2;
import n6.b0_2;
import n6.t_2;
import n6.w_2;

public final class FirelogConfigInitializer {
    public FirelogConfigInitializer() {
        synchronized (b0_2.class) {
            byte flags = (byte) ((byte) 1 | 2);
            if (flags != 3) {
                StringBuilder sb = new StringBuilder();
                if ((flags & 1) == 0) {
                    sb.append(" enableFirelog");
                }
                if ((flags & 2) == 0) {
                    sb.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
            t_2 options = new t_2("common", true, 1);
            synchronized (b0_2.class) {
                // The null check runs while b0_2.class is held, so concurrent constructors create
                // b0_2.k at most once.
                if (b0_2.k == null) {
                    b0_2.k = new a0_2(0);
                }
                w_2 logger = (w_2) b0_2.k.e(options);
            }
        }
    }
}
