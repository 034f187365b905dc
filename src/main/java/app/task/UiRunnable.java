/*
 * Posts one event on EventBusHolder.bus per run, chosen by the kind fixed at construction; with no
 * other state, one instance can run any number of times. Kind 3 posts a BoolBox holding false,
 * kind 4 a ReservedMarker, and every other kind, not just 5, a CheckNccEvent.
 */
package app.task;

import app.nebula.callbacks.BoolBox;
import app.nebula.callbacks.CheckNccEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ReservedMarker;

/**
 * Stateless UI steps of the SCR connect page, selected by kind and run on the UI thread:
 * 3 closes the password dialog after a good login, 4 returns the page from loading to its connect
 * step (no device found or the WAN check failed), 5 asks the wizard to check the SCR reaches NCC.
 */
public final class UiRunnable implements Runnable {
    public final int kind;

    public UiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                EventBusHolder.bus.post(new BoolBox(false));
                return;
            case 4:
                EventBusHolder.bus.post(new ReservedMarker());
                return;
            default:
                EventBusHolder.bus.post(new CheckNccEvent());
        }
    }
}
