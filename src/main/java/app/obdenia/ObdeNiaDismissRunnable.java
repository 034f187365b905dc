/*
 * Runs one of two actions for an ObdeNiaMainFrag, chosen by id. Id 0 presses back once on the
 * hosting activity and does nothing when the fragment is detached. Any other id hands the fragment
 * to ObdeNiaMainFrag.postExitEvents.
 */
package app.obdenia;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.telvetor.nebula.obdenia.ObdeNiaMainFrag;

public final class ObdeNiaDismissRunnable implements Runnable {
    public final int id;
    public final ObdeNiaMainFrag frag;

    public ObdeNiaDismissRunnable(ObdeNiaMainFrag obdeNiaMainFrag, int id) {
        this.id = id;
        this.frag = obdeNiaMainFrag;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                Fragment fragment = this.frag;
                int defaultIndex = ObdeNiaMainFrag.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached, so the back press is skipped
                // then.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                ObdeNiaMainFrag obdeNiaMainFrag = this.frag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obdeNiaMainFrag, "this$0");
                ObdeNiaMainFrag.postExitEvents(obdeNiaMainFrag);
                return;
        }
    }
}
