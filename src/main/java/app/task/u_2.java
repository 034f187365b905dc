/*
 * Completion listener that stores true under the "appRating" key of PreferenceStore's preferences
 * on each onComplete. It does not check whether the task succeeded, so a failed flow also records
 * the rating.
 */
package app.task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.PreferenceStore;

/**
 * Completion listener whose kind selects the work. Kind 26 follows MainActivity's in-app review
 * flow: once the flow has run, the rating is recorded, which ends the usage-time tracking that
 * asks for the review.
 */
public final class u_2 implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        PreferenceStore.getPreferences().edit().putBoolean("appRating", true).apply();
    }
}
