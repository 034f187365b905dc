/*
 * Runs one of two UI actions on the Wi-Fi add fragment, chosen by mode: 0 presses back on the host
 * activity when there is one, and any other mode loads the edit config.
 */
package app.nebula.callbacks;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.telvetor.nebula.WiFiAddFrag;
import kotlin.jvm.internal.Intrinsics;
final public class WiFiAddTask implements Runnable {
    public final int mode;
    public final WiFiAddFrag frag;

    public WiFiAddTask(WiFiAddFrag frag, int mode) {
        this.mode = mode;
        this.frag = frag;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Fragment fragment = frag;
                WiFiAddFrag.Companion companion = WiFiAddFrag.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            default:
                WiFiAddFrag frag = this.frag;
                WiFiAddFrag.Companion companion2 = WiFiAddFrag.Companion;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                // The edit config loads only when privileged is non-null and needsEditInit is set;
                // if either condition fails, this mode does nothing.
                if (frag.privileged != null && frag.needsEditInit) {
                    frag.loadEditConfig();
                }
                break;
        }
    }
}
