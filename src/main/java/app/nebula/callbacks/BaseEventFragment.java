package app.nebula.callbacks;

import androidx.fragment.app.Fragment;

/**
 * Base fragment tracking pause state and event bus registration for its lifetime.
 */
public abstract class BaseEventFragment extends Fragment {
    public boolean paused;
    public final String tag = getClass().getSimpleName();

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
        ta.b_2 bus = EventBusHolder.bus;
        bus.c(new ResumeEvent());
        bus.c(new ResumeSyncEvent());
        bus.c(new PageRefreshEvent());
        // Events are posted before refreshData so subscribers see the resume first.
        refreshData();
    }

    @Override
    public final void onStart() {
        super.onStart();
        paused = false;
        ta.b_2 bus = EventBusHolder.bus;
        bus.c(new DialogShownEvent());
        // Registered in onStart and unregistered in onStop, so events are only received while
        // started.
        bus.d(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBusHolder.bus.f(this);
    }
}
