/*
 * Countdown timer for WizardAddDeviceFrag that does nothing on each tick. When it finishes, it
 * logs the event, cancels and clears the fragment's timer if one is set, marks the timer inactive,
 * and drops the scanned info.
 */
package app.nebula.callbacks;

import android.os.CountDownTimer;

import com.telvetor.nebula.WizardAddDeviceFrag;

import app.util.DebugLog;
import text.StringUtils;
public final class WizardAddDeviceTimer extends CountDownTimer {
    public final WizardAddDeviceFrag wizardFrag;

    public WizardAddDeviceTimer(WizardAddDeviceFrag frag, long duration, long interval) {
        super(duration, interval);
        wizardFrag = frag;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        StringUtils.logInfo(wizardFrag.tag, "TAG", DebugLog.instance, wizardFrag.tag, "timer finish");
        WizardAddDeviceFrag wizardAddDeviceFrag = wizardFrag;
        WizardAddDeviceFrag.Companion companion = WizardAddDeviceFrag.Companion;
        // timerActive is reset only when a timer reference exists, but scannedInfo is cleared
        // either way.
        if (wizardAddDeviceFrag.timer != null) {
            CountDownTimer countDownTimer = wizardFrag.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            wizardFrag.timer = null;
            wizardFrag.timerActive = false;
        }
        wizardFrag.scannedInfo = null;
    }
}
