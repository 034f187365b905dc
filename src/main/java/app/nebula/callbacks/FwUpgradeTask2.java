/*
 * UI task for a FwUpgradeNowFrag. Kind 0 refreshes the schedule message, and any other kind runs
 * the fragment's back handling with a new BackPressEvent.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.FwUpgradeNowFrag;
import com.telvetor.nebula.R;

public final class FwUpgradeTask2 implements Runnable {
    public final int kind;
    public final FwUpgradeNowFrag frag;

    public FwUpgradeTask2(FwUpgradeNowFrag frag, int i) {
        this.kind = i;
        this.frag = frag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FwUpgradeNowFrag frag = this.frag;
                // Stores the selected type's schedule text, then fetches it again for the check
                // below.
                frag.scheduleText = frag.getScheduleText(frag.selectedType);
                String schedule = frag.getScheduleText(frag.selectedType);
                // An empty schedule or one starting with "(" means nothing is scheduled
                boolean noSchedule;
                // The length test keeps substring from throwing on an empty string; for example, a
                // schedule reading "(x)" gets the no-schedule message.
                if (schedule.length() != 0) {
                    noSchedule = schedule.substring(0, 1).equals("(");
                } else {
                    noSchedule = true;
                }
                if (noSchedule) {
                    frag.getMessageText().setText(R.string.fwUpgradeNoSchedule);
                } else {
                    // The stored schedule text fills the format argument of the upgrade message.
                    frag.getMessageText().setText(frag.getString(R.string.fwUpgradeMsg, frag.scheduleText));
                }
                return;
            }
            default:
                frag.onClickBack(new BackPressEvent());
                return;
        }
    }
}
