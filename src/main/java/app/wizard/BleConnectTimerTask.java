/*
 * A TimerTask that, each time the timer runs it, posts FragmentActionTask action 10 for the BLE
 * connect page through its Handler.
 */
package app.wizard;

import android.os.Handler;

import app.nebula.callbacks.FragmentActionTask;

import com.telvetor.nebula.scr.WizardBleConnectSCRFrag;

import java.util.TimerTask;

public final class BleConnectTimerTask extends TimerTask {
    public static final int initialValue;
    public final WizardBleConnectSCRFrag fragment;
    /**
     * The Handler is created on the constructing thread, so posts land on that thread's Looper;
     * building this task on a thread without a Looper throws.
     */
    public Handler handler = new Handler();

    static {
        initialValue = 0;
    }

    public BleConnectTimerTask(WizardBleConnectSCRFrag fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.handler.post(new FragmentActionTask(10, this.fragment));
    }
}
