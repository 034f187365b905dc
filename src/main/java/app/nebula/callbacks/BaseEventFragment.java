/*
 * Base fragment that keeps a paused flag for asynchronous callbacks and ties itself to the shared
 * Otto event bus. It registers in onStart and unregisters in onStop. On every resume it posts
 * page-reset events and then calls the subclass's refreshData.
 */
package app.nebula.callbacks;

import androidx.fragment.app.Fragment;

public abstract class BaseEventFragment extends Fragment {
    public boolean paused;
    /**
     * Uses the runtime subclass's simple name, so each subclass logs under its own name; TAG and
     * logTag are aliases of it.
     */
    public final String tag = getClass().getSimpleName();
    public final String TAG = tag, logTag = tag;

    public abstract void refreshData();

    @Override
    public void onPause() {
        super.onPause();
        // Callbacks read this flag before posting UI work, so responses that arrive while paused
        // do not touch the views.
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        com.squareup.otto.Bus bus = EventBusHolder.bus;
        // MainActivity hides the back button, the logout button and the bottom bar; refreshData then shows
        // what its page uses.
        bus.post(new ReservedSlotOne());
        bus.post(new HideLogoutBtnEvent());
        bus.post(new PageRefreshEvent());
        refreshData();
    }

    @Override
    public final void onStart() {
        super.onStart();
        paused = false;
        com.squareup.otto.Bus bus = EventBusHolder.bus;
        bus.post(new DialogShownEvent());
        // Registering here and unregistering in onStop keeps the subscriber methods active only
        // while the fragment is started.
        bus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBusHolder.bus.unregister(this);
    }
}
