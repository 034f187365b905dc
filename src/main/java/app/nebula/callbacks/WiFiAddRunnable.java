/*
 * Runnable for WiFiAddFrag whose kind field picks one of two actions. Kind 0 triggers the
 * activity's back navigation. Any other value shows a warning dialog saying that grouping is not
 * supported.
 */
package app.nebula.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.telvetor.nebula.R;
import com.telvetor.nebula.WiFiAddFrag;
import com.telvetor.nebula.dialog.WarningDlg;

import kotlin.jvm.internal.Intrinsics;
public final class WiFiAddRunnable implements Runnable {
    public final int kind;
    public final WiFiAddFrag frag;

    public WiFiAddRunnable(WiFiAddFrag frag, int i) {
        kind = i;
        this.frag = frag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                goBack(this.frag);
                return;
            }
            default: {
                showGroupingNotSupported(this.frag);
                return;
            }
        }
    }

    private static void goBack(final Fragment frag) {
        WiFiAddFrag.Companion companion;
        companion = WiFiAddFrag.Companion;
        Intrinsics.checkNotNullParameter(frag, "this$0");
        ComponentActivity activity = frag.getActivity();
        if (activity != null) {
            // Nothing happens if the fragment is already detached from its activity.
            activity.onBackPressed();
        }
    }

    private static void showGroupingNotSupported(final WiFiAddFrag frag) {
        Intrinsics.checkNotNullParameter(frag, "this$0");
        Context mCtx = frag.ctx;
        // ctx is checked as an uninitialized Kotlin property; if it is null, an exception is
        // thrown instead of showing the dialog.
        if (mCtx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
            throw null;
        }

        String str = frag.getString(R.string.ERR_APP_NOT_SUPPORT_GROUPING);
        Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.ERR_APP_NOT_SUPPORT_GROUPING)");
        // Shown with an empty title and a single OK button. Because it shows a dialog, this
        // runnable has to run on the UI thread.
        WarningDlg m = new WarningDlg(mCtx, "", str, new Integer[]{R.string.ok});
        m.show();
    }
}
