/*
 * Base fragment keeping a paused flag, false from onStart or onResume until onPause, and calling
 * refreshData on every resume. It posts a DialogShownEvent and registers on the shared bus in
 * onStart, and unregisters in onStop.
 */
package app.obdenia;

import androidx.fragment.app.Fragment;

import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;

public abstract class ObdeNiaBaseFragment extends Fragment {
    public final String logTag = "ObdeNiaMainFrag";
    public boolean paused;

    public abstract void refreshData();

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.paused = false;
        refreshData();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.paused = false;
        EventBusHolder.INSTANCE.getClass();
        // Posted before register, so this fragment is not yet a subscriber for its own event.
        EventBusHolder.bus.post(new DialogShownEvent());
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.unregister(this);
    }
}
