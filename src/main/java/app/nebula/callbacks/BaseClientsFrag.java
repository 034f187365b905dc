/*
 * Abstract fragment base that keeps a paused flag and links subclasses to the shared event bus: it
 * registers on start, unregisters on stop, and calls refreshData on every resume.
 */
package app.nebula.callbacks;

import androidx.fragment.app.Fragment;

public abstract class BaseClientsFrag extends Fragment {

    public final String TAG = "ClientsFrag", logTag = TAG;

    /**
     * Set in onPause, and cleared again in onStart and onResume.
     */
    public boolean paused;

    public abstract void refreshData();

    @Override
    public void onPause() {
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
        // The DialogShownEvent is posted before this fragment registers, so this instance is not
        // yet a subscriber when it is delivered.
        EventBusHolder.bus.post(new DialogShownEvent());
        EventBusHolder.bus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBusHolder.bus.unregister(this);
    }

}
