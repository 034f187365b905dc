package app.nebula.callbacks;

import androidx.fragment.app.Fragment;

/**
 * Base fragment tracking pause state and event bus registration for its lifetime.
 */
public abstract class BaseEventFragment extends Fragment {
    public boolean paused;
    public final String tag = getClass().getSimpleName();
    public final String TAG = tag, logTag = tag;

    public abstract void refreshData();

    @Override
    public void onPause() {
        super.onPause();
        // Callbacks check paused to skip UI work while the fragment is not in the foreground.
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        com.squareup.otto.Bus bus = EventBusHolder.bus;
        bus.post(new ResumeEvent());
        bus.post(new ResumeSyncEvent());
        bus.post(new PageRefreshEvent());
        // Events are posted before refreshData so subscribers see the resume first.
        refreshData();
    }

    @Override
    public final void onStart() {
        super.onStart();
        paused = false;
        com.squareup.otto.Bus bus = EventBusHolder.bus;
        bus.post(new DialogShownEvent());
        // Registered in onStart and unregistered in onStop, so events are only received while
        // started.
        bus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBusHolder.bus.unregister(this);
    }
}
