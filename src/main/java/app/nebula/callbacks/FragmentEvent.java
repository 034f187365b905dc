/*
 * Event that names a fragment to show and whether to add it to the back stack; the fragment must
 * be non-null.
 */
package app.nebula.callbacks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentEvent {
    public final boolean addToBackStack;
    public final Fragment fragment;

    public FragmentEvent(Fragment frag, boolean z) {
        Intrinsics.checkNotNullParameter(frag, "frag");
        this.fragment = frag;
        this.addToBackStack = z;
    }
}
