/*
 * Runs one of two actions for an ObdeNiaMainFrag, chosen by id. Id 0 presses back on the host
 * activity and, when the fragment is embedded, presses back a second time, so an embedded screen
 * steps back twice. Any other id calls ObdeNiaMainFrag.postExitEvents.
 */
package app.obdenia;

import androidx.activity.ComponentActivity;

import com.telvetor.nebula.obdenia.ObdeNiaMainFrag;

public final class ObdeNiaMainRunnable implements Runnable {
    public final int id;
    public final ObdeNiaMainFrag frag;

    public ObdeNiaMainRunnable(ObdeNiaMainFrag obdeNiaMainFrag, int id) {
        this.id = id;
        this.frag = obdeNiaMainFrag;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ObdeNiaMainFrag obdeNiaMainFrag = this.frag;
                int defaultIndex = ObdeNiaMainFrag.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obdeNiaMainFrag, "this$0");
                ComponentActivity activity = obdeNiaMainFrag.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                if (obdeNiaMainFrag.isEmbedded) {
                    // The activity is fetched again after the first back press, because that press
                    // can leave the fragment detached; in that case the second press is skipped.
                    ComponentActivity activity2 = obdeNiaMainFrag.getActivity();
                    if (activity2 != null) {
                        activity2.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            default:
                ObdeNiaMainFrag obdeNiaMainFrag2 = this.frag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obdeNiaMainFrag2, "this$0");
                ObdeNiaMainFrag.postExitEvents(obdeNiaMainFrag2);
                return;
        }
    }
}
