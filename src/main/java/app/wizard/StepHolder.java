/*
 * Wraps one setup step of the main SCR wizard; the Kotlin null check in the constructor rejects a
 * null step.
 */
package app.wizard;

import com.telvetor.nebula.scr.WizardSCRMainFrag;

import kotlin.jvm.internal.Intrinsics;

public final class StepHolder {
    public final WizardSCRMainFrag.ScrSetupStep step;

    public StepHolder(WizardSCRMainFrag.ScrSetupStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
    }
}
