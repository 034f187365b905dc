/*
 * Runs identical steps for variant 0 and every other variant, so the variant does not affect
 * behaviour. The null check on loadingDialog lets the task run when no dialog exists, and
 * openMainActivity is always called with false.
 */
package app.nebula.callbacks;

import android.app.Dialog;

import com.telvetor.nebula.OnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that hides the onboarding loading dialog and opens the main activity.
 */
public final class OnboardingDialogTask implements Runnable {
    public final int variant;
    public final OnboardingActivity activity;

    public OnboardingDialogTask(OnboardingActivity onboardingActivity, int variant) {
        this.variant = variant;
        this.activity = onboardingActivity;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                OnboardingActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Dialog dialog = this$0.loadingDialog;
                // A null dialog is skipped and navigation still happens.
                if (dialog != null) {
                    dialog.hide();
                }
                // hide() only hides the dialog without dismissing it; navigation follows
                // regardless of the dialog's state.
                this$0.openMainActivity(false);
                return;
            }
            default: {
                OnboardingActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Dialog dialog = this$0.loadingDialog;
                if (dialog != null) {
                    dialog.hide();
                }
                this$0.openMainActivity(false);
                return;
            }
        }
    }
}
