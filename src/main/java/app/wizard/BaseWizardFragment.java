/*
 * Base class for wizard pages. It tracks whether the fragment is paused, asks subclasses to redraw
 * on every resume, and keeps the fragment registered on the shared Otto bus while it is started.
 * onStart posts a DialogShownEvent before registering, and onStop unregisters.
 */
package app.wizard;

import androidx.fragment.app.Fragment;

import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.otto.Bus;

public abstract class BaseWizardFragment extends Fragment {
    public final String tag;

    /**
     * True from onPause until the next onStart or onResume.
     */
    public boolean paused;

    public BaseWizardFragment(String tagName) {
        super();
        Intrinsics.checkNotNullParameter(tagName, "TAG");
        this.tag = tagName;
    }

    public BaseWizardFragment() {this("WizardSCRMainFrag");}

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
    }
    @Override
    public final void onResume() {
        super.onResume();
        this.paused = false;
        refreshView();
    }

    public abstract void refreshView();

    @Override
    public final void onStart() {
        super.onStart();
        this.paused = false;

        // The post happens before register, so this fragment is not yet subscribed when its own
        // DialogShownEvent goes out.
        EventBusHolder.INSTANCE.getClass();
        EventBusHolder.bus.post(new DialogShownEvent());
        EventBusHolder.INSTANCE.getClass();
        Bus bus = EventBusHolder.bus;
        bus.register(this);
    }
    @Override
    public final void onStop() {
        super.onStop();
        EventBusHolder.INSTANCE.getClass();
        Bus bus = EventBusHolder.bus;
        bus.unregister(this);
    }
}
