/*
 * Closes the activity it was built with when any dialog button is clicked, whatever the button.
 * The variant only decides which cast is applied before finish() is called.
 */
package app.nebula.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import com.telvetor.nebula.LaunchActivity;
import com.telvetor.nebula.ParentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishListener implements DialogInterface.OnClickListener {

    public final int variant;

    public final ParentActivity activity;
    public ActivityFinishListener(ParentActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0:
                // Variant 0 needs a LaunchActivity; any other ParentActivity throws
                // ClassCastException here.
                LaunchActivity this$0 = (LaunchActivity) activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            default:
                // Every other variant only needs an Activity.
                Activity activity1 = (Activity) activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.finish();
        }
    }
}
