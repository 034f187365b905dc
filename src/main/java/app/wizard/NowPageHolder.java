/*
 * Wraps the current setup step of the main SCR wizard; the Kotlin null check in the constructor
 * rejects a null step.
 */
package app.wizard;

import com.telvetor.nebula.scr.WizardSCRMainFrag;

import kotlin.jvm.internal.Intrinsics;

public final class NowPageHolder {
    public final WizardSCRMainFrag.ScrSetupStep page;

    public NowPageHolder(WizardSCRMainFrag.ScrSetupStep nowPage) {
        Intrinsics.checkNotNullParameter(nowPage, "nowPage");
        this.page = nowPage;
    }
}
