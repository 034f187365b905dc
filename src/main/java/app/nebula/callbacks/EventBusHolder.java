package app.nebula.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * One shared EventBus for the whole app; the private constructor keeps INSTANCE the only holder.
 * Responses arrive on OkHttp's threads: a post from another thread is handed to the main thread,
 * where the subscribers that touch views run.
 */
public final class EventBusHolder {
    public static final EventBusHolder INSTANCE = new EventBusHolder();
    public static final Bus bus = new Bus(ThreadEnforcer.ANY) {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void post(Object event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                mainHandler.post(() -> super.post(event));
            }
        }
    };

    private EventBusHolder() {
    }
}
